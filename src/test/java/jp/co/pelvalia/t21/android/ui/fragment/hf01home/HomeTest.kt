package jp.co.pelvalia.t21.android.ui.fragment.hf01home

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.view.inputmethod.EditorInfo
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.tabs.TabLayout
import jp.co.pelvalia.t21.android.MainApplication
import jp.co.pelvalia.t21.android.R
import jp.co.pelvalia.t21.android.api.SharedApi
import jp.co.pelvalia.t21.android.databinding.ItemHomeCustomnewsBinding
import jp.co.pelvalia.t21.android.manager.database.ReadLaterDao
import jp.co.pelvalia.t21.android.manager.sharedpref.SharedPrefModel
import jp.co.pelvalia.t21.android.model.api.DetailResultItemModel
import jp.co.pelvalia.t21.android.ui.activity.ContentActivity
import jp.co.pelvalia.t21.android.ui.activity.MainActivity
import jp.co.pelvalia.t21.android.ui.activity.MainViewModel
import jp.co.pelvalia.t21.android.ui.fragment.commonnews.CommonNewsFragment
import jp.co.pelvalia.t21.android.ui.fragment.hf01homechildtab.Hf01HomeChildTabFragment
import jp.co.pelvalia.t21.android.util.HomeMenuChecker
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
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
import org.robolectric.shadows.ShadowDialog
import standin.StandInServer

/** The home tab against the stand-in server: sections, media tabs and their lists. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class HomeTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        // The view model factory keeps the first test's application (a static): each test makes
        // its view models with its own application, which holds its own session.
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        server = StandInServer().start()
        login("demo", "demo1234")
    }

    @After
    fun tearDown() {
        server.close()
        // The user model outlives the test: put back what the tests change.
        SharedPrefModel.setUserModel {
            confirmDialogDisplay = null
            priceContentDisplay = null
            homeSelectList = emptyList()
        }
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

    /** Selects the media tab [name] of the shown section and waits for its list page. */
    private fun ActivityScenario<MainActivity>.openMediaTab(name: String) {
        onActivity { a ->
            val tabs = section(a)!!.binding.tabLayout
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == name }.select()
        }
        waitFor { read { page(it)?.viewModel?.newsTab?.value?.mediaName } == name }
    }

    /** Taps the positive button of the dialog on screen. */
    private fun tapDialogPositive() {
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.positive_text_view).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Taps the row [position] of the shown list (its [part]: the row or its icon). */
    private fun ActivityScenario<MainActivity>.tapRow(position: Int, part: (ItemHomeCustomnewsBinding) -> View = { it.contentLayout }) {
        onActivity { a ->
            val row = page(a)!!.recyclerView!!.findViewHolderForAdapterPosition(position)!!.itemView
            part(DataBindingUtil.getBinding(row)!!).performClick()
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun openingAnArticleAsksThePriceThenOpensItsDetailScreen() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.openSection("速報ニュース")
            waitFor { scenario.headlines().isNotEmpty() }
            scenario.tapRow(0)
            assertEquals(null, scenario.read { shadowOf(it).peekNextStartedActivity() })
            tapDialogPositive()
            val intent = scenario.read { shadowOf(it).nextStartedActivity }
            assertEquals(ContentActivity::class.java.name, intent.component!!.className)
            assertEquals(ContentActivity.ContentActivityScreen.ArticleDetail, intent.getSerializableExtra("extra_content_screen"))
            assertEquals("NEWS", intent.getStringExtra("articleType"))
            assertTrue(intent.getStringExtra("keyDetailResultItemModel")!!.contains("N1"))
        }
    }

    @Test
    fun thePriceDialogIsSkippedWhenTheUserTurnedItOff() {
        SharedPrefModel.setUserModel {
            confirmDialogDisplay = false
            priceContentDisplay = false
        }
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.openSection("速報ニュース")
            waitFor { scenario.headlines().isNotEmpty() }
            scenario.tapRow(1)
            val intent = scenario.read { shadowOf(it).nextStartedActivity }
            assertTrue(intent.getStringExtra("keyDetailResultItemModel")!!.contains("N2"))
            assertEquals(null, ShadowDialog.getLatestDialog())
        }
    }

    @Test
    fun theListEndFetchesTheNextPageUntilAllAreLoadedAndPullToRefreshSearchesAgain() {
        server.data.users.getValue("demo").setting["numberPerPage"] = 2
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.openSection("速報ニュース")
            waitFor { scenario.headlines().size == 2 }
            // Scrolled to the list's end (both rows are on the screen): the third article follows.
            scenario.onActivity { a ->
                val list = page(a)!!.recyclerView!!
                @Suppress("UNCHECKED_CAST")
                val listeners = RecyclerView::class.java.getDeclaredField("mScrollListeners").apply { isAccessible = true }
                    .get(list) as List<RecyclerView.OnScrollListener>
                listeners.forEach { it.onScrolled(list, 0, 10) }
            }
            waitFor { scenario.headlines().size == 3 }
            val vm = scenario.read { page(it)!!.viewModel }
            assertEquals(false, vm.loadMoreEnabled.value)
            vm.loadMore()
            assertEquals("no page is asked past the end", false, vm.loadingLiveData.value)

            val first = vm.transitionIdLiveData.value
            scenario.onActivity { a ->
                val refresh = page(a)!!.view!!.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)
                val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
                (listener.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
            }
            waitFor { vm.transitionIdLiveData.value != first && vm.isRefreshing.value == false }
            assertEquals(listOf("新型電池の量産を開始", "電池材料の価格が上昇", "自動車販売が回復"), scenario.headlines())
        }
    }

    @Test
    fun keywordSearchInASectionNarrowsItsListAndKeepsTheSectionsHistory() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.openSection("速報ニュース")
            waitFor { scenario.headlines().size == 3 }
            scenario.onActivity { a ->
                val child = section(a)!!
                assertTrue(child.binding.toolbar.menu.findItem(R.id.search_keyword).isVisible)
                child.onOptionsItemSelected(child.binding.toolbar.menu.findItem(R.id.search_keyword))
            }
            shadowOf(Looper.getMainLooper()).idle()
            scenario.onActivity { a ->
                val input = section(a)!!.binding.includeBinding.searchInput
                assertTrue(input.isShown)
                input.setText("自動車")
                input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
            }
            waitFor { scenario.headlines() == listOf("自動車販売が回復") }
            waitFor { scenario.read { section(it)!!.viewModel.historyList.value?.map { h -> h.keyword } } == listOf("自動車") }
            scenario.openSection("最新の雑誌")
            waitFor { scenario.read { section(it)!!.viewModel.historyList.value } != null }
            assertEquals(emptyList<String>(), scenario.read { section(it)!!.viewModel.historyList.value!!.map { h -> h.keyword } })
        }
    }

    @Test
    fun selectedArticlesAreSavedToReadLaterAfterThePriceDialog() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.openSection("速報ニュース")
            waitFor { scenario.headlines().size == 3 }
            scenario.tapRow(0) { it.thumbnail }
            scenario.tapRow(2)
            assertEquals(true to 2, scenario.read { ViewModelProvider(it).get(MainViewModel::class.java).selectionState.value })
            scenario.onActivity { it.binding.deleteArticleSelectingLayout.articleDeleteLayout.performClick() }
            tapDialogPositive()
            val dao = ApplicationProvider.getApplicationContext<MainApplication>().kodein.direct.instance<ReadLaterDao>()
            val saved = { Single.fromCallable { dao.findByUserId(MainApplication.currentUserId()) }.subscribeOn(Schedulers.io()).blockingGet() }
            waitFor { saved().size == 2 }
            assertEquals(setOf("N1", "N3"), saved().map { it.keyBody }.toSet())
            waitFor { scenario.read { ViewModelProvider(it).get(MainViewModel::class.java).selectionState.value } == (false to 0) }
        }
    }
}
