/*
 * Shows the print-later list on the shared news screen, and reuses the common layout's views as a
 * mini guide. Whether the guide shows is shared with the activity, and once the guide is turned
 * off for good, that choice is saved in the user preferences.
 */
package jp.co.pelvalia.t21.android.ui.fragment.kl01clippingprintlater

import androidx.recyclerview.widget.RecyclerView
import jp.co.pelvalia.t21.android.R
import jp.co.pelvalia.t21.android.util.AnalyticsEvents
import jp.co.pelvalia.t21.android.databinding.CommonNewsBinding2
import jp.co.pelvalia.t21.android.manager.sharedpref.SharedPrefModel
import jp.co.pelvalia.t21.android.model.api.LaterPrintResultModel.LaterPrintModel.LaterPrintEntryModel
import jp.co.pelvalia.t21.android.ui.fragment.commonnews.CommonNewsFragment
import jp.co.pelvalia.t21.android.ui.fragment.hf01home.newslist.HomeNewsAdapter

class ClippingPrintLaterFragment : CommonNewsFragment<CommonNewsBinding2, Kl01ClippingPrintLaterViewModel, LaterPrintEntryModel>(
    Kl01ClippingPrintLaterViewModel::class.java
) {

    /**
     * The `!!` needs `totalCountLiveData` to hold a value, which `loadConfidence` sets on each
     * successful fetch. Subtitle, character count and PDF stay empty, and with no click handler or
     * footer the rows only display.
     */
    override fun createAdapter(items: List<LaterPrintEntryModel>): RecyclerView.Adapter<*> =
        HomeNewsAdapter(items,
            viewModel.totalCountLiveData.value!!,
            viewModel.hasReadList.value,
            acViewModel.selectionState,
            { it.cpnam },
            { it.mediaName },
            subtitleGetter = { "" },
            charCountGetter = { null },
            printDateGetter = { it.printDate },
            pdfGetter = { null },
            keyBodyGetter = { it.keyBody },
            iconTitleGetter = null,
            onItemClick = null,
            footerType = HomeNewsAdapter.FooterType.None)

    override fun initView() {
        super.initView()
        // `countView` carries the empty-list text, while `errorView` and `dateView` hold the mini
        // guide's title and body.
        binding.countView.setText(R.string.later_registered_list_empty)
        binding.errorView.setText(R.string.mini_guide_print_later_title);
        binding.dateView.setText(R.string.mini_guide_print_later_content);
        // Starts from the activity-level flag, so a guide closed elsewhere in the activity stays
        // hidden here, and stays off once 今後表示しない was tapped here.
        viewModel.miniGuideVisible.value = acViewModel.showMiniGuide.value == true && SharedPrefModel.getUserModel().miniGuideClippingPrintEnabled
        // Tapping `titleView` hides the guide for this activity only and leaves the saved
        // preference as it is.
        binding.titleView.setOnClickListener {
            viewModel.miniGuideVisible.value = false
            acViewModel.showMiniGuide.value = false
        }
        // `emptyView` also clears `miniGuideClippingPrintEnabled`, so the initial check above
        // stays false in later sessions.
        binding.emptyView.setOnClickListener {
            viewModel.miniGuideVisible.value = false
            acViewModel.showMiniGuide.value = false
            SharedPrefModel.setUserModel { miniGuideClippingPrintEnabled = false }
        }
    }

    override fun sendFirebaseScreen() {
        AnalyticsEvents.sendFirebaseEvent("screen_kp01")
    }
}
