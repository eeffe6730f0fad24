/*
 * Robolectric tests for the industry list, an industry's news, its articles' price dialog,
 * starring and reordering starred industries, and the industry deep link, all against a
 * StandInServer started for each test. Starred industries are written straight into
 * SharedPrefModel with star and read back with starred. The list is opened by adding a destination
 * for Hg01IndustryFragment to the home NavController at runtime. Views are found by walking the
 * decor view for visible TextViews and climbing to their RecyclerView row. Intents the main
 * activity starts are relaunched as ContentActivity scenarios. tearDown restores the price
 * settings, the user number, the defaults and the remote-config property.
 */
package jp.co.pelvalia.t21.android.ui.fragment.hg01industry

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import jp.co.pelvalia.t21.android.MainApplication
import jp.co.pelvalia.t21.android.R
import jp.co.pelvalia.t21.android.manager.api.util.ATCCommonAPI
import jp.co.pelvalia.t21.android.manager.sharedpref.SharedPrefModel
import jp.co.pelvalia.t21.android.model.NewsTabModel
import jp.co.pelvalia.t21.android.model.old.IndustrySelectModel
import jp.co.pelvalia.t21.android.logIn
import jp.co.pelvalia.t21.android.read
import jp.co.pelvalia.t21.android.ui.activity.ContentActivity
import jp.co.pelvalia.t21.android.ui.activity.LoginActivity
import jp.co.pelvalia.t21.android.ui.activity.MainActivity
import jp.co.pelvalia.t21.android.ui.fragment.hg12industryorder.IndustryOrderAdapter
import jp.co.pelvalia.t21.android.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.generic.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.StandInServer

/**
 * The industry section against the stand-in server: the list of types and starred industries, an
 * industry's news and an article of it behind its price, starring, the order of the starred
 * industries and the industry deep link (which shows the home's industry section itself). The
 * list is otherwise opened in the home tab's graph, as the home pager holds it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1200dp-xhdpi")
class IndustryTest {
    /**
     * Started in setUp and closed in tearDown, one per test.
     */
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInServer().start()
        // Logs in with logIn's default arguments before any activity launches.
        logIn()
    }

    @After
    fun tearDown() {
        server.close()
        // The user model outlives the test: put back the price settings a test turns on.
        SharedPrefModel.setUserModel { priceShow = false; priceContentDisplay = null }
        MainApplication.userNo = ""
        SharedPrefModel.setDefault()
        // Clears the remote-config JSON that the deep-link test sets as a system property.
        System.clearProperty("remoteconfig.update")
    }

    /**
     * Replaces the starred list with name and code pairs, in the order given.
     */
    private fun star(vararg industries: Pair<String, String>) =
        SharedPrefModel.setUserModel { industrySelectTabList = industries.map { IndustrySelectModel(it.first, it.second) } }

    /**
     * The starred names in their stored order.
     */
    private fun starred() = SharedPrefModel.getUserModel().industrySelectTabList.map { it.name }

    /** The home tab's navigation controller. */
    private fun MainActivity.homeNav(): NavController =
        (supportFragmentManager.primaryNavigationFragment as NavHostFragment).navController

    /** Opens the industry list in the home graph and waits for the summary. */
    private fun ActivityScenario<MainActivity>.openIndustryList() {
        // Creates a fragment destination with a freshly generated id, adds it to the current graph
        // and navigates there with a NewsTabModel under common_news_args_key.
        onActivity { activity ->
            val nav = activity.homeNav()
            val destination = nav.navigatorProvider.getNavigator(FragmentNavigator::class.java).createDestination()
            destination.id = View.generateViewId()
            destination.setClassName(Hg01IndustryFragment::class.java.name)
            nav.graph.addDestination(destination)
            val tab = NewsTabModel(null, "業界ニュース", 5, ATCCommonAPI.INDUSTRY, emptyList())
            nav.navigate(destination.id, bundleOf("common_news_args_key" to tab))
        }
        // The list is ready once a type heading is shown.
        waitFor { texts().contains("電機・情報") }
    }

    /**
     * Only visible TextViews, in view-tree order.
     */
    private fun ActivityScenario<out android.app.Activity>.texts(): List<String> =
        read { activity -> textViews(activity.window.decorView).filter { it.isShown }.map { it.text.toString() } }

    /**
     * Walks depth first in child order, so the texts follow the layout's order.
     */
    private fun textViews(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { textViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The row (a child of a list) that shows [text]; [nth] counts from the top. */
    private fun ActivityScenario<out android.app.Activity>.row(text: String, nth: Int = 0): View = read { activity ->
        var view: View = textViews(activity.window.decorView).filter { it.isShown && it.text == text }[nth]
        // Climbs to the direct child of a RecyclerView; a text outside any list eventually reaches
        // a parent that is not a View, and the cast then throws.
        while (view.parent !is RecyclerView) view = view.parent as View
        view
    }

    /**
     * The row is found inside read and clicked inside onActivity.
     */
    private fun ActivityScenario<out android.app.Activity>.tap(text: String, nth: Int = 0) =
        row(text, nth).let { onActivity { _ -> it.performClick() } }

    /**
     * Clicks the star icon inside the matching row rather than the row itself.
     */
    private fun ActivityScenario<out android.app.Activity>.tapStar(text: String, nth: Int = 0) =
        row(text, nth).findViewById<View>(R.id.star_image_view).let { onActivity { _ -> it.performClick() } }

    /**
     * peek leaves the intent queued, so a later call still sees it.
     */
    private fun ActivityScenario<MainActivity>.startedIntent(): Intent? = read { shadowOf(it).peekNextStartedActivity() }

    @Test
    fun industryListShowsMyIndustryThenTheTypesWithTheirIndustries() {
        // Stars one industry before launch, so the list shows it under マイ業界.
        star("化学" to "0201")
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.openIndustryList()
            val texts = scenario.texts()
            // The マイ業界 heading comes before both type headings.
            assertEquals(listOf("マイ業界", "電機・情報", "素材・運輸"), texts.filter { it in listOf("マイ業界", "電機・情報", "素材・運輸") })
            assertTrue(texts.containsAll(listOf("電子部品・電池", "電機・家電", "通信サービス", "鉄鋼", "物流・陸運・海運航空")))
            // 化学 stands under マイ業界 and under its type.
            assertEquals(2, texts.count { it == "化学" })
        }
    }

    /**
     * Opening an industry starts ContentActivity; its intent is relaunched here.
     */
    @Test
    fun openingAnIndustryShowsItsNewsAmongItsTypesIndustries() {
        val opened = ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.openIndustryList()
            scenario.tap("電子部品・電池")
            scenario.startedIntent()!!
        }
        // The industry screen also lists the other industries of the same type.
        ActivityScenario.launch<ContentActivity>(opened).use { scenario ->
            scenario.waitForText("全固体電池の開発競争")
            val texts = scenario.texts()
            assertTrue(texts.containsAll(listOf("電機・情報", "電子部品・電池", "電池業界の動向", "電子部品の受注が回復")))
        }
    }

    private fun ActivityScenario<out android.app.Activity>.waitForText(text: String) = waitFor { texts().contains(text) }

    @Test
    fun starringAndUnstarringAnIndustryKeepsMyIndustry() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.openIndustryList()
            // With nothing starred, the empty-star message is shown.
            scenario.waitForText(scenario.read { it.getString(R.string.hg01_empty_star) })
            scenario.tapStar("鉄鋼")
            // Once starred, 鉄鋼 appears both under マイ業界 and under its type.
            waitFor { scenario.texts().count { it == "鉄鋼" } == 2 }
            assertEquals(listOf("鉄鋼"), starred())
            // Unstarred from the マイ業界 row (the first 鉄鋼 from the top).
            scenario.tapStar("鉄鋼", 0)
            scenario.waitForText(scenario.read { it.getString(R.string.hg01_empty_star) })
            assertEquals(emptyList<String>(), starred())
            // Unstarring leaves only the row under its type.
            assertEquals(1, scenario.texts().count { it == "鉄鋼" })
        }
    }

    @Test
    fun myIndustryOpensAStarredIndustryAmongTheStarredOnesButNotOneTheSummaryLost() {
        // 旧業界 has a code that the industry summary does not contain; 鉄鋼 does exist.
        star("旧業界" to "9999", "鉄鋼" to "0202")
        val opened = ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.openIndustryList()
            scenario.tap("旧業界")
            // Reads the texts of the latest toast's view.
            val toast = textViews(ShadowToast.getLatestToast().view!!).map { it.text.toString() }
            assertTrue(toast.contains(scenario.read { it.getString(R.string.hg01_industry_ind_not_exist) }))
            // The unknown industry opens nothing.
            assertEquals(null, scenario.startedIntent())
            scenario.tap("鉄鋼")
            // A starred industry that exists starts ContentActivity.
            scenario.startedIntent()!!
        }
        ActivityScenario.launch<ContentActivity>(opened).use { scenario ->
            scenario.waitForText("鉄鋼")
            // An industry opened from マイ業界 lists it among the starred ones.
            assertTrue(scenario.texts().contains("マイ業界"))
        }
    }

    @Test
    fun reorderedStarredIndustriesKeepTheirOrderAfterComingBack() {
        // Three industries are starred, in this order.
        star("化学" to "0201", "鉄鋼" to "0202", "通信サービス" to "0103")
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.openIndustryList()
            scenario.onActivity { activity ->
                textViews(activity.window.decorView).first { it.text == "並び替え" && it.isShown }.performClick()
            }
            // The order screen is a destination of the home graph.
            waitFor { scenario.read { it.homeNav().currentDestination?.id } == R.id.hg12IndustryOrderFragment }
            // The tall screen configured on the class lets all three rows be laid out.
            waitFor { scenario.orderShown() == 3 }
            // A drag of 化学 to the bottom, as ItemTouchHelper reports it, then the toolbar arrow.
            scenario.onActivity { activity ->
                val list = activity.findViewById<RecyclerView>(R.id.order_recycler_view)
                (list.adapter as IndustryOrderAdapter).run { moveItem(0, 1); moveItem(1, 2) }
                // The first ImageButton in the toolbar is taken as its back arrow.
                val toolbar = list.rootView.findViewById<ViewGroup>(R.id.tool_bar).let { bar ->
                    (0 until bar.childCount).map { bar.getChildAt(it) }.filterIsInstance<ImageButton>().first()
                }
                toolbar.performClick()
            }
            // Leaving the order screen saves the new order.
            waitFor { scenario.read { it.homeNav().currentDestination?.id } != R.id.hg12IndustryOrderFragment }
            // Worked through: moveItem(0, 1) turns 化学, 鉄鋼, 通信サービス into 鉄鋼, 化学, 通信サービス, and
            // moveItem(1, 2) then gives 鉄鋼, 通信サービス, 化学.
            assertEquals(listOf("鉄鋼", "通信サービス", "化学"), starred())
            // Back on the list, マイ業界 shows the new order, and so does the order screen again.
            waitFor { scenario.texts().filter { it in starred() }.take(3) == listOf("鉄鋼", "通信サービス", "化学") }
            // Reopens the order screen to check that it loads the saved order.
            scenario.onActivity { it.homeNav().navigate(R.id.hg12IndustryOrderFragment) }
            waitFor { scenario.orderShown() == 3 }
            // Reads the names of the laid-out rows, top first.
            val order = scenario.read { activity ->
                val list = activity.findViewById<RecyclerView>(R.id.order_recycler_view)
                (0 until list.childCount).map { (list.getChildAt(it).findViewById<TextView>(R.id.name_text_view)).text.toString() }
            }
            assertEquals(listOf("鉄鋼", "通信サービス", "化学"), order)
        }
    }

    /**
     * 0 while the order list is missing or hidden.
     */
    private fun ActivityScenario<MainActivity>.orderShown(): Int =
        read { it.findViewById<RecyclerView>(R.id.order_recycler_view)?.takeIf { list -> list.isShown }?.childCount ?: 0 }

    @Test
    fun industryMenuDeepLinkOpensTheIndustry() {
        // Puts a remote-config update JSON in a system property before launch; tearDown clears it.
        System.setProperty("remoteconfig.update", """{"android":{"forceUpdateVersion":"3.10.0","updateVersion":"3.10.0"}}""")
        val context = ApplicationProvider.getApplicationContext<MainApplication>()
        // A menu deep link naming the industry menus and industry code 0201, the code that star
        // gives to 化学 in other tests.
        val uri = Uri.parse("exampleapp://open?functionId=menu&functionParam=menuId%3Dindustry,indstnews%26indCode%3D0201")
        // The intent that LoginActivity starts is captured and launched as MainActivity.
        val handOver = ActivityScenario.launch<LoginActivity>(LoginActivity.createIntent(context, false, uri)).use { login ->
            waitFor { login.read { shadowOf(it).peekNextStartedActivity() } != null }
            login.read { shadowOf(it).nextStartedActivity }
        }
        val opened = ActivityScenario.launch<MainActivity>(handOver).use { scenario ->
            assertEquals(R.id.home, scenario.read { it.binding.bottomNavView.selectedItemId })
            // The home tab shows the industry section, whose list opens the industry.
            waitFor { scenario.startedIntent() != null }
            // The home ViewPager2 is expected on page 5.
            assertEquals(5, scenario.read { it.findViewById<ViewPager2>(R.id.view_pager).currentItem })
            scenario.startedIntent()!!
        }
        // The started industry screen shows the linked industry under its type.
        ActivityScenario.launch<ContentActivity>(opened).use { scenario ->
            scenario.waitForText("化学大手が新素材")
            assertTrue(scenario.texts().containsAll(listOf("素材・運輸", "化学")))
        }
    }

    @Test
    fun anIndustryArticleOpensAfterItsPriceIsConfirmed() {
        val industry = ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.openIndustryList()
            scenario.tap("電子部品・電池")
            // nextStartedActivity removes the intent from the queue as it returns it.
            scenario.read { shadowOf(it).nextStartedActivity }!!
        }
        // Price display is turned on only for the article screen that follows.
        SharedPrefModel.setUserModel { priceShow = true; priceContentDisplay = true }
        val article = ActivityScenario.launch<ContentActivity>(industry).use { scenario ->
            scenario.waitForText("電池業界の動向")
            scenario.tap("電池業界の動向")
            waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
            val dialog = ShadowDialog.getLatestDialog()
            // The stand-in's price of the article, and nothing opens before OK.
            assertTrue(textViews(dialog.window!!.decorView).any { "単価 40円" in it.text })
            assertEquals(null, scenario.read { shadowOf(it).peekNextStartedActivity() })
            // Clicking OK starts the article detail screen.
            dialog.findViewById<View>(R.id.positive_text_view).performClick()
            scenario.read { shadowOf(it).peekNextStartedActivity() }!!
        }
        // The intent marks the article as an industry article and carries the chosen headline.
        assertEquals("INDUSTRY", article.getStringExtra("articleType"))
        assertTrue(article.getStringExtra("keyDetailResultItemModel")!!.contains("電池業界の動向"))
    }
}
