/*
 * A Consumer that records its constructor's folder id as the user's last folder id through
 * SharedPrefModel.
 */
package jp.co.pelvalia.t21.android.ui.fragment.sa11articlesearchresultlist

import io.reactivex.functions.Consumer
import jp.co.pelvalia.t21.android.manager.sharedpref.SharedPrefModel

/**
 * Saves last folder id
 */
internal class LastFolderIdSaver(private val folderId: String) : Consumer<Boolean> {

    /**
     * Saves even when isSuccess is false.
     */
    override fun accept(isSuccess: Boolean) {
        SharedPrefModel.setUserModel {
            lastFolderId = this@LastFolderIdSaver.folderId
        }
    }
}
