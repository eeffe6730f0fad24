/*
 * Writes a fixed list of selected clips into a UserModel when invoked, so it can serve as a
 * settings update.
 */
package jp.co.pelvalia.t21.android.ui.fragment.sa11articlesearchresultlist

import jp.co.pelvalia.t21.android.manager.sharedpref.UserModel
import jp.co.pelvalia.t21.android.model.ui.ClipSelected

class ClipSelectedListUpdater(
    private val list: List<ClipSelected>,
) : Function1<UserModel, Unit> {
    override fun invoke(setUserModel: UserModel) {
        setUserModel.clipSelectedList = list
    }
}
