package jp.co.pelvalia.t21.android.ui.fragment.sa11articlesearchresultlist

import androidx.lifecycle.MutableLiveData
import jp.co.pelvalia.t21.android.model.api.SearchCountModel

/**
 * Sets the [SearchCountModel] value on the provided [MutableLiveData] instance
 */
internal class SearchCountPublisher(private val liveData: MutableLiveData<SearchCountModel>) : (SearchCountModel) -> Unit {

    /**
     * Setting value directly requires the main thread; calls from other threads would need
     * postValue instead.
     */
    override fun invoke(searchCount: SearchCountModel) {
        liveData.value = searchCount
    }
}
