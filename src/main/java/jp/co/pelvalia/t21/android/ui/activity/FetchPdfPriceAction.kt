/*
 * Requests the PDF price total for one company code through MainViewModel and publishes it as a
 * PdfPriceResult on pdfPriceEvent. The ATCCommonAPI passed on invocation supplies the endpoint
 * through pdfPriceApi. The constructor's id, name and code flow into the result, with id emitted
 * as apiKey.
 */
package jp.co.pelvalia.t21.android.ui.activity

import io.reactivex.functions.Consumer
import jp.co.pelvalia.t21.android.manager.api.util.ATCCommonAPI
import jp.co.pelvalia.t21.android.model.api.ShowPdfPriceModel

class FetchPdfPriceAction(
    private val viewModel: MainViewModel,
    private val code: String,
    private val id: String,
    private val name: String,
) : (ATCCommonAPI) -> Unit {
    override fun invoke(apiType: ATCCommonAPI): Unit = fetchPdfPrice(apiType)

    fun fetchPdfPrice(apiType: ATCCommonAPI) {
        with(viewModel) {
            // The code is sent as a plain string rather than a list, unlike the detail price
            // request, and null fills the last argument.
            val request =
                wrapRequest(
                    atcCommonService
                        .getShowPdfPrice(
                            apiType.pdfPriceApi,
                            code,
                            null,
                        ),
                ).doOnSuccess(PdfPriceConsumer(apiType))
            // The chain is cold and does nothing until subscribed, and it is passed to bindLife
            // here.
            bindLife(request)
        }
    }

    inner class PdfPriceConsumer(
        private val apiType: ATCCommonAPI,
    ) : Consumer<ShowPdfPriceModel> {
        override fun accept(t: ShowPdfPriceModel) {
            // Both pdfPriceSum and mediaName are null when fare is null. mediaName is also null
            // when the result list is null or empty.
            viewModel.pdfPriceEvent.emit(
                MainViewModel.PdfPriceResult(
                    apiKey = id,
                    apiType = apiType,
                    pdfPriceSum = t.fare?.pdfPriceSum,
                    medStr = name,
                    companyCode = code,
                    mediaName = t.fare?.result?.firstOrNull()?.mediaName,
                ),
            )
        }
    }
}
