/*
 * Lists search suggestion items by giving each row's binding the item at its position, while the
 * row layout and onItemClick are passed to the BindingListAdapter constructor.
 */
package jp.co.pelvalia.t21.android.ui.fragment.sc02companysearchresult

import jp.co.pelvalia.t21.android.R
import jp.co.pelvalia.t21.android.condition.adapter.BindingListAdapter
import jp.co.pelvalia.t21.android.databinding.ItemSearchSuggestBinding
import jp.co.pelvalia.t21.android.model.SearchSuggestionModel

class SearchSuggestionAdapter(
    onItemClick: (SearchSuggestionModel.ItemData) -> Unit
) : BindingListAdapter<SearchSuggestionModel.ItemData, ItemSearchSuggestBinding>(
    R.layout.item_search_suggest, onItemClick
) {
    override fun bind(binding: ItemSearchSuggestBinding, position: Int) {
        binding.item = items[position]
    }
}
