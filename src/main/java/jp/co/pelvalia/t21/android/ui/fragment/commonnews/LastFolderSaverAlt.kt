/*
 * Behaves like LastFolderSaver: whatever Boolean arrives, the fixed folder ID is written as
 * lastFolderId through SharedPrefModel.setUserModel.
 */
package jp.co.pelvalia.t21.android.ui.fragment.commonnews

import io.reactivex.functions.Consumer
import jp.co.pelvalia.t21.android.manager.sharedpref.SharedPrefModel

internal class LastFolderSaverAlt(private val folderId: String) : Consumer<Boolean> {
    override fun accept(value: Boolean) {
        SharedPrefModel.setUserModel {
            lastFolderId = folderId
        }
    }
}
