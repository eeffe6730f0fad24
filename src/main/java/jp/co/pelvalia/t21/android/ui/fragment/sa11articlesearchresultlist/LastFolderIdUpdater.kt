package jp.co.pelvalia.t21.android.ui.fragment.sa11articlesearchresultlist

import g.a.b0.c
import jp.co.pelvalia.t21.android.manager.sharedpref.SharedPrefModel

/**
 * Updates the last folder id
 */
internal class LastFolderIdUpdater(private val folderId: String) : c<Boolean> {
    override fun accept(result: Boolean) {
        // result is not checked; lastFolderId is overwritten on every emitted value.
        SharedPrefModel.setUserModel { this.lastFolderId = folderId }
    }
}
