/*
 * Adapts an optional Kotlin callback to an RxJava Consumer, so each emitted
 * CompanyShowTitlePriceModel is handed to that callback.
 */
package jp.co.pelvalia.t21.android.ui.fragment.sc02companysearchresult

import io.reactivex.functions.Consumer
import jp.co.pelvalia.t21.android.model.api.CompanyShowTitlePriceModel

/** Equivalent to: { callback?.invoke(it) } */
internal class ModelCallbackAdapter<T>(
    private val callback: ((CompanyShowTitlePriceModel) -> Unit)?,
) : Consumer<CompanyShowTitlePriceModel> {
    override fun accept(model: CompanyShowTitlePriceModel) {
        // With a null callback, each model is dropped without effect.
        callback?.invoke(model)
    }
}
