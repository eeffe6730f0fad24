/*
 * Builds the input dialogs for the person search conditions: one-field text or number edits, a
 * name edit with a checkbox and spinner, single and multiple choice lists, and a birth-year range.
 * Each dialog starts from the current value and calls its confirm callback only when the entry
 * differs from that value. Most dialogs also call endInput with an edit text when a button closes
 * them. The text and range dialogs go through showConfirmDialogText, where the range dialog's
 * positive handler shows an alert and returns false for rejected input and every other handler
 * returns true.
 */
package jp.co.pelvalia.t21.android.ui.fragment.sp02personsearchresult

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.widget.ArrayAdapter
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatSpinner
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import jp.co.pelvalia.t21.android.R
import jp.co.pelvalia.t21.android.databinding.DateRangeBaseBinding
import jp.co.pelvalia.t21.android.databinding.TextInputBinding
import jp.co.pelvalia.t21.android.model.api.SearchConditionItem
import jp.co.pelvalia.t21.android.ui.fragment.sp02personsearchresult.adapter.CheckboxAdapter
import jp.co.pelvalia.t21.android.ui.view.showConfirmDialogText

fun Context.dialogNumberEdit(title: String, originText: String, endInput: (EditText) -> Unit, onConfirmClick: (String) -> Unit) {
    // Numeric input is capped at 20 characters.
    showEditTextDialog(this, title, originText, InputType.TYPE_CLASS_NUMBER, 20, endInput, onConfirmClick)
}

fun Context.dialogTextEdit(title: String, originText: String, endInput: (EditText) -> Unit, onConfirmClick: (String) -> Unit) {
    // A max length of -1 means no length limit.
    showEditTextDialog(this, title, originText, InputType.TYPE_CLASS_TEXT, -1, endInput, onConfirmClick)
}

/**
 * The positive handler compares binding.text with originText. An unchanged value skips both
 * endInput and onConfirmClick, while cancel always calls endInput without a confirm.
 */
private fun showEditTextDialog(context: Context, title: String, originText: String, inputType: Int, maxLength: Int, endInput: (EditText) -> Unit, onConfirmClick: (String) -> Unit) {
    val binding: TextInputBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_edit_text, null, false)
    with(binding) {
        editText.inputType = inputType
        setText(originText)
        // With -1 the existing filters stay untouched, so the text has no length cap.
        if (maxLength != -1) {
            // This replaces any filters the layout declared with one length filter.
            editText.filters = arrayOf(InputFilter.LengthFilter(maxLength))
        }
    }

    showConfirmDialogText(context, binding, title, onPositiveClick = {
        val text = binding.text.toString()
        if (text != originText) {
            // endInput gets the edit text before onConfirmClick gets the new value, so both steps
            // follow the same order on every path.
            endInput(binding.editText)
            onConfirmClick(text)
        }
        true
    }, onNegativeClick = {
        endInput(binding.editText)
        true
    })
}

// 確認ダイアログ表示
private fun showAlert(context: Context, message: String) {
    // The OK button has a null listener, so it only closes this alert. The range dialog uses it
    // for its validation messages.
    AlertDialog.Builder(context)
            .setMessage(message)
            .setPositiveButton(R.string.dialog_ok, null)
            .show()
}

/**
 * Fills the name field, checkbox and spinner from the original values. The spinner lists agreeList
 * in order, so selectedPosition and the position passed to onConfirmClick are both indexes into
 * agreeList. Cancel calls endInput only.
 */
fun Context.dialogNameEdit(title: String, originChecked: Boolean, originText: String, agreeList: List<String>, selectedPosition: Int, endInput: (EditText) -> Unit,
                           onConfirmClick: (String, Boolean, Int) -> Unit) {
    val inflatedView: View = LayoutInflater.from(this).inflate(R.layout.dialog_personnel_name_edit, null, false)

    val nameInput = inflatedView.findViewById<EditText>(R.id.et_name_input)
    val checkBox = inflatedView.findViewById<AppCompatCheckBox>(R.id.check_box)
    val spinner = inflatedView.findViewById<AppCompatSpinner>(R.id.spinner)

    nameInput.setText(originText)
    checkBox.isChecked = originChecked


    spinner.adapter = ArrayAdapter<String>(this, android.R.layout.simple_spinner_item).apply {
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        addAll(agreeList)
    }
    // This is the starting position that OK compares against, so a spinner left here counts as
    // unchanged.
    spinner.setSelection(selectedPosition)

    AlertDialog.Builder(this)
            .setTitle(title)
            .setView(inflatedView)
            .setPositiveButton(R.string.dialog_ok) { _, _ ->
                val text = nameInput.text.toString()
                val check = checkBox.isChecked
                val position = spinner.selectedItemPosition
                // The callbacks run only if the name, the checkbox or the spinner position
                // changed. Pressing OK with nothing changed does nothing.
                if (text != originText || check != originChecked || position != selectedPosition) {
                    endInput(nameInput)
                    onConfirmClick(text, check, position)
                }
            }
            .setNegativeButton(R.string.dialog_button_cancel) { _, _ ->
                endInput(nameInput)
            }
            .show()
}


/**
 * The titles of items become the choices, and id follows the latest tap. For example, starting at
 * 2, tapping 0 and then 2 again and pressing OK gives no callback. Cancel drops the taps.
 */
fun Context.dialogSingleChoice(title: String, items: List<SearchConditionItem>, defaultId: Int, onConfirmClick: (Int) -> Unit): AlertDialog {
    // defaultId is used directly as a list index, so it must be a position in items.
    // onConfirmClick therefore receives a position, not an item id.
    val defaultIndex = defaultId
    var id = defaultId

    return AlertDialog.Builder(this).apply {
        setTitle(title)
        setSingleChoiceItems(items.map { it.title }.toTypedArray(), defaultIndex) { _, which -> id = which }
        setPositiveButton(R.string.dialog_ok) { _, _ ->
            if (defaultIndex != id) {
                onConfirmClick(id)
            }
        }
        setNegativeButton(R.string.dialog_button_cancel, null)
    }.show()
}

/**
 * Edits a birth-year range. When both sides are filled, the order check comes first: "2000" to
 * "1999" gets the order message. Then the length check runs: "500" to "1990" passes the order
 * check but gets the four-digit message. Rejected input shows the alert and the handler returns
 * false.
 */
fun Context.dialogRangeEdit(title: String, originFrom: String, originTo: String, endInput: (EditText) -> Unit, onConfirmClick: (String, String) -> Unit) {
    val binding: DateRangeBaseBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_edittext_range, null, false)
    with(binding) {

        fromEdittext.setText(originFrom)
        toEdittext.setText(originTo)
    }

    showConfirmDialogText(this, binding, title, onPositiveClick = {
        val from = binding.fromEdittext.text.toString()
        val to = binding.toEdittext.text.toString()

        if (from == originFrom && to == originTo) return@showConfirmDialogText true

        val isFromEmpty = from.isEmpty()
        val isToEmpty = to.isEmpty()
        val isFromFourthDigit = from.length == 4
        val isToFourthDigit = to.length == 4
        val error = if (!isFromEmpty && !isToEmpty) {
            // The comparison is numeric on the parsed text, so "0985" and "985" count as equal
            // here, although only the first passes the length check.
            if (from.toInt() <= to.toInt()) {
                if (isFromFourthDigit && isToFourthDigit) {
                    endInput(binding.fromEdittext)
                    onConfirmClick(from, to)
                    return@showConfirmDialogText true
                } else {
                    "生年は4桁で入力してください。"
                }
            } else {
                "未満は、以上より大きな値を入力してください。"
            }
        } else {
            // When at least one side is empty, both empty clears the range. A single filled side
            // is accepted only if it has 4 digits, for example "1985" with an empty to.
            if ((isFromEmpty && isToEmpty) || isFromFourthDigit || isToFourthDigit) {
                // An empty side reaches onConfirmClick as an empty string, for example ("1985",
                // "").
                endInput(binding.fromEdittext)
                onConfirmClick(from, to)
                return@showConfirmDialogText true
            } else {
                "生年は4桁で入力してください。"
            }
        }
        showAlert(this@dialogRangeEdit, error)
        false
    }, onNegativeClick = {
        endInput(binding.fromEdittext)
        true
    })
}

/**
 * The rows are CheckboxAdapter items in a RecyclerView. checked holds the ticked items, starting
 * with those whose id appears in chosen. OK compares the ids in checked with chosen through
 * IdenticalListChecker and skips the callback when they match.
 */
fun Context.dialogMultiChoice(title: String, chosen: List<String>, items: List<SearchConditionItem>, onConfirmClick: (List<SearchConditionItem>) -> Unit): AlertDialog {
    val checked = mutableListOf<SearchConditionItem>().apply {
        addAll(items.filterContainsById(chosen))
    }
    // The initial check states follow the order of items, not the order of chosen.
    val checkedArray = BooleanArray(items.size) { checked.contains(items[it]) }

    return androidx.appcompat.app.AlertDialog.Builder(this).apply {
        setTitle(title)
        setView(RecyclerView(this@dialogMultiChoice).apply {
            layoutManager = LinearLayoutManager(this@dialogMultiChoice)
            adapter = CheckboxAdapter(items.mapToTitle().toTypedArray(), checkedArray) { which, isChecked ->
                if (isChecked) {
                    // Item 0 is the exclusive option. Checking it clears every other item, and
                    // checking any other item unchecks item 0.
                    if (which == 0) {
                        // Emptying checked before the add below leaves item 0 as the only entry.
                        checked.clear()
                        for (index in 1 until checkedArray.size) {
                            setChecked(index, false)
                        }
                    } else if (checked.contains(items[0])) {
                        // This keeps the exclusive option and the other items from being ticked
                        // together in checked.
                        checked.remove(items[0])
                        setChecked(0, false)
                    }
                    // The tapped item is added after the exclusivity handling, so checked follows
                    // tap order rather than list order.
                    checked.add(items[which])
                } else {
                    checked.remove(items[which])
                }
            }
        })

        setPositiveButton(R.string.dialog_ok) { _, _ ->
            if (IdenticalListChecker.isIdenticalWith(checked.map { it.id }, chosen)) return@setPositiveButton
            // An empty selection falls back to item 0, so the callback never receives an empty
            // list.
            if (checked.isEmpty()) {
                // The comparison with chosen runs before this fallback, so it sees the empty
                // selection. If the comparison differs, unticking everything sends a list holding
                // only items[0].
                checked.add(items[0])
            }
            onConfirmClick(checked)
        }
        setNegativeButton(R.string.dialog_button_cancel, null)
    }.show()
}
