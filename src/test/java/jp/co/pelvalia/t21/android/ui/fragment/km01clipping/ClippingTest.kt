package jp.co.pelvalia.t21.android.ui.fragment.km01clipping

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.tabs.TabLayout
import jp.co.pelvalia.t21.android.MainApplication
import jp.co.pelvalia.t21.android.R
import jp.co.pelvalia.t21.android.api.SharedApi
import jp.co.pelvalia.t21.android.manager.sharedpref.SharedPrefModel
import jp.co.pelvalia.t21.android.ui.activity.MainActivity
import jp.co.pelvalia.t21.android.ui.fragment.km01clippingchildtab.Km01ClippingChildTabFragment
import jp.co.pelvalia.t21.android.util.HomeMenuChecker
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.StandInServer

/** The clipping tab against the stand-in server: read later, print later, folders and their bookmarks. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ClippingTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInServer().start()
        val app = ApplicationProvider.getApplicationContext<MainApplication>()
        MainApplication.userNo = app.kodein.direct.instance<SharedApi>()
            .login("demo", "demo1234", "", "0", null).blockingGet().userNo.orEmpty()
        SharedPrefModel.userId = "demo"
        SharedPrefModel.password = "demo1234"
    }

    @After
    fun tearDown() {
        server.close()
        MainApplication.userNo = ""
        SharedPrefModel.setDefault()
        HomeMenuChecker.clearAuthContainer()
    }

    private fun waitFor(done: () -> Boolean) {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    private fun <T> ActivityScenario<MainActivity>.read(get: (MainActivity) -> T): T {
        var value: T? = null
        onActivity { value = get(it) }
        @Suppress("UNCHECKED_CAST")
        return value as T
    }

    private fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    private fun texts(v: View?): List<String> = when (v) {
        is TextView -> if (v.isShown) listOf(v.text.toString()) else emptyList()
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun tabs(t: TabLayout?) = t?.let { (0 until it.tabCount).map { i -> it.getTabAt(i)!!.text.toString() } }.orEmpty()

    /** The clipping tab's top screen. */
    private fun top(a: MainActivity) = fragments(a.supportFragmentManager).filterIsInstance<Km01ClippingFragment>().firstOrNull()

    /** The shown page of the clipping tab. */
    private fun childTab(a: MainActivity) = fragments(a.supportFragmentManager)
        .filterIsInstance<Km01ClippingChildTabFragment>().firstOrNull { it.isResumed }

    private fun ActivityScenario<MainActivity>.openClipping() {
        onActivity { it.binding.bottomNavView.selectedItemId = R.id.clipping_folder }
        waitFor { read { tabs(top(it)?.binding?.tabLayout) }.size > 1 }
    }

    @Test
    fun clippingTabShowsReadLaterAndOneTabPerFolder() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.openClipping()
            assertEquals(listOf("あとで読む", "業界動向", "あとで読む"), scenario.read { tabs(top(it)?.binding?.tabLayout) })
            waitFor { scenario.read { tabs(childTab(it)?.binding?.itemTabLayout) }.isNotEmpty() }
            assertEquals(listOf("あとで読む", "あとで印刷"), scenario.read { tabs(childTab(it)?.binding?.itemTabLayout) })
            println(scenario.read { texts(it.window.decorView) })
        }
    }
}
