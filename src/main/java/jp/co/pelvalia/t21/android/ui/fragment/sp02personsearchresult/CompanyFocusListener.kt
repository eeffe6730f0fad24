package jp.co.pelvalia.t21.android.ui.fragment.sp02personsearchresult

import android.view.View
import android.widget.EditText
import jp.co.pelvalia.t21.android.ui.fragment.sc02companysearchresult.SearchSuggestionAdapter

/**
 * 企業名欄のフォーカス変化時の処理。
 */
internal class CompanyFocusListener(
    private val editText: EditText,
    private val fragment: Sp02PersonSearchResultFragment
) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (hasFocus) {
            forwardShowCompanyNameInput(fragment)
            if (editText.text.isNullOrEmpty()) {
                // An empty field shows suggestions built through CompanyNameSelector instead of
                // running a search.
                viewModelOf(fragment).updateSuggestions(CompanyNameSelector)
            } else {
                // サジェスト一覧をクリアしてからサジェスト検索する
                val adapter =
                    bindingOf(fragment).rvSuggest.getAdapter() as SearchSuggestionAdapter
                // Emptied first so stale suggestions are not shown while the new search runs.
                adapter.submitList(emptyList())
                adapter.notifyDataSetChanged()
                // Searches with companyNameKeyword from the view model, not the EditText text
                // directly.
                viewModelOf(fragment).searchSuggest(viewModelOf(fragment).companyNameKeyword.value)
            }
        } else {
            // Losing focus always clears the company-name search.
            forwardClearCompanyNameSearch(fragment)
        }
    }
}
