/*
 * Hosts one top-level news tab: it fills a ViewPager2 with per-media pages, mirrors them in a
 * TabLayout, runs a keyword search overlay with history and suggestion lists, and switches the
 * toolbar and menu between normal and multi-selection modes. State lives in LiveData on this
 * fragment's view model and on the activity-scoped MainViewModel shared with sibling tabs.
 * Observers set up in initView and observe push those values into views and back-press callbacks.
 * A link event can arrive before the pages exist, so it is handled both when the event fires and
 * after the tabs load. The tab name from the arguments decides the title, menu items, analytics
 * screen and the Asia-news-only reload path.
 */
package jp.co.pelvalia.t21.android.ui.fragment.hf01homechildtab

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.PopupWindow
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import jp.co.pelvalia.t21.android.R
import jp.co.pelvalia.t21.android.condition.adapter.SearchHistoryAdapter
import jp.co.pelvalia.t21.android.databinding.HomeTabBinding2
import jp.co.pelvalia.t21.android.databinding.ItemSearchHistoryBinding
import jp.co.pelvalia.t21.android.databinding.PopupAsiaNewsBinding
import jp.co.pelvalia.t21.android.model.database.ArticleNewsKeywordSearchTable
import jp.co.pelvalia.t21.android.ui.activity.ContentActivity
import jp.co.pelvalia.t21.android.ui.activity.MainViewModel
import jp.co.pelvalia.t21.android.ui.base.BaseFragment
import jp.co.pelvalia.t21.android.ui.base.Event
import jp.co.pelvalia.t21.android.ui.fragment.ha01asianews.AsiaNewsMenuAdapter
import jp.co.pelvalia.t21.android.ui.fragment.hf01home.newslist.NewsTabPagerAdapter
import jp.co.pelvalia.t21.android.ui.fragment.sc02companysearchresult.SearchSuggestionAdapter
import jp.co.pelvalia.t21.android.ui.view.NavigationKey
import jp.co.pelvalia.t21.android.ui.view.SlideMenuLayout
import jp.co.pelvalia.t21.android.util.AnalyticsEvents
import jp.co.pelvalia.t21.android.util.UrlSchemeHandler.NavigationTarget as ClippingCategory
import jp.co.pelvalia.t21.android.util.UrlSchemeHandler.UrlFunction as ClippingEntryPoint
import jp.co.pelvalia.t21.android.util.UrlSchemeHandler.NewUrlSchemeData as ClippingIntentData
import jp.co.pelvalia.t21.android.util.NewsTabs
import jp.co.pelvalia.t21.android.util.hideSoftKeyboard
import jp.co.pelvalia.t21.android.util.focusAndShowSoftKeyboard
import timber.log.Timber
import java.util.regex.Pattern

/**
 * Open so subclasses can override toolbarMode and updateMenu; the no-arg primary constructor lets
 * the framework recreate the fragment, and the tab name then comes back from the arguments.
 */
open class Hf01HomeChildTabFragment() :
    BaseFragment<HomeTabBinding2, Hf01HomeChildTabViewModel>(
        Hf01HomeChildTabViewModel::class.java,
        R.layout.fragment_hf01homechildtab
    ) {
    /**
     * Scoped to the activity, so every tab fragment in it reads and emits the same selection
     * state, link events, reload events and keyword broadcasts.
     */
    private val acViewModel by lazy {
        ViewModelProvider(requireActivity()).get(
            MainViewModel::class.java
        )
    }
    /**
     * Restored whenever selection mode ends, so an override here also sets the icon shown after
     * selection.
     */
    protected open val toolbarMode: NavigationKey = NavigationKey.Menu
    /**
     * Created disabled and enabled only by the selectionState observer while selection mode is on,
     * so back leaves selection first; if it still runs after selection ended, it disables itself
     * and later presses reach the next enabled callback.
     */
    private val onBackCallBack = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            if (acViewModel.selectionState.value != null && acViewModel.selectionState.value!!.first) {
                acViewModel.exitSelectionMode()
            } else {
                isEnabled = false
            }
        }
    }

    /**
     * Enabled only while searchMode is true; back then runs the search toolbar's nav action, which
     * clears the keyword and leaves search mode, and that in turn disables this callback.
     */
    private val onBackCallBackKeyWord = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {

            if (viewModel.searchMode.value == true)
                binding.includeBinding.toolbar.onNavClick?.invoke()
            else {
                isEnabled = false
            }
        }
    }

    private var historyAdapter: SearchHistoryAdapter<ArticleNewsKeywordSearchTable>? = null
    private var suggestAdapter: SearchSuggestionAdapter? = null
    /**
     * Kept as a Lazy value so the popup layout is inflated only on the first genre tap;
     * popupWindow below delegates to it, and the focusable flag lets the popup take touches
     * outside its content.
     */
    private val popupWindowLazy = lazy {
        PopupWindow(
            layoutInflater.inflate(R.layout.popup_asia_news, null, false),
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT,
            true
        )
    }

    /**
     * Stores the tab name in the arguments rather than a field, so it survives recreation through
     * the no-arg constructor.
     */
    constructor(childTabName: String) : this() {
        val arg = Bundle()
        arg.putString(EXTRA_KEY_CHILD_TAB_POS, childTabName)
        this.arguments = arg
    }

    /**
     * A missing or null argument leaves tabName as it was; load() is called whether or not a name
     * was found.
     */
    override fun initData() {
        arguments?.let {
            if (it.getString(EXTRA_KEY_CHILD_TAB_POS) != null)
                viewModel.tabName.value = it.getString(EXTRA_KEY_CHILD_TAB_POS)
        }
        viewModel.load()

    }


    override fun initView() {
        binding.setMainViewModel(acViewModel)
        // The two back callbacks are registered with the activity as owner, and the dispatcher
        // tries the most recently added enabled one first, so selection-mode back takes priority
        // over search back.
        binding.toolbar.mode = toolbarMode
        (activity as? ComponentActivity)?.onBackPressedDispatcher?.addCallback(
            requireActivity(),
            onBackCallBackKeyWord
        )
        (activity as? ComponentActivity)?.onBackPressedDispatcher?.addCallback(
            requireActivity(),
            onBackCallBack
        )
        (binding.viewPager.getChildAt(0) as? RecyclerView)?.let {
            // With an unlimited cache and no prefetch, page views that scroll off stay cached
            // instead of going to the recycled pool, and the inner RecyclerView does not save its
            // own state.
            it.setItemViewCacheSize(Int.MAX_VALUE)
            it.layoutManager?.apply {
                isItemPrefetchEnabled = false
            }
            it.isSaveEnabled = false
        }
        // getDimension returns pixels, so the view model gets the offset and the toolbar height in
        // the same unit.
        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            acViewModel.onAppBarOffset(
                verticalOffset,
                resources.getDimension(R.dimen.tool_bar_height)
            )
        })
        binding.titleTextView.setOnClickListener {
            showGenrePopup()
        }
        // Each history row shows as checked; tapping the icon clears the keyword before
        // selectHistory, and tapping the row runs the full search through submitKeyword.
        historyAdapter = SearchHistoryAdapter<ArticleNewsKeywordSearchTable>(ArrayList()) { binding_: ItemSearchHistoryBinding, item: ArticleNewsKeywordSearchTable ->
            binding_.title = item.keyword
            binding_.checked = true
            binding_.imageView.setOnClickListener {
                viewModel.searchKeyword.value = ""
                viewModel.selectHistory(item)
            }
            binding_.root.setOnClickListener {
                submitKeyword(item.keyword)
            }
        }
        // A null suggestion keyword is submitted as an empty string.
        suggestAdapter = SearchSuggestionAdapter {
            submitKeyword(it.keyword ?: "")
        }
        binding.includeBinding.historyList.adapter = historyAdapter
        with(binding.includeBinding) {
            // Returning false leaves the IME's default handling in place; the search action with
            // empty text submits nothing.
            searchInput.setOnEditorActionListener { v, id, _ ->
                if (id == EditorInfo.IME_ACTION_SEARCH) {
                    if (v.text.toString().isNotEmpty()) {
                        submitKeyword(v.text.toString())
                    }
                }
                false
            }
            // Each edit copies the text into searchKeyword, and the searchKeyword observer
            // compares before calling setText, which stops the two from looping.
            searchInput.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    viewModel.searchKeyword.value = s.toString()
                    ivClear.visibility = if (searchInput.hasFocus() && s?.isNotEmpty() == true) {
                        View.VISIBLE
                    } else View.GONE
                    // Adapters are swapped only when the wrong one is attached, so typing does not
                    // reset the list on each key; every non-empty change still calls
                    // fetchSuggestions.
                    val adapter = binding.includeBinding.historyList.adapter
                    // Empty input shows the history, otherwise the suggestions
                    if (s.isNullOrEmpty()) {
                        if (adapter !is SearchHistoryAdapter<*>) {
                            binding.includeBinding.historyList.adapter = historyAdapter
                        }
                    } else {
                        if (adapter !is SearchSuggestionAdapter) {
                            binding.includeBinding.historyList.adapter = suggestAdapter
                        }
                        viewModel.fetchSuggestions()
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })

            // Clearing the text fires afterTextChanged with an empty value, which switches the
            // list back to history.
            ivClear.setOnClickListener {
                searchInput.setText("")
            }
            // The clear icon needs both focus and text, so it hides on blur even when text
            // remains.
            searchInput.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                viewModel.searchFocused.value = hasFocus
                ivClear.visibility = if (hasFocus && searchInput.text.length > 0) {
                    View.VISIBLE
                } else View.GONE
            }
            searchInput.setOnClickListener {
                viewModel.searchFocused.value = true
            }
            // Leaves search mode and broadcasts the tab paired with an empty keyword; if no tab
            // label matches tabName, nothing is broadcast.
            toolbar.onNavClick = {
                viewModel.searchKeyword.value = ""
                viewModel.pageTitle.value = ""
                viewModel.searchMode.value = false
                NewsTabs.Tab.values().firstOrNull {
                    it.label == viewModel.tabName.value
                }?.let {
                    acViewModel.tabKeyword.emitAsync(it to "")
                }
            }
            // A tap on the list area drops search focus and hides the keyboard.
            searchHistoryRecyclerView.setOnClickListener {
                viewModel.searchFocused.value = false
                val activity = activity
                if (activity != null) {
                    activity.hideSoftKeyboard()
                }
            }
        }
        // Runs on each tab name change: it sets the title, makes the toolbar the action bar,
        // restores the slide-menu nav action and rebuilds the menu items.
        observeNonNull(viewModel.tabName) {
            binding.titleText.text = it
            (activity as? AppCompatActivity)?.setSupportActionBar(binding.toolbar)
            setupToolBar()
            setHasOptionsMenu(true)
            updateMenu()
        }
        // Each new tab list gets a fresh adapter and mediator, and any pending link event is
        // retried, because handleMenuEvent returns early while the pager has no adapter.
        observeNonNull(viewModel.newsTabs) {
            try {
                binding.viewPager.adapter = NewsTabPagerAdapter(it, this)
                TabLayoutMediator(
                    binding.tabLayout,
                    binding.viewPager,
                    object : TabLayoutMediator.TabConfigurationStrategy {
                        override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
                            // Tab labels come from the media name at the same index as the pager
                            // page.
                            tab.text = it[position].mediaName
                        }
                    }
                ).attach()

                handleMenuEvent(acViewModel.urlSchemeEvent.value)
            } catch (e: Exception) {
                acViewModel.errorEvent.emitUnit()
                Timber.d(e)
            }
        }
        // Pair.first is the selection flag and second the count, so three selected items show
        // "3件選択中"; paging is locked and the search overlay hidden until the flag clears.
        observeNonNull(acViewModel.selectionState) {
            if (it.first) {
                onBackCallBack.isEnabled = true
                binding.titleText.text = "${it.second}件選択中"
                binding.toolbar.mode = NavigationKey.Back
                // Replaces the slide-menu nav action; setupToolBar in the else branch puts it
                // back.
                binding.toolbar.onNavClick = {
                    acViewModel.exitSelectionMode()
                }
                binding.viewPager.isUserInputEnabled = false
                binding.selectingTipsLayout.visibility = View.VISIBLE
                binding.includeBinding.root.visibility = View.GONE
            } else {
                onBackCallBack.isEnabled = false
                binding.titleText.text = viewModel.tabName.value
                binding.toolbar.mode = toolbarMode
                binding.viewPager.isUserInputEnabled = true
                binding.selectingTipsLayout.visibility = View.GONE
                setupToolBar()
                // The search overlay returns only if search mode was still on when selection
                // ended.
                if (viewModel.searchMode.value == true) {
                    binding.includeBinding.root.visibility = View.VISIBLE
                }
            }
            // Runs in both branches so the menu always matches the current selection state.
            updateMenu()
        }
        observeNonNull(acViewModel.pagingEnabled) {
            // While selection mode is on, pagingEnabled is ignored and swiping stays off.
            if (!(acViewModel.selectionState.value?.first ?: false)) {
                binding.viewPager.isUserInputEnabled = it
            }
        }
        // Only the Asia news tab asks for a reload through the shared event when its view is
        // built.
        if (viewModel.tabName.value == NewsTabs.Tab.AsiaNews.label) {
            acViewModel.asiaNewsReload.emitUnit()
        }
    }

    override fun observe() {
        observeNonNull(acViewModel.urlSchemeEvent) {
            handleMenuEvent(it)
        }
        // Every tab except Asia news refreshes on each resume; the Asia news tab is refreshed
        // through asiaNewsReload instead.
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME && viewModel.tabName.value != NewsTabs.Tab.AsiaNews.label
            ) {
                viewModel.refresh()
            }
        })
        // Becomes null when no menu is loaded or no genre has this code.
        observeNonNull(viewModel.selectedGenreCode) { genreCode ->
            viewModel.genreTabName.value =
                viewModel.asiaNewsMenu.value?.itemList?.genreTabInfo?.firstOrNull { it.genreTabCode == genreCode }?.genreTabName
        }
        // Turning search on shows the overlay, focuses the input and opens the keyboard; turning
        // it off hides both and disables the search back callback.
        observeNonNull(viewModel.searchMode) {
            if (it) {
                onBackCallBackKeyWord.isEnabled = true
                binding.includeBinding.root.visibility = View.VISIBLE
                viewModel.searchFocused.value = true
                activity?.let {
                    it.focusAndShowSoftKeyboard(binding.includeBinding.searchInput)
                }
            } else {
                onBackCallBackKeyWord.isEnabled = false
                binding.includeBinding.root.visibility = View.GONE
                activity?.let {
                    it.hideSoftKeyboard(binding.appBar)
                }
            }
        }
        observeNonNull(viewModel.historyList) {
            historyAdapter?.replaceItems(it)
        }
        observeNonNull(viewModel.suggestList) {
            suggestAdapter?.submitList(it)
        }
        // setText runs only when the text differs, as when selectHistory or the nav action changes
        // the keyword, so the watcher does not loop and the caret is not reset while typing.
        observeNonNull(viewModel.searchKeyword) {
            if (binding.includeBinding.searchInput.text.toString() != it) {
                binding.includeBinding.searchInput.setText(it)
                activity?.let {
                    it.hideSoftKeyboard(
                        binding.appBar
                    )
                }
            }
        }
        // Only a loss of focus hides the keyboard; gaining focus does not show it here.
        observeNonNull(viewModel.searchFocused) {
            if (!it) {
                activity?.let {
                    it.hideSoftKeyboard(
                        binding.appBar
                    )
                }
            }
        }
        // The condition is true only on the Asia news tab, so other tabs do not refresh from this
        // shared event.
        observeNonNull(acViewModel.asiaNewsReload) { event ->
            event.handleContentConditionally(viewModel.tabName.value == NewsTabs.Tab.AsiaNews.label) {
                viewModel.onAsiaNewsRefresh()
            }
        }

    }

    /**
     * Searches, broadcasts the tab paired with the keyword to the activity, then moves focus to
     * the app bar so the input blurs; its focus listener then sets searchFocused false and the
     * keyboard hides.
     */
    private fun submitKeyword(keyword: String) {
        viewModel.search(keyword)
        NewsTabs.Tab.values().firstOrNull {
            it.label == viewModel.tabName.value
        }?.let {
            acViewModel.tabKeyword.emitAsync(it to keyword)
        }
        binding.includeBinding.appBar.requestFocus()
    }

    private val popupWindow: PopupWindow by popupWindowLazy

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Gives up while the event, the tab list or the pager adapter is missing; the newsTabs
     * observer calls this again once they exist.
     */
    private fun handleMenuEvent(event: Event<out ClippingIntentData>?) {
        if (event == null || viewModel.newsTabs.value == null || binding.viewPager.adapter == null) {
            return
        }

        event.handleContentIf(
            {
                // The event applies to this tab only for a Menu or Search function whose menuId
                // names the category that matches the tab's literal name.
                val menu = it.functionParamMap["menuId"] ?: ""
                val tabName = viewModel.tabName.value
                (it.functionId == ClippingEntryPoint.Menu.path
                        || it.functionId == ClippingEntryPoint.Search.path)
                        && ((menu.contains(ClippingCategory.PromptNews.path) && tabName == "速報ニュース")
                        || (menu.contains(ClippingCategory.Newspaper.path) && tabName == "きょうの新聞")
                        || (menu.contains(ClippingCategory.Magazine.path) && tabName == "最新の雑誌"))
            },
            {
                val menu = it.functionParamMap["menuId"] ?: ""
                var mediaName = ""
                // The first group is greedy, so group 3 is the text after the last comma: "a,b,c"
                // gives "c". Without a comma nothing matches and mediaName stays empty.
                val p = Pattern.compile("([\\s\\S]+)(,)([\\s\\S]*)")
                val m = p.matcher(menu)
                if (m.find()) {
                    if (m.groupCount() == 3) {
                        mediaName = m.group(3)
                    }
                }
                // The link's keyword wins, and the "keyword" map entry is used only when it is null or
                // empty.
                val keyword = if (it.keyword.isNullOrEmpty()) {
                    it.functionParamMap["keyword"]
                } else {
                    it.keyword
                }

                // With an empty mediaName every non-null mediaCode contains it, so the last such
                // tab is picked; no match gives -1, which is coerced to the first tab.
                val findIndex = viewModel.newsTabs.value?.indexOfLast { tab ->
                    tab.mediaCode?.contains(mediaName) ?: false
                }?.coerceAtLeast(0)
                if (findIndex != null) {
                    binding.tabLayout.getTabAt(findIndex)?.select()
                    // A keyword opens search mode, fills the input and runs the same search path
                    // as a manual submit.
                    if (!keyword.isNullOrEmpty()) {
                        viewModel.searchMode.value = true
                        binding.includeBinding.searchInput.setText(keyword)
                        submitKeyword(keyword)
                    }
                }
            }
        )

    }

    /**
     * Items added by updateMenu are checked by id first, so calling it here after inflation does
     * not add duplicates.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.home_favorite, menu)
        updateMenu()
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * The callbacks were registered with the activity as owner, so they must be removed here or
     * they would outlive this fragment.
     */
    override fun onDestroy() {
        onBackCallBack.remove()
        onBackCallBackKeyWord.remove()
        super.onDestroy()
    }

    /**
     * Always returns the superclass result, even for the items handled here.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.add_to -> {
                startActivityForResult(
                    ContentActivity.createIntent(
                        requireContext(),
                        ContentActivity.ContentActivityScreen.NewsAddTo
                    ), REQUEST_CODE
                )
            }
            R.id.select_all -> {
                //全选
                acViewModel.selectAllEvent.emitUnit()
            }

            R.id.search_keyword -> {
                viewModel.searchMode.value = true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
    }

    /**
     * Returns null when the tab name matches no known tab label.
     */
    fun findCurrentTab(): NewsTabs.Tab? {
        val tabName = viewModel.tabName.value
        return NewsTabs.Tab.values().find {
            it.label == tabName
        }
    }

    /**
     * A tab name that matches none of the labels sends no screen event.
     */
    override fun sendFirebaseScreen() {
        val tabName = viewModel.tabName.value
        val screenName = when (tabName) {
            NewsTabs.Tab.Favorite.label -> {
                "screen_hf01"
            }
            NewsTabs.Tab.BreakingNews.label -> {
                "screen_hs01"
            }
            NewsTabs.Tab.TodayNews.label -> {
                "screen_ht01"
            }
            NewsTabs.Tab.Magazine.label -> {
                "screen_hm01"
            }
            NewsTabs.Tab.AsiaNews.label -> {
                "screen_ha01"
            }
            NewsTabs.Tab.IndustryNews.label -> {
                "screen_hg01"
            }
            else -> return
        }
        AnalyticsEvents.sendFirebaseEvent(screenName)
    }

    /**
     * Returns the search page title, which the search nav action clears, not the tab name.
     */
    fun getChildTabName(): String? {
        return viewModel.pageTitle.value
    }

    //子メニューレイアウトの設定
    open fun updateMenu() {
        // Items are added only when missing, so repeated calls are harmless; the search item
        // appears on the first call made while hasSearchKeyword() is true.
        binding.toolbar.menu.let { menu ->
            if (menu.findItem(R.id.select_all) == null) {
                menu.add(0, R.id.select_all, 0, "すべて選択")
            }
            if (menu.findItem(R.id.add_to) == null) {
                menu.add(0, R.id.add_to, 0, "追加")
            }
            if (menu.findItem(R.id.search_keyword) == null && viewModel.hasSearchKeyword()) {
                menu.add(0, R.id.search_keyword, 0, "")
                    .setIcon(R.drawable.icn_search_kiji)
                    .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            }
            // Selection mode shows only select-all; the favorites tab outside search history shows
            // only add; every other case shows only search, when the view model allows it.
            if (acViewModel.selectionState.value?.first == true) {
                menu.findItem(R.id.select_all)?.isVisible = true
                menu.findItem(R.id.add_to)?.isVisible = false
                menu.findItem(R.id.search_keyword)?.isVisible = false
            } else if (viewModel.tabName.value == "お気に入り" && viewModel.showSearchHistory.value != true) {
                menu.findItem(R.id.select_all)?.isVisible = false
                menu.findItem(R.id.add_to)?.isVisible = true
                menu.findItem(R.id.search_keyword)?.isVisible = false
            } else {
                menu.findItem(R.id.select_all)?.isVisible = false
                menu.findItem(R.id.add_to)?.isVisible = false
                menu.findItem(R.id.search_keyword)?.isVisible = viewModel.hasSearchKeyword()
            }
        }
    }

    /**
     * The popup content is bound once and reused, but each opening builds a new adapter from the
     * current menu and genre; picking a genre stores it, submits it and closes the popup, and a
     * tap on the background also closes it.
     */
    private fun showGenrePopup() {
        val pb = DataBindingUtil.getBinding<PopupAsiaNewsBinding>(popupWindow.contentView)
            ?: PopupAsiaNewsBinding.bind(popupWindow.contentView)
        pb.recyclerView.adapter = AsiaNewsMenuAdapter(
            viewModel.asiaNewsMenu.value,
            viewModel.genreCode.value
        ) {
            viewModel.genreCode.value = it
            viewModel.submitGenre()
            popupWindow.dismiss()
        }
        pb.rootLayout.setOnClickListener {
            popupWindow.dismiss()
        }
        popupWindow.showAtLocation(binding.appBar, Gravity.BOTTOM, 0, 0)
    }

    /** The toolbar's menu button opens the main screen's slide menu. */
    private fun setupToolBar() {
        // Walks up the parent chain to the nearest SlideMenuLayout and opens it; if there is none,
        // the tap does nothing.
        binding.toolbar.onNavClick = {
            generateSequence(binding.root.parent) { it.parent }.filterIsInstance<SlideMenuLayout>().firstOrNull()?.isOpen = true
        }
    }

    companion object {
        private const val EXTRA_KEY_CHILD_TAB_POS = "extra_key_child_tab_pos"
        /**
         * Passed with the add screen's intent; onActivityResult only forwards the result to the
         * superclass.
         */
        private const val REQUEST_CODE = 0
    }
}
