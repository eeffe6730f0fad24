/*
 * Keeps the per-folder clip bookmark selection in the stored user model in step with the bookmark
 * list just returned for that folder. It reads the stored entries, works out the new IDs, adds
 * them to the selection and writes the list back.
 */
package jp.co.pelvalia.t21.android.util

import jp.co.pelvalia.t21.android.manager.sharedpref.SharedPrefModel
import jp.co.pelvalia.t21.android.model.api.BookMarkElementModel
import jp.co.pelvalia.t21.android.model.ui.ClipSelected

object ClipBookmarkSelection {
    /**
     * [folderId] に対応する ClipSelected の状態を、読み出し・差分計算・保存までを一塊で行う。
     * @Synchronized で排他する。
     * @return 同期後の選択済み bookmarkId 集合
     */
    @Synchronized
    fun syncSelectedBookmarks(
        folderId: String?,
        list: List<BookMarkElementModel>?
    ): Set<String> {
        if (folderId == null) return emptySet()

        // The copied list still holds the same ClipSelected objects, so changes to a found entry
        // are saved by the write at the end.
        val storedClipSelectedList = SharedPrefModel.getUserModel().clipSelectedList.toMutableList()
        val clipSelected = storedClipSelectedList.find { it.folderId == folderId }
            ?: ClipSelected(folderId).apply { allBookmarkIdSet = emptySet() }

        val bookmarkSelected = clipSelected.bookmarkSelected.toMutableSet()
        // With no list, the stored selection is returned and nothing is written.
        if (list == null) return bookmarkSelected

        val allBookmarkIdSet = clipSelected.allBookmarkIdSet ?: emptySet()
        val returnedBookmarkIdSet = list.mapNotNull { it.elementsId }.toSet()
        // Example: known {a,b} and returned {b,c} give addIdSet [c]; c is selected and the known
        // set becomes {b,c}.
        val addIdSet = returnedBookmarkIdSet.filter { it !in allBookmarkIdSet }

        if (clipSelected.needReset) bookmarkSelected.addAll(returnedBookmarkIdSet)
        // A stored entry whose known set is null selects no new IDs here, unless needReset was
        // set.
        if (addIdSet.isNotEmpty() && clipSelected.allBookmarkIdSet != null) bookmarkSelected.addAll(addIdSet)

        clipSelected.bookmarkSelected = bookmarkSelected
        clipSelected.allBookmarkIdSet = returnedBookmarkIdSet

        if (clipSelected.needReset || addIdSet.isNotEmpty()) {
            clipSelected.needReset = false
            // A new entry is added only when it selected something; otherwise it is not stored.
            if (storedClipSelectedList.none { it.folderId == folderId }) {
                clipSelected.needReset = false
                storedClipSelectedList.add(clipSelected)
            }
        }
        SharedPrefModel.setUserModel {
            clipSelectedList = storedClipSelectedList
        }

        return clipSelected.bookmarkSelected
    }
}
