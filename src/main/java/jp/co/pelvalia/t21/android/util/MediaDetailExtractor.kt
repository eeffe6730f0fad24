/*
 * Picks the article list out of a page reply by testing its sections in a fixed order and
 * returning the first present one's result, paired with the API family that section belongs to. A
 * null model, or a model with none of the seven sections, gives null.
 */
package jp.co.pelvalia.t21.android.util

import jp.co.pelvalia.t21.android.manager.api.util.ATCCommonAPI
import jp.co.pelvalia.t21.android.model.api.MediaDetailItemModel
import jp.co.pelvalia.t21.android.model.api.MediaDetailModel

/**
 * Finds the article list of a page reply, with the API family it belongs to.
 */
object MediaDetailExtractor {

    /**
     * Puts [api] first and the list second, so callers read the family from first and the items
     * from second.
     */
    private fun <T> wrapResult(t: T, api: ATCCommonAPI): Pair<ATCCommonAPI, T> = api to t

    /** メディア詳細からコンテンツリストを抽出 */
    fun extractItems(model: MediaDetailModel?): Pair<ATCCommonAPI, List<MediaDetailItemModel>>? {
        var result: Pair<ATCCommonAPI, List<MediaDetailItemModel>>? = null

        if (model != null) {
            val items: List<MediaDetailItemModel>
            val api: ATCCommonAPI

            // The earliest branch wins when several sections are set. For example, a reply with
            // both todayPaper and news gives TODAY_NEWS with todayPaper's list.
            when {
                model.todayPaper != null -> {
                    items = model.todayPaper!!.result
                    api = ATCCommonAPI.TODAY_NEWS
                }
                model.article != null -> {
                    items = model.article!!.result
                    api = ATCCommonAPI.NEWS_ARTICLES
                }
                model.magazine != null -> {
                    items = model.magazine!!.result
                    api = ATCCommonAPI.MAGAZINE
                }
                model.confidence != null -> {
                    items = model.confidence!!.result
                    api = ATCCommonAPI.CONFIDENCE
                }
                model.news != null -> {
                    items = model.news!!.result
                    api = ATCCommonAPI.NEWS
                }
                model.disclosure != null -> {
                    items = model.disclosure!!.result
                    api = ATCCommonAPI.DISCLOSURE
                }
                model.pressRelease != null -> {
                    items = model.pressRelease!!.result
                    api = ATCCommonAPI.PRESS_RELEASE
                }
                else -> {
                    // This returns at once, so a model without any known section never reaches
                    // wrapResult.
                    return null
                }
            }
            result = wrapResult(items, api)
        }

        return result
    }
}
