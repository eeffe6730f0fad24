package jp.co.pelvalia.t21.android.ui.fragment.articledetailpdf

import android.app.Application
import androidx.lifecycle.MutableLiveData
import jp.co.pelvalia.t21.android.api.MediaApi
import jp.co.pelvalia.t21.android.ui.base.BaseViewModel
import jp.co.pelvalia.t21.android.util.CacheFileHelper.writeBodyToFile
import jp.co.pelvalia.t21.android.util.switchThread
import org.kodein.di.generic.instance
import java.io.File

/**
 * View model of the PDF viewer.
 */
class ArticleDetailPdfViewModel(application: Application) : BaseViewModel(application) {
    /** Whether the price notice above the PDF is shown. */
    val pdfPriceVisible = MutableLiveData<Boolean>()

    /** The downloaded PDF, set once it is written to its cache file. */
    val pdfFile = MutableLiveData<File>()

    private val mediaApi: MediaApi by instance()

    /** Downloads the PDF [keyPdf] through [pdfApi] into [file]. */
    fun downloadPdf(file: File, pdfApi: String, transitionId: String?, keyPdf: String?) {
        mediaApi.getPdf(pdfApi, keyPdf, transitionId)
            .flatMap { it.writeBodyToFile(file) }
            .switchThread()
            .autoProgressDialog()
            .catchApiError()
            .doOnSuccess { pdfFile.value = it }
            .bindLife()
    }
}
