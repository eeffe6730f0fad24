/*
 * Runs the article search result screen: it edits a keyword, picks media and detail conditions,
 * and opens the article list. Text input drives keyword, which, while in input mode, loads history
 * or suggestions and rewrites currentParams. isParamsSame, isCountLoaded and totalCount then
 * decide isSearchEnabled. The search button either fetches counts through the view model or runs
 * an Rx chain that checks media codes and counts. It may then show a price dialog before it starts
 * ContentActivity with the conditions as JSON. Each articleSearchDisplay emission rebuilds both
 * the media and detail-condition adapters, and later code casts those adapters back from the
 * RecyclerViews.
 */
package jp.co.pelvalia.t21.android.ui.fragment.sa02articlesearchresult

import android.view.inputmethod.EditorInfo

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import io.reactivex.Single

import jp.co.pelvalia.t21.android.R
import jp.co.pelvalia.t21.android.ui.base.BaseFragment
import jp.co.pelvalia.t21.android.databinding.SearchResultBinding
import jp.co.pelvalia.t21.android.update.http.MoshiProvider
import jp.co.pelvalia.t21.android.util.AnalyticsEvents
import jp.co.pelvalia.t21.android.util.DialogHelper
import jp.co.pelvalia.t21.android.util.JsonConverter
import jp.co.pelvalia.t21.android.util.UrlSchemeHandler
import jp.co.pelvalia.t21.android.util.switchThread
import jp.co.pelvalia.t21.android.util.focusAndShowSoftKeyboard
import jp.co.pelvalia.t21.android.util.hideSoftKeyboard
import jp.co.pelvalia.t21.android.util.showSoftKeyboard
import jp.co.pelvalia.t21.android.manager.sharedpref.SharedPrefModel
import jp.co.pelvalia.t21.android.model.api.ArticleSearchDisplayModel
import jp.co.pelvalia.t21.android.model.api.SearchCountModel
import jp.co.pelvalia.t21.android.model.api.ShowTitlePriceModel
import jp.co.pelvalia.t21.android.ui.activity.ContentActivity
import jp.co.pelvalia.t21.android.ui.activity.MainViewModel
import jp.co.pelvalia.t21.android.ui.fragment.sa02articlesearchresult.mediagroup.ArticleMediaAdapter
import jp.co.pelvalia.t21.android.ui.fragment.sa02articlesearchresult.mediagroup.ArticleDetailConditionAdapter
import jp.co.pelvalia.t21.android.ui.fragment.sa02articlesearchresult.mediagroup.getSelectedMedia
import jp.co.pelvalia.t21.android.ui.fragment.sc02companysearchresult.SearchSuggestionAdapter
import jp.co.pelvalia.t21.android.ui.view.CheckPriceDialog
import jp.co.pelvalia.t21.android.ui.view.CheckState

class Sa02ArticleSearchResultFragment : BaseFragment<SearchResultBinding, Sa02ArticleSearchResultViewModel>(
        Sa02ArticleSearchResultViewModel::class.java,
        R.layout.fragment_sa02_articlesearch_result
) {

    /**
     * Scoped to the host activity, so this view model is shared with the activity; here it is only
     * read for URL scheme events.
     */
    private val acViewModel: MainViewModel by viewModels({ requireActivity() })

    // レイアウトをバインドする
    override fun initView() {
        binding.etSearch.apply {
            // Gaining focus enters input mode; with text already present, the old suggestion list
            // is emptied at once before fresh suggestions are requested. Losing focus leaves input
            // mode and resets the field.
            setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    closeSearchFocus()
                    if (text.isNotEmpty()) {
                        (binding.rvSuggest.adapter as SearchSuggestionAdapter).apply {
                            submitList(emptyList())
                            notifyDataSetChanged()
                        }
                        viewModel.fetchSuggestions()
                    }
                } else {
                    hideSearchBar()
                }
            }

            setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchByKeyword(viewModel.keyword.value)
                }
                // Returning false leaves the IME action unconsumed, so default editor handling
                // still runs after the keyword search.
                false
            }
        }

        binding.checkBox.setOnClickListener {
            // Any state other than NO_CHECK, not only CHECKED, flips to NO_CHECK; the same state
            // is written to the view model and pushed to every row of the media adapter.
            val nextState = when (binding.checkBox.state) {
                CheckState.NO_CHECK -> CheckState.CHECKED
                else -> CheckState.NO_CHECK
            }

            viewModel.mediaCheckState.value = nextState
            val listener = binding.rvSearchTarget.adapter as ArticleMediaAdapter
            listener.setAllState(nextState)
        }

        binding.searchIcon.setOnClickListener {
            // Only clears the keyword; the keyword observer then loads search history, but only if
            // input mode is on.
            viewModel.keyword.value = ""
        }

        binding.historyContainer.setOnClickListener {
            // 入力中の場合は閉じる、もしそれ以外の場合は検索条件画面に戻る.

            if (viewModel.isSearched.value == true && viewModel.isInputMode.value == true) {
                hideSearchBar()
            } else {
                activity?.onBackPressed()
            }
        }

        binding.rvSuggest.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = SearchSuggestionAdapter {
                searchByKeyword(it.keyword)
            }
        }

        // Same rule as historyContainer, but the !! means isSearched and isInputMode must already
        // hold values when the button is tapped, or this throws.
        binding.toolbar.onNavClick = {
            // 入力中の場合は閉じる、もしそれ以外の場合は検索条件画面に戻る.
            if (viewModel.isSearched.value!!
                    && viewModel.isInputMode.value!!) {
                hideSearchBar()
            } else {
                activity?.onBackPressed()
            }
        }

        // 記事検索表示情報の監視.
        observeArticleSearch()

        // スマートサジェストの表示制御.
        observeNonNull(viewModel.suggestions) { suggestionLiveData ->
            (binding.rvSuggest.adapter as SearchSuggestionAdapter).submitList(suggestionLiveData)
        }

        // Before any search has run, the field takes focus and the keyboard opens. The focus
        // listener then switches on input mode.
        if (viewModel.isSearched.value != true) {
            binding.etSearch.requestFocus()
            activity?.showSoftKeyboard()
        }

        // When counts are loaded for unchanged params, the button follows the count, so a count of
        // 0 disables it. Otherwise any non-empty keyword enables it; for example, a keyword "abc"
        // with no counts loaded gives enabled.
        observeNonNull(viewModel.totalCount) { count ->
            val isChecked = viewModel.isCountLoaded.value == true && viewModel.isParamsSame.value == true

            val enable = if (isChecked) {
                count > 0
            } else {
                viewModel.keyword.value.orEmpty().isNotEmpty()
            }

            viewModel.isSearchEnabled.value = enable
        }

        // 記事件数が取得出来た場合.
        observeNonNull(viewModel.searchCount) {
            (binding.rvSearchTarget.adapter as? ArticleMediaAdapter)?.apply {
                // Marking counts loaded and re-assigning currentParams to its own value re-runs
                // the isSameParams check, which in turn recomputes isSearchEnabled with the new
                // counts.
                updateCounts(it)
                viewModel.isCountLoaded.value = true

                // 検索条件を再通知する.
                viewModel.currentParams.value = viewModel.currentParams.value
            }
        }

        // キーワード検索
        observe(viewModel.keyword) {
            // Keyword changes made outside input mode are ignored here, so neither suggestions nor
            // currentParams change. This is why searchByKeyword sets the keyword before the field
            // is reset.
            if (viewModel.isInputMode.value!!) {
                if (it.isNullOrEmpty()) {
                    viewModel.fetchSearchHistory()
                } else {
                    viewModel.fetchSuggestions()
                }

                // The existing params object is changed in place and assigned again so observers
                // fire. With no params yet, null is written instead of building new params.
                viewModel.currentParams.value?.apply {
                    keyword = it
                    viewModel.currentParams.value = this
                } ?: kotlin.run {
                    viewModel.currentParams.value = null
                }

            }
        }

        // Every new params value is compared with the searched ones; the result feeds the enable
        // rule below.
        observeNonNull(viewModel.currentParams) {
            viewModel.isParamsSame.value = viewModel.isSameParams(it)
        }

        // Mirrors the totalCount rule: same params with loaded counts require a count above 0,
        // otherwise a non-empty keyword is enough.
        observeNonNull(viewModel.isParamsSame) {
            viewModel.isSearchEnabled.value = if (it && viewModel.isCountLoaded.value == true) {
                (viewModel.totalCount.value ?: 0) > 0
            } else {
                viewModel.keyword.value.orEmpty().isNotEmpty()
            }
        }

        // ボトムナビ選択
        binding.toolbarInclude.searchButton.setOnClickListener {
            val listener = binding.rvSearchTarget.adapter as ArticleMediaAdapter
            // The selected state picks the action: when selected, it checks the chosen media and
            // may open the list. When not selected, it only fetches counts, whose result reaches
            // the searchCount observer.
            if (it.isSelected) {
                bindMediaSelection(listener)
            } else {
                bindLife(viewModel.fetchSearchCount())
            }
        }
    }

    override fun initData() {
        viewModel.fetchSearchHistory()

        // Runs after the history fetch, so a keyword handed over in the arguments starts a search
        // at once.
        arguments?.getString("keyword_extra_from_article")?.let { word ->
            searchByKeyword(word)
        }
    }

    override fun observe() {
    }

    /**
     * 一覧取得ボタン
     */
    private fun bindMediaSelection(listener: ArticleMediaAdapter) {
        // Media codes are read once, when the Single is built. An empty selection only shows a
        // message dialog and never reaches the count request.
        val single = Single.just(listener.getMediaCodes(getMediaEntries(viewModel.articleSearchDisplay.value)))
                .flatMap { mediaCodeList ->
                    when {
                        mediaCodeList.isEmpty() -> {
                            DialogHelper.singleDialogEventFromRes(
                                    requireContext(),
                                    msg = R.string.msg_no_media_code)
                        }
                        else -> {
                            // A null article or a total of 0 shows the no-result dialog; any
                            // positive total goes on to the price decision.
                            viewModel.getSelectedCount(mediaCodeList)
                                    .flatMap { searchCountModel ->
                                        when {
                                            (searchCountModel.article?.totalCnt ?: 0) == 0 -> {
                                                // エラーダイアログ表示.
                                                DialogHelper.singleDialogEventFromRes(
                                                        requireContext(),
                                                        msg = R.string.msg_no_result)
                                            }
                                            else -> {
                                                when {
                                                    // The list opens directly only when the
                                                    // confirm-dialog flag is exactly false and price
                                                    // content is not shown. A null flag or either
                                                    // setting on leads to the title price request and
                                                    // its dialog.
                                                    SharedPrefModel.getUserModel().confirmDialogDisplay == false
                                                            && !SharedPrefModel.getUserModel().showPriceContent() -> {
                                                        Single.just(searchCountModel)
                                                                .switchThread()
                                                                .doOnSuccess {
                                                                    openResultList(it)
                                                                }
                                                    }
                                                    else -> {
                                                        // 購読済みか否か or ダイアログ表示設定が出力されていればタイトル単価を取得する
                                                        searchArticles(mediaCodeList, searchCountModel)
                                                    }
                                                }
                                            }
                                        }
                                    }
                        }
                    }
                }
        // Tied to the fragment lifecycle through bindLife, which also runs the chain; nothing
        // happens until it is bound.
        bindLife(single)
    }

    /**
     * 一覧画面に遷移する.
     */
    private fun openResultList(model: SearchCountModel) {
        context?.let {
            // 遷移
            val intent = ContentActivity.createIntent(it, ContentActivity.ContentActivityScreen.SaArticleSearch)
            // Null when the count response has no article part; the extra is still written.
            intent.putExtra("transitionId", model.article?.transitionId)

            val mediaAdapter = binding.rvSearchDetailCondition.adapter as ArticleDetailConditionAdapter

            val params = mediaAdapter.getConditionValues() // Get values
            val keyNames = mediaAdapter.getTitles()
            val mediaEntries = getMediaEntries(viewModel.articleSearchDisplay.value)

            // The detail adapter must return at least five titles and five values, because indexes
            // 0 to 4 are read without checks. Equal titles collapse into one map key, with the
            // later value kept. Media names are joined in selection order with the separator
            // shown.
            val json = JsonConverter.toJson(mapOf(
                    "キーワード" to viewModel.searchParams.keyword.orEmpty(),
                    keyNames[0] to params[0],
                    keyNames[1] to params[1],
                    keyNames[2] to params[2],
                    keyNames[3] to params[3],
                    keyNames[4] to params[4],
                    "媒体" to mediaEntries.getSelectedMedia().map { it.mediaName }.joinToString("、")
            ), Map::class.java, MoshiProvider.moshi)
            intent.putExtra("search_condition", json)
            // Request code 0 is used; no result handling appears in this file.
            startActivityForResult(intent, 0)

        }
    }

    /**
     * 記事一覧取得時のタイトル単価取得する
     */
    private fun searchArticles(mediaCodeList: List<String>, model: SearchCountModel): Single<ShowTitlePriceModel> {
        // The lambda receives the price model and shows the confirmation dialog; the returned
        // Single is what bindMediaSelection binds.
        return viewModel.getShowTitlePrice(mediaCodeList, model.article?.transitionId) {
            handleShowTitlePrice(it, model)
        }
    }

    /**
     * ダイアログ表示用
     */
    private fun handleShowTitlePrice(showTitlePriceModel: ShowTitlePriceModel, model: SearchCountModel) {
        // Converts the response into rows for the dialog; the total passed along falls back to 0
        // when the count has no article part.
        val detailPrices = viewModel.toPriceItems(showTitlePriceModel)

        CheckPriceDialog.showPriceItemsDialog(requireContext(),
                SharedPrefModel.getUserModel().showPriceContent(),
                model.article?.totalCnt ?: 0,
                detailPrices,
                { confirmed ->
                    if (confirmed) {
                        // Confirming turns off both the price content and confirm-dialog flags, so
                        // the next search skips this dialog through the direct branch in
                        // bindMediaSelection.
                        SharedPrefModel.setUserModel {
                            priceContentDisplay = false
                            confirmDialogDisplay = false
                        }
                    }
                    openResultList(model)
                }
        )
    }

    /**
     * 詳細検索ダイアログの処理
     */
    private fun onItemClick(itemPosition: Int) {
        val model = viewModel.searchParams
        val titles = resources.getStringArray(R.array.article_search_detail_titles)
        // Any missing adapter, display model, context or field for the chosen row makes the click
        // do nothing.
        val adapter = binding.rvSearchDetailCondition.adapter as? ArticleDetailConditionAdapter ?: return
        val article = viewModel.articleSearchDisplay.value?.article ?: return
        // Positions 0 to 4 follow the order of article_search_detail_titles; each dialog callback
        // publishes a copy of the params, which re-runs the same-params check.
        val dialog = when (itemPosition) {
            0 -> {
                // 対象期間ダイアログ
                val context = context ?: return
                val title = titles[itemPosition]
                val kijiTerm = article.kijiTerm ?: return
                val kijiTermFrom = article.kijiTermFrom ?: return
                val kijiTermTo = article.kijiTermTo ?: return
                // The term dialog is opened inside the helper itself, so this branch returns
                // rather than reaching dialog.show below.
                context.dialogKijiTermRadioList(title, kijiTerm, model, kijiTermFrom, kijiTermTo) {
                    // アダプターデータ変更
                    adapter.updateKijiTerm(itemPosition, it, viewModel.searchParams, true)
                    resetSearchParams()
                }
                return
            }
            1 -> {
                // 記事種別ダイアログ
                val context = context ?: return
                val typ = article.typ ?: return
                titles[itemPosition].let { t ->
                    context.dialogTyp(typ,
                            itemPosition, t, model, adapter
                    ) {
                        resetSearchParams()
                    }
                } ?: return
            }
            2 -> {
                val context = context ?: return
                val opcd = article.opcd ?: return
                titles[itemPosition].let { t ->
                    context.dialogOpcd(opcd,
                            itemPosition, t, model, adapter
                    ) {
                        resetSearchParams()
                    }
                } ?: return
            }
            3 -> {
                // 分野ダイアログ
                val context = context ?: return
                val fld = article.fld ?: return
                titles[itemPosition].let { t ->
                    context.dialogFld(fld,
                            itemPosition, t, model, adapter
                    ) {
                        resetSearchParams()
                    }
                } ?: return
            }
            4 -> {
                // 並び替えダイアログ
                val context = context ?: return
                val sort = article.sort ?: return
                titles[itemPosition].let { t ->
                    context.dialogSort(sort,
                            itemPosition, t, model, adapter
                    ) {
                        resetSearchParams()
                    }
                } ?: return
            }
            else -> {
                // 何もしない
                return
            }
        }
        // Reached only by positions 1 to 4, whose branches yield a dialog object.
        dialog.show()
    }

    /**
     * メディア名選択リスト制御
     */
    private fun setupMediaList(model: ArticleSearchDisplayModel) {
        // Each row change reports a new total, which is posted to totalCount, and reads back the
        // combined check state for the select-all box.
        val adapter = ArticleMediaAdapter {
            setTotalCount(it)

            viewModel.mediaCheckState.value = (binding.rvSearchTarget.adapter as ArticleMediaAdapter).getAllState()
        }

        binding.rvSearchTarget.apply {
            layoutManager = LinearLayoutManager(this@Sa02ArticleSearchResultFragment.context)
            this.adapter = adapter
        }

        // Only the last media group is listed; a missing article or group gives an empty list.
        adapter.setItems(
                model.article?.mediaGrp?.lastOrNull()?.mediaGrp.orEmpty()
        )

        // Sets the select-all state after items are loaded, so the box matches the initial
        // selection.
        viewModel.mediaCheckState.value = (binding.rvSearchTarget.adapter as ArticleMediaAdapter).getAllState()
    }

    @Suppress("DuplicatedCode")
    private fun observeArticleSearch() {
        // 記事検索表示情報の取得.
        observeNonNull(viewModel.articleSearchDisplay) { model: ArticleSearchDisplayModel ->
            // リスト用のアダプター作成.
            setupMediaList(model)

            // 記事詳細条件用のアダプター作成.
            (binding.rvSearchTarget.adapter as ArticleMediaAdapter).notifyDataSetChanged()
            // The detail conditions are rebuilt from the same model, replacing any earlier adapter
            // and its row click handler.
            setupDetailConditions(model)

            observeMainKeyword()
        }
    }

    private fun setupDetailConditions(model: ArticleSearchDisplayModel) {
        // The current search params are applied before the adapter is attached, so the first bind
        // shows the stored choices.
        val adapter = ArticleDetailConditionAdapter(requireContext(), model, ::onItemClick)

        adapter.updateParams(viewModel.searchParams)
        binding.rvSearchDetailCondition.adapter = adapter
        binding.rvSearchDetailCondition.layoutManager = LinearLayoutManager(context)
    }

    /**
     * URLスキーム経由のキーワード検索を監視する.
     */
    private fun observeMainKeyword() {
        observeNonNull(acViewModel.urlSchemeEvent) {
            // Only URL scheme data matching the menu, search and article paths is handled; other
            // events are left for other handlers.
            it.handleContentIf({ newUrlSchemeData ->
                UrlSchemeHandler.matchesFunction(
                        newUrlSchemeData,
                        UrlSchemeHandler.UrlFunction.Menu.path,
                        UrlSchemeHandler.UrlFunction.Search.path,
                        UrlSchemeHandler.NavigationTarget.Article.path
                )
            }) { schemeData ->
                val keyword = if (!schemeData.keyword.isNullOrEmpty()) {
                    schemeData.keyword
                } else {
                    // A keyword carried directly on the scheme wins; otherwise the "keyword" entry
                    // in the function params is used, and an empty or missing value starts
                    // nothing.
                    schemeData.functionParamMap["keyword"]
                }
                if (!keyword.isNullOrEmpty()) {
                    searchByKeyword(keyword)
                }
            }
        }
    }

    /**
     * メディアグループの一覧を取得
     */
    private fun getMediaEntries(model: ArticleSearchDisplayModel?): List<ArticleSearchDisplayModel.ArticleModel.MediaGrpEntryModel.MediaGrpEntrySubModel> {
        // Same selection as setupMediaList: the last group's entries, or an empty list when any
        // level is null.
        return model?.article?.mediaGrp?.lastOrNull()?.mediaGrp.orEmpty()
    }

    /**
     * 背後の一覧を縮小.
     */
    private fun closeSearchFocus() {
        activity?.focusAndShowSoftKeyboard(binding.etSearch)
        // Input mode gates the keyword observer and the back and close behaviour above.
        viewModel.isInputMode.value = true
    }

    /**
     * 背後の一覧を元に戻す.
     */
    private fun hideSearchBar() {
        activity?.hideSoftKeyboard(binding.etSearch)

        // リセット.
        EditTextFocusHelper.resetSearchText(binding.etSearch)
        // Cleared after the text reset, so the reset does not pass through the keyword observer as
        // input.
        viewModel.isInputMode.value = false
    }

    /**
     * 記事検索条件を格納する.
     */
    private fun resetSearchParams() {
        // A copy is published rather than searchParams itself, so currentParams is a separate
        // object from searchParams when it is compared.
        viewModel.currentParams.value = viewModel.searchParams.copy()
    }

    /**
     * 記事数を設定する.
     */
    private fun setTotalCount(totalCount: Int) {
        // postValue can be called from any thread; the value lands on the main thread later, so
        // totalCount is not updated at once.
        viewModel.totalCount.postValue(totalCount)
    }

    /**
     * キーワード検索.
     */
    private fun searchByKeyword(keyWord: String?) {
        // Null and empty keywords are ignored, so none of the state below changes for them.
        if (keyWord.orEmpty().isNotEmpty()) {

            // Set while still in input mode, so the keyword observer counts it like a typed one.
            viewModel.keyword.value = keyWord
            EditTextFocusHelper.resetSearchText(binding.etSearch)
            viewModel.isSearched.value = true
            // The keyword is stored in history after isSearched is set; the first-display focus
            // logic depends on isSearched.
            viewModel.addSearchHistory(keyWord)
        }
    }

    /**
     * GA 画面遷移
     */
    override fun sendFirebaseScreen() {
        // Logs this screen under a fixed screen name.
        AnalyticsEvents.sendFirebaseEvent("screen_sa02")
    }
}
