/*
 * Shows one tab's list of today's news articles, taking the tab model from the fragment arguments
 * and the data from its view model. It works with the activity-scoped MainViewModel for selection
 * mode, paging, the bottom action bar and select-all or delete events. Each emission of today's
 * data rebuilds the adapter, the section-header decoration, the scroll indicator and the scroll
 * listener. Data first loads in lazyInitData. Later reloads come from tab keyword events, or from
 * resuming after the parent's child-tab name has changed; both of these paths wait until
 * lazyInitDataCompleted is true. Tapping an item either toggles its selection in multi-select mode
 * or opens the article detail screen.
 */
package jp.co.pelvalia.t21.android.ui.fragment.ht01hometodaynews

import timber.log.Timber

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import jp.co.pelvalia.t21.android.R
import jp.co.pelvalia.t21.android.databinding.TodayNewsBinding
import jp.co.pelvalia.t21.android.manager.sharedpref.SharedPrefModel
import jp.co.pelvalia.t21.android.model.NewsTabModel
import jp.co.pelvalia.t21.android.model.api.DetailResultItemModel
import jp.co.pelvalia.t21.android.ui.activity.MainViewModel
import jp.co.pelvalia.t21.android.ui.base.BaseFragment
import jp.co.pelvalia.t21.android.ui.fragment.hf01home.SectionHeaderDecoration
import jp.co.pelvalia.t21.android.ui.fragment.hf01home.list.configBackToTopButton
import jp.co.pelvalia.t21.android.ui.fragment.hf01home.newslist.TodayNewsAdapter
import jp.co.pelvalia.t21.android.ui.fragment.hf01home.newslist.PlaceholderAdapter
import jp.co.pelvalia.t21.android.ui.fragment.hf01homechildtab.Hf01HomeChildTabFragment
import jp.co.pelvalia.t21.android.ui.fragment.sa21articledetail.Sa21ArticleDetailFragment
import jp.co.pelvalia.t21.android.ui.view.CheckPriceDialog
import jp.co.pelvalia.t21.android.ui.view.NewsListAction
import jp.co.pelvalia.t21.android.ui.view.makeToast
import jp.co.pelvalia.t21.android.util.dpToPx

class Ht01HomeTodayNewsFragment() : BaseFragment<TodayNewsBinding, Ht01HomeTodayNewsViewModel>(
    Ht01HomeTodayNewsViewModel::class.java,
    R.layout.fragment_ht01_home_todaynews
) {

    /**
     * Activity-scoped, so this instance is shared with the activity and its other fragments. It is
     * lazy because requireActivity only works once the fragment is attached.
     */
    private val acViewModel: MainViewModel by lazy {
        ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
    }

    /**
     * The current listener is kept so the next data emission can remove it before adding a new
     * one. Otherwise listeners would pile up and each one would push its own percentage to the
     * indicator.
     */
    private var scrollListener: RecyclerView.OnScrollListener? = null

    /**
     * The tab goes into the arguments Bundle so it survives when the framework recreates the
     * fragment through the no-argument constructor.
     */
    constructor(data: NewsTabModel) : this() {
        arguments = Bundle().apply {
            putSerializable(ARG_KEY, data)
        }
    }

    override fun initData() {}

    override fun initView() {
        // The tab model is seeded only when the view model has none, so a view model that outlives
        // the view keeps its current tab.
        val newsTabModel = arguments?.getSerializable(ARG_KEY) as? NewsTabModel

        if (newsTabModel != null && viewModel.getTabModel().value == null) {
            viewModel.getTabModel().value = newsTabModel
        }

        // Marking the refresh as in progress first makes the observer below show the spinner right
        // away.
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.getInRefresh().value = true
            viewModel.refreshLatestData(false)
        }
        observeNonNull(viewModel.getInRefresh()) { inRefresh ->
            binding.swipeRefreshLayout.isRefreshing = inRefresh
        }
        // Updates read marks in place without rebuilding the list. Nothing happens while the
        // placeholder adapter is attached.
        observe(viewModel.getPastModel()) { pastModel ->
            (binding.todayNewsRecyclerView.adapter as? TodayNewsAdapter)?.updateHasRead(pastModel)
        }
        observe(viewModel.getTodayData()) { paperModel ->
            val recyclerView = binding.todayNewsRecyclerView
            // A null model, or one with a null or empty result, falls to the placeholder adapter
            // in the else branch.
            if (paperModel != null && !paperModel.result.isNullOrEmpty()) {
                // Indicator setup is deferred until the fragment is at least STARTED.
                lifecycleScope
                    .launchWhenStarted {
                        binding.indicator.setPaperModel(paperModel)
                        // スクロール指示
                        binding.indicator.setOnScrollToPosition {
                            (binding.todayNewsRecyclerView.layoutManager as?
                                    LinearLayoutManager)?.scrollToPositionWithOffset(it, 0)
                        }
                        // 先頭・末尾への移動を検知（バーの活動・不活動）
                        binding.indicator.setOnIndicatorChanged { isActive ->
                            acViewModel.pagingEnabled.value = !isActive
                            // Paging is turned off exactly while the indicator is active, and the
                            // bottom action bar follows the same flag.
                            acViewModel.showBottomActionBar(isActive)
                        }
                    }

                // Only index 0 is removed before adding the new decoration, so repeated emissions
                // do not stack section headers.
                if (recyclerView.itemDecorationCount > 0) {
                    recyclerView.removeItemDecorationAt(0)
                }
                recyclerView.addItemDecoration(
                    SectionHeaderDecoration(recyclerView.context,
                        paperModel.result)
                )
                // A fresh adapter is built for every emission. Its three callbacks are, in order:
                // an article handed to getCacheTodayArticleLogin, a tap on a position, and a
                // change in the selection.
                recyclerView.adapter = TodayNewsAdapter(
                    paperModel.result,
                    viewModel.getPastModel().value,
                    acViewModel.selectionState,
                    {
                        viewModel.getCacheTodayArticleLogin(it)
                    },
                    {
                        // In multi-select mode a tap only toggles the selection and never
                        // navigates.
                        if (viewModel.isMultiSelectMode()) {
                            viewModel.onSelect(it)
                        } else {
                            // 単品タップ
                            goToArticleDetail(it)
                        }
                    },
                    {
                        // The count is read back from the adapter after each selection change, so
                        // the activity always gets the adapter's own size.
                        val currentModel = acViewModel
                        // The count is 0 when the adapter is not a TodayNewsAdapter.
                        val selectedCount = (binding.todayNewsRecyclerView.adapter as? TodayNewsAdapter)?.selectedItems?.size ?: 0


                        currentModel.setSelectedCount(selectedCount)
                    }
                )
                scrollListener?.let { recyclerView.removeOnScrollListener(it) }
                scrollListener = object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        // Progress is the offset divided by the scrollable distance (range minus
                        // extent). For example, range 5000, extent 1000 and offset 2000 give a
                        // height of 4000 and a progress of 0.5.
                        val y = recyclerView.computeVerticalScrollOffset()
                        val height = (recyclerView.computeVerticalScrollRange() -
                                recyclerView.computeVerticalScrollExtent()).toFloat()
                        Timber.i("onScrolled:y:$y height:$height")
                        // Both sides are scaled by 10000, so the result is just y / height. When
                        // the content fits on screen the height is 0 and the progress stays 0
                        // instead of dividing by zero.
                        val scroll2 = if (height > 0f) (y * 10000f / (height * 10000f)) else 0f
                        Timber.d("scroll2Per:$scroll2")
                        binding.indicator.setScrollPercent(scroll2)
                    }
                }.also { recyclerView.addOnScrollListener(it) }
                // BackToTopButton
                recyclerView.configBackToTopButton(binding.root.findViewById(R.id.backToTop))
            } else {
                // The placeholder adapter replaces the list whenever there is nothing to show.
                recyclerView.adapter = PlaceholderAdapter()
            }
        }
        observeNonNull(acViewModel.guideTranslation) {
            // Shifts the back-to-top button by the factor times the sum of the toolbar, bottom tab
            // and bottom navigation heights. A factor of 1 moves it down by the whole sum, and 0
            // leaves it in place.
            binding.root.findViewById<View>(R.id.backToTop).let { view ->
                view.translationY = it * (resources.getDimension(R.dimen.tool_bar_height) +
                        resources.getDimension(R.dimen.bottom_tab_layout_height) +
                        resources.getDimension(R.dimen.bottom_navigation_view_height))
            }
        }
        observeNonNull(viewModel.getNewsDate()) {
            // Each date list builds a new adapter and listener. The selected spinner position goes
            // straight to setDatePosition.
            val dateAdapter = ArrayAdapter(requireContext(), R.layout.spinner_today_news, it)
            binding.dateSpinner.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    viewModel.setDatePosition(position)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {

                }
            })
            dateAdapter.setDropDownViewResource(R.layout.spinner_item_today_news)
            binding.dateSpinner.adapter = dateAdapter

        }
        // The refresh-to-latest toast is shown only from inside handleContent of the event.
        observeNonNull(viewModel.getToastEvent()) {
            it.handleContent {
                makeToast(activity,
                    R.string.hf01_home_refresh_to_latest, Toast.LENGTH_SHORT)?.show()
            }
        }
        observeNonNull(viewModel.getDialogEvent()) {
            it.handleContent { data ->
                when (data.dialogType) {
                    // On confirm, a true flag turns off both price confirmation settings before
                    // navigating. The target is the position of the last keybody, or 0 when there
                    // is none.
                    NewsListAction.DETAIL -> {
                        CheckPriceDialog.showDetailPriceDialog(
                            requireContext(),
                            SharedPrefModel.getUserModel().showPriceContent(),
                            data.headline ?: "",
                            data.priceModel,
                            {
                                if (it) {
                                    SharedPrefModel.setUserModel {
                                        confirmDialogDisplay = false
                                        priceContentDisplay = false
                                    }
                                }
                                goToArticleDetail(
                                    viewModel.getNewsPosition(data.keybodys?.lastOrNull()) ?: 0
                                )
                            }
                        )
                    }
                    // Selection mode is exited once the save callback returns, whatever its
                    // result. A saved result shows a toast that depends on whether a folder id was
                    // given: null or empty means the default message.
                    NewsListAction.READ_LATER -> {
                        CheckPriceDialog.showReadLaterDialog(context = requireContext(),
                            showDetail = SharedPrefModel.getUserModel().showPriceContent(),
                            totalCount = data.selectedCount,
                            model = data.priceModel,
                            data = data.folders?.myfolder?.myfolderList,
                            onPositive = { folderId ->
                                viewModel.readLaterNews(
                                    folderId = folderId,
                                    keybodies = data.keybodys) { isSaved ->
                                    acViewModel.exitSelectionMode()

                                    if (isSaved) {
                                        makeToast(requireActivity(), 
                                            if (folderId.isNullOrEmpty())
                                                R.string.common_read_later_saved
                                            else
                                                R.string.common_read_later_saved_to_folder
                                        )?.show()
                                    }
                                }
                            })
                    }
                }
            }
        }

        observeNonNull(acViewModel.selectionState) {
            // Padding and clearing apply only to the resumed tab, so hidden tabs keep their
            // layout. The swipe and active-state flags below are updated in every state.
            if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                binding.todayNewsRecyclerView.apply {
                    // Selection mode adds 58dp of bottom padding. Without a context the padding
                    // falls back to 0.
                    val paddingBottom = if (it.first) {
                        this@Ht01HomeTodayNewsFragment.context?.dpToPx(58f) ?: 0
                    } else {
                        0
                    }
                    setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
                }
                (binding.todayNewsRecyclerView.adapter as? TodayNewsAdapter)?.clearSelection()
            }
            binding.swipeRefreshLayout.isEnabled = !it.first
            viewModel.getStateActive().value = !it.first
        }
        // Only the resumed tab selects all, and it then reports its new count to the activity.
        observeNonNull(acViewModel.selectAllEvent) {
            it.handleContentConditionally(
                lifecycle.currentState == Lifecycle.State.RESUMED) {
                (binding.todayNewsRecyclerView.adapter as? TodayNewsAdapter)?.selectAll()
                val currentModel = acViewModel
                val selectedCount = (binding.todayNewsRecyclerView.adapter as? TodayNewsAdapter)?.selectedItems?.size ?: 0
                currentModel.setSelectedCount(selectedCount)
            }
        }
        // The resumed tab passes its selected items, or null when no TodayNewsAdapter is attached.
        observeNonNull(acViewModel.deleteEvent) { multiSelectGoEvt ->
            multiSelectGoEvt.handleContentConditionally(lifecycle.currentState == Lifecycle.State.RESUMED) {
                viewModel.multiSelectGo((binding.todayNewsRecyclerView.adapter as? TodayNewsAdapter)?.selectedItems)
            }
        }
    }

    /**
     * Stores the parent's current child-tab name before the first load, so the resume check below
     * has a value to compare against.
     */
    override fun lazyInitData() {
        viewModel.getSelectedTab()
            .value = (parentFragment as? Hf01HomeChildTabFragment)?.getChildTabName()
        viewModel.refreshLatestData()
    }

    override fun observe() {
        /**
         * home画面のタブが変更されたら、自分自身のタブ名と一致するかを検証し、
         * 一致すれば自分自身を更新対象に、自分自身のデータを更新させる。
         */
        observeNonNull(acViewModel.tabKeyword) { tabEvent ->
            (parentFragment as? Hf01HomeChildTabFragment)?.findCurrentTab()?.also {
                // Peeking first leaves the event unconsumed for other tabs. It is handled only
                // when the codes match, this tab is resumed and the first load has finished.
                if ((it.code == tabEvent.peekContent().first.code)
                    && (lifecycle.currentState == Lifecycle.State.RESUMED)
                    && lazyInitDataCompleted
                ) {
                    tabEvent.handleContent {
                        viewModel.getSelectedTab().value = it.second
                        viewModel.refreshLatestData()
                    }
                }
            }
        }

        // 表示再開時、親タブ名が変わっていれば再読み込みする。
        lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                // On resume, a parent tab name that differs from the stored one triggers a reload,
                // but only after the first load.
                if ((event == Lifecycle.Event.ON_RESUME)) {
                    val homeCurrentTabModelName = (parentFragment as? Hf01HomeChildTabFragment)?.getChildTabName()
                    if ((viewModel.getSelectedTab().value != homeCurrentTabModelName)
                        && lazyInitDataCompleted
                    ) {
                        viewModel.getSelectedTab().value = homeCurrentTabModelName
                        viewModel.refreshLatestData()
                    }
                }
            }
        })
    }

    // 記事詳細へ移動
    private fun goToArticleDetail(position: Int) {
        // Steps run in this order: resolve the list id, mark the item read, fetch detail data,
        // post the read, then start the detail screen.
        val listId = viewModel.getListId(position)
        viewModel.putReadOnStartDetailScreen(position)
        // 詳細データ取得
        val detailDataFromApi = viewModel.getDetailDataFromApi(listId) ?: DetailResultItemModel()
        viewModel.postArticleReadByUserData(listId)
        startActivity(Sa21ArticleDetailFragment.createArticleDetailIntent(
            requireContext(),
            viewModel.getTabModel().value!!.apiType,
            viewModel.getTodayData().value?.transitionId,
            detailDataFromApi
        ))
    }

    override fun sendFirebaseScreen() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Shared key for writing the tab in the constructor and reading it in initView.
         */
        private const val ARG_KEY = "common_news_args_key"
    }
}
