/*
 * Drives a clipping list on top of CommonNewsViewModel. loadConfidence fetches the clipping for
 * the element held in childTabModel. loadNextPage then asks for more entries using the stored
 * transition id and the current list size. Both loads write transitionIdLiveData,
 * totalCountLiveData and detailList. The position and keyBody lookups all read that same
 * detailList.
 */
package jp.co.pelvalia.t21.android.ui.fragment.km01clippinggrandchildtab

import android.app.Application

import androidx.lifecycle.MutableLiveData

import io.reactivex.Single

import jp.co.pelvalia.t21.android.api.CmnmService
import jp.co.pelvalia.t21.android.update.http.MoshiProvider
import jp.co.pelvalia.t21.android.model.api.ArticleModel
import jp.co.pelvalia.t21.android.model.api.BookMarkElementModel
import jp.co.pelvalia.t21.android.model.api.DetailResultItemModel
import jp.co.pelvalia.t21.android.ui.fragment.commonnews.CommonNewsViewModel
import jp.co.pelvalia.t21.android.util.JsonConverter

import org.kodein.di.generic.instance

class Km01ClippingGrandChildTabViewModel(application: Application) :
    CommonNewsViewModel<ArticleModel.ResultEntryModel>(application) {

    // Resolved lazily from the DI container
    private val cmnmService: CmnmService by instance()

    /**
     * The elementsId here picks which clipping loadConfidence fetches, and a null model sends a
     * null id. getChildTabModel hands out this mutable holder.
     */
    private val childTabModel = MutableLiveData<BookMarkElementModel?>(null)


    private fun fetchClippingArticle(elementsId: String?): Single<ArticleModel> {
        return cmnmService.getClipping(elementsId, null).map(ClippingArticleMapper)
    }

    private fun fetchNextPage(): Single<ArticleModel> {
        return cmnmService.getClippingPage(
            transitionIdLiveData.value,
            (detailList.value?.size ?: 0) + 1,
            null,
            null
        ).map(ClippingPageArticleMapper)
    }

    override fun getMediaName(position: Int): String {
        return detailList.value?.get(position)?.mediaName ?: ""
    }

    override fun indexOfKeyBody(keyBody: String): Int? {
        // Gives null when the list is unset and -1 when no entry has this keyBody.
        return detailList.value?.indexOfFirst {
            it.keyBody == keyBody
        }
    }
    override fun loadConfidence(show: Boolean) {
        subscribePage(fetchClippingArticle(childTabModel.value?.elementsId), show) { articleModel ->
            if (articleModel != null) {
                transitionIdLiveData.value = articleModel.transitionId
                totalCountLiveData.value = articleModel.totalCnt
                // Clearing first makes a reload replace the entries rather than append to them.
                detailList.value?.clear()
                detailList.value?.addAll(articleModel.result)
                isEmpty.value = detailList.value.isNullOrEmpty()
                // Reassigning the same list instance makes LiveData notify observers of the
                // in-place edits.
                detailList.value = detailList.value
            }
        }
    }

    override fun loadNextPage() {
        loadingLiveData.value = true
        subscribeNext(fetchNextPage()) { articleModel ->
            if (articleModel != null) {
                transitionIdLiveData.value = articleModel.transitionId
                totalCountLiveData.value = articleModel.totalCnt
                // Appends without clearing, so each page grows the list.
                detailList.value?.addAll(articleModel.result)
                detailList.value = detailList.value
            }
        }
    }

    override fun hasBmSum(pos: Array<Int>): Boolean {
        pos.forEach {
            // An entry counts only when it is bookmarked ("1") and has a bmSum. Each position must
            // be a valid index into detailList.
            if (detailList.value?.get(it)?.bookMark == "1" && detailList.value?.get(it)?.bmSum != null) {
                return true
            }
        }
        return false
    }

    fun getChildTabModel(): MutableLiveData<BookMarkElementModel?> {
        return childTabModel
    }

    override fun getBmSum(keyBody: String?): String? {
        return detailList.value?.firstOrNull { it.keyBody == keyBody }?.bmSum
    }

    override fun findDetailItem(keyBody: String): DetailResultItemModel? {
        val model = detailList.value?.firstOrNull { it.keyBody == keyBody }
        // Converts the entry by serializing it to JSON and parsing that as DetailResultItemModel,
        // so fields carry over by JSON name. An unknown keyBody yields null.
        val json = model?.let { JsonConverter.toJson(it, ArticleModel.ResultEntryModel::class.java, MoshiProvider.moshi) }
        val moshi = MoshiProvider.moshi
        val detailItem = json?.let {
            JsonConverter.fromJson(it, DetailResultItemModel::class.java, moshi)
        }
        return detailItem
    }

    override fun getHeadline(position: Int): String {
        // Gives an empty string when the list or the headline is null.
        return detailList.value?.get(position)?.headline ?: ""
    }

    override fun getKeyBody(position: Int): String {
        return detailList.value?.get(position)?.keyBody ?: ""
    }

    override fun getKeyBodyFare(position: Int): String {
        return detailList.value?.get(position)?.keyBodyFare ?: ""
    }

}
