/*
 * An RxJava BiFunction that pairs a detail price result with a folder list, with the detail first
 * and the folders second, so both values reach one subscriber together.
 */
package jp.co.pelvalia.t21.android.ui.fragment.sa11articlesearchresultlist

import io.reactivex.functions.BiFunction
import jp.co.pelvalia.t21.android.model.api.MyFolderListDisplayModel
import jp.co.pelvalia.t21.android.model.api.ShowDetailPriceModel

/**
 * Zips [ShowDetailPriceModel] and [MyFolderListDisplayModel] into a [Pair]
 */
internal class DetailAndFolderZipper : BiFunction<ShowDetailPriceModel, MyFolderListDisplayModel, Pair<ShowDetailPriceModel, MyFolderListDisplayModel>> {

    override fun apply(newDetailPriceModel: ShowDetailPriceModel, newFolderList: MyFolderListDisplayModel): Pair<ShowDetailPriceModel, MyFolderListDisplayModel> {
        return newDetailPriceModel to newFolderList
    }

    companion object {

        /**
         * Holds no state, so the shared instance can be reused across streams.
         */
        val instance = DetailAndFolderZipper()
    }

}
