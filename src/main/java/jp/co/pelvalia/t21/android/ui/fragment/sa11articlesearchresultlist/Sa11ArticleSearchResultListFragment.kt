/*
 * The fragment lists the search result held by the view model and lets the user open articles or
 * select several for read later and clipping registration. initView builds the adapter over the
 * view model's selection state, read list and thumbnail loader, then redraws from the
 * searchResults, selectionState, priceDialogEvent, totalCount and hasReadList observers. initData
 * loads the first page under the transitionId argument, and swipe refresh reloads it under the id
 * the view model kept. A row tap only asks the body price; applyKeyBodies opens the confirmed
 * article.
 */
package jp.co.pelvalia.t21.android.ui.fragment.sa11articlesearchresultlist

import jp.co.pelvalia.t21.android.ui.fragment.sa21articledetail.Sa21ArticleDetailFragment
import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import jp.co.pelvalia.t21.android.R
import jp.co.pelvalia.t21.android.databinding.ArticleSearchResultListBinding
import jp.co.pelvalia.t21.android.manager.api.util.ATCCommonAPI
import jp.co.pelvalia.t21.android.manager.sharedpref.SharedPrefModel
import jp.co.pelvalia.t21.android.model.api.MyFolderListDisplayModel
import jp.co.pelvalia.t21.android.model.api.SearchTitleListModel.ArticleModel.ResultEntryModel
import jp.co.pelvalia.t21.android.ui.base.BaseFragment
import jp.co.pelvalia.t21.android.ui.activity.ContentActivity
import jp.co.pelvalia.t21.android.util.AnalyticsEvents
import jp.co.pelvalia.t21.android.ui.view.makeToast
import jp.co.pelvalia.t21.android.util.JsonConverter
import kotlin.jvm.internal.Ref

/**
 * 記事検索の結果一覧(ContentActivity の SaArticleSearch)。検索条件の見出し、記事の行(既読、
 * サムネイル)、続きの読み込み。記事は本文料金の確認の後で開く。アイコンのタップで選択モードに入り、
 * 戻るで抜ける。
 */
class Sa11ArticleSearchResultListFragment : BaseFragment<ArticleSearchResultListBinding, Sa11ArticleSearchResultListViewModel>(
    Sa11ArticleSearchResultListViewModel::class.java, R.layout.fragment_sa11_articlesearch_resultlist
) {

    /**
     * Assigned in initView, so refreshSelectionState, the click handlers and
     * dialogClippingRegister must not run before it.
     */
    lateinit var adapter: ArticleSearchResultAdapter

    /** Back leaves selecting mode while it is on. */
    private val selectionBackCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            // endSelection posts (false, 0) to selectionState, which the observers of that
            // LiveData redraw from.
            viewModel.endSelection()
        }
    }

    override fun initView() {
        // 検索条件(Sa02 の JSON: 条件名から値)
        @Suppress("UNCHECKED_CAST")
        val conditions = arguments?.getString("search_condition")
            ?.let { JsonConverter.fromJson(it, Map::class.java) as Map<String, String>? }.orEmpty()

        adapter = ArticleSearchResultAdapter(
            viewModel.selectionState,
            viewModel.hasReadList,
            viewModel::loadThumbnail,
            { header ->
                header.clippingView.setContent(conditions)
                // A header bound after the last selection emission still gets the current state
                // applied to it.
                viewModel.selectionState.value?.let { ClippingSelectionObserver(header).invoke(it) }
            },
            ::openArticle,
            SearchPagingReference(viewModel),
            SelectedCountReference(viewModel)
        )
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter

        // Tied to the view lifecycle, so the callback is removed with the view and never acts on a
        // destroyed binding.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, selectionBackCallback)
        // The icon goes through the dispatcher, so in selecting mode it ends the selection instead
        // of leaving the screen.
        binding.iconImage.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        // あとで読む: 選択中の記事の料金と保存先フォルダを確認してから保存する
        binding.root.findViewById<View>(R.id.v_read_later).setOnClickListener {
            // Nothing happens with no article selected.
            if (adapter.selectedKeys.isNotEmpty()) viewModel.confirmReadLater(adapter.selectedKeys.toList())
        }
        // クリップ登録: 選択中の記事を、フォルダを選んで登録する
        binding.root.findViewById<View>(R.id.v_clipping_register).setOnClickListener {
            if (adapter.selectedKeys.isNotEmpty()) viewModel.loadClippingFolders(DialogClippingRegisterReference(this))
        }
        binding.swipeRefresh.setOnRefreshListener {
            // The spinner stops at once; the reload shows its own progress dialog through
            // autoProgressDialog in start.
            binding.swipeRefresh.isRefreshing = false
            viewModel.start(viewModel.transitionId())
        }

        observeNonNull(viewModel.searchResults, SearchResultsObserver(viewModel, adapter))
        observeNonNull(viewModel.selectionState, SelectionModeObserver(viewModel, this, adapter, selectionBackCallback))
        observeNonNull(viewModel.priceDialogEvent, PriceDialogObserver(viewModel, this))
        // For example a total of 0 shows the no-hit text and a total of 12 hides it.
        observeNonNull(viewModel.totalCount) {
            binding.titleText.text = getString(R.string.article_search_result_list_toolbar_title, it)
            // The no-hit text shows only when the search found nothing.
            binding.root.findViewById<View>(R.id.empty_text_view).visibility = if (it == 0) View.VISIBLE else View.GONE
        }
        // 既読が変わったら行を描き直す
        observeNonNull(viewModel.hasReadList) { adapter.notifyDataSetChanged() }
    }

    override fun initData() {
        // The id may be null when the argument is missing, and it is passed on unchanged.
        viewModel.start(arguments?.getString("transitionId"))
    }

    /** 記事の行: 本文料金を確認してから開く */
    private fun openArticle(item: ResultEntryModel) {
        viewModel.confirmDetailPrice(item)
    }

    /** 料金を確認した記事を開き、既読にする */
    fun applyKeyBodies(keybodys: List<String>) {
        // Only the first key is used; an empty list does nothing.
        val keyBody = keybodys.firstOrNull() ?: return
        // A key not among the loaded articles opens nothing and marks nothing as read.
        val item = viewModel.searchResults.value?.firstOrNull { it.keyBody == keyBody } ?: return
        viewModel.markAsRead(keyBody)
        startActivity(Sa21ArticleDetailFragment.createBodyIntent(
            requireContext(), ATCCommonAPI.ARTICLES_SEARCH, keyBody, item.keyBodyFare.orEmpty()
        ))
    }

    /** 選択の表示(行のチェック)を描き直す */
    fun refreshSelectionState() {
        adapter.notifyDataSetChanged()
    }

    /** 選択モードに合わせて操作を描き直す */
    fun refreshMenu() {
        requireActivity().invalidateOptionsMenu()
    }

    /** クリップ登録: フォルダを選んで(最後に保存したフォルダから)、選択中の記事を登録する */
    fun dialogClippingRegister(model: MyFolderListDisplayModel) {
        val folders = model.myfolder?.myfolderList.orEmpty()
        // An IntRef lets the folder picker and the positive button share one mutable index; a last
        // folder not in the list gives -1, which is raised to 0, the first folder.
        val selectedIndex = Ref.IntRef().apply {
            element = folders.indexOfFirst { it.folderId == SharedPrefModel.getUserModel().lastFolderId }.coerceAtLeast(0)
        }
        val folderSpinner = TextView(requireContext()).apply {
            setPadding(48, 32, 48, 32)
            // With no folders the text is null and the positive button registers nothing.
            text = folders.getOrNull(selectedIndex.element)?.folderName
        }
        folderSpinner.setOnClickListener(FolderPickerClickListener(this, folders, selectedIndex, folderSpinner))
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.dialog_clipping_register_title)
            .setView(folderSpinner)
            .setNegativeButton(R.string.dialog_button_cancel, null)
            .setPositiveButton(R.string.dialog_button_clipping_register) { _, _ ->
                val folderId = folders.getOrNull(selectedIndex.element)?.folderId ?: return@setPositiveButton
                // Only loaded articles whose key is selected are registered; on success a toast
                // shows and selecting mode ends.
                viewModel.registerClipping(folderId, adapter.selectedKeys.toList()) {
                    makeToast(requireActivity(), R.string.clipping_registered)?.show()
                    viewModel.endSelection()
                }
            }
            .show()
    }

    override fun sendFirebaseScreen() {
        AnalyticsEvents.sendFirebaseEvent("screen_sa11")
    }
}
