/*
 * Checks that Hf21NewsAddtoViewModel hides menu rows not in the user's contract. The test logs in
 * as the basic user on a StandInServer, refreshes HomeMenuChecker's menus, and binds the
 * fragment's layout to the view model without a fragment. It then reads the resulting
 * visibilities.
 */
package jp.co.pelvalia.t21.android.ui.fragment.hf21newsaddto

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.test.core.app.ApplicationProvider
import jp.co.pelvalia.t21.android.R
import jp.co.pelvalia.t21.android.api.MenuService
import jp.co.pelvalia.t21.android.api.SharedApi
import jp.co.pelvalia.t21.android.databinding.ToolbarNewsAddtoBinding
import jp.co.pelvalia.t21.android.util.HomeMenuChecker
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.RobolectricTestRunner
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class Hf21NewsAddtoViewModelTest {

    /**
     * The Robolectric application, which is also the Kodein container used below.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()

    /** A user whose contract has breaking news only sees that row to add media from. */
    @Test
    fun onlyContractedMenusCanBeOpened() = StandInServer().start().use {
        val kodein = (app as KodeinAware).kodein.direct
        // Logs in through SharedApi and blocks until done, passing null for the three optional
        // arguments.
        kodein.instance<SharedApi>().login("basic", "basic1234", null, null, null).blockingGet()
        HomeMenuChecker.clearAuthContainer()
        // The cached menus are cleared and fetched again so that they reflect this user's contract
        // before the view model is created.
        HomeMenuChecker.fetchAllMenus(kodein.instance<MenuService>()).blockingGet()

        // Inflated with the app theme so the layout's theme attributes resolve; no parent is
        // given.
        val root = LayoutInflater.from(ContextThemeWrapper(app, R.style.AppTheme))
            .inflate(R.layout.fragment_hf21_newsaddto, null)
        // Binds the inflated root with an empty DataBindingComponent.
        val binding = ToolbarNewsAddtoBinding(object : DataBindingComponent {}, root)
        binding.setViewModel(Hf21NewsAddtoViewModel(app))
        // Applies the visibility bindings at once instead of waiting for the next frame.
        binding.executePendingBindings()

        assertEquals(View.VISIBLE, binding.titleTextView.visibility)
        assertEquals(View.GONE, binding.timeTextView.visibility)
        assertEquals(View.GONE, binding.subtitleTextView.visibility)
    }
}
