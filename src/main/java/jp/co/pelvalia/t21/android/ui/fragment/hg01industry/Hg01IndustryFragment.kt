/*
 * Shows industry groups in a list, lets the user star industries, and opens an industry's detail
 * screen from a row tap or from a URL-scheme menu event. Construction stores a NewsTabModel in the
 * arguments. initData copies it into the view model and refreshes on each resume. initView
 * rebuilds the adapter whenever the group list changes.
 */
package jp.co.pelvalia.t21.android.ui.fragment.hg01industry

import android.os.Bundle
import android.view.MenuItem
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import jp.co.pelvalia.t21.android.R
import jp.co.pelvalia.t21.android.databinding.AppBarRecyclerBinding
import jp.co.pelvalia.t21.android.model.NewsTabModel
import jp.co.pelvalia.t21.android.model.api.IndustrySummaryModel
import jp.co.pelvalia.t21.android.ui.activity.MainViewModel
import jp.co.pelvalia.t21.android.ui.base.BaseFragment
import jp.co.pelvalia.t21.android.ui.fragment.hg11industry.Hg11IndustryFragment
import jp.co.pelvalia.t21.android.ui.view.CustomToolbar
import jp.co.pelvalia.t21.android.ui.view.makeToast
import jp.co.pelvalia.t21.android.util.UrlSchemeHandler

class Hg01IndustryFragment() : BaseFragment<AppBarRecyclerBinding, Hg01IndustryViewModel>(
    Hg01IndustryViewModel::class.java,
    R.layout.fragment_hg01_industry
) {
    /**
     * Scoped to the host activity, so this is the activity's own instance; lazy defers the lookup
     * to first use, and !! throws if the fragment is detached at that point.
     */
    val acViewModel: MainViewModel by lazy {
        ViewModelProvider(activity!!).get(MainViewModel::class.java)
    }

    /**
     * The model goes into the arguments Bundle so it outlives fragment recreation, which uses the
     * no-arg constructor.
     */
    constructor(data: NewsTabModel) : this() {
        val bundle = Bundle()
        bundle.putSerializable("common_news_args_key", data)
        this.arguments = bundle
    }

    override fun initData() {
        val tabModel = this.arguments?.getSerializable("common_news_args_key")
        if (tabModel != null && tabModel is NewsTabModel) {
            viewModel.newsTabModel.value = tabModel
        }

        // Fires on every ON_RESUME, including the first, so data reloads each time the screen
        // returns to the foreground.
        lifecycle.addObserver(object : LifecycleEventObserver{
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_RESUME) {
                    viewModel.refresh()
                }
            }
        })
    }

    override fun initView() {
        observeNonNull(viewModel.industryTypeList) {
            // A fresh adapter is built on every non-null emission; a missing starred list becomes
            // an empty one, which the header row shows as its empty message.
            list -> binding.industryRecyclerView.adapter = IndustryAdapter(list, viewModel.starredIndustryList.value?: arrayListOf(),
            onStarChanged = {
                viewModel.refreshStarredIndustries()
            },
            onHeaderClick = { selectedIndcd, _ ->
                if(!viewModel.existsIndustry(selectedIndcd)){
                    // An industry the view model no longer reports gets a toast instead of a
                    // detail screen.
                    val toast = makeToast(activity, R.string.hg01_industry_ind_not_exist)
                    toast?.show()
                }else{
                    // Header taps pass a made-up マイ業界 group entry instead of looking up the real
                    // group as startIndustryActivity does.
                    startActivity(Hg11IndustryFragment.createIntent(context!!, selectedIndcd, IndustrySummaryModel.ConfigModel.IndustryTypeListEntryModel(null, "マイ業界")))
                }
            },
            onItemClick = { selectedIndcd, _ ->
                startIndustryActivity(selectedIndcd)
            })
            // Menu events are handled only once groups exist, because startIndustryActivity
            // resolves the code against this list.
            if(list.isNotEmpty()) {
                observeMenuSelection()
            }
        }
        // 並び替え in the toolbar opens the order of the starred industries (home graph).
        binding.root.findViewById<CustomToolbar>(R.id.tool_bar)?.let { toolbar ->
            toolbar.menu.add(0, R.id.industry_order, 0, R.string.hg12_industry_order_title)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            toolbar.setOnMenuItemClickListener { item ->
                (item.itemId == R.id.industry_order).also { if (it) navigate(R.id.hg12IndustryOrderFragment) }
            }
        }
    }

    private fun observeMenuSelection(){
        observeNonNull(acViewModel.urlSchemeEvent) {
            // Acts only on menu events whose menuId targets the industry screen; the check reads
            // the event through peekContent, and an absent or empty indCode is dropped.
            it.handleContentConditionally(
                it.peekContent().functionId == UrlSchemeHandler.UrlFunction.Menu.path &&
                        it.peekContent().functionParamMap["menuId"] == UrlSchemeHandler.NavigationTarget.Industry.path
                        ) { data ->
                data.functionParamMap["indCode"]?.let {
                    if (it.isNotEmpty()) {
                        startIndustryActivity(it)
                    }
                }
            }
        }
    }

    private fun startIndustryActivity(selectedIndcd: String){
        // Takes the last group containing the code, so a code listed both in the マイ業界 row at index
        // 0 and in a regular group resolves to the regular group; with no match, null is passed as
        // the group.
        val targetIndustry = viewModel.industryTypeList.value?.lastOrNull {
            il -> il.industryList?.any { industry -> industry.indcd == selectedIndcd} ?: false
        }
        startActivity(Hg11IndustryFragment.createIntent(context!!, selectedIndcd, targetIndustry))
    }

    override fun sendFirebaseScreen() {
    }
}
