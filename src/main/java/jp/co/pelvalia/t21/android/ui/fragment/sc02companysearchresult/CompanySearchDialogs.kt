/*
 * Builds the dialogs for editing search conditions and checks what the user enters in them.
 * showRangeDialog inflates a price, staff or date layout and pre-fills it. On the positive button
 * it runs a local confirm: min/max number pairs go to judgeRange and year/month pairs go to
 * judgeDate. Each check shows an error dialog through bindLife and returns false on bad input;
 * otherwise it calls the caller's doOnConfirm and returns true. The two selection dialogs are
 * plain AlertDialogs over SearchConditionItem lists, and they report the choice through a callback
 * when OK is pressed.
 */
package jp.co.pelvalia.t21.android.ui.fragment.sc02companysearchresult

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import jp.co.pelvalia.t21.android.R
import jp.co.pelvalia.t21.android.databinding.DialogEditDateBinding
import jp.co.pelvalia.t21.android.databinding.DialogEditPersonBinding
import jp.co.pelvalia.t21.android.databinding.DialogEditPhoneBinding
import jp.co.pelvalia.t21.android.databinding.DialogEditPriceBinding
import jp.co.pelvalia.t21.android.model.api.SearchConditionItem
import jp.co.pelvalia.t21.android.ui.view.showConfirmDialog
import jp.co.pelvalia.t21.android.util.DialogHelper

/**
 * Each bound may be empty, YYYY or YYYYMM. The result is true when either side is empty; otherwise
 * months and order are checked and at most one error dialog is shown before false is returned.
 */
fun Sc02CompanySearchResultFragment.judgeDate(fromDate: String, toDate: String): Boolean {
    fun showError(messageRes: Int) {
        bindLife(DialogHelper.singleDialogEventFromRes(context!!, msg = messageRes, negativeButtonText = R.string.empty))
    }

    // The length check runs first, so the toInt calls below only see strings of 4 or 6 characters;
    // for example, "20201" fails here with the length message.
    if (!(fromDate.length <= 0 || fromDate.length == 4 || fromDate.length == 6) || !(toDate.length <= 0 || toDate.length == 4 || toDate.length == 6)) {
        showError(R.string.msg_error_date_length)
        return false
    }

    return when {
        fromDate.isEmpty() || toDate.isEmpty() -> true
        else -> {
            // When one side is a year (YYYY) and the other a month (YYYYMM), only the years are compared
            val isOrdered = when {
                fromDate.length == 4 && toDate.length == 4 -> fromDate.toInt() <= toDate.toInt()
                // Example: from "2020" to "202103" drops the month and compares 2020 <= 2021, so
                // the pair is ordered.
                fromDate.length == 4 && toDate.length == 6 -> fromDate.toInt() <= toDate.removeRange(4, 6).toInt()
                // When both sides have six characters, they reach the else branch and compare
                // whole, e.g. 202012 <= 202101 is ordered.
                fromDate.length == 6 && toDate.length == 4 -> fromDate.removeRange(4, 6).toInt() <= toDate.toInt()
                else -> toDate.isEmpty() || fromDate.toInt() <= toDate.toInt()
            }

            // An invalid month takes priority over a reversed range, so "202013" to "202001"
            // reports only the month error.
            val month = {
                if (MonthValidator.isInvalidMonth(fromDate) || MonthValidator.isInvalidMonth(toDate)) R.string.msg_error_month
                else if (!isOrdered) R.string.msg_error_date_range
                else null
            }()

            if (month != null) {
                showError(month)
                false
            } else true
        }
    }
}

/**
 * The pair is rejected when max is set and min >= max, with a missing or non-numeric value read as
 * 0. For example, min "50" with max "50" fails, while min "" with max "10" passes because 0 >= 10
 * is false. An empty or null max skips the check and confirms directly. The Boolean from
 * doOnConfirm is ignored.
 */
fun <B : ViewDataBinding> Sc02CompanySearchResultFragment.judgeRange(
    minValue: String?,
    maxValue: String?,
    binding: B,
    doOnConfirm: (B) -> Boolean
): Boolean {
    fun showError(messageRes: Int) {
        bindLife(DialogHelper.singleDialogEventFromRes(context!!, msg = messageRes, negativeButtonText = R.string.empty))
    }
    // This maps to null when there is no max, so the elvis at the end handles that case by
    // confirming.
    return (!maxValue.isNullOrEmpty()).let {
        if (it) {
            (minValue?.toIntOrNull() ?: 0) >= (maxValue?.toIntOrNull() ?: 0)
        } else {
            null
        }
    }?.let {
        if (it) {
            showError(R.string.msg_error_range)
            false
        } else {
            doOnConfirm(binding)
            true
        }
    } ?: doOnConfirm(binding).let { true }
}

/**
 * Index 0 is an exclusive catch-all; on OK, the checked items go to onConfirmClick, and cancel
 * calls nothing.
 */
fun Context.showMultiConditionSelectDialog(
    title: String,
    array: List<SearchConditionItem>,
    oldCheckedArray: BooleanArray,
    onConfirmClick: (List<SearchConditionItem>) -> Unit
) {
    // When old flags exist, the same array object is reused, so toggles write straight into the
    // caller's array; when none are checked, only index 0 starts checked.
    var checkedArray = if (oldCheckedArray.contains(true)) {
        oldCheckedArray
    } else {
        array.map { false }.toMutableList().apply {
            this[0] = true
        }.toBooleanArray()
    }

    // The first item stands for "no condition" and excludes all others
    val beforeData = array.map { it.title }.mapIndexed { i, s ->
        if (i == 0) {
            "指定なし"
        } else {
            s
        }
    }.toMutableList()

    AlertDialog.Builder(this).apply {
        setTitle(title)
        // Tapping index 0 forces its flag on and clears every other row, while tapping any other
        // row clears index 0. The ListView rows are updated alongside checkedArray so the view
        // matches the flags.
        setMultiChoiceItems(beforeData.toTypedArray(), checkedArray) { dialog: DialogInterface, i: Int, b: Boolean ->
            if (i == 0) {
                checkedArray[0] = true
                beforeData.forEachIndexed { i, s ->
                    if (i != 0) {
                        (dialog as? AlertDialog)?.listView?.setItemChecked(i, false)
                        checkedArray[i] = false
                    }
                }
            } else {
                checkedArray[0] = false
                (dialog as? AlertDialog)?.listView?.setItemChecked(0, false)
                checkedArray[i] = b
            }
        }

        setNegativeButton(this@showMultiConditionSelectDialog.resources.getString(R.string.dialog_button_cancel), null)

        setPositiveButton(
            getString(R.string.dialog_ok)
        ) { dialog, i ->
            if (checkedArray[0]) {
                // The catch-all wins: only array[0] is reported, whatever else is flagged.
                onConfirmClick(listOf(array[0]))
            } else {
                checkedArray[0] = false
                // If every row was left unchecked, this passes an empty list.
                onConfirmClick(array.filterIndexed { index, _ ->
                    checkedArray[index]
                })
            }
        }
    }.create().show()
}

fun Sc02CompanySearchResultFragment.showPhoneDialog(
    phone: String,
    onPositiveClick: (DialogEditPhoneBinding) -> Unit
) {
    val contentBinding = DataBindingUtil.inflate<DialogEditPhoneBinding>(
        LayoutInflater.from(context),
        R.layout.dialog_edit_phone, null, false
    ).apply {
        value = phone
    }
    // The edited binding itself is handed to onPositiveClick, and both handlers return true.
    showConfirmDialog(context!!, contentBinding, R.string.company_search_detail_title_phone, onPositiveClick = {
        onPositiveClick(contentBinding)
        true
    }, onNegativeClick = { true })
}

/**
 * The layout and title are chosen by dialog type, min and max are pre-filled, and confirm is
 * attached as the positive handler.
 */
fun <T : ViewDataBinding> Sc02CompanySearchResultFragment.showRangeDialog(
    type: CompanySearchDialog,
    minValue: String,
    maxValue: String,
    originUnit: SearchConditionItem,
    doOnConfirm: (T) -> Unit
) {
    val inflate: (Int) -> T = { layoutId ->
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            layoutId, null, false
        )
    }

    // Both values are declared without a value and assigned once per branch. The when over the
    // enum must stay exhaustive for them to be definitely assigned, so a new CompanySearchDialog
    // constant needs its own branch.
    val titleRes: Int
    val binding: T

    when (type) {
        CompanySearchDialog.DIALOG_CAPITAL -> {
            titleRes = R.string.company_search_detail_title_capital
            binding = inflate(R.layout.dialog_edit_price)
            (binding as DialogEditPriceBinding).apply {
                sortSpinner.apply {
                    adapter = CapUnitSpinnerAdapter(context)
                    setSelection((adapter as CapUnitSpinnerAdapter).array.indexOf(originUnit.title))
                    // The spinner writes the chosen unit into secondText, which is why the price
                    // layout keeps min and max in firstText and thirdText.
                    onItemSelectedListener = SpinnerItemSelectedListener {
                        secondText = ((adapter as CapUnitSpinnerAdapter).array[it])
                    }
                }
                firstText = (minValue)
                thirdText = (maxValue)
            }
        }

        CompanySearchDialog.DIALOG_SALE, CompanySearchDialog.DIALOG_PROFIT -> {
            titleRes = if (type == CompanySearchDialog.DIALOG_SALE) {
                R.string.company_search_detail_title_sale
            } else {
                R.string.company_search_detail_title_interest
            }
            binding = inflate(R.layout.dialog_edit_price)
            (binding as DialogEditPriceBinding).apply {
                sortSpinner.apply {
                    adapter = CapUnitSpinnerAdapter(context)
                    setSelection((adapter as CapUnitSpinnerAdapter).array.indexOf(originUnit.title))
                    onItemSelectedListener = SpinnerItemSelectedListener {
                        secondText = ((adapter as CapUnitSpinnerAdapter).array[it])
                    }
                }
                firstText = minValue
                thirdText = maxValue
            }
        }

        CompanySearchDialog.DIALOG_STAFF -> {
            titleRes = R.string.company_search_detail_title_staff
            binding = inflate(R.layout.dialog_edit_person)
            (binding as DialogEditPersonBinding).apply {
                firstText = minValue
                secondText = maxValue
            }
        }

        CompanySearchDialog.DIALOG_DATE -> {
            titleRes = R.string.company_search_detail_title_date
            binding = inflate(R.layout.dialog_edit_date)

            (binding as DialogEditDateBinding).apply {
                firstValue = minValue.replaceDateTip()
                secondValue = maxValue.replaceDateTip()
            }
        }
    }

    // This returns false for invalid input and true after doOnConfirm runs; the price and staff
    // cases differ only in which field holds max.
    fun confirm(): Boolean {
        return when (binding) {
            is DialogEditPriceBinding -> judgeRange(binding.firstText, binding.thirdText, binding) { doOnConfirm(it as T); true }
            is DialogEditPersonBinding -> judgeRange(binding.firstText, binding.secondText, binding) { doOnConfirm(it as T); true }
            is DialogEditDateBinding -> {

                if (!judgeDate("${binding.firstValue}", "${binding.secondValue}")) {
                    return false
                }
                doOnConfirm(binding)
                return true
            }

            else -> true
        }
    }

    showConfirmDialog(context!!, binding, titleRes, onPositiveClick = { confirm() }, onNegativeClick = { true })
}

fun Context.showSingleConditionSelectDialog(
    title: String,
    array: List<SearchConditionItem>,
    originCheckedString: String,
    onConfirmClick: (SearchConditionItem?) -> Unit
) {
    // The dialog starts from the item whose title equals originCheckedString, or null. In that
    // case indexOfFirst gives -1 and no row is checked, and pressing OK without a tap passes null.
    var selected = array.firstOrNull { it.title == originCheckedString }
    AlertDialog.Builder(this).apply {
        setTitle(title)
        setSingleChoiceItems(
            array.map { it.title }.toTypedArray(),
            array.indexOfFirst { it.title == originCheckedString }
        ) { dialog: DialogInterface, i: Int ->
            selected = array[i]
        }
        setNegativeButton(this@showSingleConditionSelectDialog.resources.getString(R.string.dialog_button_cancel), null)

        setPositiveButton(
            getString(R.string.dialog_ok)
        ) { _, _ ->
            onConfirmClick(selected)
        }
    }.create().show()
}
