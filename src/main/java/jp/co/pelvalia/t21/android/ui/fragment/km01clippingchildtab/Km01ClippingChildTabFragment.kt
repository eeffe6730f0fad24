/*
 * Hosts the clipping screen's tab strip and pager in one of two modes taken from its arguments.
 * One mode is the fixed read-later/print-later pair; the other is one tab per selected folder
 * bookmark plus a trailing saved-articles tab. The viewModel.type observer rebuilds the toolbar
 * menu and either sets the fixed adapter or starts loading bookmarks. The bookMarkElementList
 * observer turns the loaded list into tabs. Selection modes held in the activity-scoped
 * MainViewModel switch the toolbar, tab strip, paging and back handling, and folder tabs are
 * refreshed by re-emitting type on resume and the bookmark list after an updated add-to result.
 */
package jp.co.pelvalia.t21.android.ui.fragment.km01clippingchildtab

import timber.log.Timber

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import jp.co.pelvalia.t21.android.R
import jp.co.pelvalia.t21.android.databinding.TabbedToolbarBinding
import jp.co.pelvalia.t21.android.model.api.BookMarkElementModel
import jp.co.pelvalia.t21.android.model.api.MyFolderListDisplayModel
import jp.co.pelvalia.t21.android.ui.activity.ContentActivity
import jp.co.pelvalia.t21.android.ui.activity.MainViewModel
import jp.co.pelvalia.t21.android.ui.base.BaseFragment
import jp.co.pelvalia.t21.android.ui.fragment.km01clipping.makeLengthUpTo8
import jp.co.pelvalia.t21.android.ui.fragment.km01clipping.adapter.ClippingChildTabAdapter
import jp.co.pelvalia.t21.android.ui.fragment.km01clipping.adapter.Type
import jp.co.pelvalia.t21.android.ui.fragment.km01clipping.adapter.orDefault
import jp.co.pelvalia.t21.android.ui.view.DotView
import jp.co.pelvalia.t21.android.ui.view.NavigationKey
import jp.co.pelvalia.t21.android.ui.view.SlideMenuLayout
import jp.co.pelvalia.t21.android.update.http.MoshiProvider
import jp.co.pelvalia.t21.android.util.JsonConverter

class Km01ClippingChildTabFragment() : BaseFragment<TabbedToolbarBinding, Km01ClippingChildTabViewModel>(Km01ClippingChildTabViewModel::class.java,
    R.layout.fragment_km01clippingchildtab
) {
    companion object {
        /**
         * Indexed by tab position, so the order must match the fixed adapter list, typeReadLater
         * then typePrint.
         */
        private val childTabTitles = arrayOf("あとで読む", "あとで印刷")
        fun childTabTitles(): Array<String> = childTabTitles

        /**
         * Unread only when unreadFlag equals the string "1"; any other value counts as read.
         */
        fun BookMarkElementModel.hasUnread() : Boolean {
            return unreadFlag == "1"
        }
    }

    /**
     * Scoped to the hosting activity, so selection state and events are shared with the activity's
     * other screens; lazy, so it is resolved on first use after attach.
     */
    private val acViewModel by lazy { ViewModelProvider(requireActivity()).get(MainViewModel::class.java) }

    /**
     * Held so the previous folder mediator can be detached before a new one is attached on each
     * bookmark emission.
     */
    private var folderTabMediator: TabLayoutMediator? = null

    /**
     * Stores the tab type in arguments so it survives recreation, which goes through the no-arg
     * constructor.
     */
    constructor(childTabType: String) : this() {
        arguments = Bundle().apply {
            putString("extra_key_child_tab_type", childTabType)
        }
    }

    /**
     * The adapter builds each page with ChildTabFragmentFactory from that page's Type.
     */
    private fun createAdapter(listType: List<Type>) = ClippingChildTabAdapter(this, listType, ChildTabFragmentFactory)

    /**
     * A missing argument and the parse result both go through orDefault, so callers always get a
     * Type to read.
     */
    private fun resolveChildTabType() = arguments?.getString("extra_key_child_tab_type")
        ?.let { JsonConverter.fromJson(it, Type::class.java, MoshiProvider.moshi) }
        .orDefault()

    /**
     * Reuses the tab's existing custom view if it has one, otherwise inflates the badge layout
     * without a parent and installs it. Either way it returns that view's dot.
     */
    private fun createBadgeView(tab: TabLayout.Tab, context: Context): DotView {
        val customNews = tab.customView
            ?: LayoutInflater.from(context).inflate(R.layout.item_menu_badge_new, null)
        tab.customView = customNews
        return customNews.findViewById(R.id.dot_view)
    }

    /**
     * Each of these checks is true only when the LiveData holds a pair whose first is true; a null
     * value counts as not selecting.
     */
    private fun isReadLaterSelecting(): Boolean {
        return acViewModel.readLaterSelecting().value?.first == true
    }
    private fun isSavedArticleSelecting(): Boolean {
        return acViewModel.savedArticleSelecting().value?.first == true
    }

    private fun isFolderSelecting(): Boolean {
        return acViewModel.folderSelecting().value?.first == true
    }

    /**
     * False until type has been set, which for folders happens only on resume.
     */
    private fun isFolderType(): Boolean {
        return viewModel.type.value?.type == "type_folder"
    }

    // Stores the new selection in the view model when it differs from the previous one
    private fun isSelectionUnchanged(): Boolean {
        val newSelected = viewModel.syncSelectedItems()
        // A null previous selection compares as empty, so a first call with an empty synced set
        // reports unchanged.
        val oldSelected = viewModel.currentSelected ?: emptySet()

        val isSame = newSelected isSameSet oldSelected

        if (!isSame) {
            viewModel.currentSelected = newSelected
        }

        return isSame
    }

    private fun startAddToActivity() {
        // Request code 0 is not checked in onActivityResult; only the result code is used there.
        startActivityForResult(
            ContentActivity.getIntent(requireContext(), ContentActivity.ContentActivityScreen.ClippingAddto),
            0
        )
    }


    private fun callSelectAll() {
        // On a folder tab, saved-article select-all is used while that mode is on, otherwise
        // folder select-all; any other tab uses read-later select-all.
        when {
            isFolderType() -> {
                when {
                    isSavedArticleSelecting() -> {
                        acViewModel.savedArticleSelectAll()
                    }
                    else -> {
                        acViewModel.folderSelectAll()
                    }
                }.emitUnit()
            }
            else -> {
                acViewModel.readLaterSelectAll().emitUnit()
            }
        }
    }
    /**
     * Order-independent equality: for example {1,2} and {2,1} match, while {1,2} and {1,3} fail
     * the containment check.
     */
    private infix fun <T> Set<T>.isSameSet(other: Set<T>): Boolean {
        if (this.size != other.size) return false
        return this.all { it in other }
    }

    private fun updateToolbarMenu() {
        val menu = binding.toolBar.menu
        // Items are added only if the inflated menu lacks them, so findItem below never returns
        // null.
        menu.findItem(R.id.select_all) ?: menu.add(Menu.NONE, R.id.select_all, Menu.NONE, "すべて選択")
        menu.findItem(R.id.add_to) ?: menu.add(Menu.NONE, R.id.add_to, Menu.NONE, "追加")
        // "Add to" shows only on a folder tab with neither folder nor saved-article selection
        // active, so it stays hidden on read-later.
        menu.findItem(R.id.add_to).isVisible = !isFolderSelecting() && (isFolderType() && !isSavedArticleSelecting())
        // "Select all" shows while any of the three selection modes is on.
        menu.findItem(R.id.select_all).isVisible = isFolderSelecting() || isReadLaterSelecting() || isSavedArticleSelecting()
    }

    override fun initData() {
        val tabType = resolveChildTabType()
        // Read-later is set at once, but folder type is set on each resume, since the folder
        // branch of the type observer acts only while RESUMED.
        if (tabType.type == "type_read_later") {
            viewModel.type.value = tabType
        }

        lifecycle.addObserver(object : LifecycleObserver {

            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun onResume() {
                if (tabType.type == "type_folder") {
                    viewModel.type.value = tabType
                }
            }
        })
    }
    override fun initView() {
        (binding.contentViewpager.getChildAt(0) as? RecyclerView)?.apply {
            setItemViewCacheSize(Int.MAX_VALUE)
            layoutManager?.isItemPrefetchEnabled = false
            isSaveEnabled = false
        }
        setHasOptionsMenu(true)

        // Starts disabled; the selection observers enable it while a mode is on, so back cancels
        // that mode first.
        val callback = object: OnBackPressedCallback(false) {
            override fun handleOnBackPressed() {

                when {
                    acViewModel.folderSelecting().value?.first == true -> {
                        acViewModel.cancelFolderSelecting()
                    }
                    acViewModel.readLaterSelecting().value?.first == true -> {
                        acViewModel.cancelReadLaterSelecting()
                    }
                    acViewModel.savedArticleSelecting().value?.first == true -> {
                        acViewModel.cancelSavedArticleSelecting()
                    }
                    else -> isEnabled = false
                }
            }
        }
        // Registered against the view lifecycle, so it is removed when the view is destroyed.
        activity?.let { act ->
            act.onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
        }

        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { layout, offset ->
            acViewModel.onAppBarOffset(offset, resources.getDimension(R.dimen.tool_bar_height))
        })

        // Ignored unless RESUMED. first says whether folder selection is on, and second is
        // formatted into the title. While selecting, the tab strip is hidden and swiping is
        // disabled. Nav click cancels the mode.
        observeNonNull(acViewModel.folderSelecting()) {
            if (lifecycle.currentState != Lifecycle.State.RESUMED) return@observeNonNull
            callback.isEnabled = it.first
            binding.toolBar.mode = if (it.first) NavigationKey.Back else NavigationKey.Menu
            binding.contentViewpager.setUserInputEnabled(!it.first)
            if (it.first) {
                binding.toolbarTitleTextView.text = getString(R.string.selecting_title, it.second)
                binding.toolBar.onNavClick = {
                    acViewModel.cancelFolderSelecting()
                }
                binding.itemTabLayout.visibility = View.GONE
                binding.titleTextView.setText(R.string.hg01_selecting_tips)
                binding.selectingTipsLayout.visibility = View.VISIBLE
            } else {
                binding.itemTabLayout.visibility = View.VISIBLE
                binding.selectingTipsLayout.visibility = View.GONE
                binding.toolbarTitleTextView.setText(R.string.bottom_nav_clipping)
                // Leaving selection restores the menu-mode navigation that opens the slide menu.
                setupToolBar()
            }
            updateToolbarMenu()
        }
        // Same handling as above for read-later selection, differing only in the cancel action and
        // tip text.
        observeNonNull(acViewModel.readLaterSelecting()) {
            if (lifecycle.currentState != Lifecycle.State.RESUMED) return@observeNonNull
            callback.isEnabled = it.first
            binding.toolBar.mode = if (it.first) NavigationKey.Back else NavigationKey.Menu
            binding.contentViewpager.setUserInputEnabled(!it.first)
            if (it.first) {
                binding.toolbarTitleTextView.text = getString(R.string.selecting_title, it.second)
                binding.toolBar.onNavClick = {
                    acViewModel.cancelReadLaterSelecting()
                }
                binding.itemTabLayout.visibility = View.GONE
                binding.selectingTipsLayout.visibility = View.VISIBLE
                binding.titleTextView.setText(R.string.read_later_delete_tips)
            } else {
                binding.itemTabLayout.visibility = View.VISIBLE
                binding.selectingTipsLayout.visibility = View.GONE
                binding.toolbarTitleTextView.setText(R.string.bottom_nav_clipping)
                setupToolBar()
            }
            updateToolbarMenu()
        }
        // Same handling again for saved-article selection.
        observeNonNull(acViewModel.savedArticleSelecting()) {
            if (lifecycle.currentState != Lifecycle.State.RESUMED) return@observeNonNull
            callback.isEnabled = it.first
            binding.toolBar.mode = if (it.first) NavigationKey.Back else NavigationKey.Menu
            binding.contentViewpager.setUserInputEnabled(!it.first)
            if (it.first) {
                binding.toolbarTitleTextView.text = getString(R.string.selecting_title, it.second)
                binding.toolBar.onNavClick = {
                    acViewModel.cancelSavedArticleSelecting()
                }
                binding.itemTabLayout.visibility = View.GONE
                binding.selectingTipsLayout.visibility = View.VISIBLE
                binding.titleTextView.setText(R.string.save_article_delete_tips)
            } else {
                binding.itemTabLayout.visibility = View.VISIBLE
                binding.selectingTipsLayout.visibility = View.GONE
                binding.toolbarTitleTextView.setText(R.string.bottom_nav_clipping)
                setupToolBar()
            }
            updateToolbarMenu()
        }

        observeNonNull(viewModel.type) { item ->
            setupToolBar()
            // Each emission inflates again, so the old items go first (else "add to" shows twice).
            binding.toolBar.menu.clear()
            // The inflated menu plus the items updateToolbarMenu adds make up the full toolbar
            // menu for this emission.
            binding.toolBar.inflateMenu(R.menu.home_favorite)
            updateToolbarMenu()
            binding.toolBar.setOnMenuItemClickListener { menuItem ->
                when (menuItem.itemId) {
                    R.id.select_all -> callSelectAll()
                    R.id.add_to -> startAddToActivity()
                }
                // Every click is reported as handled, including ids not matched above.
                true
            }
            val isReadLater = item.type == "type_read_later"
            if (isReadLater) {
                // Fixed two pages; TabTitleConfigurator titles them by position. This mediator is
                // not kept in folderTabMediator.
                binding.contentViewpager.adapter = createAdapter(listOf(
                        Type.typeReadLater(), Type.typePrint())
                )
                TabLayoutMediator(
                    binding.itemTabLayout,
                    binding.contentViewpager,
                    TabTitleConfigurator
                ).attach()
            } else {
                if (item.type == "type_folder" && item.childTabModel.isNotEmpty() && lifecycle.currentState == Lifecycle.State.RESUMED) {
                    val isSameSelection = isSelectionUnchanged()
                    // A loaded list with an unchanged selection means nothing to refresh, so
                    // repeated resumes do not reload.
                    if (viewModel.bookMarkElementList.value != null && isSameSelection) return@observeNonNull

                    // Unchanged selection with no list yet: bookmarks are appended from the entry
                    // encoded in childTabModel. A changed selection reloads through
                    // resolveMyFolder, and isSelectionUnchanged has already stored the new set.
                    if (isSameSelection) {
                        val entry = JsonConverter.fromJson(item.childTabModel, MyFolderListDisplayModel.MyfolderModel.MyfolderListEntryModel::class.java, MoshiProvider.moshi)
                        viewModel.appendBookMarkElements(entry?.folderId, entry?.nextBkNumber, entry?.bookMarkElement ?: emptyList())
                    } else {
                        viewModel.resolveMyFolder()
                    }
                }
            }
        }

        // Uses observe rather than observeNonNull, so a null list arrives here and is treated as
        // empty.
        observe(viewModel.bookMarkElementList) {

            val item = viewModel.type.value ?: return@observe
            if (item.type == "type_read_later") return@observe

            // The selection is synced with the loaded bookmarks (new ones selected), so the first
            // load and the add-to result show their tabs at once.
            val selectedIds = viewModel.syncSelectedItems(bookmarks = it).also { ids -> viewModel.currentSelected = ids }
            val selectedBookMarks = (it ?: emptyList())
                .filter { bookMark -> bookMark.elementsId in selectedIds }
            // One page per selected bookmark in list order, each carrying the bookmark as JSON,
            // then one saved-articles page for the folder id parsed from childTabModel.
            val singleTabContent = selectedBookMarks
                .map { bookMark ->
                    Type.newEntry(JsonConverter.toJson(bookMark, BookMarkElementModel::class.java, MoshiProvider.moshi))
                }
                .toMutableList()
                .apply {
                    val dt = JsonConverter.fromJson(item.childTabModel, MyFolderListDisplayModel.MyfolderModel.MyfolderListEntryModel::class.java, MoshiProvider.moshi)
                    add(
                        Type.typeSaved(
                            dt?.folderId ?: ""
                        )
                    )
                }
            // On any failure while rebuilding, the activity's error event is emitted and the
            // exception is logged.
            try {
                binding.contentViewpager.adapter = createAdapter(singleTabContent)

                // Detaching first leaves only one mediator driving the tab strip.
                folderTabMediator?.detach()
                folderTabMediator = TabLayoutMediator(
                    binding.itemTabLayout,
                    binding.contentViewpager,
                    object : TabLayoutMediator.TabConfigurationStrategy {
                        override fun onConfigureTab(tab: TabLayout.Tab, i: Int) {
                            val context = binding.itemTabLayout.context
                            val size = selectedBookMarks.size
                            // Positions past the bookmarks are the trailing saved page; with 3
                            // bookmarks, positions 0–2 get names and position 3 gets folder_saved.
                            if (i < 0 ||size <= i) {
                                tab.setText(R.string.folder_saved)
                                return
                            }

                            // The tab title is the bookmark's elementsName passed through
                            // makeLengthUpTo8.
                            tab.text = selectedBookMarks[i]
                                .elementsName.makeLengthUpTo8(binding.itemTabLayout.context)
                            val hasUnRead = selectedBookMarks[i].hasUnread()
                            val badgeView = createBadgeView(tab, context)
                            // The dot is shown only for unread bookmarks and hidden otherwise,
                            // since tab views may be reused.
                            badgeView.visibility = if (hasUnRead) View.VISIBLE else View.GONE
                        }
                    }
                ).also { mediator -> mediator.attach() }
                // Reselects the tab at the pager's current position after the rebuild.
                binding.itemTabLayout.getTabAt(binding.contentViewpager.currentItem)?.select()
            }   catch (e: Exception) {
                acViewModel.errorEvent.emitUnit()
                Timber.e(e)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            // In folder mode, an updated result re-emits the current list, so its observer resyncs
            // the selection and rebuilds the tabs.
            ContentActivity.isResultUpdated(resultCode) -> {
                if (viewModel.type.value?.type == "type_folder") {
                    viewModel.bookMarkElementList.value = viewModel.bookMarkElementList.value
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (isFolderType()) {
            // Re-emit the current type so its observer refreshes the folder tabs
            viewModel.type.value = viewModel.type.value
        }
    }

    /** Puts the toolbar back in menu mode: its navigation button opens the main screen's slide menu. */
    private fun setupToolBar() {
        binding.toolBar.mode = NavigationKey.Menu
        // Walks up the parent chain from the root's parent and opens the first SlideMenuLayout
        // found; if none is found, nothing happens.
        binding.toolBar.onNavClick = {
            generateSequence(binding.root.parent) { it.parent }.filterIsInstance<SlideMenuLayout>().firstOrNull()?.isOpen = true
        }
    }
}
