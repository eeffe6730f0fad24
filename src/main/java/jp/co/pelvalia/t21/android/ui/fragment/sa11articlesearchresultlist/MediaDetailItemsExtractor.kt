/*
 * An RxJava Function that keeps only the item list from a detail pair. It drops the ATCCommonAPI
 * half and replaces a null list with an empty one.
 */
package jp.co.pelvalia.t21.android.ui.fragment.sa11articlesearchresultlist

import io.reactivex.functions.Function
import jp.co.pelvalia.t21.android.manager.api.util.ATCCommonAPI
import jp.co.pelvalia.t21.android.model.api.MediaDetailItemModel

/**
 * Extracts list of [MediaDetailItemModel] from Pair with [ATCCommonAPI], or an empty list
 */
internal class MediaDetailItemsExtractor : Function<Pair<ATCCommonAPI?, List<MediaDetailItemModel>?>, List<MediaDetailItemModel>> {

    override fun apply(detailAndRawSet: Pair<ATCCommonAPI?, List<MediaDetailItemModel>?>): List<MediaDetailItemModel> {
        return detailAndRawSet.second ?: emptyList()
    }

    companion object {

        /**
         * Holds no state, so one instance serves every caller.
         */
        val instance = MediaDetailItemsExtractor()
    }

}
