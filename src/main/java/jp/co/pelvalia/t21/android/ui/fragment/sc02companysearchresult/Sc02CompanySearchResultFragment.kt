/*
 * The fragment edits the company search conditions and counts their hits before the result list
 * opens. The option lists come from companySearchConditionModel and the chosen values from
 * crpd021ParamsModel; both are read again from SharedPrefModel on each access, so every dialog
 * saves into the user model and onConditionChanged redraws the rows from it and marks the count
 * stale. The count bar works as two states in viewModel.loadingState: false means the count is
 * stale and the button fetches it, true means it is fresh and the button opens the list. Keyword
 * focus switches input mode and the closeInput Back callback.
 */
package jp.co.pelvalia.t21.android.ui.fragment.sc02companysearchresult

import android.view.inputmethod.EditorInfo
import androidx.activity.OnBackPressedCallback
import jp.co.pelvalia.t21.android.R
import jp.co.pelvalia.t21.android.databinding.DialogEditDateBinding
import jp.co.pelvalia.t21.android.databinding.DialogEditPersonBinding
import jp.co.pelvalia.t21.android.databinding.DialogEditPriceBinding
import jp.co.pelvalia.t21.android.databinding.Sc02CompanySearchResultBinding
import jp.co.pelvalia.t21.android.manager.sharedpref.SharedPrefModel
import jp.co.pelvalia.t21.android.model.api.CompanySearchConditionModel.CompanyModel.MediaGrpEntrySubModel
import jp.co.pelvalia.t21.android.model.api.CompanyShowTitlePriceModel
import jp.co.pelvalia.t21.android.model.api.SearchConditionItem
import jp.co.pelvalia.t21.android.model.old.CRPD021ParamsModel
import jp.co.pelvalia.t21.android.ui.base.BaseFragment
import jp.co.pelvalia.t21.android.ui.fragment.sc03companysearchresultlist.Sc03CompanySearchResultListFragment
import jp.co.pelvalia.t21.android.ui.fragment.sp02personsearchresult.firstOrNullById
import jp.co.pelvalia.t21.android.ui.fragment.sp02personsearchresult.getTitleById
import jp.co.pelvalia.t21.android.ui.fragment.sp02personsearchresult.joinTitles
import jp.co.pelvalia.t21.android.ui.fragment.sp02personsearchresult.joinWithTilde
import jp.co.pelvalia.t21.android.ui.view.CheckPriceDialog
import jp.co.pelvalia.t21.android.ui.view.CheckState
import jp.co.pelvalia.t21.android.ui.view.shouldShowConfirmDialog
import jp.co.pelvalia.t21.android.util.AnalyticsEvents
import jp.co.pelvalia.t21.android.util.hideSoftKeyboard

/**
 * The company search conditions: the keyword with its history and suggestions, the media with
 * their hit counts, the detail conditions (saved in the user's CRPD021ParamsModel) and the count
 * bar, which counts the hits and then opens the result list after the title-price confirmation.
 * Opened from the search top with the keyword under the key [R.string.keyWord].
 */
class Sc02CompanySearchResultFragment : BaseFragment<Sc02CompanySearchResultBinding, Sc02CompanySearchResultViewModel>(
    Sc02CompanySearchResultViewModel::class.java, R.layout.fragment_sc02_companysearch_result
) {

    /**
     * Each check change in the media tree redraws the rows and makes the count stale.
     */
    private val mediaAdapter = CompanySearchResultAdapter { onConditionChanged() }

    /** The media groups of the tree (the first media group, as the price dialog reads them). */
    private var mediaGroups: List<MediaGrpEntrySubModel> = emptyList()

    /**
     * A getter instead of a stored value, so each access sees what a dialog has just saved.
     */
    private val conditions get() = SharedPrefModel.getUserModel().companySearchConditionModel?.company

    private val params: CRPD021ParamsModel get() = SharedPrefModel.getUserModel().crpd021ParamsModel

    /** Back closes the keyword input first. */
    private val closeInput = object : OnBackPressedCallback(false) {
        // Enabled only between onSuggestFocusGained and onSuggestFocusLost, so Back ends keyword
        // input before it can leave the screen.
        override fun handleOnBackPressed() {
            binding.searchInput.clearFocus()
        }
    }

    override fun initView() {
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, closeInput)

        // Keyword: focus opens the history or suggestions; a row or the IME search key searches.
        binding.suggestList.adapter = SearchSuggestionAdapter { searchByKeyword(it.keyword.orEmpty()) }
        binding.searchInput.onFocusChangeListener = SuggestFocusListener(binding.searchInput, this)
        binding.searchInput.setOnEditorActionListener { view, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchByKeyword(view.text.toString())
                // Other IME actions return false and keep their default handling.
                true
            } else false
        }
        // Clearing the keyword goes through the careerText observer, which makes the count stale.
        binding.searchIcon.setOnClickListener { viewModel.careerText.value = "" }
        observe(viewModel.careerText) {
            // In input mode each keyword change reloads the suggestions.
            if (viewModel.searchingFlag.value == true) viewModel.loadSuggestions()
            staleCount()
        }
        observeNonNull(viewModel.suggestions) {
            (binding.suggestList.adapter as SearchSuggestionAdapter).submitList(it)
        }

        // Media: the tree and the check box for all of them.
        binding.resultList.adapter = mediaAdapter
        binding.companyCheckBox.setOnClickListener {
            // All checked clears every medium; a partial or empty check checks them all.
            mediaAdapter.setAllState(if (mediaAdapter.getAllState() == CheckState.CHECKED) CheckState.NO_CHECK else CheckState.CHECKED)
        }

        // Detail conditions, each row opening its dialog.
        binding.listHeader.root.setOnClickListener {
            // Options come from the loaded conditions and the checks from the saved ids;
            // showMultiDialog calls onConditionChanged after saving.
            showMultiDialog(R.string.company_search_detail_title_address, conditions?.holoc.orEmpty(), params.holoc) {
                SharedPrefModel.setUserModel(modify = HolocCodeApplier(it))
            }
        }
        binding.itemTwo.root.setOnClickListener {
            showMultiDialog(R.string.company_search_detail_title_career, conditions?.indcd.orEmpty(), params.indcd) {
                SharedPrefModel.setUserModel(modify = IndcdSetter(it))
            }
        }
        binding.itemEight.root.setOnClickListener {
            // Not routed through showMultiDialog, so this callback calls onConditionChanged
            // itself.
            showPhoneDialog(params.tel.orEmpty()) {
                SharedPrefModel.setUserModel(modify = TelSetter(it))
                onConditionChanged()
            }
        }
        binding.itemOne.root.setOnClickListener {
            // showPriceRange saves from, to and the unit id, then calls onConditionChanged.
            showPriceRange(CompanySearchDialog.DIALOG_CAPITAL, params.capFrom, params.capTo, conditions?.capUnit, params.capUnit) { from, to, unit ->
                SharedPrefModel.setUserModel { crpd021ParamsModel.apply { capFrom = from; capTo = to; capUnit = unit } }
            }
        }
        binding.itemFive.root.setOnClickListener {
            showPriceRange(CompanySearchDialog.DIALOG_SALE, params.salesFrom, params.salesTo, conditions?.salesUnit, params.salesUnit) { from, to, unit ->
                SharedPrefModel.setUserModel { crpd021ParamsModel.apply { salesFrom = from; salesTo = to; salesUnit = unit } }
            }
        }
        binding.itemFour.root.setOnClickListener {
            showPriceRange(CompanySearchDialog.DIALOG_PROFIT, params.profitFrom, params.profitTo, conditions?.profitUnit, params.profitUnit) { from, to, unit ->
                SharedPrefModel.setUserModel { crpd021ParamsModel.apply { profitFrom = from; profitTo = to; profitUnit = unit } }
            }
        }
        binding.itemSeven.root.setOnClickListener {
            // No unit applies here, so an empty item is the origin; the two texts are saved as
            // entered.
            showRangeDialog<DialogEditPersonBinding>(CompanySearchDialog.DIALOG_STAFF, params.empleeFrom.orEmpty(), params.empleeTo.orEmpty(), SearchConditionItem()) {
                SharedPrefModel.setUserModel { crpd021ParamsModel.apply { empleeFrom = it.firstText; empleeTo = it.secondText } }
                onConditionChanged()
            }
        }
        binding.itemThree.root.setOnClickListener {
            // The date dialog saves its values rather than its texts.
            showRangeDialog<DialogEditDateBinding>(CompanySearchDialog.DIALOG_DATE, params.estymFrom.orEmpty(), params.estymTo.orEmpty(), SearchConditionItem()) {
                SharedPrefModel.setUserModel { crpd021ParamsModel.apply { estymFrom = it.firstValue; estymTo = it.secondValue } }
                onConditionChanged()
            }
        }
        binding.itemSix.root.setOnClickListener {
            requireContext().showSingleConditionSelectDialog(
                getString(R.string.company_search_detail_title_sort), conditions?.sort.orEmpty(), viewModel.selectedCondition.value?.title.orEmpty()
            ) {
                // A sort change only redraws the rows and does not call staleCount, so a fresh
                // count can still open the list.
                SharedPrefModel.setUserModel(modify = SortSetter(it))
                refreshConditionTexts()
            }
        }

        // Count bar: counts the hits, then (with a fresh count) opens the result list.
        binding.searchBar.searchButton.setOnClickListener {
            // A fresh count opens the list; a stale one is fetched first.
            if (viewModel.loadingState.value == true) openResultList() else fetchCount()
        }
    }

    override fun initData() {
        // emptyState is true only when condition options have been loaded.
        viewModel.emptyState.value = conditions != null
        // Only the media groups of the first media group entry are shown and counted.
        mediaGroups = conditions?.mediaGrp?.firstOrNull()?.mediaGrp.orEmpty()
        mediaAdapter.setItems(mediaGroups)
        refreshConditionTexts()
        val keyword = arguments?.getString(getString(R.string.keyWord))
        // Without a keyword the input takes focus; with one the search and count start at once.
        if (keyword.isNullOrEmpty()) {
            binding.searchInput.requestFocus()
        } else {
            searchByKeyword(keyword)
        }
    }

    /** Input mode: the history or suggestions cover the conditions. */
    fun onSuggestFocusGained() {
        viewModel.searchingFlag.value = true
        closeInput.isEnabled = true
        // An empty input gets no text change to trigger loading, so the history or suggestions
        // load here.
        if (binding.searchInput.text.isEmpty()) viewModel.loadSuggestions()
    }

    fun onSuggestFocusLost() {
        viewModel.searchingFlag.value = false
        closeInput.isEnabled = false
        // Disabling the callback gives Back its normal action again.
        activity?.hideSoftKeyboard(binding.searchInput)
    }

    /** Keeps [keyword] in the history, closes the input and counts the hits. */
    private fun searchByKeyword(keyword: String) {
        // Setting careerText runs its observer, which marks the count stale before fetchCount
        // refreshes it.
        viewModel.careerText.value = keyword
        // An empty keyword is kept out of the history but still counts the hits.
        if (keyword.isNotEmpty()) viewModel.addHistory(keyword)
        binding.searchInput.clearFocus()
        fetchCount()
    }

    private fun showMultiDialog(titleRes: Int, items: List<SearchConditionItem>, selected: List<String>?, save: (List<SearchConditionItem>) -> Unit) {
        // No options means no dialog.
        if (items.isEmpty()) return
        // The checks line up with the options by index; options A, B, C with C saved give false,
        // false, true; a null selection checks none.
        val checked = items.map { selected.orEmpty().contains(it.id) }.toBooleanArray()
        requireContext().showMultiConditionSelectDialog(getString(titleRes), items, checked) {
            save(it)
            onConditionChanged()
        }
    }

    /** A money range with its unit (the unit's id is saved, the spinner shows its title). */
    private fun showPriceRange(
        type: CompanySearchDialog, from: String?, to: String?, units: List<SearchConditionItem>?, unit: String?,
        save: (String?, String?, String?) -> Unit
    ) {
        // A saved unit id not among the options leaves an empty item as the dialog's origin.
        val origin = units?.firstOrNullById(unit) ?: SearchConditionItem()
        showRangeDialog<DialogEditPriceBinding>(type, from.orEmpty(), to.orEmpty(), origin) { b ->
            save(b.firstText, b.thirdText, units?.firstOrNull { it.title == b.secondText }?.id ?: unit)
            onConditionChanged()
        }
    }

    /** The rows' values from the saved conditions. */
    private fun refreshConditionTexts() {
        // Each getter reads the user model, so the conditions and values are read once here.
        val c = conditions
        val p = params
        binding.setQuery(joinTitles(c?.holoc, p.holoc))
        binding.setHint(joinTitles(c?.indcd, p.indcd))
        viewModel.dateText.value = p.tel.orEmpty()
        viewModel.capitalText.value = rangeText(p.capFrom, p.capTo, c?.capUnit, p.capUnit)
        viewModel.titleText.value = rangeText(p.salesFrom, p.salesTo, c?.salesUnit, p.salesUnit)
        viewModel.keywordText.value = rangeText(p.profitFrom, p.profitTo, c?.profitUnit, p.profitUnit)
        viewModel.headerText.value = p.empleeFrom.joinWithTilde(p.empleeTo)
        // Both dates are formatted before they are joined; a null side is passed on as null.
        viewModel.interestText.value = p.estymFrom?.let(::formatDateWithUnits).joinWithTilde(p.estymTo?.let(::formatDateWithUnits))
        viewModel.selectedCondition.value = c?.sort?.firstOrNullById(p.sort)
    }

    /**
     * An empty range stays empty and gets no unit title.
     */
    private fun rangeText(from: String?, to: String?, units: List<SearchConditionItem>?, unit: String?) =
        from.joinWithTilde(to).let { if (it.isEmpty()) it else it + getTitleById(units, unit) }

    /** A condition changed: the rows are redrawn and the count bar asks for a new count. */
    private fun onConditionChanged() {
        refreshConditionTexts()
        // The all-check state goes to the view model with each condition change.
        viewModel.selectionState.value = mediaAdapter.getAllState()
        staleCount()
    }

    private fun staleCount() {
        viewModel.loadingState.value = false
        // A stale count can be fetched only while some medium is selected.
        viewModel.searchingState.value = mediaGroups.selectedMediaId.isNotEmpty()
    }

    private fun fetchCount() {
        // The media are taken at call time; the callback totals the hits over these codes, with
        // null counted as 0.
        val mediaCodes = mediaGroups.selectedMediaId
        viewModel.fetchCount(mediaCodes) { model ->
            mediaAdapter.updateCounts(model)
            val total = TotalCountCalculator(mediaCodes)(model) ?: 0
            viewModel.sortOrder.value = total
            viewModel.loadingState.value = true
            viewModel.searchingState.value = total > 0
        }
    }

    /** The title prices are confirmed (unless the user turned that off), then the list opens. */
    private fun openResultList() {
        // Without a counted company result nothing opens.
        val company = viewModel.countModel.value?.company ?: return
        val mediaCodes = mediaGroups.selectedMediaId
        val total = viewModel.sortOrder.value ?: 0
        // One launcher serves both the direct path and the confirmation.
        val open = {
            startActivity(Sc03CompanySearchResultListFragment.createIntent(
                requireContext(), company.transitionId.orEmpty(), company.fastTransitionId.orEmpty(), params.sort.orEmpty(),
                company.pnaver.orEmpty(), chosenConditions(), mediaCodes, total, viewModel.careerText.value.orEmpty(), 0, ""
            ))
        }
        // With the confirmation turned off the list opens at once.
        if (!shouldShowConfirmDialog()) {
            open()
            return
        }
        val confirm = { prices: CompanyShowTitlePriceModel? ->
            CheckPriceDialog.showCompanyPriceDialog(
                requireContext(), SharedPrefModel.getUserModel().showPriceContent(), total,
                SharedPrefModel.getUserModel().companySearchConditionModel, prices,
                onPositive = { isChecked ->
                    SharedPrefModel.setUserModel(modify = PriceDisplayReset(isChecked))
                    open()
                }
            )
        }
        // Prices are loaded only when price content is shown; otherwise the dialog gets null
        // prices.
        if (SharedPrefModel.getUserModel().showPriceContent()) viewModel.loadTitlePrices(mediaCodes) { confirm(it) } else confirm(null)
    }

    /** The conditions shown above the result list: label to value, the empty ones left out. */
    private fun chosenConditions(): Map<String, String> {
        // The row order sets the order of the labels after the keyword.
        val rows = listOf(
            binding.listHeader, binding.itemTwo, binding.itemEight, binding.itemOne, binding.itemFive,
            binding.itemFour, binding.itemSeven, binding.itemThree, binding.itemSix
        )
        // The linked map keeps insertion order: keyword first, rows next, media last; rows without
        // a value are dropped.
        return (linkedMapOf("キーワード" to viewModel.careerText.value.orEmpty()) +
            rows.associate { it.subtitleView.text.toString() to it.titleView.text.toString() } +
            ("媒体" to mediaGroups.selectedMedia.joinToString(",") { it.mediaName.orEmpty() })).filterValues { it.isNotEmpty() }
    }

    override fun sendFirebaseScreen() {
        AnalyticsEvents.sendFirebaseEvent("screen_sc02")
    }
}
