/*
 * Checks that the company search result screen's toolbar title reflects the view model's count.
 * The layout is inflated with AppTheme and bound to a Sc03CompanySearchResultListViewModel, and
 * the pending bindings are run at once, so the title text can be read without a frame.
 */
package jp.co.pelvalia.t21.android.databinding

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.test.core.app.ApplicationProvider
import jp.co.pelvalia.t21.android.R
import jp.co.pelvalia.t21.android.ui.fragment.sc03companysearchresultlist.Sc03CompanySearchResultListViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The company result list's title, bound to its view model. */
@RunWith(RobolectricTestRunner::class)
class CompanyListBindingTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    private fun inflate(layout: Int): View =
        LayoutInflater.from(ContextThemeWrapper(app, R.style.AppTheme)).inflate(layout, null)

    /** The title carries the number of companies found. */
    @Test
    fun companyListTitleShowsTheCount() {
        val binding = Sc03CompanySearchResultListBinding(null, inflate(R.layout.fragment_sc03_companysearch_resultlist))
        val viewModel = Sc03CompanySearchResultListViewModel(app)
        // Set before the view model is bound, so the first binding pass already sees 12.
        viewModel.mediaNum.value = 12
        binding.setViewModel(viewModel)
        binding.executePendingBindings()

        // The title is taken to be the first TextView directly inside the toolbar.
        val title = binding.root.findViewById<ViewGroup>(R.id.tool_bar).children.filterIsInstance<TextView>().first()
        // Built as title + full-width "（" + 12 + unit + "）": with the count 12 the title reads
        // like title（12unit）, with no spaces.
        assertEquals(app.getString(R.string.company_search_result_list_title) + "（12" + app.getString(R.string.company_unit_num) + "）",
            title.text.toString())
    }
}
