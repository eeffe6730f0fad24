package jp.co.pelvalia.t21.android.ui.fragment.km01clipping.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import jp.co.pelvalia.t21.android.update.http.MoshiProvider
import jp.co.pelvalia.t21.android.util.JsonConverter

/**
 * The pages of the clipping tabs: one per [Type] in [types], each made by [factory] from the type
 * as JSON.
 */
class ClippingChildTabAdapter(
    fragment: Fragment,
    private val types: List<Type>,
    private val factory: (String) -> Fragment,
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = types.size

    override fun createFragment(position: Int): Fragment =
        factory(JsonConverter.toJson(types[position], Type::class.java, MoshiProvider.moshi))
}
