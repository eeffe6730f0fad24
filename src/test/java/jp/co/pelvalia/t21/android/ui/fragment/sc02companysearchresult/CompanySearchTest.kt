package jp.co.pelvalia.t21.android.ui.fragment.sc02companysearchresult

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.platform.app.InstrumentationRegistry
import jp.co.pelvalia.t21.android.MainApplication
import jp.co.pelvalia.t21.android.R
import jp.co.pelvalia.t21.android.find
import jp.co.pelvalia.t21.android.logIn
import jp.co.pelvalia.t21.android.manager.database.CompanySearchHistoryDao
import jp.co.pelvalia.t21.android.manager.sharedpref.SharedPrefModel
import jp.co.pelvalia.t21.android.read
import jp.co.pelvalia.t21.android.ui.activity.ContentActivity
import jp.co.pelvalia.t21.android.ui.activity.LoginActivity
import jp.co.pelvalia.t21.android.ui.activity.MainActivity
import jp.co.pelvalia.t21.android.ui.fragment.sc01companysearch.Sc01CompanySearchFragment
import jp.co.pelvalia.t21.android.ui.fragment.sc03companysearchresultlist.CompanySearchResultAdapter
import jp.co.pelvalia.t21.android.ui.fragment.sc03companysearchresultlist.Sc03CompanySearchResultListFragment
import jp.co.pelvalia.t21.android.ui.fragment.sc04companysearchresultdetail.Sc04CompanySearchResultDetailFragment
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import jp.co.pelvalia.t21.android.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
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

/** The company search tab against the stand-in server: top, conditions and count, list, detail, deep link. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class CompanySearchTest {
    private lateinit var app: MainApplication
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        app = ApplicationProvider.getApplicationContext()
        server = StandInServer().start()
    }

    @After
    fun tearDown() {
        server.close()
        MainApplication.userNo = ""
        SharedPrefModel.setUserModel { numberPerPage = 20 }
        SharedPrefModel.setDefault()
        System.clearProperty("remoteconfig.update")
    }

    private fun View.all(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())

    /** The shown text view that reads [text], in the activity or in the dialog on top. */
    private fun Activity.shown(text: String): TextView? =
        (listOfNotNull(ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView) + window.decorView)
            .flatMap { it.all() }.filterIsInstance<TextView>().firstOrNull { it.isShown && it.text.toString() == text }

    /** Taps [view], or the nearest of its parents that takes taps. */
    private fun tap(view: View) {
        var target = view
        while (!target.hasOnClickListeners()) target = target.parent as View
        target.performClick()
    }

    private fun <A : Activity> ActivityScenario<A>.tapText(text: String) {
        waitFor { read { it.shown(text) } != null }
        onActivity { tap(it.shown(text)!!) }
    }

    /** Confirms the price dialog that is showing. */
    private fun tapPricePositive() {
        val button = { ShadowDialog.getShownDialogs().filter { it.isShowing }.mapNotNull { it.findViewById<View>(R.id.positive_text_view) }.lastOrNull() }
        waitFor { button() != null }
        button()!!.performClick()
    }

    private fun <A : FragmentActivity> ActivityScenario<A>.startedIntent(): Intent? =
        read { shadowOf(it).peekNextStartedActivity() }

    /** Logs demo in, opens the company tab and searches its history word 電池 from there. */
    private fun openConditionsFromHistory(scenario: ActivityScenario<MainActivity>) {
        scenario.onActivity { it.binding.bottomNavView.selectedItemId = R.id.company_search }
        scenario.tapText("電池")
    }

    /** Counts the history word 電池 and confirms the title prices: the intent of the result list. */
    private fun resultListIntent(): Intent = ActivityScenario.launch(MainActivity::class.java).use { scenario ->
        openConditionsFromHistory(scenario)
        scenario.tapText("結果を表示")
        tapPricePositive()
        waitFor { scenario.startedIntent() != null }
        scenario.startedIntent()!!
    }

    /** Top: the history; a row opens the conditions with its keyword, which counts the hits per medium. */
    @Test
    fun historyRowOpensTheConditionsWithTheCount() {
        logIn("demo", "demo1234")
        app.kodein.direct.instance<CompanySearchHistoryDao>().insert("電池").subscribeOn(Schedulers.io()).blockingAwait()
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            openConditionsFromHistory(scenario)
            // 東洋電池 (信用情報, 有価証券報告書), 南海電池工業 (信用情報) and 西日本電池 (有価証券報告書): 4 reports.
            waitFor { scenario.read { it.shown("結果を表示") } != null }
            assertNotNull(scenario.read { it.shown("4") })
            assertEquals("電池", scenario.read { a -> a.window.decorView.all().filterIsInstance<EditText>().first { it.isShown }.text.toString() })
            assertNotNull(scenario.read { it.shown("東京都") ?: it.shown("指定なし") })
        }
    }

    /** In touch mode a typed search closes the keyword input for good: one back returns to the top. */
    @Test
    fun searchInTouchModeClosesTheInputAndBackReturnsToTheTop() {
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        logIn("demo", "demo1234")
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { it.binding.bottomNavView.selectedItemId = R.id.company_search }
            waitFor { scenario.read { find(it.supportFragmentManager, Sc01CompanySearchFragment::class.java)?.view } != null }
            scenario.onActivity { find(it.supportFragmentManager, Sc01CompanySearchFragment::class.java)!!.binding.hintView.performClick() }
            waitFor { scenario.read { find(it.supportFragmentManager, Sc02CompanySearchResultFragment::class.java)?.view } != null }
            val input = scenario.read { find(it.supportFragmentManager, Sc02CompanySearchResultFragment::class.java)!!.binding.searchInput }
            scenario.onActivity { input.setText("電池"); input.onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
            waitFor { scenario.read { it.shown("結果を表示") } != null }
            assertFalse(input.hasFocus())
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            waitFor { scenario.read { find(it.supportFragmentManager, Sc01CompanySearchFragment::class.java) } != null }
        }
    }

    /** Without the company contract the tab shows the feature-disabled cover and loads no conditions. */
    @Test
    fun userWithoutTheContractGetsTheDisabledCover() {
        logIn("basic", "basic1234")
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { it.binding.bottomNavView.selectedItemId = R.id.company_search }
            waitFor { scenario.read { it.findViewById<View>(R.id.layout_feature_disable)?.isShown == true } }
            assertNull(SharedPrefModel.getUserModel().companySearchConditionModel)
        }
    }

    /** The count's list opens after the title-price confirmation; a company opens after its price check and is marked read. */
    @Test
    fun resultListOpensAfterThePriceConfirmationAndACompanyAfterItsPriceCheck() {
        logIn("demo", "demo1234")
        app.kodein.direct.instance<CompanySearchHistoryDao>().insert("電池").subscribeOn(Schedulers.io()).blockingAwait()
        val listIntent = resultListIntent()
        val detailIntent = ActivityScenario.launch<ContentActivity>(listIntent).use { list ->
            // 東洋電池 has two reports (a row per report); 南海電池工業 one, so its row opens it.
            waitFor { list.read { it.shown("東洋電池") } != null }
            list.tapText("南海電池工業")
            tapPricePositive()
            waitFor { list.startedIntent() != null }
            list.startedIntent()!!
        }
        assertEquals("R4", detailIntent.getStringExtra("keyBody"))
        assertEquals("南海電池工業", detailIntent.getStringExtra("cpnam"))
        assertEquals("TSR", detailIntent.getStringExtra("mediaCode"))
        val read = app.kodein.direct.instance<jp.co.pelvalia.t21.android.manager.database.AppDatabase>()
            .let { db -> Single.fromCallable { db.getAppDataDao().getHasReads(MainApplication.currentUserId()) }.subscribeOn(Schedulers.io()).blockingGet() }
            .map { it.keyBody }
        assertTrue(read.toString(), read.any { it.contains("R4") })
    }

    /** A report with a body shows it in the template; one without a body fare opens its PDF. */
    @Test
    fun detailShowsTheBodyOrThePdf() {
        logIn("demo", "demo1234")
        val html = Sc04CompanySearchResultDetailFragment.createIntent(app, "t", "R1", "FR1", "信用情報", "TSR", "東洋電池", "20261201", "PR1")
        ActivityScenario.launch<ContentActivity>(html).use { detail ->
            waitFor { detail.read { it.shown("東洋電池") } != null }
            val web = detail.read { a -> a.window.decorView.all().filterIsInstance<android.webkit.WebView>().first() }
            waitFor { shadowOf(web).lastLoadDataWithBaseURL != null }
            val page = shadowOf(web).lastLoadDataWithBaseURL.data
            assertTrue(page, page.contains("<h1>東洋電池</h1>") && page.contains("nikkei-g3-2.css"))
        }
        val pdf = Sc04CompanySearchResultDetailFragment.createIntent(app, "t", "R5", "", "有価証券報告書", "YUH", "西日本電池", "20260630", "PR5")
        ActivityScenario.launch<ContentActivity>(pdf).use { detail ->
            waitFor { detail.read { it.findViewById<View>(R.id.pdf_view).isShown } }
            assertFalse(detail.read { it.findViewById<View>(R.id.content_web_view).isShown })
        }
    }

    /** The corporation search link opens the tab's conditions with its keyword. */
    @Test
    fun corporationSearchLinkOpensTheConditions() {
        logIn("demo", "demo1234")
        System.setProperty("remoteconfig.update", """{"android":{"forceUpdateVersion":"3.10.0","updateVersion":"3.10.0"}}""")
        val uri = Uri.parse("exampleapp://open?functionId=search&functionParam=menuId%3Dcorporation&keyword=%E7%89%A9%E6%B5%81")
        val handOver = ActivityScenario.launch<LoginActivity>(LoginActivity.createIntent(app, false, uri)).use { login ->
            waitFor { login.read { shadowOf(it).peekNextStartedActivity() } != null }
            login.read { shadowOf(it).peekNextStartedActivity() }
        }
        ActivityScenario.launch<MainActivity>(handOver).use { scenario ->
            assertEquals(R.id.company_search, scenario.read { it.binding.bottomNavView.selectedItemId })
            // 北斗物流: one report.
            waitFor { scenario.read { it.shown("結果を表示") } != null }
            assertNotNull(scenario.read { it.shown("1") })
        }
    }

    /** Clearing asks first; its clear button empties the history. */
    @Test
    fun clearLabelEmptiesTheHistoryAfterTheConfirmation() {
        logIn("demo", "demo1234")
        val dao = app.kodein.direct.instance<CompanySearchHistoryDao>()
        dao.insert("電池").subscribeOn(Schedulers.io()).blockingAwait()
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { it.binding.bottomNavView.selectedItemId = R.id.company_search }
            waitFor { scenario.read { it.shown("電池") } != null }
            scenario.tapText("クリア")
            waitFor { ShadowDialog.getLatestDialog() is AlertDialog }
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            waitFor { scenario.read { it.shown("電池") } == null }
            assertTrue(dao.observeAll().subscribeOn(Schedulers.io()).blockingGet().isEmpty())
        }
    }

    /** Range and establishment-date rules: each failing case shows its message and keeps the dialog. */
    @Test
    fun rangeAndDateRules() {
        logIn("demo", "demo1234")
        app.kodein.direct.instance<CompanySearchHistoryDao>().insert("電池").subscribeOn(Schedulers.io()).blockingAwait()
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            openConditionsFromHistory(scenario)
            waitFor { scenario.read { it.shown("結果を表示") } != null }
            val fragment = scenario.read { a ->
                a.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                    .filterIsInstance<Sc02CompanySearchResultFragment>().first()
            }
            fun message(check: () -> Boolean): String? {
                var ok = true
                scenario.onActivity { ok = check() }
                shadowOf(Looper.getMainLooper()).idle()
                return if (ok) null else ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString()
            }
            assertNull(message { fragment.judgeDate("2019", "201905") })
            assertNull(message { fragment.judgeDate("201901", "") })
            assertEquals(app.getString(R.string.msg_error_date_length), message { fragment.judgeDate("20195", "") })
            assertEquals(app.getString(R.string.msg_error_month), message { fragment.judgeDate("201913", "201801") })
            assertEquals(app.getString(R.string.msg_error_date_range), message { fragment.judgeDate("202001", "2019") })
            var confirmed = 0
            assertNull(message { fragment.judgeRange("100", "", fragment.binding) { confirmed++; true } })
            assertNull(message { fragment.judgeRange("", "200", fragment.binding) { confirmed++; true } })
            assertEquals(app.getString(R.string.msg_error_range), message { fragment.judgeRange("200", "200", fragment.binding) { confirmed++; true } })
            assertEquals(2, confirmed)
        }
    }

    /** Opens the conditions from the history, types [from] and [to] into the range dialog of [row] and presses OK. */
    private fun enterRange(scenario: ActivityScenario<MainActivity>, row: String, from: String, to: String) {
        openConditionsFromHistory(scenario)
        waitFor { scenario.read { it.shown("結果を表示") } != null }
        scenario.tapText(row)
        waitFor { ShadowDialog.getLatestDialog() is AlertDialog }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        shadowOf(Looper.getMainLooper()).idle()
        val edits = dialog.window!!.decorView.all().filterIsInstance<EditText>()
        edits[0].setText(from)
        edits[1].setText(to)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A condition dialog saves its range with the unit's id, shows it in its row and asks for a new count. */
    @Test
    fun capitalDialogSavesTheRangeAndItsUnit() {
        logIn("demo", "demo1234")
        app.kodein.direct.instance<CompanySearchHistoryDao>().insert("電池").subscribeOn(Schedulers.io()).blockingAwait()
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            enterRange(scenario, "資本金", "10", "50")
            val saved = SharedPrefModel.getUserModel().crpd021ParamsModel
            assertEquals(listOf("10", "50", "1"), listOf(saved.capFrom, saved.capTo, saved.capUnit))
            assertNotNull(scenario.read { it.shown("10~50百万円") })
            assertNotNull(scenario.read { it.shown("件数を更新") })
        }
    }

    /** The establishment dialog takes a year and month, so a month past 12 gets its message. */
    @Test
    fun establishmentDialogTakesMonthsAndRefusesABadOne() {
        logIn("demo", "demo1234")
        app.kodein.direct.instance<CompanySearchHistoryDao>().insert("電池").subscribeOn(Schedulers.io()).blockingAwait()
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            enterRange(scenario, app.getString(R.string.company_search_detail_title_date), "199513", "200001")
            assertEquals(app.getString(R.string.msg_error_month), ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)?.text?.toString())
        }
    }

    /**
     * At one company a page, two quick scrolls at the end of the list load pages 2 and 3, each once: no
     * company is listed twice and the third shows (a short screen, so the list scrolls). Its report, with
     * only a PDF, opens without a body fare.
     */
    @Test
    @Config(qualifiers = "w360dp-h240dp-xhdpi")
    fun twoQuickScrollsLoadTheNextPagesOnce() {
        logIn("demo", "demo1234")
        SharedPrefModel.setUserModel { numberPerPage = 1 }
        app.kodein.direct.instance<CompanySearchHistoryDao>().insert("電池").subscribeOn(Schedulers.io()).blockingAwait()
        ActivityScenario.launch<ContentActivity>(resultListIntent()).use { list ->
            waitFor { list.read { it.shown("東洋電池") } != null }
            val page = list.read { find(it.supportFragmentManager, Sc03CompanySearchResultListFragment::class.java)!! }
            val rows = page.binding.rvCompanySearchResultList
            // The first scroll to the end loads page 2; the second comes as soon as its reply is in, before the main thread runs anything else.
            rows.scrollBy(0, 10_000)
            val main = shadowOf(Looper.getMainLooper())
            val end = System.currentTimeMillis() + 20_000
            while (page.viewModel.isLoadingMore.value == true && System.currentTimeMillis() < end) if (main.isIdle) Thread.sleep(10) else main.runOneTask()
            rows.scrollBy(0, 10_000)
            waitFor { page.viewModel.isLoadingMore.value == false }
            assertEquals(listOf("東洋電池", "南海電池工業", "西日本電池"), (rows.adapter as CompanySearchResultAdapter).items.map { it.cpnam })
            rows.scrollBy(0, 10_000)
            list.tapText("西日本電池")
            tapPricePositive()
            waitFor { list.startedIntent() != null }
            assertEquals(listOf("R5", "", "PR5"), listOf("keyBody", "keyBodyFare", "keyPdf").map { list.startedIntent()!!.getStringExtra(it) })
        }
    }
}
