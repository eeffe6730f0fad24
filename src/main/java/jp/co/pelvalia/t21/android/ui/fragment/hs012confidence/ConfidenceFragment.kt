/*
 * Shows the confidence list on the shared news screen, with a price check before it loads. The
 * view model posts showTitlePriceDialogEvent carrying the price, total count and a silent flag.
 * The fragment shows the price dialog, and on confirmation asks the view model to load the list
 * without the price step.
 */
package jp.co.pelvalia.t21.android.ui.fragment.hs012confidence

import androidx.recyclerview.widget.RecyclerView
import jp.co.pelvalia.t21.android.R
import jp.co.pelvalia.t21.android.databinding.CommonNewsBinding2
import jp.co.pelvalia.t21.android.manager.sharedpref.SharedPrefModel
import jp.co.pelvalia.t21.android.model.NewsTabModel
import jp.co.pelvalia.t21.android.model.api.DetailResultItemModel
import jp.co.pelvalia.t21.android.ui.fragment.commonnews.CommonNewsFragment
import jp.co.pelvalia.t21.android.ui.view.CheckPriceDialog

/**
 * 信用情報の一覧 (CONFIDENCE): the headline prices are confirmed before the list loads.
 */
class ConfidenceFragment(data: NewsTabModel? = null) :
    CommonNewsFragment<CommonNewsBinding2, Hs012ConfidenceViewModel, DetailResultItemModel>(
        data, Hs012ConfidenceViewModel::class.java, R.layout.fragment_common_news
    ) {

    override fun createAdapter(items: List<DetailResultItemModel>): RecyclerView.Adapter<*> = createDetailNewsAdapter(items)

    override fun initView() {
        super.initView()
        // The price of the headlines, then the list once the user goes on.
        observeNonNull(viewModel.showTitlePriceDialogEvent) { event ->
            event.handleContent { (price, totalCount, silent) ->
                CheckPriceDialog.showTitlePriceDialog(
                    requireContext(), price, totalCount, false,
                    SharedPrefModel.getUserModel().showPriceContent(), 0,
                    { notAgain ->
                        if (notAgain) {
                            // Ticking "not again" clears both stored flags, so later checks read
                            // them as false.
                            SharedPrefModel.setUserModel {
                                confirmDialogDisplay = false
                                priceContentDisplay = false
                            }
                        }
                        // The list loads whether or not the box was ticked; silent is passed
                        // negated, so a silent request passes false.
                        viewModel.loadConfidenceWithoutPrice(!silent)
                    }, null
                )
            }
        }
    }
}
