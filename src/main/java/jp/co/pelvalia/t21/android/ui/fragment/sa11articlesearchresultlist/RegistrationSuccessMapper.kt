/*
 * Turns any RegistTxtBkMarkModel response into true without reading its fields, so callers get a
 * Boolean flag whenever a response arrives.
 */
package jp.co.pelvalia.t21.android.ui.fragment.sa11articlesearchresultlist

import io.reactivex.functions.Function
import jp.co.pelvalia.t21.android.model.api.RegistTxtBkMarkModel

/**
 * Returns true for any [RegistTxtBkMarkModel] as successful
 */
internal class RegistrationSuccessMapper : Function<RegistTxtBkMarkModel, Boolean> {

    override fun apply(it: RegistTxtBkMarkModel): Boolean {
        return true
    }

    companion object {

        val instance = RegistrationSuccessMapper()
    }

}
