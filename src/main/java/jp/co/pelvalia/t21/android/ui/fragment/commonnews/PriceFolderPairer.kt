/*
 * Joins a price detail model and a folder list display model into one Pair, so a BiFunction-based
 * RxJava operator can emit both results as a single value.
 */
package jp.co.pelvalia.t21.android.ui.fragment.commonnews

import io.reactivex.functions.BiFunction
import jp.co.pelvalia.t21.android.model.api.MyFolderListDisplayModel
import jp.co.pelvalia.t21.android.model.api.ShowDetailPriceModel

/**
 * Combines a pair of model objects.
 */
internal class PriceFolderPairer private constructor()
    : BiFunction<ShowDetailPriceModel, MyFolderListDisplayModel, Pair<ShowDetailPriceModel, MyFolderListDisplayModel>> {
    /**
     * The price model is always first and the folder model second.
     */
    override fun apply(m1: ShowDetailPriceModel, m2: MyFolderListDisplayModel): Pair<ShowDetailPriceModel, MyFolderListDisplayModel>
            = m1 to m2

    companion object {
        val instance = PriceFolderPairer()
    }
}
