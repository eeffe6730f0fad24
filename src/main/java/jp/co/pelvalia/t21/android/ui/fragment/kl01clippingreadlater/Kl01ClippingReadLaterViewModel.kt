/*
 * Backs a read-later list screen. It loads the user's read-later rows from the app database into
 * the inherited detail list and answers per-position text lookups from that list. Deleting
 * selected rows goes through the database and ends with a reload before the caller's callback
 * runs. Thumbnails are fetched through the media API and written to cache files.
 */
package jp.co.pelvalia.t21.android.ui.fragment.kl01clippingreadlater

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.Single

import jp.co.pelvalia.t21.android.manager.database.AppDatabase
import jp.co.pelvalia.t21.android.model.database.ReadLaterTable
import jp.co.pelvalia.t21.android.ui.fragment.commonnews.CommonNewsViewModel
import jp.co.pelvalia.t21.android.util.CacheFileHelper
import jp.co.pelvalia.t21.android.util.switchThread
import java.io.File

import org.kodein.di.generic.instance

class Kl01ClippingReadLaterViewModel(application: Application) : CommonNewsViewModel<ReadLaterTable>(application) {


    val deleting = MutableLiveData<Boolean>(false)

    /** The user's rows of the read-later table, as last loaded. */
    private val originalNewsList = MutableLiveData<List<ReadLaterTable>>()

    /** The rows shown, in list order. */
    val readLaterTables: LiveData<MutableList<ReadLaterTable>> get() = detailList

    override fun loadConfidence(showProgressBar: Boolean) {
        // Replaces the displayed items with a copy of the loaded items
        subscribePage(Single.fromCallable { appDatabase.getReadLaterDao().findByUserId() }, showProgressBar) {
            originalNewsList.value = it
            detailList.value?.clear()
            originalNewsList.value?.let {
                detailList.value?.addAll(it.toList())
            }
            // The count and the empty flag are taken from the rebuilt list, so an empty query
            // result gives 0 and true.
            totalCountLiveData.value = detailList.value?.size
            isEmpty.value = detailList.value.isNullOrEmpty()
            // clear and addAll change the list in place without notifying observers; setting the
            // same value again makes LiveData push the updated list.
            detailList.value = detailList.value
        }
    }

    override fun hasBmSum(pos: Array<Int>): Boolean {
        return false
    }

    override fun onDetailCleared() {

    }

    private fun getTableAt(position: Int): ReadLaterTable? {
        val items = detailList.value
        // Returns null when the list is unset; a position outside the list throws.
        return if (items != null) items[position] else null
    }

    fun getDetailText(position: Int): String {
        return ""
    }

    /**
     * Each getter returns an empty string when the list is unset or the field is null.
     */
    override fun getHeadline(position: Int): String {
        return getTableAt(position)?.detailResultItemModel?.headline ?: ""
    }

    override fun getKeyBody(position: Int): String {
        return getTableAt(position)?.keyBody ?: ""
    }

    override fun getKeyBodyFare(position: Int): String {
        return getTableAt(position)?.detailResultItemModel?.keyBodyFare ?: ""
    }

    override fun indexOfKeyBody(keyBody: String): Int? {
        // indexOfFirst yields -1 when no row has that key, so callers see null only for an unset
        // list.
        return if (detailList.value == null) null else detailList.value?.indexOfFirst { it.keyBody == keyBody }
    }

    fun deleteByKeyBodies(keyBodySet: Set<String>, action: () -> Unit) {
        val deleteTargetList = ArrayList<ReadLaterTable>()

        deleting.postValue(true)

        // Keys without a matching row are skipped, and only the first row per key is collected.
        keyBodySet.forEach { it1 ->
            detailList.value?.firstOrNull { it.keyBody == it1 }?.let { deleteTargetList.add(it) }
        }

        // The callback runs only after the delete completes, following a reload with the progress
        // bar shown.
        val task = appDatabase.getReadLaterDao().delete(deleteTargetList).switchThread().autoProgressDialog().subscribe {
            loadConfidence(true)
            action.invoke()
        }
        bindLife(task)
    }

    /** The thumbnail [keyThumbnail] of a row saved from the list [thumbnailApi], as a cache file. */
    fun loadThumbnail(keyThumbnail: String, thumbnailApi: String): Single<File> =
        mediaApi.getThumbnail(thumbnailApi, keyThumbnail).flatMap { response ->
            with(CacheFileHelper) { response.flatMapToFile(createCacheFile(getApplication(), keyThumbnail, "img")) }
        }.switchThread()
}
