/*
 * Shared base for news list screens. It binds a RecyclerView, a swipe-refresh layout and a
 * back-to-top button to the list's own view model and to the activity-wide MainViewModel. Data
 * arrives through LiveData observers set up in initView. Those observers swap between a
 * placeholder adapter, a subclass adapter from createAdapter and in-place item replacement, and
 * they drive paging, selection mode and price dialogs. Loading starts in lazyInitData and is
 * repeated by observe when the child tab name or the selected tab keyword changes. An article is
 * opened from a tap or a confirmed price dialog via handleItemClick and openArticleDetail.
 */
package jp.co.pelvalia.t21.android.ui.fragment.commonnews

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import jp.co.pelvalia.t21.android.R
import jp.co.pelvalia.t21.android.manager.sharedpref.SharedPrefModel
import jp.co.pelvalia.t21.android.model.NewsTabModel
import jp.co.pelvalia.t21.android.ui.activity.MainViewModel
import jp.co.pelvalia.t21.android.ui.base.BaseFragment
import jp.co.pelvalia.t21.android.ui.fragment.hf01home.list.configBackToTopButton
import jp.co.pelvalia.t21.android.ui.fragment.hf01home.list.ListDividerDecoration
import jp.co.pelvalia.t21.android.ui.fragment.hf01home.newslist.HomeNewsAdapter
import jp.co.pelvalia.t21.android.ui.fragment.hf01home.newslist.PlaceholderAdapter
import jp.co.pelvalia.t21.android.ui.fragment.hf01homechildtab.Hf01HomeChildTabFragment
import jp.co.pelvalia.t21.android.ui.fragment.sa21articledetail.Sa21ArticleDetailFragment
import jp.co.pelvalia.t21.android.model.api.DetailResultItemModel
import jp.co.pelvalia.t21.android.ui.view.CheckPriceDialog
import jp.co.pelvalia.t21.android.ui.view.NewsListAction
import jp.co.pelvalia.t21.android.ui.view.makeToast
import jp.co.pelvalia.t21.android.util.dpToPx
import jp.co.pelvalia.t21.android.ui.fragment.hs011pressdisclosure.CharacterCountSelector
import jp.co.pelvalia.t21.android.ui.fragment.hs011pressdisclosure.HeadlineSelector
import jp.co.pelvalia.t21.android.ui.fragment.hs011pressdisclosure.KeyBodyFareSelector
import jp.co.pelvalia.t21.android.ui.fragment.hs011pressdisclosure.KeyBodySelector
import jp.co.pelvalia.t21.android.ui.fragment.hs011pressdisclosure.MediaNameSelector
import jp.co.pelvalia.t21.android.ui.fragment.hs011pressdisclosure.PageFromToSelector
import jp.co.pelvalia.t21.android.ui.fragment.hs011pressdisclosure.PdfSelector
import jp.co.pelvalia.t21.android.ui.fragment.hs011pressdisclosure.PrintedDateSelector
import jp.co.pelvalia.t21.android.ui.fragment.hs011pressdisclosure.TeaserSelector
import jp.co.pelvalia.t21.android.ui.fragment.hs011pressdisclosure.ThumbnailKeySelector
import java.util.concurrent.TimeUnit

/**
 * ニュース一覧の共通Fragment
 */
abstract class CommonNewsFragment<Bind : ViewDataBinding, VM : CommonNewsViewModel<ITEM>, ITEM> :
    BaseFragment<Bind, VM> {

    /**
     * Filled by initView from the inflated view. It stays null until then, so every use goes
     * through safe calls.
     */
    var recyclerView: RecyclerView? = null
        private set

    /**
     * Scoped to the activity, so all list fragments share one instance for selection mode,
     * select-all, delete, guide offset and tab keyword events.
     */
    protected val acViewModel: MainViewModel by lazy {
        return@lazy ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
    }

    /**
     * Stores the tab model in the arguments Bundle under the key that initView reads back. Keeping
     * it in arguments rather than a field lets the framework restore it when the fragment is
     * recreated.
     */
    constructor(model: NewsTabModel?, clazz: Class<VM>, @LayoutRes layoutId: Int = R.layout.fragment_common_news)  : super(clazz, layoutId) {
        val bundle = Bundle()
        bundle.putSerializable("common_news_args_key", model)
        arguments = bundle
    }

    /**
     * Leaves the arguments unset, so initView does not assign newsTab, and newsTab must be filled
     * some other way before openArticleDetail runs.
     */
    constructor(clazz: Class<VM>, @LayoutRes layoutId: Int = R.layout.fragment_common_news) : super(clazz, layoutId)

    override fun initData() {
    }

    /**
     * Creates the adapter for the given news items.
     */
    abstract fun createAdapter(items: List<ITEM>): RecyclerView.Adapter<*>

    /**
     * Wires every view-side observer. Each adapter action goes through an `as? HomeNewsAdapter`
     * cast, so it is silently skipped while the placeholder or another adapter type is attached.
     */
    override fun initView() {
        recyclerView = view?.findViewById(R.id.news_recycler_view)
        recyclerView?.setHasFixedSize(true)

        val swipeRefreshLayout = view?.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)

        // newsTab is only assigned when the argument is present and really a NewsTabModel;
        // otherwise its current value is kept.
        arguments?.getSerializable("common_news_args_key")
            ?.let { (it as? NewsTabModel) }
            ?.let { viewModel.newsTab.value = it }

        recyclerView?.apply {
            addItemDecoration(ListDividerDecoration(context, 16))
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // onScrolled fires on every scroll callback while the list cannot move further
                // down, so loadMore may be called several times in a row at the bottom.
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // 最下部まで検知
                    if (!recyclerView.canScrollVertically(1)) {
                        viewModel.loadMore()
                    }
                }
            })
            view?.findViewById<View>(R.id.backToTop)?.let {
                configBackToTopButton(
                    it
                )
            }
        }

        // Read state is pushed into the current adapter; it also reaches new adapters through
        // createDetailNewsAdapter's constructor argument.
        observe(viewModel.hasReadList) {
            (recyclerView?.adapter as? HomeNewsAdapter<*>)?.updateHasReadTables(
                it
            )
        }

        // An empty list shows the placeholder. A non-empty list either updates the existing real
        // adapter in place or builds a new one through createAdapter, so a placeholder is always
        // replaced on the first data.
        observeNonNull(viewModel.detailList) { news ->

            if (news.isEmpty()) {
                recyclerView?.adapter = PlaceholderAdapter()
                return@observeNonNull
            }

            // The footer position is set from totalCount before the items are replaced, and a
            // missing total counts as 0.
            if (recyclerView?.adapter != null && recyclerView?.adapter !is PlaceholderAdapter) {
                // adapter exists
                (recyclerView?.adapter as? HomeNewsAdapter<*>)?.setNoFooterPosition(
                    viewModel.totalCountLiveData.value ?: 0
                )

                // The cast to HomeNewsAdapter<ITEM> is unchecked. The scroll back to the top only
                // happens when replaceItems returns true.
                if ((recyclerView?.adapter as? HomeNewsAdapter<ITEM>)?.replaceItems(
                        news
                    ) == true
                ) {
                    // The scroll is delayed by 500 ms on the main thread and is not tied to the
                    // view lifecycle, so recyclerView is read again when it runs.
                    AndroidSchedulers.mainThread().scheduleDirect(
                        {
                            recyclerView?.smoothScrollToPosition(0)
                        }, 500, TimeUnit.MILLISECONDS
                    )
                }
            } else {
                // adapter not exists or is a placeholder
                recyclerView?.adapter = createAdapter(news)
            }
            // 全件取得済みの場合は、以降の追加取得を行わない
            val items = news.size
            // Example: a total of 40 and 40 loaded rows turn paging off and redraw the whole list.
            // With 39 rows, or no total yet, paging stays on.
            val totalCount = viewModel.totalCountLiveData.value
            if (totalCount != null && items == totalCount) {
                viewModel.loadMoreEnabled.value = false
                recyclerView?.adapter?.notifyDataSetChanged()
            }
        }

        // Set refresh control
        swipeRefreshLayout?.setOnRefreshListener {
            // A pull sets the spinner state first, then reloads with false, whereas lazyInitData
            // and tab changes reload with true.
            viewModel.isRefreshing.value = true
            viewModel.loadConfidence(false)
        }

        // Mirrors the view model flag, so the spinner stops only when the view model sets
        // isRefreshing back to false.
        observeNonNull(viewModel.isRefreshing) {
            swipeRefreshLayout?.isRefreshing = it
        }

        // Forwards the paging flag to the adapter footer.
        observeNonNull(viewModel.loadMoreEnabled) {
            (recyclerView?.adapter as? HomeNewsAdapter<*>)?.setLoadingMore(it)
        }

        // handleContent is used so that one load-more event refreshes the footer and nudges the
        // scroll once.
        observeNonNull(viewModel.loadMoreEvent) {
            it.handleContent {
                // Refresh footer
                (recyclerView?.adapter as? HomeNewsAdapter<*>)?.refreshFooter()
                // Scroll up a little to show footer to user
                val lastVisibleItem =
                    (recyclerView?.layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition()
                // Captures the last visible position before the 500 ms delay, so the check below
                // compares against the state at event time.
                val bY = lastVisibleItem
                // bindLife ties the delayed subscription to the fragment, unlike the
                // scheduleDirect call used for scroll-to-top.
                bindLife(
                    Completable.complete().delay(
                        500,
                        TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()
                    ).subscribe {
                        recyclerView?.adapter?.apply {
                            // Example: with 21 items and position 20 visible, the footer is the
                            // last visible row, so the list scrolls up by 60 dp to show it. A null
                            // position counts as 0 and only matches a single item.
                            if (itemCount == (bY ?: 0) + 1) {
                                val offset = context?.dpToPx(60.0f) ?: 0
                                recyclerView?.smoothScrollBy(0, -offset)
                            }
                        }
                    }
                )
            }
        }

        // Only the resumed fragment reacts. While r.first is true, 58 dp of bottom padding keeps
        // rows clear of the selection bar, and any change clears the current selection.
        observeNonNull(acViewModel.selectionState) { r ->
            if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                recyclerView?.let {
                    it.setPadding(
                        it.paddingLeft,
                        it.paddingTop,
                        it.paddingRight,
                        if (r.first)
                            context?.dpToPx(58.0f) ?: 0 else 0
                    )
                }
                // Cancel selection
                (recyclerView?.adapter as? HomeNewsAdapter<*>)?.deselectAll()
                // Pull-to-refresh is disabled during selection so a reload cannot replace rows
                // while they are selected.
                swipeRefreshLayout?.isEnabled = !r.first
            }
        }

        // Select All
        observeNonNull(acViewModel.selectAllEvent) {
            // The resumed check is the condition, so only the list in front selects all rows. The
            // count is read back from the adapter after selectAll, and a non-HomeNewsAdapter
            // reports 0.
            it.handleContentConditionally(
                lifecycle.currentState == Lifecycle.State.RESUMED
            ) {
                (recyclerView?.adapter as? HomeNewsAdapter<*>)?.selectAll()
                // Update selected count
                val count =
                    (recyclerView?.adapter as? HomeNewsAdapter<*>)?.getSelectedKeys()?.size ?: 0
                acViewModel.setSelectedCount(count)
            }
        }

        // Pass the selected items to the view model
        observeNonNull(acViewModel.deleteEvent) {
            it.handleContentConditionally(
                lifecycle.currentState == Lifecycle.State.RESUMED
            ) {
                // When the adapter is not a HomeNewsAdapter, null is passed as the key list.
                viewModel.submitSelectedKeys((recyclerView?.adapter as? HomeNewsAdapter<*>)?.getSelectedKeys())
            }
        }

        // Guide Layout
        observeNonNull(acViewModel.guideTranslation) {
            // The guide value is a factor of the combined toolbar, tab and bottom navigation
            // heights. If these total 300 px, a value of 0.5 shifts the guide by 150 px.
            view?.findViewById<FrameLayout>(R.id.mini_guide_layout)?.translationY =
                it * (resources.getDimension(R.dimen.tool_bar_height) +
                        resources.getDimension(R.dimen.bottom_tab_layout_height) +
                        resources.getDimension(R.dimen.bottom_navigation_view_height))
            view?.findViewById<View>(R.id.backToTop)?.apply {
                // The back-to-top button uses an overridable offset, so subclasses can move it
                // differently from the guide.
                translationY = getBackToTopOffset(it)
            }
        }

        // Shows the price confirmation that matches the requested action. Only DETAIL and
        // READ_LATER do anything.
        observeNonNull(viewModel.priceDialogEvent) {
            it.handleContent { data ->
                when (data.dialogType) {
                    NewsListAction.DETAIL -> {
                        val showPriceContent =
                            SharedPrefModel.getUserModel().showPriceContent()
                        CheckPriceDialog.showDetailPriceDialog(
                            requireContext(), showPriceContent,
                            headline = data.headline ?: "",
                            model = data.priceModel,
                            onPositive = { reset ->
                                if (reset) {
                                    // A reset choice clears both saved display flags in the stored
                                    // user model before the article opens.
                                    SharedPrefModel.setUserModel {
                                        confirmDialogDisplay = false
                                        priceContentDisplay = false
                                    }
                                }
                                val itemExist =
                                    viewModel.indexOfKeyBody(data.keybodys?.firstOrNull() ?: "")
                                openArticleDetail(itemExist ?: 0)
                            }
                        )
                    }
                    NewsListAction.READ_LATER -> {
                        val showPriceContent =
                            SharedPrefModel.getUserModel().showPriceContent()
                        // A folder chosen in the dialog saves the key bodies there, then leaves
                        // selection mode whatever the outcome.
                        CheckPriceDialog.showReadLaterDialog(
                            requireContext(),
                            showPriceContent,
                            totalCount = data.selectedCount,
                            model = data.priceModel,
                            data = data.folders?.myfolder?.myfolderList
                        ) { folderCode ->
                            viewModel.saveReadLater(
                                folderCode,
                                data.keybodys
                            ) { initialized ->
                                acViewModel.exitSelectionMode()
                                // The toast is shown only when the callback reports initialized.
                                // An empty or null folder code picks the default-folder message.
                                if (initialized) {
                                    makeToast(
                                        requireActivity(),
                                        if (folderCode.isNullOrEmpty())
                                            R.string
                                                .common_read_later_saved
                                        else
                                            R.string
                                                .common_read_later_saved_to_folder
                                    )?.show()
                                }
                            }
                        }
                    }
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * By default the button moves exactly like the guide layout: the factor times the three bar
     * heights.
     */
    protected open fun getBackToTopOffset(offset: Float): Float {
        return offset * (
                resources.getDimension(R.dimen.tool_bar_height) +
                        resources.getDimension(R.dimen.bottom_tab_layout_height) +
                        resources.getDimension(R.dimen.bottom_navigation_view_height)
                )
    }

    /**
     * The first load reads the child tab name from the parent, when the parent is a
     * Hf01HomeChildTabFragment, before loading with true.
     */
    override fun lazyInitData() {
        viewModel.childTabName.value =
            (parentFragment as? Hf01HomeChildTabFragment)?.getChildTabName()
        viewModel.loadConfidence(true)
    }

    /**
     * Registers reload triggers that are independent of the views: tab keyword changes and resumes
     * with a changed child tab name.
     */
    override fun observe() {
        // 選択されたタブがこの一覧のタブと一致し、初期化済みの場合のみ再取得する
        observeNonNull(acViewModel.tabKeyword) {
            val parent =
                parentFragment as? Hf01HomeChildTabFragment
            parent?.findCurrentTab()?.let { tab ->
                if (tab.code == it.peekContent().first.code) {
                    if (lifecycle.currentState == Lifecycle.State.RESUMED && lazyInitDataCompleted) {
                        it.handleContent { pair ->
                            viewModel.childTabName.value =
                                pair.second
                            viewModel.loadConfidence(true)
                        }
                    }
                }
            }
        }

        // On each resume, a child tab name that differs from the last one loaded triggers a
        // reload. The lazyInitDataCompleted check leaves the first load to lazyInitData.
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> {
                    val newChildTabName =
                        (parentFragment as? Hf01HomeChildTabFragment)?.getChildTabName()

                    if (newChildTabName != viewModel.childTabName.value &&
                        lazyInitDataCompleted
                    ) {
                        viewModel.childTabName.value = newChildTabName
                        viewModel.loadConfidence(true)
                    }
                }
                else -> {
                }
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Maps the row index to a key body, records the selection and the opened article, then starts
     * the detail screen. newsTab must already hold a value because of `!!`, and nothing is started
     * when no detail item matches.
     */
    private fun openArticleDetail(indexOf: Int) {
        val articleIndex = viewModel.getKeyBody(indexOf)
        viewModel.setSelectedPosition(indexOf)
        viewModel.onArticleOpened(articleIndex)
        requireContext().let {
            val type = viewModel.newsTab.value!!.apiType
            val onePrice2 = viewModel.transitionIdLiveData.value
            val model = viewModel.findDetailItem(articleIndex)
            if (model != null) {
                startActivity(
                    Sa21ArticleDetailFragment.createArticleDetailIntent(
                        it,
                        type,
                        onePrice2,
                        model
                    )
                )
            }
        }
    }

    /**
     * When handleSelection returns true the tap stops there; otherwise the article at that index
     * is opened.
     */
    protected fun handleItemClick(indexOf: Int) {
        val result = viewModel.handleSelection(indexOf)
        if (result) return
        openArticleDetail(indexOf)
    }

    /**
     * The list adapter of a headline list ([DetailResultItemModel]): the rows read through the
     * selectors of the press-release list; a tap opens the article, a tap on the icon selects it.
     */
    protected fun createDetailNewsAdapter(
        items: List<DetailResultItemModel>
    ): RecyclerView.Adapter<*> = HomeNewsAdapter(
        items,
        viewModel.totalCountLiveData.value ?: 0,
        viewModel.hasReadList.value,
        acViewModel.selectionState,
        HeadlineSelector,
        MediaNameSelector,
        PageFromToSelector,
        CharacterCountSelector,
        PrintedDateSelector,
        PdfSelector,
        null,
        KeyBodySelector,
        KeyBodyFareSelector,
        null,
        ThumbnailKeySelector,
        { key, _ -> viewModel.downloadFile(key) },
        TeaserSelector,
        onItemClick = { handleItemClick(it) },
        onItemSelected = {
            acViewModel.setSelectedCount((recyclerView?.adapter as? HomeNewsAdapter<*>)?.getSelectedKeys()?.size ?: 0)
        },
        footerType = HomeNewsAdapter.FooterType.ProgressBar
    )
}
