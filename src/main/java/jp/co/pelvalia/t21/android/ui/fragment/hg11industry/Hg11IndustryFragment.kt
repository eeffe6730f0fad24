/*
 * Shows the news of the industries of one type as pages of a ViewPager2, under a back toolbar
 * titled by that type. createIntent packs the industry code and type into the arguments, and
 * initData hands them to the view model once. initView observes the view model: each new list of
 * tabs builds a fresh pager adapter and jumps to viewModel.position. The page-change callback
 * writes every selected page back to that position, so a view rebuilt from the same view model
 * reopens the page the user last saw, not the industry first opened.
 */
package jp.co.pelvalia.t21.android.ui.fragment.hg11industry

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import jp.co.pelvalia.t21.android.R
import jp.co.pelvalia.t21.android.databinding.IndustryBinding
import jp.co.pelvalia.t21.android.model.NewsTabModel
import jp.co.pelvalia.t21.android.model.api.IndustrySummaryModel.ConfigModel.IndustryTypeListEntryModel
import jp.co.pelvalia.t21.android.ui.activity.ContentActivity
import jp.co.pelvalia.t21.android.ui.base.BaseFragment
import jp.co.pelvalia.t21.android.ui.fragment.hg112industryfragment.IndustryFragment
import jp.co.pelvalia.t21.android.ui.view.CustomToolbar
import jp.co.pelvalia.t21.android.ui.view.NavigationKey

/**
 * The industry screen (ContentActivity): the news of the industries of one type, a page each,
 * opened at the industry tapped in the industry list. The toolbar names the type.
 */
class Hg11IndustryFragment : BaseFragment<IndustryBinding, Hg11IndustryViewModel>(
    Hg11IndustryViewModel::class.java,
    R.layout.fragment_hg11_industry
) {

    override fun initView() {
        val toolbar = binding.root.findViewById<CustomToolbar>(R.id.tool_bar)
        toolbar.mode = NavigationKey.Back
        toolbar.onNavClick = { activity?.finish() }
        val pager = binding.root.findViewById<ViewPager2>(R.id.industry_view_pager)
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Keeps the view model's position in step with the pager; setIndustry sets it only
                // for the first load.
                viewModel.position = position
            }
        })
        observe(viewModel.industryType) {
            // With no type, the industry was opened outside any type list, so the generic industry
            // title is shown.
            toolbar.title = it?.typeName ?: getString(R.string.hg01_industry_title)
        }
        observeNonNull(viewModel.industryTabs) { tabs ->
            pager.adapter = IndustryPagerAdapter(tabs, this)
            // Jumps without the scroll animation, e.g. with tabs A, B, C opened at B, position is
            // 1 and B shows first.
            pager.setCurrentItem(viewModel.position, false)
        }
    }

    override fun initData() {
        // Reads the arguments only while no tabs are loaded, so a rebuilt view keeps the existing
        // tabs and position.
        if (viewModel.industryTabs.value == null) {
            viewModel.setIndustry(
                arguments?.getString(ARGS_INDCD).orEmpty(),
                arguments?.getSerializable(ARGS_INDUSTRY_TYPE) as? IndustryTypeListEntryModel
            )
        }
    }

    /** One IndustryFragment per industry. */
    private class IndustryPagerAdapter(private val tabs: List<NewsTabModel>, fragment: Fragment) :
        FragmentStateAdapter(fragment) {

        override fun createFragment(position: Int): Fragment = IndustryFragment(tabs[position])

        override fun getItemCount(): Int = tabs.size
    }

    companion object {
        /**
         * Keys shared by createIntent and initData.
         */
        private const val ARGS_INDCD = "args_indcd"
        private const val ARGS_INDUSTRY_TYPE = "args_industry_type"

        /** Opens the industry [indcd] among the industries of [industryType]. */
        fun createIntent(context: Context, indcd: String, industryType: IndustryTypeListEntryModel?): Intent =
            ContentActivity.createIntentForScreen(
                context, ContentActivity.ContentActivityScreen.Industry,
                bundleOf(ARGS_INDCD to indcd, ARGS_INDUSTRY_TYPE to industryType)
            )
    }
}
