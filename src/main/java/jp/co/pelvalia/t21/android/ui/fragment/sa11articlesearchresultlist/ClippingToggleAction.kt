/*
 * Shows the search condition binding only while clipping is off, by passing it the negated flag.
 */
package jp.co.pelvalia.t21.android.ui.fragment.sa11articlesearchresultlist

import jp.co.pelvalia.t21.android.databinding.ItemSearchConditionCompressBinding

class ClippingToggleAction(private val binding: ItemSearchConditionCompressBinding) : Function1<Boolean, Unit> {
    override fun invoke(clipping: Boolean) {
        binding.setVisible(!clipping)
    }
}
