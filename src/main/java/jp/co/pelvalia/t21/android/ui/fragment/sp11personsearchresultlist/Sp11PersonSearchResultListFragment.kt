/*
 * Shows a paged list of person search results, filling the toolbar title, the list and its loading
 * footer from the view model's observables. Search parameters come from the hosting activity's
 * intent. Refreshing and opening a row either act at once or go through a price confirmation
 * dialog first, depending on two flags on the stored user model. Opening a row marks it read,
 * updates that row in the adapter and starts the detail screen for that entry.
 */
package jp.co.pelvalia.t21.android.ui.fragment.sp11personsearchresultlist

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import jp.co.pelvalia.t21.android.R
import jp.co.pelvalia.t21.android.update.http.MoshiProvider
import jp.co.pelvalia.t21.android.databinding.ItemPersonSearchResultListBinding
import jp.co.pelvalia.t21.android.databinding.ItemSearchConditionCompressBinding
import jp.co.pelvalia.t21.android.databinding.RefreshListBinding
import jp.co.pelvalia.t21.android.manager.sharedpref.SharedPrefModel
import jp.co.pelvalia.t21.android.model.api.JinjiSearchTitleListModel
import jp.co.pelvalia.t21.android.model.api.ShowDetailPriceModel
import jp.co.pelvalia.t21.android.ui.activity.ContentActivity
import jp.co.pelvalia.t21.android.ui.base.BaseFragment
import jp.co.pelvalia.t21.android.ui.fragment.sp21personsearchresultdetail.Sp21PersonSearchResultDetailFragment
import jp.co.pelvalia.t21.android.ui.view.CheckPriceDialog
import jp.co.pelvalia.t21.android.ui.view.DetailPriceAdapter
import jp.co.pelvalia.t21.android.util.AnalyticsEvents
import jp.co.pelvalia.t21.android.util.JsonConverter

class Sp11PersonSearchResultListFragment :
    BaseFragment<RefreshListBinding, Sp11PersonSearchResultListViewModel>(
        Sp11PersonSearchResultListViewModel::class.java,
        R.layout.fragment_sp11_personsearch_resultlist
    ) {

    /**
     * Nothing happens if the activity or its intent is null. A missing search-condition extra
     * becomes an empty map. The count fetch is started only after the transition id, pnaver and
     * condition have been stored on the view model.
     */
    override fun initData() {
        activity?.intent?.let {
            viewModel.transitionIdObserve.value = it.getStringExtra("personnel_transitionId")
            viewModel.pnaverObserve.value = it.getStringExtra("personnelpnaver")
            val searchCondition = it.getStringExtra("personnel_search_condition")
            val moshi = MoshiProvider.moshi
            viewModel.setSearchCondition(
                searchCondition?.let { json ->
                    JsonConverter.fromJson(json, Map::class.java, moshi)
                } ?: emptyMap()
            )
            viewModel.onRefreshGetCount()
        }
    }

    override fun initView() {
        with(viewModel) {
            // The toolbar title is the formatted result-list title string with the latest count
            // put into it.
            observeNonNull(countObserve) { count ->
                binding.toolbarTitle.text = getString(
                    R.string.personnel_search_result_list_title,
                    count
                )
            }

            val adapter = PersonSearchResultAdapter(
                onBindHeader = this@Sp11PersonSearchResultListFragment::onBindHeader,
                onBindContent = this@Sp11PersonSearchResultListFragment::onBindContent
            )
            binding.rvSearchResult.adapter = adapter
            // The footer is removed once the loaded rows match the total count. For example, with
            // a count of 40 and 40 rows the footer goes away. While the count is still null the
            // comparison is false, so the footer stays.
            observeNonNull(resultListObserve) { data ->
                adapter.setResults(data)
                if (data.size == countObserve.value) {
                    (binding.rvSearchResult.adapter as? PersonSearchResultAdapter)?.removeFooter()
                }
            }
            // The adapter's footer follows the loading flag, so it can show progress while a page
            // is being fetched.
            observeNonNull(isLoadingObserve) {
                (binding.rvSearchResult.adapter as PersonSearchResultAdapter).notifyFooterChanged(it)
            }
            observeNonNull(isSwipeRefreshing) {
                binding.swipeRefreshLayout.isRefreshing = it
            }

            // The direct refresh happens only when price content is off and confirmDialogDisplay
            // is exactly false. A null confirm flag falls through to onRefreshGetBuy, as does any
            // case where price content is shown.
            binding.swipeRefreshLayout.setOnRefreshListener {
                if (!SharedPrefModel.getUserModel().showPriceContent() &&
                    SharedPrefModel.getUserModel().confirmDialogDisplay == false
                ) {
                    viewModel.onRefresh(isDialog = false)
                } else {
                    viewModel.onRefreshGetBuy()
                }
            }

            // Each non-null search count starts a title price lookup, and its result is turned
            // into rows for the price dialog.
            observeNonNull(searchCountObserve) { jinjiSearchCount ->
                getTitlePricePopup(jinjiSearchCount) { result ->
                    // Only entries with a non-zero unit price are listed in the dialog
                    val resultPersonOver = result?.person?.result
                        ?.filter { !it.unitPrice.isNullOrEmpty() && it.unitPrice != "0" }
                        .orEmpty()
                        .let { entries ->
                            val resultEntryModel = SharedPrefModel.getUserModel()
                                .jinjiSearchInitSettingModel
                                ?.person
                                ?.mediaGrp
                                ?.firstOrNull()?.media.orEmpty()
                            // Each priced entry gets its media name from the first media group in
                            // the saved search settings, left blank when no media code matches.
                            // The total is count times unit price, so a count of 3 at "120" gives
                            // "360".
                            entries.map {
                                val media = resultEntryModel.find { entryModel ->
                                    entryModel.mediaCode == it.mediaCode
                                }
                                DetailPriceAdapter.DetailPrice(
                                    mediaName = media?.mediaName.orEmpty(),
                                    unitPrice = it.unitPrice,
                                    count = it.count.toString(),
                                    totalPrice = (it.count * (
                                        it.unitPrice?.toInt()
                                            ?: 0
                                        )
                                        ).toString()
                                )
                            }
                        }

                    /** モーダル表示.  */
                    context?.run {
                        // The total shown comes from the person total count, or 0 when it is
                        // absent. Confirming always ends in a refresh without the dialog, whether
                        // or not the checkbox was ticked.
                        CheckPriceDialog.showPriceItemsDialog(
                            context = this,
                            showDetail = SharedPrefModel.getUserModel().showPriceContent(),
                            totalCount = jinjiSearchCount.person?.totalCnt ?: 0,
                            items = resultPersonOver,
                            onPositive = { isNotShow ->
                                if (isNotShow) {
                                    // Ticking "don't show again" clears both price flags. Later
                                    // refreshes and row taps then skip the dialog.
                                    SharedPrefModel.setUserModel(modify = ClearConfirmAndPriceFlags)
                                }
                                viewModel.onRefresh(isDialog = false)
                            }
                        )
                    }
                }
            }
        }

        initRecycle()
    }

    override fun sendFirebaseScreen() {
        // Logs the screen view under the sp11 screen name.
        AnalyticsEvents.sendFirebaseEvent("screen_sp11")
    }

    /**
     * The compress argument is ignored. The header's binding flags are both set to false, and the
     * clipping view shows the condition text built by the view model.
     */
    private fun onBindHeader(
        binding: ItemSearchConditionCompressBinding,
        @Suppress("UNUSED_PARAMETER") compress: Any
    ) {
        binding.apply {
            setVisible(false)
            setDisabled(false)
            clippingView.setContent(viewModel.getSearchConditionContent())
        }
    }

    /**
     * Binds one result row. The click rule is the same as for swipe refresh: the detail opens
     * directly only when both flags allow it, and otherwise the price detail dialog comes first.
     */
    private fun onBindContent(
        binding: ItemPersonSearchResultListBinding,
        entry: JinjiSearchTitleListModel.PersonModel.ResultEntryModel
    ) = with(binding) {
        resultEntry = entry
        root.setOnClickListener {
            if (SharedPrefModel.getUserModel().confirmDialogDisplay == false &&
                !SharedPrefModel.getUserModel().showPriceContent()
            ) {
                context?.run {
                    readAction(this, entry)
                }
            } else {
                showDetailPrice(entry)
            }
        }
        // A row counts as read when its keyBody appears in hasReadObserve. If that list is null,
        // the row counts as unread. Read state turns the name and company texts on, and unread
        // state turns them off.
        val isRead = viewModel.hasReadObserve.value?.any { it.keyBody == entry.keyBody } == true
        nameText.isEnabled = isRead
        companyNameText.isEnabled = isRead

        val separator = when {
            entry.cpnam.isNullOrEmpty() -> ""
            entry.post.isNullOrEmpty() -> ""
            else -> "　"
        }
        companyNameText.text = "${entry.cpnam.orEmpty()}$separator${entry.post.orEmpty()}"
    }

    /**
     * The fare is looked up by keyBodyFare rather than keyBody. The dialog shows the fare's result
     * and bodyPriceSum, with the entry's name as the headline. Confirming always goes on to
     * readAction.
     */
    private fun showDetailPrice(model: JinjiSearchTitleListModel.PersonModel.ResultEntryModel) {
        bindLife(
            viewModel.getPriceDetail(model.keyBodyFare).doOnSuccess { fare ->
                context?.run {
                    CheckPriceDialog.showDetailPriceDialog(
                        context = this,
                        showHeadingPrice = SharedPrefModel.getUserModel().showPriceContent(),
                        headline = model.name.orEmpty(),
                        model = ShowDetailPriceModel(
                            fare = ShowDetailPriceModel.FareModel(
                                result = fare?.result,
                                bodyPriceSum = fare?.bodyPriceSum
                            )
                        ),
                        onPositive = { isNotShow ->
                            if (isNotShow) {
                                SharedPrefModel.setUserModel(modify = ClearPriceAndConfirmFlags)
                            }
                            readAction(this, model)
                        }
                    )
                }
            }
        )
    }

    /**
     * The read mark is sent first, and the adapter is notified for that key only from the view
     * model's callback. If the adapter isn't a PersonSearchResultAdapter, the notify is skipped.
     * The detail activity then starts with a new detail fragment built from the current transition
     * id and the entry's keyBody.
     */
    private fun readAction(
        context: Context,
        model: JinjiSearchTitleListModel.PersonModel.ResultEntryModel
    ) {
        val adapter = binding.rvSearchResult.adapter as? PersonSearchResultAdapter
        viewModel.setReadTitleMarkAction(model.keyBody) {
            adapter?.notifyKeyChanged(model.keyBody)
        }
        startActivity(
            ContentActivity.getIntent(
                context = context,
                screen = ContentActivity.ContentActivityScreen.PersonnelDetail,
                optionParams = null,
                ft = Sp21PersonSearchResultDetailFragment().also { it.arguments = Sp21PersonSearchResultDetailFragment.argsFactory(
                    viewModel.transitionIdObserve.value,
                    model.keyBody
                ) }
            )
        )
    }

    /**
     * Adds infinite scrolling to the result list.
     */
    private fun initRecycle() = with(binding.rvSearchResult) {
        addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(
                    recyclerView: RecyclerView,
                    dx: Int,
                    dy: Int
                ) {
                    // The list is treated as at its bottom when it can no longer scroll down. The
                    // next page loads only when the loading flag is exactly false and the adapter
                    // reports hasMore. Because every scroll event at the bottom lands here, the
                    // loading check is what stops repeated callbacks from each calling
                    // loadNextPage while a load is in progress.
                    if (!recyclerView.canScrollVertically(1) &&
                        viewModel.isLoadingObserve.value == false
                    ) {
                        val adapter = binding.rvSearchResult.adapter as? PersonSearchResultAdapter
                        if (adapter != null && adapter.hasMore) {
                            viewModel.loadNextPage()
                        }
                    }
                }
            }
        )
    }
}
