package jp.co.pelvalia.t21.android.ui.fragment.sc04companysearchresultdetail

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.Single
import jp.co.pelvalia.t21.android.data.api.CompanyRepository
import jp.co.pelvalia.t21.android.model.api.CompanySearchDetailModel
import jp.co.pelvalia.t21.android.ui.base.BaseViewModel
import jp.co.pelvalia.t21.android.ui.base.EventLiveData
import jp.co.pelvalia.t21.android.update.http.ApiClient
import jp.co.pelvalia.t21.android.util.CacheFileHelper
import jp.co.pelvalia.t21.android.util.switchThread
import okhttp3.Cookie
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import org.kodein.di.generic.instance
import java.io.File

/**
 * View model of the company detail: the report's body (CRPD051) or its PDF (CRPD061). The toolbar
 * shows the company ([title]) and the medium with the report date ([subtitle], [caption]).
 */
class Sc04CompanySearchResultDetailViewModel(application: Application) : BaseViewModel(application) {
    val title = MutableLiveData<String>()

    val subtitle = MutableLiveData<String>()

    val caption = MutableLiveData<String>()

    val loading = MutableLiveData(true)

    private val companyRepository: CompanyRepository by instance()
    private val apiClient: ApiClient by instance()

    private val transitionId = MutableLiveData<String?>()
    private val keyBody = MutableLiveData<String?>()
    private val keyBodyFare = MutableLiveData<String?>()
    private val mediaCode = MutableLiveData<String?>()
    private val keyPdf = MutableLiveData<String?>()
    private val model = MutableLiveData<CompanySearchDetailModel>()

    /** True once the body is loaded, for the screen to show it. */
    private val pdfVisible = EventLiveData<Boolean>()

    fun transitionId() = transitionId
    fun keyBody() = keyBody
    fun keyBodyFare() = keyBodyFare
    fun mediaName() = subtitle
    fun mediaCode() = mediaCode
    fun cpnam() = title
    fun reportDate() = caption
    fun keyPdf() = keyPdf
    fun model(): LiveData<CompanySearchDetailModel> = model
    fun pdfVisible() = pdfVisible
    fun pdfLoading() = loading

    /**
     * Loads the report's body; once it is shown, [onSaved] tells the user the report was kept for
     * printing (the server keeps each report opened here in the print-later list).
     */
    fun onSavedToast(onSaved: () -> Unit) {
        bindLife(companyRepository.loadDetail(transitionId.value, keyBody.value)
            .switchThread()
            .catchApiError()
            .doOnError { loading.value = false }
            .doOnSuccess {
                model.value = it
                pdfVisible.emit(true)
                onSaved()
            })
    }

    /** Writes the report's PDF into [file]. */
    fun loadPdf(file: File): Single<File> =
        companyRepository.loadPdf(transitionId.value, keyPdf.value)
            .flatMap { with(CacheFileHelper) { it.writeBodyToFile(file) } }
            .switchThread()
            .catchApiError()
            .doOnError { loading.value = false }

    /** The session cookies of the API client, for the web view's requests to the portal. */
    fun cookies(): List<Cookie> =
        apiClient.okHttpClient.cookieJar.loadForRequest("https://portal.example/g3/m02/".toHttpUrlOrNull()!!)
}
