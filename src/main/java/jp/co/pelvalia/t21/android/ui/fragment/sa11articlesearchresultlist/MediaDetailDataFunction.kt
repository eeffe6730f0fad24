package jp.co.pelvalia.t21.android.ui.fragment.sa11articlesearchresultlist

import jp.co.pelvalia.t21.android.manager.api.util.ATCCommonAPI
import jp.co.pelvalia.t21.android.model.api.MediaDetailItemModel
import jp.co.pelvalia.t21.android.model.api.MediaDetailModel
import jp.co.pelvalia.t21.android.util.ApiErrorMapper

/**
 * Transforms [MediaDetailModel] to Pair of [ATCCommonAPI] and list of [MediaDetailItemModel]
 */
internal class MediaDetailDataFunction(private val mapper: ApiErrorMapper) : (MediaDetailModel) -> Pair<ATCCommonAPI?, List<MediaDetailItemModel>?> {

    /**
     * Delegates to mapper; a detail with no known list gives two nulls. Either half of the
     * returned pair may be null, so callers must handle both.
     */
    override fun invoke(detail: MediaDetailModel): Pair<ATCCommonAPI?, List<MediaDetailItemModel>?> {
        return mapper.extractItems(detail) ?: Pair(null, null)
    }
}
