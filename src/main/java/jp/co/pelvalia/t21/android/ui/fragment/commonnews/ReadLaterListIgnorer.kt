package jp.co.pelvalia.t21.android.ui.fragment.commonnews

import io.reactivex.functions.Function
import jp.co.pelvalia.t21.android.model.database.ReadLaterTable

/**
 * Maps a read-later list to Unit without doing anything with the value.
 */
internal class ReadLaterListIgnorer private constructor() : Function<List<ReadLaterTable>, Unit> {
    override fun apply(it: List<ReadLaterTable>) = ignoreList(it)
    /**
     * The list is never read; an empty list gives the same Unit.
     */
    private fun ignoreList(it: List<ReadLaterTable>): Unit = Unit

    companion object {
        val instance = ReadLaterListIgnorer()
    }
}
