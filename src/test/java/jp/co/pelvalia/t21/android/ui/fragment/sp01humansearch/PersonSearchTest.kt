/*
 * Drives the person search screens under Robolectric against a StandInServer started for each
 * test. Each test logs in, launches MainActivity, LoginActivity or ContentActivity, acts on views
 * inside onActivity, and polls with waitFor until the result of the background work shows. The
 * cases cover the search history, the cover for an account without the person contract, counting
 * and the price confirmation before the list opens, paging into a detail, a deep link and the sort
 * dialog. tearDown puts back the state the tests share: the server, MainApplication.userNo, the
 * user model and the remote-config property.
 */
package jp.co.pelvalia.t21.android.ui.fragment.sp01humansearch

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import io.reactivex.schedulers.Schedulers
import jp.co.pelvalia.t21.android.MainApplication
import jp.co.pelvalia.t21.android.R
import jp.co.pelvalia.t21.android.api.JinjiSearchApi
import jp.co.pelvalia.t21.android.find
import jp.co.pelvalia.t21.android.logIn
import jp.co.pelvalia.t21.android.manager.database.PersonnelSearchHistoryDao
import jp.co.pelvalia.t21.android.manager.sharedpref.SharedPrefModel
import jp.co.pelvalia.t21.android.read
import jp.co.pelvalia.t21.android.texts
import jp.co.pelvalia.t21.android.ui.activity.ContentActivity
import jp.co.pelvalia.t21.android.ui.activity.LoginActivity
import jp.co.pelvalia.t21.android.ui.activity.MainActivity
import jp.co.pelvalia.t21.android.ui.fragment.sp02personsearchresult.Sp02PersonSearchResultFragment
import jp.co.pelvalia.t21.android.ui.fragment.sp11personsearchresultlist.Sp11PersonSearchResultListFragment
import jp.co.pelvalia.t21.android.ui.fragment.sp21personsearchresultdetail.Sp21PersonSearchResultDetailFragment
import jp.co.pelvalia.t21.android.waitFor
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import standin.StandInData
import standin.StandInServer

/** The person search tab against the stand-in server, from login on. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class PersonSearchTest {
    private lateinit var server: StandInServer
    private lateinit var app: MainApplication

    @Before
    fun setUp() {
        // Each test gets its own server, started before anything logs in; tearDown closes it.
        server = StandInServer().start()
        app = ApplicationProvider.getApplicationContext()
    }

    @After
    fun tearDown() {
        server.close()
        // Put back to empty so that a later test does not see the user number this one left.
        MainApplication.userNo = ""
        // The user model outlives the test: put back the page size that a test changes.
        SharedPrefModel.setUserModel { numberPerPage = 20 }
        SharedPrefModel.setDefault()
        // FirebaseRemoteConfig.getString here reads the system property remoteconfig.<key>, which
        // the deep-link test sets; clearing it keeps that update setting from reaching later
        // tests.
        System.clearProperty("remoteconfig.update")
    }


    /** Opens the person search tab and waits for its top screen. */
    private fun ActivityScenario<MainActivity>.openTab(): Sp01PersonSearchFragment {
        // Selecting the bottom navigation item switches tabs, and the fragment is added after
        // that, so openTab polls until find returns it with a view before handing it back.
        onActivity { it.binding.bottomNavView.selectedItemId = R.id.person_search }
        waitFor { read { find(it.supportFragmentManager, Sp01PersonSearchFragment::class.java)?.view } != null }
        return read { find(it.supportFragmentManager, Sp01PersonSearchFragment::class.java)!! }
    }

    /**
     * Gives one string per laid-out row, with its texts joined in view order; childCount covers
     * only rows that are laid out, so callers wait for the count first.
     */
    private fun titles(list: RecyclerView) = (0 until list.childCount).map { texts(list.getChildAt(it)).joinToString("") }

    /**
     * Clicks a button of the newest dialog; which is a DialogInterface constant such as
     * BUTTON_POSITIVE, and the cast fails if that dialog is not an AppCompat AlertDialog.
     */
    private fun clickDialogButton(which: Int) =
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(which).performClick()

    @Test
    fun personTabShowsTheHistoryNewestFirstAndClearsIt() {
        logIn("demo", "demo1234")
        val dao = app.kodein.direct.instance<PersonnelSearchHistoryDao>()
        // Blocking on each insert makes both rows exist before the activity launches; 山田 goes in
        // first, so the newest-first list shows it second.
        dao.insert("山田", "").subscribeOn(Schedulers.io()).blockingAwait()
        dao.insert("佐藤", "東洋電池").subscribeOn(Schedulers.io()).blockingAwait()
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            val top = scenario.openTab()
            waitFor { top.binding.rvHistory.childCount == 2 }
            assertEquals(listOf("佐藤　東洋電池", "山田"), titles(top.binding.rvHistory))
            // The search form is shown for this account, unlike for the basic account in the next
            // test.
            assertEquals(View.VISIBLE, top.binding.mRootLayout.visibility)

            // The clear label asks first, then empties the history.
            scenario.onActivity { top.binding.mHeaderText.performClick() }
            waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
            scenario.onActivity { clickDialogButton(DialogInterface.BUTTON_POSITIVE) }
            waitFor { top.binding.rvHistory.childCount == 0 }
            assertEquals(emptyList<Any>(), dao.observeAll().subscribeOn(Schedulers.io()).blockingGet())
        }
    }

    @Test
    fun withoutThePersonContractTheTabShowsTheDisabledCover() {
        logIn("basic", "basic1234")
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            val top = scenario.openTab()
            // With the basic login the search form ends up GONE and the divider VISIBLE; the test
            // polls for the first before it checks the second.
            waitFor { top.binding.mRootLayout.visibility == View.GONE }
            assertEquals(View.VISIBLE, top.binding.mDivider.visibility)
        }
    }

    @Test
    fun aNameSearchCountsThenThePriceConfirmationOpensTheList() {
        logIn("demo", "demo1234")
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            val top = scenario.openTab()
                // The count label opens the search form, Sp02PersonSearchResultFragment; the test
                // waits for its view and then for its initSetting, so the form has its settings
                // before any input.
                scenario.onActivity { top.binding.mCountText.performClick() }
            waitFor { scenario.read { find(it.supportFragmentManager, Sp02PersonSearchResultFragment::class.java)?.view } != null }
            val form = scenario.read { find(it.supportFragmentManager, Sp02PersonSearchResultFragment::class.java)!! }
            waitFor { form.viewModel.initSetting.value != null }

            // The name, then the keyboard's search key: the count per medium, and the pair in the history.
            scenario.onActivity {
                form.binding.etLastNameSearch.setText("山田")
                // The keyboard's search action, not a button, starts the count here.
                form.binding.etLastNameSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
            }
            waitFor { form.viewModel.searchCount.value != null }
            assertEquals(1, form.viewModel.searchCount.value!!.person!!.totalCnt)
            assertEquals(View.VISIBLE, form.binding.includeBinding.root.visibility)
            val dao = app.kodein.direct.instance<PersonnelSearchHistoryDao>()
            // The history row is written separately from the count, so it is polled; it holds just
            // the one keyword 山田.
            waitFor { dao.observeAll().subscribeOn(Schedulers.io()).blockingGet().isNotEmpty() }
            assertEquals("山田", dao.observeAll().subscribeOn(Schedulers.io()).blockingGet().single().keyword)

            // All media, then the button shows the result: the title prices come first.
            scenario.onActivity { form.binding.checkBox.performClick() }
            waitFor { form.binding.includeBinding.searchButton.isEnabled }
            assertTrue(form.binding.includeBinding.searchButton.isSelected)
            scenario.onActivity { form.binding.includeBinding.searchButton.performClick() }
            waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
            // Nothing has started yet: the list only opens after the price dialog's positive text
            // is clicked.
            assertEquals(null, scenario.read { shadowOf(it).peekNextStartedActivity() })
            scenario.onActivity { ShadowDialog.getLatestDialog().findViewById<View>(R.id.positive_text_view).performClick() }
            // nextStartedActivity consumes the intent that the dialog's confirmation started: the
            // list screen, with pnaver "1" and condition JSON that holds the name.
            val list = scenario.read { shadowOf(it).nextStartedActivity }
            assertEquals(ContentActivity.ContentActivityScreen.SpPersonSearch, list.getSerializableExtra("extra_content_screen"))
            assertEquals("1", list.getStringExtra("personnelpnaver"))
            assertTrue(list.getStringExtra("personnel_search_condition")!!.contains("山田"))
        }
    }

    @Test
    fun theListPagesAndAPersonOpensAfterItsPriceCheck() {
        logIn("demo", "demo1234")
        // One row per page means the two-person list needs a second request; the company name is
        // also stored as the saved condition.
        SharedPrefModel.setUserModel {
            numberPerPage = 1
            psnd021ParamsModel.cpnam = "東洋電池"
        }
        // The count Sp02 makes for a company name, and the list it opens.
        val count = app.kodein.direct.instance<JinjiSearchApi>().searchCount(
            null, null, null, "東洋電池", null, null, emptyList(), emptyList(), "", "", "", "",
            emptyList(), null, emptyList(), "1", null, emptyList(),
        ).subscribeOn(Schedulers.io()).blockingGet()
        // Uses the same extras the confirmation set in the previous test (pnaver and the condition
        // JSON), plus the count's transitionId.
        val intent = ContentActivity.createIntent(app, ContentActivity.ContentActivityScreen.SpPersonSearch)
            .putExtra("personnel_transitionId", count.person!!.transitionId)
            .putExtra("personnelpnaver", count.person!!.pnaver)
            .putExtra("personnel_search_condition", """{"会社名":"東洋電池"}""")
        // The use block returns the detail intent that the row started, and the second scenario
        // launches it once this one is closed.
        val detail = ActivityScenario.launch<ContentActivity>(intent).use { scenario ->
            lateinit var page: Sp11PersonSearchResultListFragment
            scenario.onActivity { page = it.supportFragmentManager.findFragmentById(R.id.coordinator_layout) as Sp11PersonSearchResultListFragment }
            // Pages of one row: the first, then the next as soon as the list's end shows.
            waitFor { page.viewModel.resultListObserve.value?.size == 2 }
            // The title is formatted with the total of 2, not with the 1 row per page.
            assertEquals(page.getString(R.string.personnel_search_result_list_title, 2), page.binding.toolbarTitle.text.toString())
            assertEquals(listOf("山田 一郎", "佐藤 花子"), page.viewModel.resultListObserve.value!!.map { it.name })

            // A row: its body price first, then the detail; the row is read.
            waitFor { page.binding.rvSearchResult.findViewHolderForAdapterPosition(1) != null }
            // The row at adapter position 1 is the one the test expects to become read as P1 and
            // to open as the first person of StandInData.
            scenario.onActivity { page.binding.rvSearchResult.findViewHolderForAdapterPosition(1)!!.itemView.performClick() }
            waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
            var started: Intent? = null
            scenario.onActivity { started = shadowOf(it).nextStartedActivity }
            // No intent yet: the click only opened the body price dialog.
            assertEquals(null, started)
            scenario.onActivity { ShadowDialog.getLatestDialog().findViewById<View>(R.id.positive_text_view).performClick() }
            scenario.onActivity { started = shadowOf(it).nextStartedActivity }
            // The row is marked read after the confirmation, so this is polled.
            waitFor { page.viewModel.hasReadObserve.value.orEmpty().any { it.keyBody == "P1" } }
            started!!
        }
        ActivityScenario.launch<ContentActivity>(detail).use { scenario ->
            lateinit var page: Sp21PersonSearchResultDetailFragment
            scenario.onActivity { page = it.supportFragmentManager.findFragmentById(R.id.coordinator_layout) as Sp21PersonSearchResultDetailFragment }
            // The title is filled in later, so the test waits for it before comparing.
            waitFor { page.binding.toolbarTitle.text.isNotEmpty() }
            // The person's name, and a body with every item of the person.
            val person = StandInData().persons.first()
            assertEquals(person.name, page.binding.toolbarTitle.text.toString())
            // The detail body arrives as HTML through loadDataWithBaseURL; the shadow keeps the
            // data of the last call.
            waitFor { shadowOf(page.binding.webView).lastLoadDataWithBaseURL != null }
            val html = shadowOf(page.binding.webView).lastLoadDataWithBaseURL.data
            // The HTML serves as the failure message; every item label and text of the person must
            // appear in it.
            assertTrue(html, person.details.all { (item, text) -> item in html && text in html })
        }
    }

    @Test
    fun aListRowWithoutPostOrCompanyShowsOnlyTheOther() {
        logIn("demo", "demo1234")
        // Overrides the list request with two rows: P8 has a company but no post, and P9 has a
        // post but no company.
        server.route("PSND031.do") {
            mapOf("person" to mapOf("result" to listOf(
                mapOf("keyBody" to "P8", "keyBodyFare" to "FP8", "name" to "高橋 三郎", "cpnam" to "東洋電池", "upddate" to "20261201"),
                mapOf("keyBody" to "P9", "keyBodyFare" to "FP9", "name" to "田中 四郎", "post" to "顧問", "upddate" to "20261130"),
            )))
        }
        // No search extras are given; the rows come only from the route above.
        val intent = ContentActivity.createIntent(app, ContentActivity.ContentActivityScreen.SpPersonSearch)
        ActivityScenario.launch<ContentActivity>(intent).use { scenario ->
            lateinit var page: Sp11PersonSearchResultListFragment
            scenario.onActivity { page = it.supportFragmentManager.findFragmentById(R.id.coordinator_layout) as Sp11PersonSearchResultListFragment }
            waitFor { page.binding.rvSearchResult.findViewHolderForAdapterPosition(2) != null }
            val company = { row: Int -> page.binding.rvSearchResult.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<TextView>(R.id.company_name).text.toString() }
            // The company_name view shows cpnam when it is present and otherwise the post, for the
            // rows at positions 1 and 2.
            assertEquals(listOf("東洋電池", "顧問"), listOf(company(1), company(2)))
        }
    }

    @Test
    fun aPersonDeepLinkSearchesTheNameOnThePersonTab() {
        logIn("demo", "demo1234")
        // Sets the remote config update key to versions 3.10.0 before the login screen starts;
        // tearDown clears it again.
        System.setProperty("remoteconfig.update", """{"android":{"forceUpdateVersion":"3.10.0","updateVersion":"3.10.0"}}""")
        // functionParam is URL-encoded: it decodes to menuId=person&psnam=佐藤&cpnam=東洋電池, that is,
        // the tab, the last name and the company.
        val uri = Uri.parse("exampleapp://open?functionId=search&functionParam=menuId%3Dperson%26psnam%3D佐藤%26cpnam%3D東洋電池")
        // The launcher hands the link over to the main screen of a logged-in user.
        val handOver = ActivityScenario.launch<LoginActivity>(LoginActivity.createIntent(app, false, uri)).use { login ->
            var next: Intent? = null
            // peekNextStartedActivity leaves the intent in place, so the poll can repeat;
            // onActivity runs each look on the main thread.
            waitFor { login.onActivity { next = shadowOf(it).peekNextStartedActivity() }; next != null }
            next!!
        }
        ActivityScenario.launch<MainActivity>(handOver).use { scenario ->
            waitFor { scenario.read { find(it.supportFragmentManager, Sp02PersonSearchResultFragment::class.java)?.viewModel?.searchCount?.value } != null }
            val form = scenario.read { find(it.supportFragmentManager, Sp02PersonSearchResultFragment::class.java)!! }
            assertEquals("佐藤", form.binding.etLastNameSearch.text.toString())
            assertEquals("東洋電池", form.binding.etCompanyNameSearch.text.toString())
            assertEquals(1, form.viewModel.searchCount.value!!.person!!.totalCnt)
        }
    }

    @Test
    fun aDetailConditionDialogIsTitledWithItsRowAndSavesTheChoice() {
        logIn("demo", "demo1234")
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            val top = scenario.openTab()
            scenario.onActivity { top.binding.mSubtitleText.performClick() }
            waitFor { scenario.read { find(it.supportFragmentManager, Sp02PersonSearchResultFragment::class.java)?.viewModel?.initSetting?.value } != null }
            val form = scenario.read { find(it.supportFragmentManager, Sp02PersonSearchResultFragment::class.java)!! }
            scenario.onActivity {
                form.binding.etCompanyNameSearch.setText("北斗物流")
                form.binding.etCompanyNameSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
            }
            // Row 11 must be laid out before it can be clicked; the typed company name is what the
            // saved condition later holds.
            waitFor { form.binding.rvSearchDetailCondition.findViewHolderForAdapterPosition(11) != null }

            // The last row is the order: its dialog offers the init settings' orders.
            scenario.onActivity { form.binding.rvSearchDetailCondition.findViewHolderForAdapterPosition(11)!!.itemView.performClick() }
            waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            assertEquals("並び順", dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
            scenario.onActivity {
                // Picks the list's second choice (position and id 1), which the positive button
                // saves as sort "2".
                dialog.listView.performItemClick(dialog.listView.getChildAt(1), 1, 1)
                clickDialogButton(DialogInterface.BUTTON_POSITIVE)
            }
            // Saved only after the click's work runs, so it is polled; cpnam shows that the typed
            // company was saved along with it.
            waitFor { SharedPrefModel.getUserModel().psnd021ParamsModel.sort == "2" }
            assertEquals("2", SharedPrefModel.getUserModel().psnd021ParamsModel.sort)
            assertEquals("北斗物流", SharedPrefModel.getUserModel().psnd021ParamsModel.cpnam)
        }
    }
}
