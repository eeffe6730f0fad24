/*
 * Each of the seven wrappers has the same shape: a result list of MediaDetailItemModel. A wrapper
 * stays null when its key is absent, so a reader finds the one non-null wrapper before taking its
 * result.
 */
package jp.co.pelvalia.t21.android.model.api

import com.squareup.moshi.JsonClass

/**
 * A page reply (`{page_api}.do`): one of the lists holds the article. Read through
 * MediaDetailModelJsonAdapter.
 */
@JsonClass(generateAdapter = true)
data class MediaDetailModel(
    val todayPaper: TodayPaperModel? = null,
    val article: ArticleModel? = null,
    val magazine: MagazineModel? = null,
    val confidence: ConfidenceModel? = null,
    val news: NewsModel? = null,
    val disclosure: DisclosureModel? = null,
    val pressRelease: PressReleaseModel? = null
) {

    /**
     * result is declared non-null with an empty default, so code that builds a wrapper without
     * items gets an empty list.
     */
    data class TodayPaperModel(val result: List<MediaDetailItemModel> = emptyList())

    data class ArticleModel(val result: List<MediaDetailItemModel> = emptyList())

    data class MagazineModel(val result: List<MediaDetailItemModel> = emptyList())

    data class ConfidenceModel(val result: List<MediaDetailItemModel> = emptyList())

    data class NewsModel(val result: List<MediaDetailItemModel> = emptyList())

    data class DisclosureModel(val result: List<MediaDetailItemModel> = emptyList())

    data class PressReleaseModel(val result: List<MediaDetailItemModel> = emptyList())
}
