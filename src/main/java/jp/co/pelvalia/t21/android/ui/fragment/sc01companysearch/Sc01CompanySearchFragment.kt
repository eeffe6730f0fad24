/*
 * Company search start screen: it lists saved search history and opens the result screen from a
 * history row, the hint view or a matching URL-scheme event. It also clears or deletes history
 * through the view model. The view model loads data in initData, and initView builds the list
 * adapter. It starts watching the activity-scoped URL-scheme events only after the screen first
 * becomes foreground. History is refreshed on each foreground signal and on every onResume, and
 * the adapter follows the history LiveData.
 */
package jp.co.pelvalia.t21.android.ui.fragment.sc01companysearch

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.navOptions
import androidx.recyclerview.widget.LinearLayoutManager
import jp.co.pelvalia.t21.android.R
import jp.co.pelvalia.t21.android.condition.adapter.SearchHistoryAdapter
import jp.co.pelvalia.t21.android.databinding.CompanySearchBinding
import jp.co.pelvalia.t21.android.databinding.ItemSearchHistoryBinding
import jp.co.pelvalia.t21.android.ui.activity.MainViewModel
import jp.co.pelvalia.t21.android.ui.base.BaseFragment
import jp.co.pelvalia.t21.android.util.AnalyticsEvents
import jp.co.pelvalia.t21.android.util.DialogHelper

class Sc01CompanySearchFragment : BaseFragment<CompanySearchBinding, Sc01CompanySearchViewModel>(
    Sc01CompanySearchViewModel::class.java, R.layout.fragment_sc01_companysearch
) {

    /**
     * Scoped to the activity, so URL-scheme events posted on the shared MainViewModel reach this
     * fragment.
     */
    private val acViewModel: MainViewModel by viewModels(ownerProducer = ::requireActivity)

    private fun observeMenuSelection() {
        // Only menu/search/corporation URL-scheme events are handled here.
        observeNonNull(acViewModel.urlSchemeEvent) { event ->
            event.handleContentIf(MenuSearchCorporateFilter::isMenuSearchCorporate) { urlSchemeData ->
                val searchTerm = if (!urlSchemeData.keyword.isNullOrEmpty()) {
                    urlSchemeData.keyword
                } else {
                    urlSchemeData.functionParamMap["cpnam"]
                }
                if (!searchTerm.isNullOrEmpty()) {
                    // launchSingleTop keeps repeated events from stacking another result screen
                    // while one is already on top.
                    navigate(
                        id = R.id.action_sc01CompanySearchFragment_to_sc02CompanySearchResultFragment,
                        bundle = bundleOf(getString(R.string.keyWord) to searchTerm),
                        navOptions = navOptions { launchSingleTop = true }
                    )
                }
            }
        }
    }

    override fun initData() {
        viewModel.loadData()
    }

    override fun initView() {
        // Local flag so that observeMenuSelection is called only on the first foreground signal,
        // while history is refreshed on every one.
        var menuSelectionObserved = false
        observe(viewModel.isForeground) { isForeground ->
            if (isForeground == true) {
                viewModel.refreshHistory()
                if (!menuSelectionObserved) {
                    menuSelectionObserved = true
                    observeMenuSelection()
                }
            }
        }

        // history must already hold a value when the view is built, or this throws. Later
        // lists arrive through the observer below.
        val adapter = SearchHistoryAdapter(viewModel.history.value!!) { binding: ItemSearchHistoryBinding, item ->
            binding.title = item.keyword
            // A row tap searches that row's keyword, and the delete icon removes only that item.
            binding.root.setOnClickListener {
                navigate(
                    R.id.action_sc01CompanySearchFragment_to_sc02CompanySearchResultFragment,
                    bundleOf(getString(R.string.keyWord) to item.keyword)
                )
            }
            binding.imageView.setOnClickListener {
                viewModel.deleteHistory(item)
            }
        }

        observeNonNull(viewModel.history) {
            adapter.replaceItems(it)
        }
        binding.rvHistory.layoutManager = LinearLayoutManager(context)
        binding.rvHistory.adapter = adapter

        binding.hintView.setOnClickListener {
            // Opens results with no bundle, so no keyword is passed.
            navigate(R.id.action_sc01CompanySearchFragment_to_sc02CompanySearchResultFragment)
        }

        binding.emptyLabel.setOnClickListener {
            // The dialog's event is filtered by isClearAction, so clearHistory runs only for the
            // button it accepts; bindLife receives the subscription.
            bindLife(
                DialogHelper.singleDialogEventFromRes(
                    context = requireContext(),
                    title = R.string.title_history_clear,
                    msg = R.string.message_history_clear,
                    positiveButtonText = R.string.dialog_button_clear,
                    negativeButtonText = R.string.dialog_button_cancel
                )
                    .filter(HistoryClearFilter::isClearAction)
                    .doOnSuccess { viewModel.clearHistory() }
                    .subscribe()
            )
        }
    }

    override fun observe() {
        super.observe()
    }

    override fun onResume() {
        super.onResume()
        // Refreshes again on resume, apart from the isForeground observer.
        viewModel.refreshHistory()
    }

    override fun sendFirebaseScreen() {
        AnalyticsEvents.sendFirebaseEvent("screen_sc01")
    }

}
