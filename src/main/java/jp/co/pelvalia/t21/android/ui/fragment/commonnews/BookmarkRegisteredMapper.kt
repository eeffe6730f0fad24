/*
 * Maps any bookmark registration response to true, ignoring its contents, for use in an RxJava
 * chain.
 */
package jp.co.pelvalia.t21.android.ui.fragment.commonnews

import io.reactivex.functions.Function
import jp.co.pelvalia.t21.android.model.api.RegistTxtBkMarkModel

internal class BookmarkRegisteredMapper : Function<RegistTxtBkMarkModel, Boolean> {
    override fun apply(it: RegistTxtBkMarkModel) = true

    companion object {
        val instance = BookmarkRegisteredMapper()
    }
}
