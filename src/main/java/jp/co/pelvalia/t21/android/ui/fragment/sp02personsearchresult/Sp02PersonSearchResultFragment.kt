/*
 * Drives the person search condition screen, which has two keyword fields with suggestions, a
 * media checklist with per-media counts and a list of detail conditions that are each edited in a
 * dialog. Field and dialog edits are written into the stored user model's psnd021ParamsModel and
 * then pushed into viewModel.params. The params observer recomputes paramsLabel, and the
 * paramsLabel, checkState and selectedCount observers each recompute buttonEnabled through
 * updateSearchButtonState. Keyword searches from the IME action, fragment arguments and URL scheme
 * events all go through searchByName. The search button fetches a count, whose result either opens
 * the content screen directly or passes through a price confirmation.
 */
package jp.co.pelvalia.t21.android.ui.fragment.sp02personsearchresult

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import jp.co.pelvalia.t21.android.R
import jp.co.pelvalia.t21.android.update.http.MoshiProvider
import jp.co.pelvalia.t21.android.databinding.PersonSearchResultBinding2
import jp.co.pelvalia.t21.android.databinding.ItemPersonnelSearchDetailConditionContentBinding
import jp.co.pelvalia.t21.android.manager.sharedpref.SharedPrefModel
import jp.co.pelvalia.t21.android.model.api.JinjiTitlePricePopupModel
import jp.co.pelvalia.t21.android.model.old.PSND021ParamsModel
import jp.co.pelvalia.t21.android.ui.activity.ContentActivity
import jp.co.pelvalia.t21.android.ui.activity.MainViewModel
import jp.co.pelvalia.t21.android.ui.base.BaseFragment
import jp.co.pelvalia.t21.android.ui.fragment.sa02articlesearchresult.EditTextFocusHelper
import jp.co.pelvalia.t21.android.ui.fragment.sc02companysearchresult.SearchSuggestionAdapter
import jp.co.pelvalia.t21.android.ui.fragment.sp02personsearchresult.adapter.MediaListAdapter
import jp.co.pelvalia.t21.android.ui.fragment.sp02personsearchresult.adapter.PersonSearchDetailConditionAdapter
import jp.co.pelvalia.t21.android.ui.view.CheckState
import jp.co.pelvalia.t21.android.ui.view.DetailPriceAdapter.DetailPrice
import jp.co.pelvalia.t21.android.util.AnalyticsEvents
import jp.co.pelvalia.t21.android.util.JsonConverter
import jp.co.pelvalia.t21.android.util.focusAndShowSoftKeyboard
import jp.co.pelvalia.t21.android.util.hideSoftKeyboard
import jp.co.pelvalia.t21.android.util.showSoftKeyboard
import jp.co.pelvalia.t21.android.model.api.JinjiSearchCountModel

/**
 * 人材検索結果画面 Fragment
 */
class Sp02PersonSearchResultFragment : BaseFragment<PersonSearchResultBinding2, Sp02PersonSearchResultViewModel>(
    Sp02PersonSearchResultViewModel::class.java, R.layout.fragment_sp02_personsearch_result
) {
    /**
     * Scoped to the activity, so it is the same instance the activity holds; only its
     * urlSchemeEvent is used here.
     */
    private val acViewModel: MainViewModel by viewModels(
        ownerProducer = { requireActivity() }
    )

    override fun initView() {
        binding.checkBox.setOnClickListener {
            // Toggles between all and none: NO_CHECK becomes CHECKED, and any other state becomes
            // NO_CHECK. The new state is applied to every media row.
            val state = if (binding.checkBox.state == CheckState.NO_CHECK) {
                CheckState.CHECKED
            } else {
                CheckState.NO_CHECK
            }
            viewModel.checkState.value = state
            (binding.rvSearchCondition.adapter as MediaListAdapter).setAllState(state)
        }

        binding.etLastNameSearch.apply {
            onFocusChangeListener = KeywordFocusListener(this, this@Sp02PersonSearchResultFragment)
            // Returning false leaves the action unconsumed, so the default IME handling still runs
            // after the search.
            setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchByName()
                }
                false
            }
        }

        binding.etCompanyNameSearch.apply {
            onFocusChangeListener = CompanyFocusListener(this, this@Sp02PersonSearchResultFragment)
            setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchByName()
                }
                false
            }
        }

        // Clearing the LiveData value rather than the EditText lets the keyword observer below
        // persist the empty value and update params.
        binding.lastNameIcon.setOnClickListener {
            viewModel.lastNameKeyword.value = ""
        }

        binding.companyNameIcon.setOnClickListener {
            viewModel.companyNameKeyword.value = ""
        }

        // Same three-way rule as back(): while a search is shown, an open keyword edit is closed
        // first, and only when neither field is being edited does the activity go back.
        binding.toolbar.setOnClickListener {
            if (viewModel.searchMode.value == true && viewModel.lastNameEditing.value == true) {
                clearLastNameSearch()
            } else if (viewModel.searchMode.value == true && viewModel.companyNameEditing.value == true) {
                clearCompanyNameSearch()
            } else {
                activity?.onBackPressed() // 返回上一个activity
            }
        }

        binding.rvSuggest.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = SearchSuggestionAdapter {
                // A tapped suggestion fills whichever field is being edited, and it is ignored
                // when neither field is.
                val keywordLiveData = when {
                    viewModel.lastNameEditing.value == true -> viewModel.lastNameKeyword
                    viewModel.companyNameEditing.value == true -> viewModel.companyNameKeyword
                    else -> return@SearchSuggestionAdapter
                }

                keywordLiveData.value = it.keyword
            }
        }

        fun back() {
            if (viewModel.searchMode.value == true && viewModel.lastNameEditing.value == true) {
                clearLastNameSearch()
            } else if (viewModel.searchMode.value == true && viewModel.companyNameEditing.value == true) {
                clearCompanyNameSearch()
            } else {
                activity?.onBackPressed() // 返回上一个activity
            }
        }

        // Toolbar navigation clicks use the same rule as a click on the toolbar itself.
        binding.toolbar.onNavClick = ::back

        observeNonNull(viewModel.suggestions) {
            val adapter = binding.rvSuggest.adapter as SearchSuggestionAdapter
            adapter.submitList(it)
        }

        // click_type 1 focuses the last name field, 2 focuses the company field, and any other
        // value (including a missing argument, read as 0) closes both edits. This is skipped once
        // searchMode is true, so an existing search state is not reset.
        val clickType = arguments?.getInt("click_type_extra_from_personnel") ?: 0
        if (viewModel.searchMode.value != true) {
            if (clickType == 1) {
                binding.etLastNameSearch.requestFocus()
                activity?.showSoftKeyboard()
            } else if (clickType == 2) {
                binding.etCompanyNameSearch.requestFocus()
                activity?.showSoftKeyboard()
            } else {
                clearLastNameSearch()
                clearCompanyNameSearch()
            }
        }
        // Runs when the media selection changes: the media filter is recomputed from the current
        // params with the adapter in scope, then the selected count and the adapter's combined
        // check state are pushed to the view model.
        val conditionAdapter = MediaListAdapter { count ->
            val adapter = binding.rvSearchCondition.adapter as MediaListAdapter

            viewModel.mediaFilter.value = with(adapter) { viewModel.currentParams().mediaCodes }
            // postValue delivers later on the main thread, so the selectedCount observer's button
            // update runs after this callback has returned.
            viewModel.selectedCount.postValue(count)

            viewModel.checkState.value = adapter.getAllState()
        }
        binding.rvSearchCondition.adapter = conditionAdapter // 媒体列表

        // Only the first media group is listed, and it is empty when settings carry none. The
        // detail condition adapter is created here, so before initSetting emits,
        // rvSearchDetailCondition has no PersonSearchDetailConditionAdapter, which is why the
        // keyword observers use a safe cast.
        observeNonNull(viewModel.initSetting) { data ->
            // 直接使用第一个媒体组
            conditionAdapter.setItems(
                data.person?.mediaGrp?.firstOrNull()?.media.orEmpty()
            )
            // Redraws the whole media list after its items are replaced.
            conditionAdapter.notifyDataSetChanged()

            binding.rvSearchDetailCondition.adapter =
                PersonSearchDetailConditionAdapter(
                    PersonSearchDetailBinder(this),
                    data,
                    viewModel.searchParams()
                )

            viewModel.checkState.value = (binding.rvSearchCondition.adapter as MediaListAdapter).getAllState()
        }

        observeNonNull(viewModel.searchCount) { data ->
            conditionAdapter.updateCounts(data)

            // From now on updateSearchButtonState uses the count-based rule instead of the
            // keyword-only rule.
            viewModel.hasSearched.value = true

            // Re-assigning the same value still notifies observers, so paramsLabel is recomputed
            // and the button state is re-evaluated now that hasSearched is true.
            viewModel.params.value = viewModel.params.value
        }

        observeNonNull(viewModel.selectedCount) {
            updateSearchButtonState()
        }

        // Persists the last name as psnam, refreshes detail row 1 (the name row handled in
        // bindConditionItem), and updates suggestions only while the field is being edited and
        // actually focused. An empty keyword calls fixKeyword instead of searching.
        observe(viewModel.lastNameKeyword) { keyword ->
            SharedPrefModel.setUserModel { psnd021ParamsModel.psnam = keyword }

            (binding.rvSearchDetailCondition.adapter as? PersonSearchDetailConditionAdapter)
                ?.refreshItem(1, viewModel.searchParams())

            if (viewModel.lastNameEditing.value == true && binding.etLastNameSearch.hasFocus()) {
                val lastName = viewModel.lastNameKeyword.value
                if (lastName.isNullOrEmpty()) {
                    viewModel.fixKeyword { }
                } else {
                    viewModel.searchSuggest(viewModel.lastNameKeyword.value)
                }
            }

            // Writes psnam into the current params and re-assigns them so the params observers
            // fire. When params is null it stays null.
            viewModel.params.value = viewModel.params.value?.apply {
                psnam = keyword
            }
        }

        // Mirror of the last name observer for the company name, which is stored as cpnam and
        // shown in detail row 3.
        observe(viewModel.companyNameKeyword) { keyword ->
            SharedPrefModel.setUserModel { psnd021ParamsModel.cpnam = keyword }

            (binding.rvSearchDetailCondition.adapter as? PersonSearchDetailConditionAdapter)
                ?.refreshItem(3, viewModel.searchParams())

            if (viewModel.companyNameEditing.value == true && binding.etCompanyNameSearch.hasFocus()) {
                val companyName = viewModel.companyNameKeyword.value
                if (companyName.isNullOrEmpty()) {
                    viewModel.fixKeyword { }
                } else {
                    viewModel.searchSuggest(viewModel.companyNameKeyword.value)
                }
            }

            viewModel.params.value = viewModel.params.value?.apply {
                cpnam = keyword
            }
        }

        observeNonNull(viewModel.params) {
            // toLabel's result is treated as a Boolean flag by updateSearchButtonState.
            viewModel.paramsLabel.value = viewModel.toLabel(it)
        }

        observeNonNull(viewModel.paramsLabel) {
            updateSearchButtonState()
        }

        observeNonNull(viewModel.checkState) {
            updateSearchButtonState()
        }

        binding.includeBinding.searchButton.setOnClickListener {
            // The button's selected state decides the action: when selected it fetches the count,
            // otherwise it only refreshes params.
            if (it.isSelected) {
                runSearch()
            } else {
                viewModel.refreshParams()
            }
        }
    }

    /**
     * Only the URL scheme transition events are registered here; all view observers are set up in
     * initView.
     */
    override fun observe() {
        observeTransitionEvents()
    }

    /**
     * Only a Serializable Pair triggers a search: its first element is the last name and its
     * second is the company name. An element that is not a String is treated as null, and a null
     * company name becomes "".
     */
    override fun initData() {
        // Check if a keyword was passed in the arguments
        val keywordData = arguments?.getSerializable("keyword_extra_from_personnel") ?: return
        if (keywordData is Pair<*, *>) {
            val lastName = keywordData.first as? String
            val companyName = keywordData.second as? String
            // Set the keywords and perform initial search
            searchByName(lastName, companyName.orEmpty())
        }
    }

    override fun sendFirebaseScreen() {
        AnalyticsEvents.sendFirebaseEvent("screen_sp02")
    }

    /* ---------------------------------------- 对话框 ---------------------------------------- */
    private fun showDateRangeDialog(
        position: Int,
        title: String,
        paramsModel: PSND021ParamsModel,
        adapter: PersonSearchDetailConditionAdapter
    ) {
        // The dialog is skipped when the fragment has no context. On confirm, both range ends are
        // stored, the row is redrawn and params are republished.
        val context = context ?: return
        context.dialogRangeEdit(
            title,
            paramsModel.byFrom,
            paramsModel.byTo,
            ::resetEditFocus,
            { start, end ->
                SharedPrefModel.setUserModel {
                    psnd021ParamsModel.byFrom = start
                    psnd021ParamsModel.byTo = end
                }
                adapter.refreshItem(position, viewModel.searchParams())
                refreshSearchParams()
            }
        )
    }

    /**
     * Publishes a copy of the current search params, which makes the params observer recompute
     * paramsLabel and the button state.
     */
    private fun refreshSearchParams() {
        viewModel.params.value = viewModel.searchParams().copy()
    }

    /**
     * Passed to every edit dialog so the search text is reset and the keyboard hidden for the
     * given field. A null field only hides the keyboard.
     */
    private fun resetEditFocus(edit: EditText?) {
        edit?.let(EditTextFocusHelper::resetSearchText)
        activity?.hideSoftKeyboard(edit)
    }

    /**
     * Maps each price entry to a row: the media name is looked up by code in the first media group
     * (empty if not found), and the total is count times the unit price as an Int. For example, a
     * count of 3 at 120 gives "360", and a null unit price gives "0".
     */
    internal fun buildPriceRows(list: List<JinjiTitlePricePopupModel.CompanyModel.ResultEntryModel>): List<DetailPrice> {
        val mediaList =
            viewModel.initSetting.value?.person?.mediaGrp?.firstOrNull()?.media.orEmpty()

        return list.map {
            val mediaName = mediaList.firstOrNull { m -> m.mediaCode == it.mediaCode }?.mediaName.orEmpty()
            DetailPrice(
                mediaName,
                it.unitPrice,
                it.count.toString(),
                (it.count * (it.unitPrice?.toInt() ?: 0)).toString()
            )
        }
    }

    private fun showBizTypeDialog(
        position: Int,
        title: String,
        paramsModel: PSND021ParamsModel,
        adapter: PersonSearchDetailConditionAdapter
    ) {
        // Nothing is shown without a context or without bizType options in the settings. The
        // selection is stored as the ids of the chosen items, with null ids dropped.
        val context = context ?: return // fragment没有attach则放弃当次事件
        val service = viewModel.initSetting.value?.person?.bizType ?: return
        val previousIds = paramsModel.bizType.orEmpty()

        context.dialogMultiChoice(
            title,
            previousIds,
            service
        ) { ids ->
            SharedPrefModel.setUserModel { psnd021ParamsModel.bizType = ids.mapNotNull { it.id } }
            adapter.refreshItem(position, viewModel.searchParams())
            refreshSearchParams()
        }
    }

    private fun showHomeTownDialog(
        position: Int,
        title: String,
        paramsModel: PSND021ParamsModel,
        adapter: PersonSearchDetailConditionAdapter
    ) {
        // Same flow as the business type dialog, applied to the homeTown options and ids.
        val context = context ?: return // fragment没有attach则放弃当次事件
        val home = viewModel.initSetting.value?.person?.homeTown ?: return
        val previousIds = paramsModel.homeTown.orEmpty()

        context.dialogMultiChoice(
            title,
            previousIds,
            home
        ) { ids ->
            SharedPrefModel.setUserModel { psnd021ParamsModel.homeTown = ids.mapNotNull { it.id } }
            adapter.refreshItem(position, viewModel.searchParams())
            refreshSearchParams()
        }
    }

    private fun showSchoolNameDialog(
        position: Int,
        title: String,
        paramsModel: PSND021ParamsModel,
        adapter: PersonSearchDetailConditionAdapter
    ) {
        // Free-text edit of the school name. The entered value is stored as-is, and the row and
        // params are then refreshed.
        val context = context ?: return
        context.dialogTextEdit(
            title,
            paramsModel.schoolName,
            ::resetEditFocus,
            { schoolName ->
                SharedPrefModel.setUserModel {
                    psnd021ParamsModel.schoolName = schoolName
                }
                adapter.refreshItem(position, viewModel.searchParams())
                refreshSearchParams()
            }
        )
    }

    private fun showCompTelnoDialog(
        position: Int,
        title: String,
        paramsModel: PSND021ParamsModel,
        adapter: PersonSearchDetailConditionAdapter
    ) {
        // Numeric edit of the company phone number, stored in compTelno and refreshed like the
        // other detail rows.
        val context = context ?: return // fragment没有attach则放弃当次事件
        context.dialogNumberEdit(
            title,
            paramsModel.compTelno,
            ::resetEditFocus,
            { compTelno ->
                SharedPrefModel.setUserModel {
                    psnd021ParamsModel.compTelno = compTelno
                }
                adapter.refreshItem(position, viewModel.searchParams())
                refreshSearchParams()
            }
        )
    }

    private fun showCompAddrDialog(
        position: Int,
        title: String,
        paramsModel: PSND021ParamsModel,
        adapter: PersonSearchDetailConditionAdapter
    ) {
        // Same multi-choice flow as the business type dialog, applied to the compAddr options and
        // ids.
        val context = context ?: return // fragment没有attach则放弃当次事件
        val address = viewModel.initSetting.value?.person?.compAddr ?: return
        val previousIds = paramsModel.compAddr.orEmpty()

        context.dialogMultiChoice(
            title,
            previousIds,
            address
        ) { ids ->
            SharedPrefModel.setUserModel { psnd021ParamsModel.compAddr = ids.mapNotNull { it.id } }
            adapter.refreshItem(position, viewModel.searchParams())
            refreshSearchParams()
        }
    }

    private fun showPsnamDialog(
        position: Int,
        paramsModel: PSND021ParamsModel,
        adapter: PersonSearchDetailConditionAdapter
    ) {
        val area = viewModel.initSetting.value?.person ?: return

        // Picks the initial name-field toggle. With no stored psnamfld, the settings default
        // decides, and any def other than 0 (including null) means true; otherwise it is true only
        // when the stored value is "pskana".
        val fieldName = if (paramsModel.psnamfld.isNullOrEmpty()) {
            area.psnamfld?.def != 0
        } else {
            paramsModel.psnamfld == "pskana"
        }

        // indexOfFirst gives -1 when the stored agree id is not in the list. The 0 fallback
        // applies only when the list itself is null, and in that case the function returns two
        // lines later anyway.
        val preSelected = area.psnamAgree?.indexOfFirst { it.id == paramsModel.psnamAgree } ?: 0
        val context = context ?: return
        val agreeItems = area.psnamAgree ?: return
        context.dialogNameEdit(
            "氏名",
            fieldName,
            paramsModel.psnam.orEmpty(),
            agreeItems.map { it.title.orEmpty() },
            preSelected,
            ::resetEditFocus
        ) { name, field, agree ->
            SharedPrefModel.setUserModel {
                // The toggle is stored as "pskana" or "". The chosen agree option's id is stored,
                // with "fw" used when that id is null.
                psnd021ParamsModel.apply {
                    psnam = name
                    psnamfld = if (field) "pskana" else ""
                    psnamAgree = agreeItems[agree].id ?: "fw"
                }
            }
            // Setting the keyword LiveData also runs its observer, which persists psnam again,
            // redraws row 1 and updates params.
            viewModel.lastNameKeyword.value = name
            adapter.refreshItem(position, viewModel.searchParams())
            refreshSearchParams()
        }
    }

    private fun showCpnamDialog(
        position: Int,
        paramsModel: PSND021ParamsModel,
        adapter: PersonSearchDetailConditionAdapter
    ) {
        val area = viewModel.initSetting.value?.person ?: return

        // Same rule as the person name dialog, with "cpkana" as the stored value that means true.
        val fieldName = if (!paramsModel.cpnamfld.isNullOrEmpty()) {
            paramsModel.cpnamfld == "cpkana"
        } else {
            area.cpnamfld?.def != 0
        }

        val preSelected = area.cpnamAgree?.indexOfFirst { it.id == paramsModel.cpnamAgree } ?: 0
        val context = context ?: return
        val agreeItems = area.cpnamAgree ?: return
        context.dialogNameEdit(
            "会社名",
            fieldName,
            paramsModel.cpnam.orEmpty(),
            agreeItems.map { it.title.orEmpty() },
            preSelected,
            ::resetEditFocus
        ) { name, field, agree ->
            SharedPrefModel.setUserModel {
                psnd021ParamsModel.apply {
                    cpnam = name
                    cpnamfld = if (field) "cpkana" else ""
                    cpnamAgree = agreeItems[agree].id ?: "fw"
                }
            }
            // Feeds the company keyword observer, which persists cpnam, redraws row 3 and updates
            // params.
            viewModel.companyNameKeyword.value = name
            adapter.refreshItem(position, viewModel.searchParams())
            refreshSearchParams()
        }
    }


    /**
     * Handles only events matching MenuSearchPersonFilter. The keyword falls back to the psnam
     * parameter when it is null, and a search runs when either the name or cpnam is non-empty.
     */
    private fun observeTransitionEvents() {
        observeNonNull(acViewModel.urlSchemeEvent) {
            it.handleContentIf(MenuSearchPersonFilter) { data ->
                var keyword = data.keyword
                if (keyword == null) { // keyword为null时使用psnam
                    keyword = data.functionParamMap["psnam"]
                }
                val cpnam = data.functionParamMap["cpnam"]
                if (!keyword.isNullOrEmpty() || !cpnam.isNullOrEmpty()) {
                    // 人名或企业名任一有值就执行搜索
                    searchByName(keyword, cpnam.orEmpty())
                }
            }
        }
    }

    /**
     * Focuses the last name field with the keyboard shown and marks it as being edited.
     * clearLastNameSearch is the reverse of this.
     */
    internal fun searchInputSetter() {
        activity?.focusAndShowSoftKeyboard(binding.etLastNameSearch)
        viewModel.lastNameEditing.value = true
    }

    /**
     * Hides the keyboard, resets the field text and ends the company name edit. Both editing flags
     * gate the toolbar back behaviour and the keyword suggestion requests.
     */
    internal fun clearCompanyNameSearch() {
        activity?.hideSoftKeyboard(binding.etCompanyNameSearch)

        EditTextFocusHelper.resetSearchText(binding.etCompanyNameSearch)
        viewModel.companyNameEditing.value = false
    }

    internal fun clearLastNameSearch() {
        activity?.hideSoftKeyboard(binding.etLastNameSearch)

        EditTextFocusHelper.resetSearchText(binding.etLastNameSearch)
        viewModel.lastNameEditing.value = false
    }

    internal fun showCompanyNameInput() {
        activity?.focusAndShowSoftKeyboard(binding.etCompanyNameSearch)
        viewModel.companyNameEditing.value = true
    }

    /**
     * Binds a detail condition row and dispatches its click by position. Positions 1 and 3 open
     * the name dialogs, 5 through 11 open the condition dialogs, and any other position does
     * nothing when clicked.
     */
    internal fun bindConditionItem(
        binding: ItemPersonnelSearchDetailConditionContentBinding,
        item: PersonSearchDetailConditionAdapter.Item,
        position: Int
    ) {
        binding.conditionValue = item.content
        binding.conditionName = item.title
        binding.root.setOnClickListener {
            val adapter =
                this@Sp02PersonSearchResultFragment.binding.rvSearchDetailCondition.adapter as PersonSearchDetailConditionAdapter
            // Params are read at click time, so each dialog opens with the currently stored
            // values.
            val params = viewModel.searchParams()

            when (position) {
                1 -> {
                    showPsnamDialog(position, params, adapter)
                }

                3 -> {
                    showCpnamDialog(position, params, adapter)
                }

                5 -> {
                    showCompAddrDialog(position, item.title, params, adapter)
                }

                6 -> {
                    showBizTypeDialog(position, item.title, params, adapter)
                }

                7 -> {
                    showCompTelnoDialog(position, item.title, params, adapter)
                }

                8 -> {
                    showDateRangeDialog(position, item.title, params, adapter)
                }

                9 -> {
                    showSchoolNameDialog(position, item.title, params, adapter)
                }

                10 -> {
                    showHomeTownDialog(position, item.title, params, adapter)
                }

                11 -> {
                    showSortDialog(position, item.title, params, adapter)
                }
            }
        }
    }

    private fun showSortDialog(
        position: Int,
        title: String,
        paramsModel: PSND021ParamsModel,
        adapter: PersonSearchDetailConditionAdapter
    ) {
        val sortCarrier = viewModel.initSetting.value?.person?.sort ?: return
        // Preselects the stored sort, or the item with def 1 when none is stored; -1 falls back to
        // 0. For example, with items a, b and c where b has def 1, no stored sort selects index 1,
        // and a stored id that is not in the list selects index 0.
        val preSelected = if (paramsModel.sort.isNullOrEmpty()) {
            sortCarrier.indexOfFirst { it.def == 1 }
        } else {
            sortCarrier.indexOfFirst { it.id == paramsModel.sort }
        }
        val selectIndex = if (preSelected == -1) 0 else preSelected

        val context = context ?: return // fragment没有attach则放弃当次事件
        context.dialogSingleChoice(
            title,
            sortCarrier,
            selectIndex
        ) { index ->
            SharedPrefModel.setUserModel {
                psnd021ParamsModel.sort = sortCarrier[index].id
            }
            adapter.refreshItem(position, viewModel.searchParams())
            refreshSearchParams()
        }
    }

    /**
     * Defaults to the current keyword values. Both keywords are written back first, so their
     * observers run even when nothing is searched.
     */
    private fun searchByName(
        keyWord: String? = viewModel.lastNameKeyword.value,
        companyName: String = viewModel.companyNameKeyword.value.orEmpty()
    ) {
        viewModel.lastNameKeyword.value = keyWord
        viewModel.companyNameKeyword.value = companyName

        // With both keywords empty, the method stops here and no search mode or request starts.
        if (keyWord.isNullOrEmpty() && companyName.isEmpty()) {
            return
        }
        EditTextFocusHelper.resetSearchText(binding.etLastNameSearch)
        EditTextFocusHelper.resetSearchText(binding.etCompanyNameSearch)

        viewModel.searchMode.value = true
        // updateNames is handed to searchWithName as its callback, with the same keyword and
        // company name.
        viewModel.searchWithName(keyWord.orEmpty(), companyName) {
            viewModel.updateNames(keyWord.orEmpty(), companyName)
        }
    }

    private fun runSearch() {
        // The count request is wrapped so its result reaches onSearchCountClick.
        viewModel.fetchSearchCount(SearchCountForwarder(onSearchCountClick))
    }

    /**
     * Passes the transition id, the pnaver value from the last count and the search conditions,
     * which are serialized to JSON as a Map with the shared Moshi instance.
     */
    internal fun openContentScreen(transitionId: String?) {
        val i = ContentActivity.createIntent(requireContext(), ContentActivity.ContentActivityScreen.SpPersonSearch)
        i.putExtra("personnel_transitionId", transitionId)
        i.putExtra("personnelpnaver", viewModel.searchCount.value?.person?.pnaver)
        val params = viewModel.searchConditions()
        i.putExtra("personnel_search_condition", JsonConverter.toJson(params, Map::class.java, MoshiProvider.moshi))
        startActivity(i)
    }

    private fun updateSearchButtonState() {
        // After a search with paramsLabel true, the button is enabled only when at least one media
        // is selected and checkState is not NO_CHECK; for example, 2 selected with CHECKED is
        // enabled, and 0 selected is disabled. Otherwise it is enabled when either keyword is
        // non-empty, so "abc" with an empty company name is enabled.
        viewModel.buttonEnabled.value = if (viewModel.hasSearched.value == true && viewModel.paramsLabel.value == true) {
            (viewModel.selectedCount.value ?: 0) > 0 && viewModel.checkState.value != CheckState.NO_CHECK
        } else {
            !(viewModel.lastNameKeyword.value.isNullOrEmpty() && viewModel.companyNameKeyword.value.isNullOrEmpty())
        }
    }

    /**
     * Initialized when the fragment is constructed, so runSearch can pass it at any time
     * afterwards.
     */
    private val onSearchCountClick: (JinjiSearchCountModel) -> Unit = { jinjiSearchCount ->
        // 確認ダイアログ非表示かつ価格表示なしの場合は直接遷移する
        if (SharedPrefModel.getUserModel().confirmDialogDisplay == false
                && !SharedPrefModel.getUserModel().showPriceContent()) {
            forwardOpenContentScreen(jinjiSearchCount.person?.transitionId)
        } else {
            viewModel.confirmPriceContent(jinjiSearchCount, PricePopupHandler(SearchCountHandler(this), jinjiSearchCount))
        }
    }

    /**
     * A null transition id opens nothing.
     */
    private fun forwardOpenContentScreen(contentId: String?) {
        if (contentId != null) {
            openContentScreen(contentId)
        }
    }
}
