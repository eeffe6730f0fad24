/*
 * Forwards a folder list model to the fragment's dialogClippingRegister wherever a one-argument
 * function is expected.
 */
package jp.co.pelvalia.t21.android.ui.fragment.sa11articlesearchresultlist

import jp.co.pelvalia.t21.android.model.api.MyFolderListDisplayModel

class DialogClippingRegisterReference(private val fragment: Sa11ArticleSearchResultListFragment) : Function1<MyFolderListDisplayModel, Unit> {
    override fun invoke(p1: MyFolderListDisplayModel) {
        fragment.dialogClippingRegister(p1)
    }
}
