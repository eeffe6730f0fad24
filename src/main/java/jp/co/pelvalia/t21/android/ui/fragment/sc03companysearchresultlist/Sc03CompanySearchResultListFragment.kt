/*
 * Shows a paged list of company search results and opens the detail screen for a tapped entry.
 * Search parameters arrive as intent extras built by createIntent. initData copies them into the
 * view model and starts the first load. initView then binds the view model's LiveData to the swipe
 * spinner and to a lazily created adapter. Tapping an entry and pulling to refresh can each first
 * show a price confirmation dialog, and only its positive button continues. Ticking the dialog's
 * checkbox clears the stored price and confirm display flags. Scrolling to the bottom asks the
 * view model for the next page.
 */
package jp.co.pelvalia.t21.android.ui.fragment.sc03companysearchresultlist

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import jp.co.pelvalia.t21.android.R
import jp.co.pelvalia.t21.android.update.http.MoshiProvider
import jp.co.pelvalia.t21.android.databinding.CompanySearchResultListBaseBinding
import jp.co.pelvalia.t21.android.manager.sharedpref.SharedPrefModel
import jp.co.pelvalia.t21.android.model.api.ShowDetailPriceModel
import jp.co.pelvalia.t21.android.ui.activity.ContentActivity
import jp.co.pelvalia.t21.android.ui.base.BaseFragment
import jp.co.pelvalia.t21.android.ui.fragment.sc04companysearchresultdetail.Sc04CompanySearchResultDetailFragment
import jp.co.pelvalia.t21.android.ui.view.CheckPriceDialog
import jp.co.pelvalia.t21.android.ui.view.shouldShowConfirmDialog
import jp.co.pelvalia.t21.android.util.AnalyticsEvents
import jp.co.pelvalia.t21.android.util.JsonConverter

class Sc03CompanySearchResultListFragment :
    BaseFragment<
        CompanySearchResultListBaseBinding,
        Sc03CompanySearchResultListViewModel,
        >(Sc03CompanySearchResultListViewModel::class.java, R.layout.fragment_sc03_companysearch_resultlist) {

    /**
     * Inflated once in initView and handed to the adapter as its header when the adapter is first
     * created.
     */
    private lateinit var headerView: View

    override fun initData() {
        // The keys read here are the same strings as the companion constants written by
        // createIntent. A missing extras bundle skips all of them and leaves the view model values
        // untouched.
        activity?.intent?.extras?.apply {
            viewModel.transitionId.value = getString("transitionId")
            viewModel.fastTransitionId.value = getString("fastTransitionId")
            viewModel.sort.value = getString("sort")
            viewModel.mediaNum.value = getInt("mediaCnt")
            // The extra is an ArrayList, so it is copied to a read-only List. A missing key stores
            // null.
            viewModel.mediaId.value = getStringArrayList("mediaId")?.toList()
            viewModel.pNaver.value = getString("pnaver")
        }
        // Runs only after the values above are stored, so they are already in place when the first
        // load starts.
        viewModel.refresh()
    }

    override fun initView() {
        // Inflated with no parent, so the layout gets no parent layout params here.
        headerView = LayoutInflater.from(context).inflate(R.layout.layout_company_search_result_list_header, null, false)

        observeNonNull(viewModel.isRefreshing) { isRefreshing ->
            binding.swipeRefreshLayout.isRefreshing = isRefreshing
        }

        // Forwards the flag to the adapter as onLoadMore. Before the first non-empty list has
        // created the adapter, the value is not applied.
        observeNonNull(viewModel.isLoadingMore) { isLoadMore ->
            if (binding.rvCompanySearchResultList.adapter != null) {
                (binding.rvCompanySearchResultList.adapter as CompanySearchResultAdapter).onLoadMore = isLoadMore
            }
        }

        observeNonNull(viewModel.resultList) { list ->
            if (list.isEmpty()) {
                // An empty list is ignored, so the adapter is created only by the first non-empty
                // list.
                return@observeNonNull
            }
            if (binding.rvCompanySearchResultList.adapter == null) {
                // The click callback gets the keyword, article id and both entry models. Every
                // value passed to the next screen comes from the first media summary, and a null
                // summary list passes nulls.
                binding.rvCompanySearchResultList.adapter = CompanySearchResultAdapter(
                        context = requireContext(),
                        items = viewModel.resultList.value ?: emptyList(),
                        hasReadTable = viewModel.hasReadTable,
                        onChildItemClick = { keyword, articleId, entryModel, tCodeEntryModel ->
                            val jumpToNextPage = {
                                viewModel.markAsRead(articleId) {
                                    (binding.rvCompanySearchResultList.adapter as CompanySearchResultAdapter).refreshEntry(entryModel)
                                }
                                context?.let {
                                    // markAsRead is started before the activity launch. Its
                                    // callback redraws the tapped entry through refreshEntry.
                                    it.startActivity(
                                        Sc04CompanySearchResultDetailFragment.createIntent(
                                            context = it,
                                            transitionId = viewModel.transitionId.value,
                                            keyBody = tCodeEntryModel.mediaSummaryList?.get(0)?.keyBody,
                                            keyBodyFare = tCodeEntryModel.mediaSummaryList?.get(0)?.keyBodyFare,
                                            mediaName = tCodeEntryModel.mediaName,
                                            mediaCode = tCodeEntryModel.mediaCode,
                                            cpnam = keyword,
                                            reportDate = tCodeEntryModel.reportDate,
                                            keyPdf = tCodeEntryModel.mediaSummaryList?.get(0)?.pdf?.keyPdf
                                        )
                                    )
                                }
                            }

                            if (shouldShowConfirmDialog()) {
                                // Loads the price for the tapped entry first, and the dialog is
                                // shown inside the result callback. The dialog branch depends on
                                // the code filter match for the media code and the first summary's
                                // fare key.
                                viewModel.loadDetailPrice(
                                        mediaCode = tCodeEntryModel.mediaCode,
                                        keyBodyFare = tCodeEntryModel.mediaSummaryList?.get(0)?.keyBodyFare,
                                        keyPdfFare = tCodeEntryModel.mediaSummaryList?.get(0)?.pdf?.keyPdfFare,
                                ) { detailPriceModel ->
                                    val afterPriceContent: (Boolean) -> Unit = { isChecked ->
                                        SharedPrefModel.setUserModel {
                                            // Only a ticked checkbox changes the stored user
                                            // model. Either way, jumpToNextPage runs after the
                                            // positive button.
                                            if (isChecked) {
                                                priceContentDisplay = false
                                                confirmDialogDisplay = false
                                            }
                                        }
                                        jumpToNextPage()
                                    }
                                    // A non-matching entry gets the detail price dialog built from
                                    // the fare result and body price sum. A matching entry gets
                                    // the PDF price dialog instead.
                                    if (!CompanyCodeFilter.matchesCodeFilter(tCodeEntryModel.mediaCode, tCodeEntryModel.mediaSummaryList?.get(0)?.keyBodyFare)) {
                                        CheckPriceDialog.showDetailPriceDialog(
                                                context = requireContext(),
                                                showHeadingPrice = SharedPrefModel.getUserModel().showPriceContent(),
                                                headline = keyword ?: "",
                                                model = ShowDetailPriceModel(
                                                    fare = ShowDetailPriceModel.FareModel(
                                                        detailPriceModel?.fare?.result,
                                                        detailPriceModel?.fare?.bodyPriceSum
                                                    )
                                                ),
                                                onPositive = afterPriceContent,
                                        )
                                    } else {
                                        // The PDF dialog's price is the bodyPrice of the first
                                        // breakdown of the first fare result. Any null along that
                                        // chain gives an empty string.
                                        CheckPriceDialog.showPdfPriceDialog(
                                                context = requireContext(),
                                                isPdfDetailDisplay = SharedPrefModel.getUserModel().confirmDialogDisplay,
                                                showDetail = SharedPrefModel.getUserModel().showPriceContent(),
                                                totalCount = keyword ?: "",
                                                price = detailPriceModel?.fare?.result?.get(0)?.breakdown?.get(0)?.bodyPrice ?: "",
                                                onPositive = afterPriceContent
                                        )
                                    }
                                }
                            } else {
                                // When no confirmation is required, navigation happens at once
                                // with no price request.
                                jumpToNextPage()
                            }
                        },
                ).apply {
                    // The header map is the chosenItem JSON that createIntent serialized with
                    // Moshi, parsed back with the same Moshi instance. A missing extra gives an
                    // empty map.
                    setHeader(headerView, (activity?.intent?.extras?.getString("chosenItem")?.let {
                        JsonConverter.fromJson(it, Map::class.java, MoshiProvider.moshi) as Map<String, String>?
                    } ?: emptyMap()))
                }
            } else {
                (binding.rvCompanySearchResultList.adapter as CompanySearchResultAdapter).apply {
                    // Later lists replace the adapter's items and trigger a full redraw instead of
                    // a diff.
                    items = list
                    notifyDataSetChanged()
                }
            }
        }

        // A pull either reloads at once or asks for price confirmation first, through
        // loadTitlePrice and the company price dialog.
        binding.swipeRefreshLayout.setOnRefreshListener {
            if (shouldShowConfirmDialog()) {
                // The lambda receives the loaded title price model, which is passed to the dialog
                // as companyModel.
                viewModel.loadTitlePrice {
                    CheckPriceDialog.showCompanyPriceDialog(
                            context = requireContext(),
                            showDetail = SharedPrefModel.getUserModel().showPriceContent(),
                            totalCount = viewModel.mediaNum.value ?: 0,
                            model = SharedPrefModel.getUserModel().companySearchConditionModel,
                            companyModel = it,
                            onPositive = { isChecked ->
                                SharedPrefModel.setUserModel {
                                    // Same preference rule as the entry dialog. Only a ticked
                                    // checkbox clears both display flags before refresh runs.
                                    if (isChecked) {
                                        priceContentDisplay = false
                                        confirmDialogDisplay = false
                                    }
                                }
                                viewModel.refresh()
                            },
                            onCancel = {
                                viewModel.isRefreshing.postValue(false)
                            }
                    )
                }
            } else {
                // Without a required confirmation, the pull simply reloads.
                viewModel.refresh()
            }
        }

        // Load the next page once the list can no longer scroll down
        binding.rvCompanySearchResultList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // canScrollVertically(1) checks the downward direction. loadMore runs only while
            // isLoadingMore is exactly false, so a null value also blocks it.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (!recyclerView.canScrollVertically(1) &&
                        viewModel.isLoadingMore.value == false &&
                        !viewModel.hasMorePages()
                ) {
                    viewModel.loadMore()
                }
            }
        })
    }

    /**
     * Extra keys shared by createIntent and the screen that reads them.
     */
    companion object {
        private const val DATA_TRANSITION_ID_PARAMETER = "transitionId"
        private const val DATA_FAST_TRANSITION_ID_PARAMETER = "fastTransitionId"
        private const val DATA_SORT_PARAMETER = "sort"
        private const val DATA_PNAVER_PARAMETER = "pnaver"
        private const val DATA_MEDIA_CODE_PARAMETER = "mediaId"
        /**
         * Holds the JSON form of the chosenItem map, which is read back as the list header.
         */
        private const val DATA_SEARCH_KEYWORD_PARAMETER = "chosenItem"
        private const val DATA_MEDIA_SEARCH_COUNT_PARAMETER = "mediaCnt"
        private const val DATA_KEYWORD_PARAMETER = "keyword"
        /**
         * Stores the isAreaLimited Int under this key.
         */
        private const val DATA_IS_AREA_LIMITED = "conditionFlag"
        private const val DATA_INPUT_SEARCH_KEYWORD_PARAMETER = "priceListString"

        /**
         * Builds an intent for ContentActivity's ScCompanySearch screen and attaches every
         * argument as an extra. chosenItem is stored as a JSON string, and the other values are
         * stored directly.
         */
        fun createIntent(
                context: Context,
                transitionId: String,
                fastTransitionId: String,
                sort: String,
                pnaver: String,
                chosenItem: Map<String, String>,
                selectedMediaId: List<String>,
                mediaCount: Int,
                keyWord: String,
                isAreaLimited: Int,
                priceListString: String,
        ): Intent =
                ContentActivity.createIntent(context, ContentActivity.ContentActivityScreen.ScCompanySearch).putExtras(
                        bundleOf(
                            DATA_TRANSITION_ID_PARAMETER to transitionId,
                            DATA_FAST_TRANSITION_ID_PARAMETER to fastTransitionId,
                            DATA_SORT_PARAMETER to sort,
                            DATA_PNAVER_PARAMETER to pnaver,
                            DATA_SEARCH_KEYWORD_PARAMETER to JsonConverter.toJson(chosenItem, Map::class.java, MoshiProvider.moshi),
                            DATA_MEDIA_CODE_PARAMETER to selectedMediaId,
                            DATA_MEDIA_SEARCH_COUNT_PARAMETER to mediaCount,
                            DATA_KEYWORD_PARAMETER to keyWord,
                            DATA_IS_AREA_LIMITED to isAreaLimited,
                            DATA_INPUT_SEARCH_KEYWORD_PARAMETER to priceListString,
                        ),
                )
    }

    /**
     * Reports the screen view to Firebase under the fixed event name.
     */
    override fun sendFirebaseScreen() {
        AnalyticsEvents.sendFirebaseEvent("screen_sc11")
    }
}
