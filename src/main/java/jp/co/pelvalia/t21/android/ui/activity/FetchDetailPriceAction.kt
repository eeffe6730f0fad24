/*
 * Requests the detail price for one company code through MainViewModel and publishes it as a
 * DetailPriceResult on detailPriceEvent. Calling the object with an ATCCommonAPI selects the
 * endpoint through its detailPriceApi. The constructor's code, id and name are not sent with the
 * request, apart from code; they are copied into the emitted result, and id becomes its apiKey.
 */
package jp.co.pelvalia.t21.android.ui.activity

import io.reactivex.functions.Consumer
import jp.co.pelvalia.t21.android.manager.api.util.ATCCommonAPI
import jp.co.pelvalia.t21.android.model.api.ShowDetailPriceModel

class FetchDetailPriceAction(
    private val viewModel: MainViewModel,
    private val code: String,
    private val id: String,
    private val name: String,
) : (ATCCommonAPI) -> Unit {
    override fun invoke(apiType: ATCCommonAPI): Unit = fetchDetailPrice(apiType)

    fun fetchDetailPrice(apiType: ATCCommonAPI) {
        with(viewModel) {
            // The single code is wrapped in a one-element list, and null is passed for both
            // trailing arguments.
            val request =
                wrapRequest(
                    atcCommonService
                        .getShowDetailPrice(
                            apiType.detailPriceApi,
                            listOf(code),
                            null,
                            null,
                        ),
                ).doOnSuccess(DetailPriceConsumer(apiType))
            // An Rx Single is cold, so the request is sent only once the chain is subscribed, and
            // the chain is handed to bindLife here.
            bindLife(request)
        }
    }

    /**
     * This is an inner class so that accept can read the outer viewModel, id, name and code.
     */
    inner class DetailPriceConsumer(
        private val apiType: ATCCommonAPI,
    ) : Consumer<ShowDetailPriceModel> {
        override fun accept(t: ShowDetailPriceModel) {
            // mediaName is taken from the first fare result. It is null when fare or its result
            // list is null or when that list is empty.
            viewModel.detailPriceEvent.emit(
                MainViewModel.DetailPriceResult(
                    apiKey = id,
                    apiType = apiType,
                    showDetailPriceModel = t,
                    medStr = name,
                    companyCode = code,
                    mediaName = t.fare?.result?.firstOrNull()?.mediaName,
                ),
            )
        }
    }
}
