package jp.co.pelvalia.t21.android.ui.fragment.km01clipping

import android.content.Context
import com.google.android.material.tabs.TabLayoutMediator
import jp.co.pelvalia.t21.android.R
import jp.co.pelvalia.t21.android.databinding.TabPagerBinding
import jp.co.pelvalia.t21.android.model.api.MyFolderListDisplayModel.MyfolderModel.MyfolderListEntryModel
import jp.co.pelvalia.t21.android.ui.base.BaseFragment
import jp.co.pelvalia.t21.android.ui.fragment.km01clipping.adapter.ClippingChildTabAdapter
import jp.co.pelvalia.t21.android.ui.fragment.km01clipping.adapter.Type
import jp.co.pelvalia.t21.android.ui.fragment.km01clippingchildtab.Km01ClippingChildTabFragment
import jp.co.pelvalia.t21.android.update.http.MoshiProvider
import jp.co.pelvalia.t21.android.util.JsonConverter

/**
 * The clipping tab's top screen (start of `top_clipping`): the bottom tabs "read later" (read
 * later and print later) and one per folder of the user, each a [Km01ClippingChildTabFragment].
 */
class Km01ClippingFragment : BaseFragment<TabPagerBinding, Km01ClippingViewModel>(
    Km01ClippingViewModel::class.java,
    R.layout.fragment_km01_clipping
) {

    override fun initView() {
        observeNonNull(viewModel.folders) { folders -> showTabs(folders) }
    }

    override fun initData() {
        // The folders are loaded once; a recreated view shows the loaded ones again.
        if (viewModel.folders.value == null) viewModel.loadFolders()
    }

    /** The read-later tab first, then one tab per folder (its name cut to 8 characters). */
    private fun showTabs(folders: List<MyfolderListEntryModel>) {
        val types = listOf(Type.typeReadLater()) + folders.map {
            Type.newEntry(JsonConverter.toJson(it, MyfolderListEntryModel::class.java, MoshiProvider.moshi))
        }
        binding.viewPager.adapter = ClippingChildTabAdapter(this, types) { Km01ClippingChildTabFragment(it) }
        // The pages hold their own toolbars and lists, so swiping is left to their inner tabs.
        binding.viewPager.isUserInputEnabled = false
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, i ->
            tab.text = if (i == 0) getString(R.string.clipping_tab_read_later)
            else folders[i - 1].folderName.makeLengthUpTo8(requireContext())
        }.attach()
    }
}

fun String?.makeLengthUpTo8(context: Context): String? {
    if (this.isNullOrEmpty()) return this
    // Over 8 characters, the first 8 fill the suffix format; shorter strings return unchanged.
    return if(this.length > 8) String.format(context.resources.getString(R.string.suffix) , this?.take(8)) else this
}
