/*
 * Builds the search-condition dialogs for the article search result screen. Each dialog reads its
 * starting state from an ATCD012ParamsModel and, on OK, writes the new choice through
 * SharedPrefModel.setUserModel into the user model's atcd012ParamsModel. The list-based dialogs
 * then push the value into an ArticleDetailConditionAdapter row and call the caller's callback.
 * The period dialog keeps the chosen start and end dates in two three-element string arrays.
 * bindKijiTermView's date pickers write into those arrays, and the OK handler reads them back to
 * validate and save. Private array helpers hold every [year, month, day] triple, in string or int
 * form.
 */
package jp.co.pelvalia.t21.android.ui.fragment.sa02articlesearchresult

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.DatePicker
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import jp.co.pelvalia.t21.android.R
import jp.co.pelvalia.t21.android.databinding.ItemRecyclerBinding
import jp.co.pelvalia.t21.android.manager.sharedpref.SharedPrefModel
import jp.co.pelvalia.t21.android.manager.sharedpref.UserModel
import jp.co.pelvalia.t21.android.model.api.ArticleSearchDisplayModel
import jp.co.pelvalia.t21.android.model.api.SearchConditionItem
import jp.co.pelvalia.t21.android.model.old.ATCD012ParamsModel
import jp.co.pelvalia.t21.android.ui.fragment.sa02articlesearchresult.mediagroup.ArticleDetailConditionAdapter
import jp.co.pelvalia.t21.android.ui.fragment.sa02articlesearchresult.mediagroup.DateRadioListAdapter
import jp.co.pelvalia.t21.android.ui.view.showConfirmDialogText
import java.util.Calendar

/**
 * 複数選択ダイアログを生成する.
 *
 * @param flds コンディションリスト
 * @param index アダプターのインデックス
 * @param title タイトル
 * @param adapter アダプター
 * @param onConfirmClick OKボタン押下時イベント
 * @return AlertDialog
 */
fun Context.dialogFld(
    flds: List<SearchConditionItem>,
    index: Int,
    title: String,
    paramsModel: ATCD012ParamsModel,
    adapter: ArticleDetailConditionAdapter,
    onConfirmClick: () -> Unit
): AlertDialog {
    // selectedFields is the working set that the checkbox listener edits, while initialFields is a
    // snapshot that stays fixed so OK can tell whether anything changed; a null fld leaves both
    // empty.
    val selectedFields = ArrayList<String>()
    val initialFields = ArrayList<String>()
    paramsModel.fld?.let {
        selectedFields.addAll(it)
        initialFields.addAll(it)
    }
    // Pre-checks each row whose id is already in the saved selection, so the checkbox state and
    // selectedFields start out in agreement.
    val checked = BooleanArray(flds.size) { selectedFields.contains(flds[it].id) }
    // A null title is shown as an empty row rather than being skipped, which keeps row positions
    // aligned with flds indices for the listener.
    val items = Array(flds.size) { flds[it].title ?: "" }

    /**
     * リスト同士が一致しているかのチェックをする
     */
    fun <T> List<T>.isIdenticalWith(other: List<T>): Boolean {
        // Ignores order: lists of equal size are identical when every element of this list appears
        // in the other, so [a, b] and [b, a] count as unchanged.
        if (this.size != other.size) return false
        this.forEach {
            if (!other.contains(it)) return false
        }
        return true
    }

    val typeBuilder = AlertDialog.Builder(this)
    with(typeBuilder) {
        setTitle(title)
        // which is the row position, so it indexes flds directly; checking a row whose id is null
        // adds nothing.
        setMultiChoiceItems(items, checked) { _, which, isChecked ->
            when {
                isChecked -> flds[which].id?.let { selectedFields.add(it) }
                else -> selectedFields.remove(flds[which].id)
            }
        }
        // On an unchanged selection OK just closes the dialog, with no save, no adapter update and
        // no callback.
        setPositiveButton(R.string.dialog_ok) { _, _ ->
            // 選択された項目が変更前と一致する場合は何もせずダイアログを閉じる
            if (selectedFields.isIdenticalWith(initialFields)) {
                return@setPositiveButton
            }
            // The new list is written to the stored user model; paramsModel was only read for the
            // initial state.
            SharedPrefModel.setUserModel {
                atcd012ParamsModel.fld = selectedFields
            }
            // The adapter row at index shows the new field list, and onConfirmClick runs only
            // after both the save and the row update.
            adapter.updateFieldCondition(index, selectedFields, true)
            onConfirmClick()
        }
        setNegativeButton(R.string.dialog_button_cancel, null)
    }
    return typeBuilder.create()
}

/**
 * 期間指定と日付指定用 タイプのダイアログを表示する.
 */
fun Context.dialogKijiTermRadioList(
    title: String,
    kijiTerm: List<SearchConditionItem>,
    paramsModel: ATCD012ParamsModel,
    fromModel: ArticleSearchDisplayModel.ArticleModel.KijiTermFromModel,
    toModel: ArticleSearchDisplayModel.ArticleModel.KijiTermToModel,
    onConfirmClick: (kijiTerm: String) -> Unit
) {
    // These arrays are shared, mutable state: the date pickers set up in bindKijiTermView write
    // into them, and the OK handler below reads them, so both must be the same instances.
    val fromDates = arrayOf(paramsModel.fromY, paramsModel.fromM, paramsModel.fromD)
    val toDates = arrayOf(paramsModel.toY, paramsModel.toM, paramsModel.toD)
    val binding = DataBindingUtil.inflate<ItemRecyclerBinding>(
        LayoutInflater.from(this),
        R.layout.dialog_search_condition_radio_list, null, false
    )
    // Sets up the radio list, the date labels and the picker listeners before the confirm dialog
    // is shown around the same binding.
    bindKijiTermView(binding, kijiTerm, paramsModel, fromModel, toModel, fromDates, toDates)
    // The handler returns a Boolean: false on a bad range, true once the selection has been saved
    // and reported.
    showConfirmDialogText(this, binding, title, onPositiveClick = {
        val radioAdapter = binding.recyclerView.adapter as? DateRadioListAdapter
        val kijiTermId = radioAdapter?.selectedId ?: ""
        val userModelUpdateAction: UserModel.() -> Unit
        if (radioAdapter != null && radioAdapter.isLastItemSelected()) {
            // A date the user never picked stays empty in the array, so the default from fromModel
            // or toModel is copied in first; validation and saving then always see a full triple.
            if (fromDates.getYear().isNullOrEmpty()) {
                fromDates.setDate(fromModel.fromY, fromModel.fromM, fromModel.fromD)
            }
            if (toDates.getYear().isNullOrEmpty()) {
                toDates.setDate(toModel.toY, toModel.toM, toModel.toD)
            }
            // The range is checked only when the last radio item, the explicit date option, is
            // selected; other choices save the kijiTerm id alone.
            if (!isValidRangeStrings(fromDates, toDates)) {
                showMessage(
                    this@dialogKijiTermRadioList,
                    binding.root.context.getString(R.string.msg_date_from_to_error)
                )
                // Returns false after showing the error, so nothing is saved and onConfirmClick is
                // not called.
                return@showConfirmDialogText false
            }
            // Saves the chosen kijiTerm together with all six date parts; months here are the
            // 1-based, zero-padded strings written by the pickers.
            userModelUpdateAction = {
                atcd012ParamsModel.kijiTerm = kijiTermId
                atcd012ParamsModel.fromY = fromDates.getYear()
                atcd012ParamsModel.fromM = fromDates.getMonth()
                atcd012ParamsModel.fromD = fromDates.getDay()
                atcd012ParamsModel.toY = toDates.getYear()
                atcd012ParamsModel.toM = toDates.getMonth()
                atcd012ParamsModel.toD = toDates.getDay()
            }
        } else {
            userModelUpdateAction = {
                atcd012ParamsModel.kijiTerm = kijiTermId
            }
        }
        SharedPrefModel.setUserModel(modify = userModelUpdateAction)
        onConfirmClick(kijiTermId)
        true
    })
}

/**
 * ダイアログの画面設定を行う.
 */
private fun bindKijiTermView(
    binding: ItemRecyclerBinding,
    list: List<SearchConditionItem>,
    paramsModel: ATCD012ParamsModel,
    fromModel: ArticleSearchDisplayModel.ArticleModel.KijiTermFromModel,
    toModel: ArticleSearchDisplayModel.ArticleModel.KijiTermToModel,
    fromDate: Array<String?>,
    toDate: Array<String?>
) {
    /**
     * 「タイトル：日付」の形式でテキストを設定する.
     */
    fun TextView.setDateText(titleId: Int, year: String?, month: String?, day: String?) {
        // Joins the title resource, a full-width colon and the formatted date string built from
        // the three parts.
        text = context.getString(titleId) + "：" +
                context.getString(
                    R.string.article_search_kijiterm_search_condition_detail_date_string, year, month, day
                )
    }
    fun setFromDateTextView(year: String?, month: String?, day: String?) {
        binding.tvStartDate.setDateText(R.string.title_start_date, year, month, day)
    }
    fun setToDateTextView(year: String?, month: String?, day: String?) {
        when {
            // A year of "9999" shows a fixed label instead of a formatted date.
            year == "9999" -> binding.tvEndDate.text = "最新日"
            else -> binding.tvEndDate.setDateText(R.string.title_end_date, year, month, day)
        }
    }
    // Gives -1 when the saved kijiTerm is not in the list; with an empty list this equals size - 1
    // and is treated as the last item.
    val selectedIndex = list.indexOfFirst { kijiTerm -> kijiTerm.id == paramsModel.kijiTerm }
    // Only the last item enables the date rows: the availability view is hidden and the labels are
    // fully opaque, while any other choice shows it and dims the labels to 0.7.
    when (selectedIndex == list.size - 1) {
        true -> {
            binding.availability?.visibility = View.GONE
            binding.tvStartDate.alpha = 1f
            binding.tvEndDate.alpha = 1f
        }
        else -> {
            binding.availability?.visibility = View.VISIBLE
            binding.tvStartDate.alpha = 0.7f
            binding.tvEndDate.alpha = 0.7f
        }
    }

    // The adapter callback repeats the same visibility and alpha switch whenever the selection
    // moves onto or off the date option.
    val adapter = DateRadioListAdapter(list, selectedIndex) { selected: Boolean ->
        if (selected) {
            binding.availability?.visibility = View.GONE
            binding.tvStartDate.alpha = 1f
            binding.tvEndDate.alpha = 1f
        } else {
            binding.availability?.visibility = View.VISIBLE
            binding.tvStartDate.alpha = 0.7f
            binding.tvEndDate.alpha = 0.7f
        }
    }

    binding.recyclerView.layoutManager = LinearLayoutManager(binding.root.context)
    binding.recyclerView.adapter = adapter

    // Labels prefer a date already held in the arrays and fall back to the model defaults when the
    // year is null or empty.
    when (fromDate.getYear()) {
        null, "" -> setFromDateTextView(fromModel.fromY, fromModel.fromM, fromModel.fromD)
        else -> setFromDateTextView(fromDate.getYear(), fromDate.getMonth(), fromDate.getDay())
    }
    when (toDate.getYear()) {
        null, "" -> setToDateTextView(toModel.toY, toModel.toM, toModel.toD)
        else -> setToDateTextView(toDate.getYear(), toDate.getMonth(), toDate.getDay())
    }
    // Sets the availability view again from selectedIndex, with the same result as the earlier
    // when block.
    binding.availability?.visibility = when (selectedIndex == list.size - 1) {
        true -> View.GONE
        else -> View.VISIBLE
    }

    // Opens the picker on the current start date, taken from the array or, if its year is empty,
    // from fromModel; a null part returns without opening it.
    binding.tvStartDate.setOnClickListener {
        val year: Int
        val month: Int
        val day: Int
        when {
            fromDate.getYear().isNullOrEmpty() -> {
                year = fromModel.fromY?.toInt() ?: return@setOnClickListener
                // DatePicker months are 0-based, so the stored 1-based month is reduced by one,
                // for example "03" becomes 2.
                month = fromModel.fromM?.toInt()?.minus(1) ?: return@setOnClickListener
                day = fromModel.fromD?.toInt() ?: return@setOnClickListener
            }
            else -> {
                year = fromDate.getYear()?.toInt() ?: return@setOnClickListener
                month = fromDate.getMonth()?.toInt()?.minus(1) ?: return@setOnClickListener
                day = fromDate.getDay()?.toInt() ?: return@setOnClickListener
            }
        }
        showDatePicker(binding.root.context, year, month, day) { y, m, d ->
            val yearText = y.toString()
            // Converts back to a 1-based, two-digit month: m = 0 gives "01", and d = 5 gives "05".
            val monthText = String.format("%02d", (m + 1))
            val dayText = String.format("%02d", d)
            setFromDateTextView(yearText, monthText, dayText)
            // Updating the shared array is what makes the pick visible to the OK handler in
            // dialogKijiTermRadioList.
            fromDate.setDate(yearText, monthText, dayText)
        }
    }

    binding.tvEndDate.setOnClickListener {
        val year: Int
        val month: Int
        val day: Int
        when {
            toDate.getYear().isNullOrEmpty() -> {
                year = toModel.toY?.toInt() ?: return@setOnClickListener
                month = toModel.toM?.toInt()?.minus(1) ?: return@setOnClickListener
                day = toModel.toD?.toInt() ?: return@setOnClickListener
            }
            else -> {
                year = toDate.getYear()?.toInt() ?: return@setOnClickListener
                month = toDate.getMonth()?.toInt()?.minus(1) ?: return@setOnClickListener
                day = toDate.getDay()?.toInt() ?: return@setOnClickListener
            }
        }
        when {
            // When the end year is 9999 there is no real date to show, so the picker opens on
            // today instead.
            year == 9999 -> {
                val calendar = Calendar.getInstance()
                showDatePicker(
                    binding.root.context, calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)
                ) { y, m, d ->
                    val yearText = y.toString()
                    val monthText = String.format("%02d", (m + 1))
                    val dayText = String.format("%02d", d)
                    setToDateTextView(yearText, monthText, dayText)
                    toDate.setDate(yearText, monthText, dayText)
                }
            }
            else -> {
                showDatePicker(binding.root.context, year, month, day) { y, m, d ->
                    val yearText = y.toString()
                    val monthText = String.format("%02d", (m + 1))
                    val dayText = String.format("%02d", d)
                    setToDateTextView(yearText, monthText, dayText)
                    toDate.setDate(yearText, monthText, dayText)
                }
            }
        }
    }
}

/**
 * 期間選択と日付選択確認ダイアログ
 * 終了日が開始日より前になっていないかの確認
 *
 * @param fromDate 開始日
 * @param toDate 終了日
 * @return 正しい場合はtrue、不正な場合はfalse
 */
private fun isValidRangeStrings(fromDate: Array<String?>, toDate: Array<String?>): Boolean {
    // Null parts become empty strings, and toInt in isNotAfterDate throws NumberFormatException on
    // an empty or non-numeric string.
    val year1 = fromDate.getYear() ?: ""
    val month1 = fromDate.getMonth() ?: ""
    val day1 = fromDate.getDay() ?: ""

    val year2 = toDate.getYear() ?: ""
    val month2 = toDate.getMonth() ?: ""
    val day2 = toDate.getDay() ?: ""

    return isNotAfterDate(year1, month1, day1, year2, month2, day2)
}

private fun isNotAfterDate(
    fromYear: String,
    fromMonth: String,
    fromDay: String,
    toYear: String,
    toMonth: String,
    toDay: String
): Boolean {
    // Both triples use the same month base, so comparing them gives the right order without
    // converting the month.
    val date1Year = fromYear.toInt()
    val date2Year = toYear.toInt()
    val date1Month = fromMonth.toInt()
    val date2Month = toMonth.toInt()
    val date1Day = fromDay.toInt()
    val date2Day = toDay.toInt()
    val date1 = intArrayOf(date1Year, date1Month, date1Day)
    val date2 = intArrayOf(date2Year, date2Month, date2Day)
    val ret = compareDateArrays(date1, date2)
    // compareDateArrays returns 1 only when from is after to, so equal dates are valid.
    return ret < 1
}

/**
 * 日付選択ダイアログを表示する.
 */
private fun showDatePicker(context: Context, year: Int, month: Int, day: Int, onConfirm: (Int, Int, Int) -> Unit) {
    // These hold the latest accepted date; if the user never moves the picker, OK returns the
    // initial arguments unchanged.
    var y = year
    var m = month
    var d = day

    val dialog = LayoutInflater.from(context).inflate(R.layout.dialog_date_picker, null, false)
    val datePicker = dialog.findViewById<DatePicker>(R.id.date_picker)
    val calendar = Calendar.getInstance()
    // Today's [year, 0-based month, day] is taken once, when the dialog is built, and every change
    // is compared against it.
    val todayArray = calendar.toDateArray()

    // The listener runs on each change; updateDate inside it triggers it again, and that second
    // call takes the else branch because today equals todayArray.
    datePicker.init(year, month, day) { _, y2, m2, d2 ->
        val nowCalendar = Calendar.getInstance()
        nowCalendar.set(y2, m2, d2)
        val before = compareDateArrays(nowCalendar.toDateArray(), todayArray)

        // 1 means the picked day is after today.
        if (before == 1) {
            // 未来日の場合はコンディション値を当日にする
            y = todayArray.getYear()
            m = todayArray.getMonth()
            d = todayArray.getDay()
            // datePickerも未来日の場合当日に戻す
            datePicker.updateDate(y, m, d)
        } else {
            // 選択された日付を使う
            y = y2
            m = m2
            d = d2
        }
    }
    // maxDate also stops future days in the picker itself, while the listener clamps any change
    // that still lands after today.
    datePicker.maxDate = calendar.timeInMillis

    val builder = AlertDialog.Builder(context)
    builder.setView(dialog)
    builder.setNegativeButton(R.string.dialog_button_cancel, null)
    // Passes the 0-based month on; callers add one when they format it.
    builder.setPositiveButton(R.string.dialog_ok) { _, _ ->
        onConfirm(y, m, d)
    }
    builder.create().show()
}

/**
 * メッセージを表示する.
 */
private fun showMessage(context: Context, message: String) {
    val builder = AlertDialog.Builder(context)
    builder.setMessage(message)
    builder.setPositiveButton(R.string.dialog_ok, null)
    builder.show()
}

/**
 * Dateを [year, month, day] で返す.
 */
private fun Calendar.toDateArray(): IntArray {
    return intArrayOf(
        // Month is 0 base
        get(Calendar.YEAR), get(Calendar.MONTH), get(Calendar.DAY_OF_MONTH)
    )
}

/**
 * 日付を比較する. dateがotherより未来だった場合は1を返す。
 *
 * @param date [year, month, day]
 * @param other [year, month, day]
 *
 * @return date > other => 1, date == other => 0, date < other => -1, 要素数が3でない場合は例外
 */
private fun compareDateArrays(date: IntArray, other: IntArray): Int {
    if (date.size != 3) throw Exception("error date")
    if (other.size != 3) throw Exception("error date")
    // Packs the triple into one sortable number: [1, 2, 3] gives 10000 + 200 + 3 = 10203. This
    // orders correctly because month and day stay below 100.
    val now = date.getYear() * 100 * 100 + date.getMonth() * 100 + date.getDay()
    val before = other.getYear() * 100 * 100 + other.getMonth() * 100 + other.getDay()

    return when {
        now > before -> 1
        now == before -> 0
        else -> -1
    }
}

/**
 * 年値を取得する
 */
private fun IntArray.getYear(): Int {
    // Arrays not of size 3 give -1 here and in getMonth and getDay, so they never fail with an
    // index error.
    return when (size) {
        3 -> {
            this[0]
        }
        else -> -1
    }
}

/**
 * 年月日を設定する
 */
private fun Array<String?>.setDate(year: String?, month: String?, day: String?) {
    // Any array not of size 3 is left untouched.
    when (size) {
        3 -> {
            this[0] = year
            this[1] = month
            this[2] = day
        }
    }
}

/**
 * 年値を取得する
 */
private fun Array<String?>.getYear(): String? {
    // Arrays not of size 3 give null, which callers treat the same as an empty year.
    return when (size) {
        3 -> {
            this[0]
        }
        else -> null
    }
}

/**
 * 月値を取得する
 */
private fun IntArray.getMonth(): Int {
    return when (size) {
        3 -> {
            this[1]
        }
        else -> -1
    }
}

/**
 * 月値を取得する
 */
private fun Array<String?>.getMonth(): String? {
    return when (size) {
        3 -> {
            this[1]
        }
        else -> null
    }
}

/**
 * 日値を取得する
 */
private fun IntArray.getDay(): Int {
    return when (size) {
        3 -> {
            this[2]
        }
        else -> -1
    }
}

/**
 * 日値を取得する
 */
private fun Array<String?>.getDay(): String? {
    return when (size) {
        3 -> {
            this[2]
        }
        else -> null
    }
}


/**
 * 単数選択ダイアログを生成する.
 *
 * @param opcds コンディションリスト
 * @param index アダプターのインデックス
 * @param title タイトル
 * @param adapter アダプター
 * @param onConfirmClick OKボタン押下時イベント
 * @return AlertDialog
 */
fun Context.dialogOpcd(
    opcds: List<SearchConditionItem>,
    index: Int,
    title: String,
    paramsModel: ATCD012ParamsModel,
    adapter: ArticleDetailConditionAdapter,
    onConfirmClick: () -> Unit
): AlertDialog {
    // Titles map one-to-one onto opcds positions, so the index the dialog returns selects the
    // matching item.
    val items = Array(opcds.size) { opcds[it].title ?: "" }
    // -1 when the saved opcd is not listed, which opens the dialog with no row checked.
    val defaultIndex = opcds.indexOfFirst { opcd -> opcd.id == paramsModel.opcd }
    // The block runs only when the selection changed, and an item with a null id is ignored:
    // nothing is saved and no callback runs.
    return dialogSingleChoice(title, items, defaultIndex) {
        val opcd = opcds[it].id
        opcd?.let { _opcd ->
            SharedPrefModel.setUserModel {
                atcd012ParamsModel.opcd = _opcd
            }
            adapter.updateConditionValue(index, _opcd, true)
            onConfirmClick()
        }
    }
}


/**
 * 単数選択ダイアログを生成する.
 *
 * @param title タイトル
 * @param items データ
 * @param initialSelectedIndex プリセレクトインデックス
 * @param onConfirmClick OKボタン押下時イベント
 * @return AlertDialog
 */
fun Context.dialogSingleChoice(
    title: String,
    items: Array<String>,
    initialSelectedIndex: Int,
    onConfirmClick: (Int) -> Unit
): AlertDialog {
    // Tracks the tapped row without closing the dialog, since only the OK button commits it.
    var selectedIndex = initialSelectedIndex
    val builder = AlertDialog.Builder(this)
    builder.setTitle(title)
    builder.setSingleChoiceItems(items, initialSelectedIndex) { _, which ->
        selectedIndex = which
    }
    // Pressing OK without changing the row, including the -1 case with no tap, does nothing.
    builder.setPositiveButton(R.string.dialog_ok) { _, _ ->
        if (selectedIndex != initialSelectedIndex) onConfirmClick(selectedIndex)
    }
    builder.setNegativeButton(R.string.dialog_button_cancel, null)
    return builder.create()
}


/**
 * 並び順 選択ダイアログを生成する.
 *
 * @param sorts コンディションリスト
 * @param index アダプターのインデックス
 * @param title タイトル
 * @param adapter アダプター
 * @param onConfirmClick OKボタン押下時イベント
 * @return AlertDialog
 */
fun Context.dialogSort(
    sorts: List<SearchConditionItem>,
    index: Int,
    title: String,
    paramsModel: ATCD012ParamsModel,
    adapter: ArticleDetailConditionAdapter,
    onConfirmClick: () -> Unit
): AlertDialog {
    val items = Array(sorts.size) { sorts[it].title ?: "" }
    val defaultIndex = sorts.indexOfFirst { sort -> sort.id == paramsModel.sort }
    // Same flow as dialogOpcd: save the sort id, update the adapter row at index, then call
    // onConfirmClick.
    return dialogSingleChoice(title, items, defaultIndex) {
        val sort = sorts[it].id
        sort?.let { _sort ->
            SharedPrefModel.setUserModel {
                atcd012ParamsModel.sort = _sort
            }
            adapter.updateConditionValue(index, _sort, true)
            onConfirmClick()
        }
    }
}

/**
 * コンディション・タイプ選択ダイアログを生成する.
 *
 * @param typs コンディションリスト
 * @param index アダプターのインデックス
 * @param title タイトル
 * @param adapter アダプター
 * @param onConfirmClick OKボタン押下時イベント
 * @return AlertDialog
 */
fun Context.dialogTyp(
    typs: List<SearchConditionItem>,
    index: Int,
    title: String,
    paramsModel: ATCD012ParamsModel,
    adapter: ArticleDetailConditionAdapter,
    onConfirmClick: () -> Unit
): AlertDialog {
    val items = Array(typs.size) { typs[it].title ?: "" }
    val defaultIndex = typs.indexOfFirst { typ -> typ.id == paramsModel.typ }
    // Same flow again, writing the chosen id to atcd012ParamsModel.typ before updating the row and
    // calling back.
    return dialogSingleChoice(title, items, defaultIndex) {
        val typ = typs[it].id
        typ?.let { _typ ->
            SharedPrefModel.setUserModel {
                atcd012ParamsModel.typ = _typ
            }
            adapter.updateConditionValue(index, _typ, true)
            onConfirmClick()
        }
    }
}
