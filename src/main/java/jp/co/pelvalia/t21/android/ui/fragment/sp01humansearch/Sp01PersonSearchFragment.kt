/*
 * Runs a person-search screen that shows saved search history and opens the result screen in
 * several ways. History comes from the view model: initData loads it, historyList fills the
 * adapter, and onResume reloads it only under certain conditions. Once searchEnabled turns true,
 * the screen also watches the activity's URL scheme events and opens results for a matching
 * person-search link. Every route to results goes through openResultScreen, which clears the
 * stored company-name condition before navigating. The click type passed is 0 for a history row, 1
 * for a link or the count text, and 2 for the subtitle.
 */
package jp.co.pelvalia.t21.android.ui.fragment.sp01humansearch

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import jp.co.pelvalia.t21.android.R
import jp.co.pelvalia.t21.android.condition.adapter.SearchHistoryAdapter
import jp.co.pelvalia.t21.android.databinding.FragmentSp01PersonsearchBinding
import jp.co.pelvalia.t21.android.databinding.ItemSearchHistoryBinding
import jp.co.pelvalia.t21.android.manager.sharedpref.SharedPrefModel
import jp.co.pelvalia.t21.android.model.database.PersonnelSearchHistoryTable
import jp.co.pelvalia.t21.android.ui.activity.MainViewModel
import jp.co.pelvalia.t21.android.ui.base.BaseFragment
import jp.co.pelvalia.t21.android.util.AnalyticsEvents
import jp.co.pelvalia.t21.android.util.DialogHelper
import jp.co.pelvalia.t21.android.util.UrlSchemeHandler

class Sp01PersonSearchFragment
    : BaseFragment<FragmentSp01PersonsearchBinding, Sp01PersonSearchViewModel>(Sp01PersonSearchViewModel::class.java, R.layout.fragment_sp01_personsearch) {

    // Scoped to the hosting activity, so URL scheme events come from the activity's MainViewModel,
    // not this fragment's own view model.
    private val acViewModel by activityViewModels<MainViewModel>()

    private fun observeSearchRequests() {
        observeNonNull(acViewModel.urlSchemeEvent) {
            it.handleContentIf({
                UrlSchemeHandler.matchesFunction(it,
                                             UrlSchemeHandler.UrlFunction.Menu.path,
                                             UrlSchemeHandler.UrlFunction.Search.path,
                                             UrlSchemeHandler.NavigationTarget.Person.path)
            }) {
                // A missing "cpnam" gives null.
                val companyName = it.functionParamMap["cpnam"]
                // A non-empty keyword wins over the "psnam" parameter; an empty or null keyword
                // falls back to "psnam", which may also be null.
                val personnelName = it.keyword?.takeIf { it.isNotEmpty() } ?: it.functionParamMap["psnam"]
                // Navigation happens only if at least one name is non-empty; a link with neither
                // opens nothing.
                if (!companyName.isNullOrEmpty() || !personnelName.isNullOrEmpty()) {
                    // The keyword extra is a Pair with the personnel name first and the company
                    // name second, the same order history rows use.
                    openResultScreen(
                        bundleOf(
                            "click_type_extra_from_personnel" to 1,
                            "keyword_extra_from_personnel" to (personnelName to companyName)
                        )
                    )
                }
            }
        }
    }

    override fun initData() {
        viewModel.loadHistory()
    }

    override fun initView() {
        observe(viewModel.searchEnabled) {
            if (it == true) {
                viewModel.refresh()
                observeSearchRequests()
            }
        }
        // リサイクルビュー
        binding.rvHistory.layoutManager = LinearLayoutManager(context)
        val adapter = SearchHistoryAdapter(mutableListOf(), this::onBindItem)
        binding.rvHistory.adapter = adapter

        // Each emission replaces the adapter's whole list rather than appending to it.
        observeNonNull(viewModel.historyList) { adapter.replaceItems(it) }

        binding.mCountText.setOnClickListener {
            openResultScreen(bundleOf("click_type_extra_from_personnel" to 1))
        }
        binding.mSubtitleText.setOnClickListener {
            openResultScreen(bundleOf("click_type_extra_from_personnel" to 2))
        }
        binding.mHeaderText.setOnClickListener {
            // Only a dialog result whose button is 1 reaches clearHistory; any other result does
            // nothing.
            DialogHelper.singleDialogEventFromRes(requireContext(),
                                          R.string.title_history_clear,
                                          R.string.message_history_clear,
                                          R.string.dialog_button_clear,
                                          R.string.dialog_button_cancel)
                .filter { it.button == 1L }
                .doOnSuccess { viewModel.clearHistory() }
                .subscribe()
                .bindLife()
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.refresh()
        // refresh runs on every resume, but history is reloaded only when shouldReload is true,
        // search is enabled and the user model holds no jinjiSearchInitSettingModel.
        if (viewModel.shouldReload()) {
            if (viewModel.searchEnabled.value == true) {
                val searchInitSettingModel = SharedPrefModel.getUserModel().jinjiSearchInitSettingModel
                if (searchInitSettingModel == null) {
                    viewModel.loadHistory()
                }
            }
        }
    }

    private fun onBindItem(binding: ItemSearchHistoryBinding, item: PersonnelSearchHistoryTable) {
        // セルの文言を更新する
        binding.setTitle(
            when {
                item.keyword.isEmpty()       -> item.companyName
                item.companyName.isEmpty()   -> item.keyword
                else                         -> item.keyword + "　" + item.companyName
            }
        )

        // Tapping the image only selects the item in the view model and does not open the result
        // screen.
        binding.imageView.setOnClickListener {
            viewModel.select(item)
        }

        // セルクリック時の処理
        binding.root.setOnClickListener {
            openResultScreen(
                bundleOf(
                    "click_type_extra_from_personnel" to 0,
                    "keyword_extra_from_personnel" to (item.keyword to item.companyName)
                )
            )
        }
    }

    override fun sendFirebaseScreen() {
        AnalyticsEvents.sendFirebaseEvent("screen_sp01")
    }

    private fun openResultScreen(bundle: Bundle? = null) {
        // 人事検索の会社名条件をリセットしてから結果画面へ遷移する
        SharedPrefModel.setUserModel {
            // Clearing cpnam before every navigation keeps an earlier company condition from
            // carrying over when the bundle brings none.
            psnd021ParamsModel.cpnam = null
        }
        navigate(R.id.action_sp01PersonSearchFragment_to_sp02PersonSearchResultFragment, bundle)
    }
}
