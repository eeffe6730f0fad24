/*
 * An RxJava Function that builds read-later rows. It matches each detail result given at
 * construction to a fetched media item with the same keyBody, and tags every row with the current
 * user and the news-articles API type.
 */
package jp.co.pelvalia.t21.android.ui.fragment.sa11articlesearchresultlist

import io.reactivex.functions.Function
import jp.co.pelvalia.t21.android.MainApplication
import jp.co.pelvalia.t21.android.manager.api.util.ATCCommonAPI
import jp.co.pelvalia.t21.android.model.api.DetailResultItemModel
import jp.co.pelvalia.t21.android.model.api.MediaDetailItemModel
import jp.co.pelvalia.t21.android.model.database.ReadLaterTable

/**
 * Converts list of [MediaDetailItemModel] into list of [ReadLaterTable]
 */
internal class ReadLaterEntryBuilder(private val details: List<DetailResultItemModel>?) : Function<List<MediaDetailItemModel>, List<ReadLaterTable>> {

    override fun apply(items: List<MediaDetailItemModel>): List<ReadLaterTable> {
        val list = ArrayList<ReadLaterTable>()
        // A null details list gives an empty result, whatever items holds.
        if (details != null) {
            for (detailItem in details) {

                // Details without a keyBody cannot be matched, so they are left out.
                if (detailItem.keyBody.isNullOrEmpty()) {
                    continue
                }

                // Only the first item with an equal keyBody is used, and the entry is skipped
                // if none matches.
                val rawSource = items
                        .firstOrNull { rawSource -> rawSource.keyBody == detailItem.keyBody } ?: continue

                val loginId = MainApplication.currentUserId()
                list.add(
                    ReadLaterTable(
                        userId = loginId,
                        keyBody = detailItem.keyBody,
                        detailResultItemModel = detailItem,
                        apiType = ATCCommonAPI.NEWS_ARTICLES,
                        mediaDetailItemModel = rawSource
                    )
                )
            }
        }
        // For example, details keyed A, "", C and items keyed C, A yield rows A then C, following
        // the order of details.
        return list
    }
}
