package jp.co.pelvalia.t21.android.ui.fragment.kl01clippingreadlater

import android.app.Application

import androidx.lifecycle.MutableLiveData

import io.reactivex.Single

import jp.co.pelvalia.t21.android.extension.applySchedulers
import jp.co.pelvalia.t21.android.manager.database.AppDatabase
import jp.co.pelvalia.t21.android.model.database.ReadLaterTable
import jp.co.pelvalia.t21.android.ui.fragment.commonnews.CommonNewsViewModel

import org.kodein.di.generic.instance

class Kl01ClippingReadLaterViewModel(application: Application) : CommonNewsViewModel<ReadLaterTable>(application) {

    private val appDatabase: AppDatabase by instance()

    val deleting = MutableLiveData<Boolean>(false)

    override fun loadData(showProgressBar: Boolean) {
        // Replaces the displayed items with a copy of the loaded items
        val task = subscribeWithProgress(Single.just(Unit), showProgressBar) {
            newsList.value?.clear()
            originalNewsList.value?.let {
                newsList.value?.addAll(it.toList())
            }
            newsList.n(newsList.value)
        }
        bindLife(task)
    }

    override fun canSelectItems(pos: Array<Int?>): Boolean {
        return false
    }

    override fun onEmptyList() {

    }

    private fun getTableAt(position: Int): ReadLaterTable? {
        val items = newsList.value
        // Returns null when the list is unset or the item is not a ReadLaterTable; a position
        // outside the list throws.
        return (if (items != null) items[position] else null) as? ReadLaterTable
    }

    override fun getDetailText(position: Int): String {
        return ""
    }

    override fun getHeadline(position: Int): String {
        return getTableAt(position)?.detailResultItemModel?.headline ?: ""
    }

    override fun getKeyBody(position: Int): String {
        return getTableAt(position)?.keyBody ?: ""
    }

    override fun getKeyBodyFare(position: Int): String {
        return getTableAt(position)?.detailResultItemModel?.keyBodyFare ?: ""
    }

    override fun findPositionByKeyBody(keyBody: String): Int? {
        // Null only when the list is unset; with no matching item, indexOfFirst gives -1.
        return if (newsList.value == null) null else newsList.value?.indexOfFirst { it.keyBody == keyBody }
    }

    fun deleteByKeyBodies(keyBodySet: Set<String>, action: () -> Unit) {
        val deleteTargetList = ArrayList<ReadLaterTable>()

        deleting.l(true)

        // Keys with no displayed item are skipped, and each key collects only its first matching
        // item.
        keyBodySet.forEach { it1 ->
            newsList.value?.firstOrNull { it.keyBody == it1 }?.let { deleteTargetList.add(it) }
        }

        val task = autoProgressDialog(appDatabase.readLaterDao().delete(deleteTargetList).applySchedulers()).g {
            reload()
            action.invoke()
        }
        bindLife(task)
    }
}
