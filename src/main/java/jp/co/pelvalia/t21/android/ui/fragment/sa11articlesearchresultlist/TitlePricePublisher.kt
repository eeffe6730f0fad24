/*
 * Wraps a (ShowTitlePriceModel) -> Unit callback as a function object of the same type, forwarding
 * each value unchanged to it.
 */
package jp.co.pelvalia.t21.android.ui.fragment.sa11articlesearchresultlist

import jp.co.pelvalia.t21.android.model.api.ShowTitlePriceModel

/**
 * Passes the [ShowTitlePriceModel] to the given function
 */
internal class TitlePricePublisher(private val publish: (ShowTitlePriceModel) -> Unit) : (ShowTitlePriceModel) -> Unit {

    override fun invoke(titlePrice: ShowTitlePriceModel) {
        publish(titlePrice)
    }
}
