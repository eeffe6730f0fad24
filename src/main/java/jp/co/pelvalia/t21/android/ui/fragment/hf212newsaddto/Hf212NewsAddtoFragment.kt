/*
 * Screen that lists items the user can add and lets them tick which ones to keep. The API type
 * passed in the arguments sets the title and is given to the view model before loadData runs. Each
 * list the view model emits goes to NewsAddAdapter together with the view model's selected list,
 * which the adapter changes in place. On back, that list is saved into the user model's
 * homeSelectList before the screen navigates up.
 */
package jp.co.pelvalia.t21.android.ui.fragment.hf212newsaddto

import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import jp.co.pelvalia.t21.android.R
import jp.co.pelvalia.t21.android.databinding.SearchResultListBinding
import jp.co.pelvalia.t21.android.manager.api.util.ATCCommonAPI
import jp.co.pelvalia.t21.android.manager.sharedpref.SharedPrefModel
import jp.co.pelvalia.t21.android.ui.base.BaseFragment

class Hf212NewsAddtoFragment :
    BaseFragment<SearchResultListBinding, Hf212NewsAddtoViewModel>(
        Hf212NewsAddtoViewModel::class.java,
        R.layout.fragment_hf212_newsaddto
    ) {
    companion object {
        /**
         * Builds the argument bundle that initData reads back under the same "args_type" key.
         */
        fun newInstance(type: ATCCommonAPI) = bundleOf(
            "args_type" to type
        )
    }

    override fun initData() {
        // The type is read from the key newInstance writes, and it is set on the view model before
        // loadData is called.
        viewModel.apiType.value = arguments?.get("args_type") as ATCCommonAPI
        viewModel.loadData()
    }

    override fun initView() {
        // On back, the current selection is copied into homeSelectList before navigateUp() is called.
        // selectedHomeAddShowModel must hold a value by then.
        activity?.onBackPressedDispatcher?.addCallback(this) {
            SharedPrefModel.setUserModel {
                homeSelectList = viewModel.selectedHomeAddShowModel.value?.toList()!!
                findNavController().navigateUp()
            }
        }

        observeNonNull(viewModel.homeAddShowModels) {
            binding.recyclerView.apply {
                // The selected list itself is passed to the adapter, so ticking rows changes the
                // same value that the back handler saves.
                adapter =
                    NewsAddAdapter(it, viewModel.selectedHomeAddShowModel.value!!)
                // Each new list replaces the adapter, but the divider is added only once, so
                // repeated emissions do not stack dividers.
                if(itemDecorationCount == 0) {
                    addItemDecoration(DividerItemDecoration(context, LinearLayoutManager.VERTICAL))
                }
            }
        }

        observeNonNull(viewModel.apiType) {
            binding.titleText.setText(
                when (it) {
                    ATCCommonAPI.MAGAZINE -> R.string.news_add_toolbar_title_magazine
                    ATCCommonAPI.TODAY_NEWS -> R.string.news_add_toolbar_title_today_news
                    else -> R.string.news_add_toolbar_title_breaking_news
                }
            )
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
