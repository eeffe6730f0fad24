package jp.co.pelvalia.t21.android.ui.fragment.articledetailpdf

import android.app.Application
import androidx.lifecycle.MutableLiveData
import jp.co.pelvalia.t21.android.ui.base.BaseViewModel

/**
 * View model of the PDF viewer.
 */
class ArticleDetailPdfViewModel(application: Application) : BaseViewModel(application) {
    /** Whether the price notice above the PDF is shown. */
    val pdfPriceVisible = MutableLiveData<Boolean>()
}
