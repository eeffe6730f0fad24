/*
 * An RxJava BiFunction that combines a read-later list with a toast flag by returning the flag
 * unchanged; the list is not read.
 */
package jp.co.pelvalia.t21.android.ui.fragment.sa11articlesearchresultlist

import io.reactivex.functions.BiFunction
import jp.co.pelvalia.t21.android.model.database.ReadLaterTable

/**
 * Returns showToast
 */
internal class ToastFlagCombiner : BiFunction<List<ReadLaterTable>, Boolean, Boolean> {

    override fun apply(arg1: List<ReadLaterTable>, arg2: Boolean): Boolean {
        return selectToastFlag(arg1, arg2)
    }

    /**
     * For example, any list with false gives false.
     */
    fun selectToastFlag(list: List<ReadLaterTable>, showToast: Boolean): Boolean {
        return showToast
    }

    companion object {

        val instance = ToastFlagCombiner()
    }

}
