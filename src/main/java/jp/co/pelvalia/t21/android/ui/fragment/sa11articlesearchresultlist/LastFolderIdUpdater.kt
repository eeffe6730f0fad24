/*
 * A Consumer that writes the folder id passed at construction into the user model's lastFolderId,
 * whatever Boolean it receives.
 */
package jp.co.pelvalia.t21.android.ui.fragment.sa11articlesearchresultlist

import io.reactivex.functions.Consumer
import jp.co.pelvalia.t21.android.manager.sharedpref.SharedPrefModel

/**
 * Updates the last folder id
 */
internal class LastFolderIdUpdater(private val folderId: String) : Consumer<Boolean> {
    override fun accept(result: Boolean) {
        SharedPrefModel.setUserModel { this.lastFolderId = folderId }
    }
}
