/*
 * Drives MainActivity, LoginActivity and ContentActivity under Robolectric against a StandInServer
 * and the app database's read-later DAO. Helpers walk nested fragment managers to reach the
 * clipping top fragment, its resumed child tab and that tab's resumed list page. They gather shown
 * text from view trees and pick tabs by label, waiting with waitFor after each step. Each test
 * starts from default preferences, a fresh server and a login, and tearDown undoes those.
 * Navigation is checked through the shadow's started-activity intents, dialogs through
 * ShadowDialog, and server-side changes through server.data.
 */
package jp.co.pelvalia.t21.android.ui.fragment.km01clipping

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import jp.co.pelvalia.t21.android.manager.sharedpref.UserModel
import jp.co.pelvalia.t21.android.ui.activity.LoginActivity
import jp.co.pelvalia.t21.android.ui.fragment.sa21articledetail.Sa21ArticleDetailFragment
import jp.co.pelvalia.t21.android.ui.fragment.urlschemeclippinglist.UrlSchemeClippingListFragment
import org.junit.Assert.assertFalse
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import jp.co.pelvalia.t21.android.databinding.ItemHomeCustomnewsBinding
import jp.co.pelvalia.t21.android.ui.activity.MainViewModel
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.tabs.TabLayout
import jp.co.pelvalia.t21.android.MainApplication
import jp.co.pelvalia.t21.android.R
import jp.co.pelvalia.t21.android.fragments
import jp.co.pelvalia.t21.android.manager.sharedpref.SharedPrefModel
import jp.co.pelvalia.t21.android.manager.api.util.ATCCommonAPI
import jp.co.pelvalia.t21.android.manager.database.AppDatabase
import jp.co.pelvalia.t21.android.model.api.DetailResultItemModel
import jp.co.pelvalia.t21.android.model.api.MediaDetailItemModel
import jp.co.pelvalia.t21.android.model.database.ReadLaterTable
import jp.co.pelvalia.t21.android.model.ui.ClipSelected
import jp.co.pelvalia.t21.android.logIn
import jp.co.pelvalia.t21.android.read
import jp.co.pelvalia.t21.android.tapSetting
import jp.co.pelvalia.t21.android.ui.activity.ContentActivity
import jp.co.pelvalia.t21.android.ui.activity.MainActivity
import jp.co.pelvalia.t21.android.ui.fragment.commonnews.CommonNewsFragment
import jp.co.pelvalia.t21.android.ui.fragment.km01clippingchildtab.Km01ClippingChildTabFragment
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import jp.co.pelvalia.t21.android.waitFor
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

/** The clipping tab against the stand-in server: read later, print later, folders and their bookmarks. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ClippingTest {
    /**
     * A new server per test; tests add per-test routes or edit server.data before launching an
     * activity.
     */
    private lateinit var server: StandInServer

    /**
     * Every test begins logged in, after stored preferences are reset and the server is running.
     */
    @Before
    fun setUp() {
        // Earlier tests may leave preferences behind (auto login, the stored user setting).
        SharedPrefModel.setDefault()
        server = StandInServer().start()
        logIn()
    }

    @After
    fun tearDown() {
        server.close()
        MainApplication.userNo = ""
        // One test sets readLaterArrange to WEEKS, under which login deletes rows older than a
        // week; this puts NEVER back for the demo user before the defaults are restored.
        SharedPrefModel.setUserModel("demo") { readLaterArrange = UserModel.ArrangeType.NEVER }
        SharedPrefModel.setDefault()
    }

    /**
     * Depth-first, in child order; only TextViews that are shown count, including TextView
     * subclasses, and a null view gives an empty list.
     */
    private fun texts(v: View?): List<String> = when (v) {
        is TextView -> if (v.isShown) listOf(v.text.toString()) else emptyList()
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Labels in tab position order; a null layout gives an empty list.
     */
    private fun tabs(t: TabLayout?) = t?.let { (0 until it.tabCount).map { i -> it.getTabAt(i)!!.text.toString() } }.orEmpty()

    /** The clipping tab's top screen. */
    private fun top(a: MainActivity) = fragments(a.supportFragmentManager).filterIsInstance<Km01ClippingFragment>().firstOrNull()

    /** The shown page of the clipping tab. */
    private fun childTab(a: MainActivity) = fragments(a.supportFragmentManager)
        .filterIsInstance<Km01ClippingChildTabFragment>().firstOrNull { it.isResumed }

    /**
     * More than one tab means at least one folder tab has come in beside the read-later tab.
     */
    private fun ActivityScenario<MainActivity>.openClipping() {
        onActivity { it.binding.bottomNavView.selectedItemId = R.id.clipping_folder }
        waitFor { read { tabs(top(it)?.binding?.tabLayout) }.size > 1 }
    }

    /** The shown list page of the shown child tab. */
    private fun page(a: MainActivity) = childTab(a)?.let { fragments(it.childFragmentManager) }
        ?.filterIsInstance<CommonNewsFragment<*, *, *>>()?.firstOrNull { it.isResumed }

    /**
     * Only rows the RecyclerView currently has laid out are read, so rows scrolled off screen are
     * missing.
     */
    private fun ActivityScenario<MainActivity>.listTexts(): List<String> = read { texts(page(it)?.recyclerView) }


    /** Selects the tab [label] of [layout] (the folders' tabs or the shown child tab's). */
    private fun ActivityScenario<MainActivity>.select(label: String, layout: (MainActivity) -> TabLayout?) {
        waitFor { read { tabs(layout(it)) }.contains(label) }
        // indexOf picks the first match, so a label that appears twice always selects the earlier
        // tab; the wait before guarantees it is not -1.
        onActivity { a -> layout(a)!!.let { t -> t.getTabAt(tabs(t).indexOf(label))!!.select() } }
        // Waits until the selected tab really carries the label before the caller reads the list.
        waitFor { read { layout(it)?.let { t -> t.getTabAt(t.selectedTabPosition)?.text?.toString() } } == label }
    }

    /**
     * Folder tabs sit on the top fragment's tab layout, the bookmark and page tabs on the child
     * tab's own layout.
     */
    private fun ActivityScenario<MainActivity>.openFolder(name: String) = select(name) { top(it)?.binding?.tabLayout }

    private fun ActivityScenario<MainActivity>.openChildTab(name: String) = select(name) { childTab(it)?.binding?.itemTabLayout }

    /** Taps the row whose headline is [headline] in the shown list (long: its selection icon). */
    private fun ActivityScenario<MainActivity>.tapRow(headline: String) = onActivity { a ->
        val list = page(a)!!.recyclerView!!
        (0 until list.childCount).map { list.getChildAt(it) }.first { headline in texts(it) }.performClick()
    }

    /**
     * Null when no dialog has been shown or the latest one is not an AlertDialog.
     */
    private fun dialog() = ShadowDialog.getLatestDialog() as? AlertDialog

    /**
     * Uses the same AppDatabase instance the app gets from its Kodein container, so rows written
     * here are the ones the screens read.
     */
    private fun dao() = ApplicationProvider.getApplicationContext<MainApplication>().kodein.direct.instance<AppDatabase>().getReadLaterDao()

    /** A read-later row of the demo user saved [daysAgo] days ago. */
    private fun saveReadLater(keyBody: String, headline: String, daysAgo: Int = 0) = dao().insertAll(listOf(
        ReadLaterTable(userId = "demo", keyBody = keyBody, detailResultItemModel = DetailResultItemModel(headline = headline, keyBody = keyBody, keyBodyFare = "F$keyBody"),
            apiType = ATCCommonAPI.NEWS, mediaDetailItemModel = MediaDetailItemModel(headline = headline),
            recordTime = (System.currentTimeMillis() / 1000 - daysAgo * 86400L).toInt())
    )).subscribeOn(Schedulers.io()).blockingAwait()

    /** The keyBodies of the demo user's read-later rows. */
    private fun savedKeys() = Single.fromCallable { dao().findByUserId("demo") }.subscribeOn(Schedulers.io()).blockingGet().map { it.keyBody }

    // One launch goes through the jobs in turn: a second activity of the same test class finds
    // the stand-in session gone.
    @Test
    fun clippingTabJobs() {
        // Saved before launch, so the read-later list has the row when the tab opens.
        saveReadLater("N1", "新型電池の量産を開始")
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            // The read-later tab first, then one tab per folder.
            scenario.openClipping()
            // The read-later label appears at both ends; select by that label would reach only the
            // first.
            assertEquals(listOf("あとで読む", "業界動向", "あとで読む"), scenario.read { tabs(top(it)?.binding?.tabLayout) })
            // The child tab's own tabs arrive after the top tabs, so they are waited for before
            // the assertion.
            waitFor { scenario.read { tabs(childTab(it)?.binding?.itemTabLayout) }.isNotEmpty() }
            assertEquals(listOf("あとで読む", "あとで印刷"), scenario.read { tabs(childTab(it)?.binding?.itemTabLayout) })

            // Read later (local): a tap opens the article detail.
            waitFor { scenario.listTexts().contains("新型電池の量産を開始") }
            // Its mini guide shows until it is closed.
            val guide = { scenario.read { page(it)!!.view!!.findViewById<View>(R.id.mini_guide_layout).isShown } }
            assertTrue(guide())
            scenario.onActivity { page(it)!!.view!!.findViewById<View>(R.id.mini_guide_close).performClick() }
            // Runs the posted hide before the guide is read again.
            shadowOf(Looper.getMainLooper()).idle()
            assertFalse(guide())
            scenario.tapRow("新型電池の量産を開始")
            // peek leaves the intent in place; it shows the row opened at once, with no price
            // dialog in between.
            val next = scenario.read { shadowOf(it).peekNextStartedActivity() }
            assertEquals(ContentActivity::class.java.name, next.component!!.className)
            assertEquals("NEWS", next.getStringExtra("articleType"))
            assertTrue(next.getBooleanExtra("keyReadLaterFlag", false))

            // Print later: the kept company reports.
            scenario.openChildTab("あとで印刷")
            waitFor { scenario.listTexts().contains("東洋電池") }
            // Checked without waiting, since both companies arrive in the same list load.
            assertTrue(scenario.listTexts().contains("北斗物流"))
        }
    }

    // 今後表示しない on the read-later page, then ミニガイド off in the settings: each holds at the next start.
    @Test
    fun miniGuidesFollowTheStoredSettingsAtTheNextStart() {
        saveReadLater("N1", "新型電池の量産を開始")
        // Each launch gets a new scenario, so the lambdas take it as a parameter instead of
        // capturing one.
        val guide = { s: ActivityScenario<MainActivity> -> s.read { page(it)!!.view!!.findViewById<View>(R.id.mini_guide_layout).isShown } }
        val readLater = { s: ActivityScenario<MainActivity> -> s.openClipping(); waitFor { s.listTexts().contains("新型電池の量産を開始") } }
        val printLater = { s: ActivityScenario<MainActivity> -> s.openChildTab("あとで印刷"); waitFor { s.listTexts().contains("東洋電池") } }
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            readLater(scenario)
            // No assertion here; the effect is checked only after the next launch.
            scenario.onActivity { page(it)!!.view!!.findViewById<View>(R.id.mini_guide_not_show).performClick() }
        }
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            readLater(scenario)
            assertFalse(guide(scenario))
            printLater(scenario)
            // The read-later choice does not hide the print-later page's guide.
            assertTrue(guide(scenario))
            // Flips the settings switch that this test's own comment ties to the mini guide.
            scenario.tapSetting { it.binding.fourthInclude.settingSwitch }
        }
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            readLater(scenario)
            printLater(scenario)
            // Now the print-later guide stays hidden too.
            assertFalse(guide(scenario))
        }
    }

    private fun tapPricePositive() {
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The positive action is a view in the dialog's own layout, found by id, not an
        // AlertDialog button.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.positive_text_view).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Taps the selection icon of the row [headline]: selecting mode starts. */
    private fun ActivityScenario<MainActivity>.selectRow(headline: String) = onActivity { a ->
        val list = page(a)!!.recyclerView!!
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { headline in texts(it) }
        // The row's thumbnail acts as its selection icon and starts selecting mode.
        DataBindingUtil.getBinding<ItemHomeCustomnewsBinding>(row)!!.thumbnail.performClick()
    }

    /** Select all from the toolbar menu, then the main screen's bottom bar. */
    private fun ActivityScenario<MainActivity>.selectAllAndDelete() {
        // select_all is run through the child tab's toolbar menu; the idle lets the main
        // activity's bottom bar appear before it is tapped.
        onActivity { childTab(it)!!.binding.toolBar.menu.performIdentifierAction(R.id.select_all, 0) }
        shadowOf(Looper.getMainLooper()).idle()
        onActivity { it.binding.deleteArticleSelectingLayout.articleDeleteLayout.performClick() }
        waitFor { dialog()?.isShowing == true }
        // Confirms the deletion.
        dialog()!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
    }

    /**
     * A pair of whether selecting is on and how many rows are selected, read from the
     * activity-scoped MainViewModel.
     */
    private fun ActivityScenario<MainActivity>.selection() = read { ViewModelProvider(it).get(MainViewModel::class.java).selectionState.value }

    // A bookmark's articles page by page; a tap opens one after its price is confirmed.
    @Test
    fun bookmarkListLoadsMoreAndOpensAnArticleAfterItsPrice() {
        // Five rows per page, so the first load gives 5 and one more page gives 10.
        server.data.users.getValue("demo").setting["numberPerPage"] = 5
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.openClipping()
            scenario.openFolder("業界動向")
            waitFor { scenario.read { tabs(childTab(it)?.binding?.itemTabLayout) }.size == 3 }
            assertEquals(listOf("電池関連ニュース", "経済政策ウォッチ", "保存記事"), scenario.read { tabs(childTab(it)?.binding?.itemTabLayout) })
            waitFor { scenario.read { page(it)?.viewModel?.detailList?.value?.size } == 5 }
            // Scrolling far past the end reaches the last row, which asks for the next page.
            scenario.onActivity { page(it)!!.recyclerView!!.scrollBy(0, 100000) }
            waitFor { scenario.read { page(it)?.viewModel?.detailList?.value?.size } == 10 }
            // Back to the top so the first row is laid out again for tapRow.
            scenario.onActivity { page(it)!!.recyclerView!!.scrollToPosition(0) }
            waitFor { scenario.listTexts().contains("新型電池の量産を開始") }
            scenario.tapRow("新型電池の量産を開始")
            // Tapping a bookmark's article starts nothing until its price is confirmed.
            assertEquals(null, scenario.read { shadowOf(it).peekNextStartedActivity() })
            tapPricePositive()
            // nextStartedActivity takes the intent off the queue, unlike peek.
            val next = scenario.read { shadowOf(it).nextStartedActivity }
            assertEquals("FOLDER_CLIPPING", next.getStringExtra("articleType"))
            // The item passed to the detail screen carries the keyBody N1.
            assertTrue(next.getStringExtra("keyDetailResultItemModel")!!.contains("N1"))
        }
    }

    // The folder's saved articles: one opens after its price; all selected are deleted on the server.
    @Test
    fun savedArticlesOpenAfterThePriceAndSelectedOnesAreDeleted() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.openClipping()
            scenario.openFolder("業界動向")
            scenario.openChildTab("保存記事")
            waitFor { scenario.listTexts().contains("政府が経済対策を決定") }
            scenario.tapRow("政府が経済対策を決定")
            tapPricePositive()
            val next = scenario.read { shadowOf(it).nextStartedActivity }
            assertEquals("MY_FOLDER_SAVED", next.getStringExtra("articleType"))
            assertTrue(next.getStringExtra("keySavedArticleModel")!!.contains("T1"))

            scenario.selectRow("政府が経済対策を決定")
            // One row selected and selecting mode on.
            assertEquals(true to 1, scenario.selection())
            scenario.selectAllAndDelete()
            waitFor { scenario.read { page(it)?.viewModel?.isEmpty?.value } == true }
            // The server's own folder data shows its bookmarks list emptied.
            assertEquals(emptyList<String>(), server.data.users.getValue("demo").folders.first().bookmarks)
            // A further dialog follows the deletion; selecting ends only after it is dismissed.
            waitFor { dialog()?.isShowing == true }
            dialog()!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(false to 0, scenario.selection())
        }
    }

    // Read later: the selected rows are deleted from the device.
    @Test
    fun readLaterRowsSelectedAllAreDeleted() {
        saveReadLater("N1", "新型電池の量産を開始")
        saveReadLater("N2", "電池材料の価格が上昇")
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.openClipping()
            // Waits for the second row so that both rows are present before selecting.
            waitFor { scenario.listTexts().contains("電池材料の価格が上昇") }
            scenario.selectRow("新型電池の量産を開始")
            // The toolbar title shows the selected count.
            assertEquals("1件選択", scenario.read { childTab(it)!!.binding.toolbarTitleTextView.text.toString() })
            scenario.selectAllAndDelete()
            waitFor { scenario.read { page(it)?.viewModel?.isEmpty?.value } == true }
            // Both rows are gone from the device database, not just from the list.
            assertEquals(emptyList<String>(), savedKeys())
            assertEquals(false to 0, scenario.selection())
        }
    }

    /** The launcher opened with [uri] (auto login when no user is logged in); the activity it hands over to. */
    private fun launcher(uri: Uri?): Intent {
        // Read while LoginActivity starts; it is cleared once the launch has returned.
        System.setProperty("remoteconfig.update", """{"android":{"forceUpdateVersion":"3.10.0","updateVersion":"3.10.0"}}""")
        val context = ApplicationProvider.getApplicationContext<MainApplication>()
        return ActivityScenario.launch<LoginActivity>(LoginActivity.createIntent(context, false, uri)).use { login ->
            var next: Intent? = null
            // Polls until LoginActivity has started another activity; peek leaves that intent for
            // the caller.
            waitFor { login.onActivity { next = shadowOf(it).peekNextStartedActivity() }; next != null }
            next!!
        }.also { System.clearProperty("remoteconfig.update") }
    }

    // Choosing the bookmarks shown as tabs: the add-to screen keeps the choice, the folder shows it.
    @Test
    fun addToChoosesTheBookmarkTabs() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.openClipping()
            scenario.openFolder("業界動向")
            waitFor { scenario.read { tabs(childTab(it)?.binding?.itemTabLayout) }.size == 3 }
            scenario.onActivity { childTab(it)!!.binding.toolBar.menu.performIdentifierAction(R.id.add_to, 0) }
            // The add-to screen is started as a ContentActivity with the ClippingAddto screen
            // extra.
            val addTo = scenario.read { shadowOf(it).nextStartedActivity }
            assertEquals(ContentActivity.ContentActivityScreen.ClippingAddto, addTo.getSerializableExtra("extra_content_screen"))
            ActivityScenario.launchActivityForResult<ContentActivity>(addTo).use { screen ->
                val rows = { var r: List<View> = emptyList()
                    screen.onActivity { a -> val l = a.findViewById<RecyclerView>(R.id.recycler_view); r = (0 until l.childCount).map { l.getChildAt(it) } }; r }
                waitFor { rows().any { "経済政策ウォッチ" in texts(it) } }
                // Both bookmarks start selected, so this click deselects the second one and leaves
                // C1.
                screen.onActivity { rows().first { "経済政策ウォッチ" in texts(it) }.findViewById<CheckBox>(R.id.check_box).performClick() }
                screen.onActivity { it.onBackPressedDispatcher.onBackPressed() }
                // Going back ends the screen with result code 10001.
                assertEquals(10001, screen.result.resultCode)
            }
            assertEquals(setOf("C1"), SharedPrefModel.getUserModel().clipSelectedList.first { it.folderId == "F1" }.bookmarkSelected)
            // The two scenarios are not linked, so the result is handed to the main activity by
            // hand.
            scenario.onActivity { shadowOf(it).receiveResult(addTo, 10001, null) }
            // The unchosen bookmark's tab is gone; the saved-articles tab stays.
            waitFor { scenario.read { tabs(childTab(it)?.binding?.itemTabLayout) } == listOf("電池関連ニュース", "保存記事") }
        }
    }

    // Back on the add-to screen before its folders have come keeps the chosen bookmark tabs.
    @Test
    fun addToLeftBeforeTheFoldersLoadKeepsTheBookmarkTabs() {
        SharedPrefModel.setUserModel { clipSelectedList = listOf(ClipSelected("F1", setOf("C1", "C2"))) }
        val folders = CountDownLatch(1)
        // The folders call blocks until the latch opens or ten seconds pass, so the screen closes
        // before any folder arrives.
        server.route("CMNM011.do") { folders.await(10, TimeUnit.SECONDS); mapOf() }
        val addTo = ContentActivity.getIntent(ApplicationProvider.getApplicationContext(), ContentActivity.ContentActivityScreen.ClippingAddto)
        try {
            ActivityScenario.launch<ContentActivity>(addTo).use { screen ->
                screen.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            }
        } finally {
            // Releases the blocked handler even when the launch fails, so closing the server is
            // not held up.
            folders.countDown()
        }
        // The stored choice is unchanged and still a single entry for F1.
        assertEquals(setOf("C1", "C2"), SharedPrefModel.getUserModel().clipSelectedList.single().bookmarkSelected)
    }

    // At login, read-later rows older than the setting keeps (a week) are deleted.
    @Test
    fun loginDeletesReadLaterRowsOlderThanTheSetting() {
        SharedPrefModel.setUserModel { readLaterArrange = UserModel.ArrangeType.WEEKS }
        // With auto login on, an empty userNo and no server sessions, the launcher has to log in
        // afresh.
        SharedPrefModel.autoLogin = true
        MainApplication.userNo = ""
        server.sessions.clear()
        saveReadLater("N1", "新型電池の量産を開始")
        // recordTime is now in seconds minus 10 × 86400 = 864000, ten days back, which is older
        // than a week.
        saveReadLater("N2", "電池材料の価格が上昇", daysAgo = 10)
        assertEquals(MainActivity::class.java.name, launcher(null).component!!.className)
        // Only the row saved today survives the login.
        assertEquals(listOf("N1"), savedKeys())
    }

    // A clipping mail's link opens the bookmark's article list; its bottom bar follows selecting.
    @Test
    fun clipListLinkOpensTheBookmarksArticles() {
        // The link names bookmark C2 through elementsId.
        val main = launcher(Uri.parse("exampleapp://open?from=clipmaillist&elementsId=C2"))
        // MainActivity hands the link on to a ContentActivity; that intent is captured and
        // launched next.
        val list = ActivityScenario.launch<MainActivity>(main).use { scenario -> scenario.read { shadowOf(it).nextStartedActivity } }
        assertEquals(ContentActivity.ContentActivityScreen.UrlSchemeClippingList, list.getSerializableExtra("extra_content_screen"))
        ActivityScenario.launch<ContentActivity>(list).use { screen ->
            val fragment = { var f: UrlSchemeClippingListFragment? = null
                screen.onActivity { f = fragments(it.supportFragmentManager).filterIsInstance<UrlSchemeClippingListFragment>().first() }; f!! }
            waitFor { texts(fragment().recyclerView).contains("政府が経済対策を決定") }
            assertEquals("C2", fragment().viewModel.elementsId.value)
            screen.onActivity {
                val row = fragment().recyclerView!!.getChildAt(0)
                // Tapping the first row's thumbnail starts selecting, which shows the bottom bar.
                DataBindingUtil.getBinding<ItemHomeCustomnewsBinding>(row)!!.thumbnail.performClick()
            }
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(fragment().binding.linearLayout.isShown)
            // This tap ends selecting and hides the bar again.
            screen.onActivity { fragment().binding.imageView.performClick() }
            shadowOf(Looper.getMainLooper()).idle()
            assertFalse(fragment().binding.linearLayout.isShown)
        }
    }

    // A clipping mail's body link opens the article's body.
    @Test
    fun clipMailBodyLinkOpensTheArticle() {
        // keyBodyFare follows the same F-plus-keyBody form used for saved rows.
        val main = launcher(Uri.parse("exampleapp://open?from=clipmailbody&keyBody=N1&keyBodyFare=FN1"))
        val detail = ActivityScenario.launch<MainActivity>(main).use { scenario -> scenario.read { shadowOf(it).nextStartedActivity } }
        assertEquals("CLIPPING_MAIL", detail.getStringExtra("articleType"))
        ActivityScenario.launch<ContentActivity>(detail).use { screen ->
            val html = { screen.read { a -> fragments(a.supportFragmentManager).filterIsInstance<Sa21ArticleDetailFragment>().firstOrNull()?.binding?.webView?.let { shadowOf(it).lastLoadDataWithBaseURL?.data } } }
            waitFor { html() != null }
            assertTrue(html()!!.contains("電機大手は新型電池の量産を始めた。"))
        }
    }
}
