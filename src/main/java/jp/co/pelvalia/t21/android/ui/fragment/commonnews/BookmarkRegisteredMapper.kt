package jp.co.pelvalia.t21.android.ui.fragment.commonnews

import g.a.b0.e_2
import jp.co.pelvalia.t21.android.model.api.RegistTxtBkMarkModel

internal class BookmarkRegisteredMapper : e_2<RegistTxtBkMarkModel, Boolean> {
    /**
     * Any response maps to true; none of its fields are inspected.
     */
    override fun apply(it: RegistTxtBkMarkModel) = true

    companion object {
        val instance = BookmarkRegisteredMapper()
    }
}
