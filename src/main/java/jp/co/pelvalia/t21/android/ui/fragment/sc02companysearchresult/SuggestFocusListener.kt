/*
 * Listens to focus changes on the suggestion search field and tells the fragment when focus is
 * gained or lost. On gaining focus with text already typed, it also clears the shown suggestions
 * and reloads them.
 */
package jp.co.pelvalia.t21.android.ui.fragment.sc02companysearchresult

import android.view.View
import android.widget.EditText

/** Equivalent to the `{ _, hasFocus -> if (hasFocus) { onSuggestFocusGained(); ... } else { onSuggestFocusLost() } }` handler */
internal class SuggestFocusListener(
    private val editText: EditText,
    private val fragment: Sc02CompanySearchResultFragment,
) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            fragment.onSuggestFocusGained()
            // Old suggestions are emptied before the load starts. The cast throws if the list's
            // adapter is not a SearchSuggestionAdapter.
            if (editText.text.isNotEmpty()) {
                (fragment.binding.suggestList.adapter as SearchSuggestionAdapter).submitList(emptyList())
                fragment.viewModel.loadSuggestions()
            }
        } else {
            fragment.onSuggestFocusLost()
        }
    }
}
