/*
 * Function object that passes each ShowTitlePriceModel on to receiver as is, so invoke and
 * invokeTitlePrice have the same effect.
 */
package jp.co.pelvalia.t21.android.ui.fragment.sa02articlesearchresult

import jp.co.pelvalia.t21.android.model.api.ShowTitlePriceModel

/**
 * 受け取った ShowTitlePriceModel を receiver に渡す関数参照
 */
private class ShowTitlePriceCallback(val receiver: (ShowTitlePriceModel) -> Unit) :
    (ShowTitlePriceModel) -> Unit {

    fun invokeTitlePrice(e: ShowTitlePriceModel) {
        receiver(e)
    }

    /**
     * Calling it as a function goes through invokeTitlePrice.
     */
    override fun invoke(e: ShowTitlePriceModel) {
        invokeTitlePrice(e)
    }
}
