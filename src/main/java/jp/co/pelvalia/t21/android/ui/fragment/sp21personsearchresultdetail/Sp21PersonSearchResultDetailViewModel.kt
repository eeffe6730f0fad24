package jp.co.pelvalia.t21.android.ui.fragment.sp21personsearchresultdetail

import androidx.lifecycle.LiveData
import android.app.Application
import androidx.lifecycle.MutableLiveData
import jp.co.pelvalia.t21.android.api.JinjiSearchApi
import jp.co.pelvalia.t21.android.model.api.JinjiSearchDetailModel
import jp.co.pelvalia.t21.android.ui.base.BaseViewModel
import jp.co.pelvalia.t21.android.util.switchThread
import org.kodein.di.generic.instance

/**
 * View model of the person search result detail: one person's details (PSND051).
 */
class Sp21PersonSearchResultDetailViewModel(application: Application) : BaseViewModel(application) {

    /** The search (transitionId) and the person (keyBody) to show. */
    private val transitionArgs = MutableLiveData<Pair<String, String>>()

    private val detail = MutableLiveData<JinjiSearchDetailModel>()

    private val searchApi: JinjiSearchApi by instance()

    fun transitionArgs(): MutableLiveData<Pair<String, String>> = transitionArgs

    fun detail(): LiveData<JinjiSearchDetailModel> = detail

    /** Loads the person's details; the progress shows until the body is in the page. */
    fun fetchDetail() {
        val (transitionId, keyBody) = transitionArgs.value ?: return
        bindLife(
            searchApi.searchDetail(transitionId, keyBody, null)
                .switchThread()
                .doOnSubscribe { progressDialog.value = true }
                .doOnError { progressDialog.value = false }
                .catchApiError()
                .doOnSuccess { detail.value = it }
        )
    }

    /** The body was put into the page: the progress ends. */
    fun onBodyReady() {
        progressDialog.value = false
    }
}
