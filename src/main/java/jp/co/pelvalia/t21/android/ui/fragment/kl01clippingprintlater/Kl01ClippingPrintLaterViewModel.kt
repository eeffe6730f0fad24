package jp.co.pelvalia.t21.android.ui.fragment.kl01clippingprintlater

import android.app.Application
import io.reactivex.Single
import jp.co.pelvalia.t21.android.manager.api.CRPLService
import jp.co.pelvalia.t21.android.model.api.LaterPrintResultModel.LaterPrintModel
import jp.co.pelvalia.t21.android.ui.fragment.commonnews.CommonNewsViewModel
import org.kodein.di.generic.instance

class Kl01ClippingPrintLaterViewModel(application: Application) : CommonNewsViewModel<LaterPrintModel.LaterPrintEntryModel>(application) {

    private val crplService: CRPLService by instance()

    private fun fetchLaterPrints(): Single<List<LaterPrintModel.LaterPrintEntryModel>> =
        crplService.getLaterPrintList().map { it.company?.result.orEmpty() }

    private fun getEntryAt(index: Int): LaterPrintModel.LaterPrintEntryModel? =
        newsList.value?.get(index)

    override fun getMediaNameAt(index: Int): String =
        getEntryAt(index)?.mediaName.orEmpty()

    override fun getCpnamAt(index: Int): String =
        getEntryAt(index)?.cpnam.orEmpty()

    override fun getSubtitleAt(index: Int): String = ""

    override fun getKeyBodyAt(index: Int): String =
        getEntryAt(index)?.keyBody.orEmpty()

    override fun indexOfKeyBody(keyBody: String): Int? =
        newsList.value?.indexOfFirst { it.keyBody == keyBody }

    override fun loadEntries(showProgressBar: Boolean) {
        request(fetchLaterPrints(), showProgressBar) { list ->
            newsList.value?.clear()
            newsList.value?.addAll(list)
            // Re-emit the same list so that observers refresh
            newsList.n(newsList.value)
        }
    }

    override fun canDeleteItems(pos: Array<Int?>): Boolean = false

    override fun onReload() {}
}
