/*
 * Passes the flag of a flag and count pair to the binding's disabled state and ignores the count.
 */
package jp.co.pelvalia.t21.android.ui.fragment.sa11articlesearchresultlist

import jp.co.pelvalia.t21.android.databinding.ItemSearchConditionCompressBinding
import kotlin.Pair

class ClippingSelectionObserver(private val binding: ItemSearchConditionCompressBinding) : Function1<Pair<Boolean, Int>, Unit> {
    override fun invoke(pair: Pair<Boolean, Int>) {
        binding.setDisabled(pair.first)
    }
}
