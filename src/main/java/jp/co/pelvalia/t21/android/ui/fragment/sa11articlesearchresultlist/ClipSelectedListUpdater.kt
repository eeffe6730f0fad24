package jp.co.pelvalia.t21.android.ui.fragment.sa11articlesearchresultlist

import jp.co.pelvalia.t21.android.manager.sharedpref.UserModel
import jp.co.pelvalia.t21.android.model.api.SearchTitleListModel

class ClipSelectedListUpdater(
    private val list: MutableList<SearchTitleListModel.ArticleModel.ResultEntryModel>,
) : Function1<UserModel, Unit> {
    /**
     * Stores the list given at construction as the clip selection.
     */
    override fun invoke(setUserModel: UserModel) {
        setUserModel.setClipSelectedList(list)
    }
}
