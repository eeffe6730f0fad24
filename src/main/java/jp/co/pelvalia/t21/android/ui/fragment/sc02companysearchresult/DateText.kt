/*
 * Converts plain year or year-month digit strings to text with the 年 and 月 unit characters, and
 * back again. For well-formed input, the two functions undo each other.
 */
package jp.co.pelvalia.t21.android.ui.fragment.sc02companysearchresult

import android.annotation.SuppressLint
import java.text.SimpleDateFormat

/**
 * 日付の文字列から年・月の単位を除去
 */
internal fun String.replaceDateTip(): String {
    return this
            .replace("年", "")
            .replace("月", "")
}

/**
 * 日付文字列(yyyy / yyyyMM)に年・月の単位を付ける
 * @param str 日付文字列
 * @return 変換に失敗した場合はnull
 */
@SuppressLint("SimpleDateFormat")
internal fun formatDateWithUnits(str: String): String? {
    return try {
        // The length alone picks the pattern. Four characters are read as yyyy and printed with 年,
        // and any other length is read as yyyyMM and printed with 年 and 月. Any thrown exception
        // gives null.
        val isOnlyYear = (str.length == 4)
        val sdf = if (isOnlyYear) SimpleDateFormat("yyyy") else SimpleDateFormat("yyyyMM")
        val date = sdf.parse(str)

        val formatSdf = if (isOnlyYear) SimpleDateFormat("yyyy年") else SimpleDateFormat("yyyy年MM月")
        formatSdf.format(date)
    } catch (e: Exception) {
        null
    }
}
