package jp.co.pelvalia.t21.android.ui.fragment.hf01home

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.tabs.TabLayout
import jp.co.pelvalia.t21.android.MainApplication
import jp.co.pelvalia.t21.android.R
import jp.co.pelvalia.t21.android.api.SharedApi
import jp.co.pelvalia.t21.android.manager.sharedpref.SharedPrefModel
import jp.co.pelvalia.t21.android.model.api.DetailResultItemModel
import jp.co.pelvalia.t21.android.ui.activity.MainActivity
import jp.co.pelvalia.t21.android.ui.fragment.commonnews.CommonNewsFragment
import jp.co.pelvalia.t21.android.ui.fragment.hf01homechildtab.Hf01HomeChildTabFragment
import jp.co.pelvalia.t21.android.util.HomeMenuChecker
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.StandInServer

/** The home tab against the stand-in server: sections, media tabs and their lists. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class HomeTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInServer().start()
        login("demo", "demo1234")
    }

    @After
    fun tearDown() {
        server.close()
        MainApplication.userNo = ""
        SharedPrefModel.setDefault()
        HomeMenuChecker.clearAuthContainer()
    }

    /** Logs [id] in as the login screen does: a session on the server and the stored id. */
    private fun login(id: String, password: String) {
        val app = ApplicationProvider.getApplicationContext<MainApplication>()
        MainApplication.userNo = app.kodein.direct.instance<SharedApi>()
            .login(id, password, "", "0", null).blockingGet().userNo.orEmpty()
        SharedPrefModel.userId = id
        SharedPrefModel.password = password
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

    /** The shown section of the home tab. */
    private fun section(a: MainActivity) = fragments(a.supportFragmentManager)
        .filterIsInstance<Hf01HomeChildTabFragment>().firstOrNull { it.isResumed }

    /** The shown list page of the shown section. */
    private fun page(a: MainActivity) = section(a)?.let { fragments(it.childFragmentManager) }
        ?.filterIsInstance<CommonNewsFragment<*, *, *>>()?.firstOrNull { it.isResumed }

    /** The texts of the views under [v]. */
    private fun texts(v: View?): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** Selects the section [label] in the home tab. */
    private fun ActivityScenario<MainActivity>.openSection(label: String) {
        waitFor { read { a -> a.findViewById<TabLayout>(R.id.tab_layout) } != null }
        onActivity { a ->
            val tabs = a.findViewById<TabLayout>(R.id.tab_layout)
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == label }.select()
        }
        waitFor { read { section(it)?.viewModel?.tabName?.value } == label }
    }

    /** The media tab names of the shown section. */
    private fun ActivityScenario<MainActivity>.mediaTabs(): List<String> =
        read { a -> section(a)?.binding?.tabLayout?.let { t -> (0 until t.tabCount).map { t.getTabAt(it)!!.text.toString() } } }.orEmpty()

    /** The headlines that the shown list holds. */
    private fun ActivityScenario<MainActivity>.headlines(): List<String?> =
        read { a -> page(a)?.viewModel?.detailList?.value?.map { (it as? DetailResultItemModel)?.headline } }.orEmpty()

    private fun ActivityScenario<MainActivity>.listTexts(): List<String> = read { texts(page(it)?.recyclerView) }

    @Test
    fun sectionsListTheArticlesOfTheirMediaTabs() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.openSection("速報ニュース")
            waitFor { scenario.mediaTabs().isNotEmpty() }
            assertEquals(listOf("速報ニュース", "企業ニュース", "プレスリリース", "ディスクロージャー", "信用情報"), scenario.mediaTabs())
            waitFor { scenario.listTexts().contains("新型電池の量産を開始") }
            assertEquals(listOf("新型電池の量産を開始", "電池材料の価格が上昇", "自動車販売が回復"), scenario.headlines())

            scenario.openSection("最新の雑誌")
            waitFor { scenario.listTexts().contains("特集 電池の未来") }
            assertEquals(listOf("ビジネス誌", "トレンド誌"), scenario.mediaTabs())
        }
    }
}
