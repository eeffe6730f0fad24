/*
 * Robolectric tests that drive MainActivity's home tab end to end against a StandInServer, which
 * is started fresh for each test after which the demo user is logged in. The helpers section and
 * page look up the resumed Hf01HomeChildTabFragment and, inside its child fragment manager, the
 * resumed CommonNewsFragment list page. Every view or view-model lookup goes through read or
 * onActivity. Every asynchronous effect is polled with waitFor instead of being asserted at once.
 * A test opens a section tab, optionally a media tab, then taps rows, dialogs or toolbar items. It
 * checks LiveData values, started intents, saved preferences or ReadLaterDao rows. tearDown closes
 * the server and restores the user-model fields and userNo that tests change.
 */
package jp.co.pelvalia.t21.android.ui.fragment.hf01home

import android.graphics.Canvas
import android.graphics.Paint
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.view.inputmethod.EditorInfo
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.tabs.TabLayout
import jp.co.pelvalia.t21.android.MainApplication
import jp.co.pelvalia.t21.android.R
import jp.co.pelvalia.t21.android.databinding.ItemHomeCustomnewsBinding
import jp.co.pelvalia.t21.android.fragments
import jp.co.pelvalia.t21.android.logIn
import jp.co.pelvalia.t21.android.manager.api.util.ATCCommonAPI
import jp.co.pelvalia.t21.android.manager.database.ReadLaterDao
import jp.co.pelvalia.t21.android.manager.sharedpref.SharedPrefModel
import jp.co.pelvalia.t21.android.read
import jp.co.pelvalia.t21.android.texts
import jp.co.pelvalia.t21.android.ui.activity.ContentActivity
import jp.co.pelvalia.t21.android.ui.activity.LoginActivity
import jp.co.pelvalia.t21.android.ui.activity.MainActivity
import jp.co.pelvalia.t21.android.ui.activity.MainViewModel
import jp.co.pelvalia.t21.android.ui.fragment.commonnews.CommonNewsFragment
import jp.co.pelvalia.t21.android.ui.fragment.hf01homechildtab.Hf01HomeChildTabFragment
import jp.co.pelvalia.t21.android.ui.fragment.hf212newsaddto.Hf212NewsAddtoFragment
import jp.co.pelvalia.t21.android.ui.fragment.hf21newsaddto.Hf21NewsAddtoFragment
import jp.co.pelvalia.t21.android.ui.fragment.ht01hometodaynews.Ht01HomeTodayNewsFragment
import jp.co.pelvalia.t21.android.util.HomeMenuChecker
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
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

/** The home tab against the stand-in server: sections, media tabs and their lists. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class HomeTest {
    /**
     * A new server is started in setUp and closed in tearDown, so changes a test makes to its data
     * or routes stay within that test; they are made before the activity is launched.
     */
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInServer().start()
        // Runs before any test launches an ActivityScenario.
        logIn("demo", "demo1234")
    }

    @After
    fun tearDown() {
        server.close()
        // The user model outlives the test: put back what the tests change.
        SharedPrefModel.setUserModel {
            confirmDialogDisplay = null
            priceShow = false
            priceContentDisplay = null
            homeSelectList = emptyList()
        }
        // Cleared here as well because the logout test waits for userNo to become empty; a value
        // left over from one test would otherwise carry into the next.
        MainApplication.userNo = ""
        SharedPrefModel.setDefault()
    }

    /** The shown section of the home tab. */
    private fun section(a: MainActivity) = fragments(a.supportFragmentManager)
        .filterIsInstance<Hf01HomeChildTabFragment>().firstOrNull { it.isResumed }

    /** The shown list page of the shown section. */
    private fun page(a: MainActivity) = section(a)?.let { fragments(it.childFragmentManager) }
        ?.filterIsInstance<CommonNewsFragment<*, *, *>>()?.firstOrNull { it.isResumed }

    /** Selects the section [label] in the home tab. */
    private fun ActivityScenario<MainActivity>.openSection(label: String) {
        // The home TabLayout is not there right after launch, so its presence is awaited first;
        // first { } throws NoSuchElementException if no tab carries the label.
        waitFor { read { a -> a.findViewById<TabLayout>(R.id.tab_layout) } != null }
        onActivity { a ->
            val tabs = a.findViewById<TabLayout>(R.id.tab_layout)
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == label }.select()
        }
        // select() only starts the switch, so this waits until the resumed section's view model
        // reports the label, which stops later helpers from reading the previous section.
        waitFor { read { section(it)?.viewModel?.tabName?.value } == label }
    }

    /** The media tab names of the shown section. */
    private fun ActivityScenario<MainActivity>.mediaTabs(): List<String> =
        read { a -> section(a)?.binding?.tabLayout?.let { t -> (0 until t.tabCount).map { t.getTabAt(it)!!.text.toString() } } }.orEmpty()

    /** The headlines that the shown list holds. */
    private fun ActivityScenario<MainActivity>.headlines(): List<String?> =
        read { a -> page(a)?.viewModel?.let { vm -> vm.detailList.value?.indices?.map { vm.getHeadline(it) } } }.orEmpty()

    /**
     * Reads the rendered row texts rather than the view model, so waiting on it proves the rows
     * were bound to views.
     */
    private fun ActivityScenario<MainActivity>.listTexts(): List<String> = read { texts(page(it)?.recyclerView) }

    @Test
    fun sectionsListTheArticlesOfTheirMediaTabs() {
        // use closes the scenario when the block ends, even when an assertion fails.
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.openSection("速報ニュース")
            waitFor { scenario.mediaTabs().isNotEmpty() }
            // The news section has exactly these five media tabs, in this order.
            assertEquals(listOf("速報ニュース", "企業ニュース", "プレスリリース", "ディスクロージャー", "信用情報"), scenario.mediaTabs())
            // Waiting on the rendered text first ensures the first page has arrived before the
            // headline list is compared.
            waitFor { scenario.listTexts().contains("新型電池の量産を開始") }
            assertEquals(listOf("新型電池の量産を開始", "電池材料の価格が上昇", "自動車販売が回復"), scenario.headlines())

            // A second section checks that its tabs replace those of the first; its list is
            // awaited before the tabs are read.
            scenario.openSection("最新の雑誌")
            waitFor { scenario.listTexts().contains("特集 電池の未来") }
            assertEquals(listOf("ビジネス誌", "トレンド誌"), scenario.mediaTabs())
        }
    }

    /** Selects the media tab [name] of the shown section and waits for its list page. */
    private fun ActivityScenario<MainActivity>.openMediaTab(name: String) {
        // section(a)!! throws unless a section is resumed, so openSection must come first.
        onActivity { a ->
            val tabs = section(a)!!.binding.tabLayout
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == name }.select()
        }
        // The page's newsTab mediaName equals the tab name only once the list page for the new tab
        // has resumed.
        waitFor { read { page(it)?.viewModel?.newsTab?.value?.mediaName } == name }
    }

    /** Taps the positive button of the dialog on screen. */
    private fun tapDialogPositive() {
        // Dialogs appear after posted work, so the latest Robolectric dialog is polled until it is
        // showing.
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.positive_text_view).performClick()
        // Idles the main looper so that work posted by the click runs before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Taps the row [position] of the shown list (its [part]: the row or its icon). */
    private fun ActivityScenario<MainActivity>.tapRow(position: Int, part: (ItemHomeCustomnewsBinding) -> View = { it.contentLayout }) {
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so
        // position must be a visible row or the !! throws.
        onActivity { a ->
            val row = page(a)!!.recyclerView!!.findViewHolderForAdapterPosition(position)!!.itemView
            // part defaults to the row's content layout; the read-later test passes the thumbnail
            // to start a selection instead.
            part(DataBindingUtil.getBinding(row)!!).performClick()
        }
        // Lets the click's posted work, such as showing a dialog or starting an activity,
        // complete.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun openingAnArticleAsksThePriceThenOpensItsDetailScreen() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.openSection("速報ニュース")
            waitFor { scenario.headlines().isNotEmpty() }
            // Taps the first article, whose key is N1.
            scenario.tapRow(0)
            // Nothing is started yet because the price dialog must be confirmed first.
            assertEquals(null, scenario.read { shadowOf(it).peekNextStartedActivity() })
            tapDialogPositive()
            // nextStartedActivity removes the intent from the queue, unlike the peek above.
            val intent = scenario.read { shadowOf(it).nextStartedActivity }
            assertEquals(ContentActivity::class.java.name, intent.component!!.className)
            assertEquals(ContentActivity.ContentActivityScreen.ArticleDetail, intent.getSerializableExtra("extra_content_screen"))
            assertEquals("NEWS", intent.getStringExtra("articleType"))
            // The serialized item extra must carry the key of the tapped row.
            assertTrue(intent.getStringExtra("keyDetailResultItemModel")!!.contains("N1"))
        }
    }

    @Test
    fun thePriceDialogShowsTheFirstMediumWhenTheTotalRowHasNoBreakdown() {
        // Turns price display on so the dialog shows per-medium prices.
        SharedPrefModel.setUserModel { priceShow = true; priceContentDisplay = true }
        // Replaces the detail-price response: one medium with a bodyPrice of 50, then a total row
        // whose breakdown is empty.
        server.route(ATCCommonAPI.NEWS.detailPriceApi + ".do") {
            mapOf("fare" to mapOf("result" to listOf(
                mapOf("mediaName" to "速報ニュース", "breakdown" to listOf(mapOf("bodyPrice" to "50"))),
                mapOf("mediaName" to "合計", "breakdown" to emptyList<Any>()),
            )))
        }
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.openSection("速報ニュース")
            waitFor { scenario.headlines().isNotEmpty() }
            scenario.tapRow(0)
            waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
            val heading = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.heading_price_text_view)
            // With no breakdown in the total row, the heading falls back to the first medium: its
            // name, a newline, then its unit price of 50.
            assertEquals("速報ニュース\n単価 50円", heading.text.toString())
        }
    }

    // With the dialog turned off a row opens its article at once, and then shows as read in the
    // list (its title enabled), the others not.
    @Test
    fun thePriceDialogIsSkippedWhenTheUserTurnedItOff() {
        // Turns off both the confirmation dialog and the price display.
        SharedPrefModel.setUserModel {
            confirmDialogDisplay = false
            priceContentDisplay = false
        }
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.openSection("速報ニュース")
            waitFor { scenario.headlines().isNotEmpty() }
            // Returns whether a row's title is enabled, which this test treats as the read mark.
            val read = { position: Int -> scenario.read { a ->
                val row = page(a)!!.recyclerView!!.findViewHolderForAdapterPosition(position)!!.itemView
                DataBindingUtil.getBinding<ItemHomeCustomnewsBinding>(row)!!.titleTextView.isEnabled
            } }
            // No article has been read yet.
            assertEquals(listOf(false, false), listOf(read(0), read(1)))
            scenario.tapRow(1)
            // With the dialog turned off, the tap starts the detail screen at once, here for row 1
            // (key N2).
            val intent = scenario.read { shadowOf(it).nextStartedActivity }
            assertTrue(intent.getStringExtra("keyDetailResultItemModel")!!.contains("N2"))
            // Checks that no dialog was created during this test.
            assertEquals(null, ShadowDialog.getLatestDialog())
            // The read mark is applied asynchronously, so it is polled.
            waitFor { read(1) }
            // Only the opened row becomes read.
            assertEquals(false, read(0))
        }
    }

    @Test
    fun theListEndFetchesTheNextPageUntilAllAreLoadedAndPullToRefreshSearchesAgain() {
        // Sets this user's page size on the server to 2, so the three articles arrive as a page of
        // two and then a page of one.
        server.data.users.getValue("demo").setting["numberPerPage"] = 2
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.openSection("速報ニュース")
            waitFor { scenario.headlines().size == 2 }
            // Scrolled to the list's end: the third article follows.
            scenario.onActivity { a -> page(a)!!.recyclerView!!.scrollBy(0, 100000) }
            waitFor { scenario.headlines().size == 3 }
            val vm = scenario.read { page(it)!!.viewModel }
            // After three of three articles, further paging is turned off.
            assertEquals(false, vm.loadMoreEnabled.value)
            vm.loadMore()
            // An explicit loadMore call at the end must not start a load.
            assertEquals("no page is asked past the end", false, vm.loadingLiveData.value)

            // Kept so that a new search can be told apart from the old one by a changed transition
            // id.
            val first = vm.transitionIdLiveData.value
            scenario.onActivity { a ->
                val refresh = page(a)!!.view!!.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)
                // Reads SwipeRefreshLayout's private listener field by reflection and calls it, as
                // a pull gesture would; this depends on the library keeping that field name.
                val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
                (listener.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
            }
            // A new search: its first page again, and further pages may follow.
            waitFor { vm.transitionIdLiveData.value != first && vm.isRefreshing.value == false }
            // The refresh restarts at the first page of two and turns paging back on.
            assertEquals(listOf("新型電池の量産を開始", "電池材料の価格が上昇"), scenario.headlines())
            assertEquals(true, vm.loadMoreEnabled.value)
        }
    }

    @Test
    fun keywordSearchInASectionNarrowsItsListAndKeepsTheSectionsHistory() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.openSection("速報ニュース")
            waitFor { scenario.headlines().size == 3 }
            scenario.onActivity { a ->
                val child = section(a)!!
                // The keyword search item must be visible in this section's toolbar.
                assertTrue(child.binding.toolbar.menu.findItem(R.id.search_keyword).isVisible)
                // Selecting the item the way the menu would reveals the search input.
                child.onOptionsItemSelected(child.binding.toolbar.menu.findItem(R.id.search_keyword))
            }
            // Runs the posted work that shows the input before it is used.
            shadowOf(Looper.getMainLooper()).idle()
            scenario.onActivity { a ->
                val input = section(a)!!.binding.includeBinding.searchInput
                assertTrue(input.isShown)
                input.setText("自動車")
                // The IME search action submits the keyword.
                input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
            }
            // Only the article whose headline contains the keyword remains.
            waitFor { scenario.headlines() == listOf("自動車販売が回復") }
            // The keyword is recorded in this section's search history.
            waitFor { scenario.read { section(it)!!.viewModel.historyList.value?.map { h -> h.keyword } } == listOf("自動車") }
            scenario.openSection("最新の雑誌")
            waitFor { scenario.read { section(it)!!.viewModel.historyList.value } != null }
            // The other section's history is empty, so each section keeps its own history.
            assertEquals(emptyList<String>(), scenario.read { section(it)!!.viewModel.historyList.value!!.map { h -> h.keyword } })
        }
    }

    @Test
    fun aSearchLinkSearchesItsKeywordInItsSection() {
        // A deep link with function search, a menu id parameter and a keyword.
        val uri = Uri.parse("exampleapp://open?functionId=search&functionParam=menuId%3DpromptNews&keyword=自動車")
        val app = ApplicationProvider.getApplicationContext<MainApplication>()
        // LoginActivity given the link hands over by starting another activity; Robolectric only
        // records that intent, so it is taken here and launched below.
        val handOver = ActivityScenario.launch<LoginActivity>(LoginActivity.createIntent(app, false, uri)).use { login ->
            waitFor { login.read { shadowOf(it).peekNextStartedActivity() } != null }
            login.read { shadowOf(it).nextStartedActivity }
        }
        ActivityScenario.launch<MainActivity>(handOver).use { scenario ->
            val typed = { scenario.read { section(it)?.binding?.includeBinding?.searchInput?.text?.toString() }.orEmpty() }
            // The keyword is typed into the section's search input asynchronously.
            waitFor { typed().isNotEmpty() }
            assertEquals("自動車", typed())
            waitFor { scenario.headlines() == listOf("自動車販売が回復") }
        }
    }

    @Test
    fun selectedArticlesAreSavedToReadLaterAfterThePriceDialog() {
        // Prices shown, as the login sets it for the stand-in's priceShow "Y".
        SharedPrefModel.setUserModel { priceShow = true; priceContentDisplay = true }
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.openSection("速報ニュース")
            waitFor { scenario.headlines().size == 3 }
            // Tapping row 0's thumbnail starts selection mode.
            scenario.tapRow(0) { it.thumbnail }
            // While selection is active, tapping row 2's content adds it to the selection instead
            // of opening it.
            scenario.tapRow(2)
            // selectionState pairs "selecting" with the count, so two rows are selected.
            assertEquals(true to 2, scenario.read { ViewModelProvider(it).get(MainViewModel::class.java).selectionState.value })
            // The click on the selection bar's layout leads to the price dialog.
            scenario.onActivity { it.binding.deleteArticleSelectingLayout.articleDeleteLayout.performClick() }
            // The price dialog: the medium's unit price times the count with its subtotal, and the total.
            waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
            // Collects every text in the dialog's window.
            val price = texts(ShadowDialog.getLatestDialog().window!!.decorView)
            // Worked through: a unit price of 50 times 2 articles is a subtotal of 100, and with
            // one medium the total is also 100.
            assertTrue(price.toString(), price.containsAll(listOf("50円 × 2件", "100円", "合計 100円")))
            tapDialogPositive()
            // Gets the DAO from the application's Kodein container.
            val dao = ApplicationProvider.getApplicationContext<MainApplication>().kodein.direct.instance<ReadLaterDao>()
            // Queries on an io-scheduler thread and blocks for the result, keeping the query off
            // the main thread.
            val saved = { Single.fromCallable { dao.findByUserId(MainApplication.currentUserId()) }.subscribeOn(Schedulers.io()).blockingGet() }
            waitFor { saved().size == 2 }
            // Rows 0 and 2 were chosen, so N1 and N3 are saved, in any order.
            assertEquals(setOf("N1", "N3"), saved().map { it.keyBody }.toSet())
            // Saving ends selection mode with a count of zero.
            waitFor { scenario.read { ViewModelProvider(it).get(MainViewModel::class.java).selectionState.value } == (false to 0) }
        }
    }

    @Test
    fun todaysPaperListsTheNewestDateByPageAndAnotherDateFromTheSpinner() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.openSection("きょうの新聞")
            waitFor { scenario.mediaTabs().isNotEmpty() }
            // Today's paper section has two papers as its media tabs.
            assertEquals(listOf("日刊新聞", "産業新聞"), scenario.mediaTabs())
            val paper = { scenario.todaysPaper() }
            // The first date's list is shown before another date is chosen.
            waitFor { paper().viewModel.detailList.value?.isNotEmpty() == true && paper().viewModel.isLoading.value != true }
            // The newest date's pages are listed in page order.
            assertEquals(listOf("1面", "企業"), paper().viewModel.getTodayData().value!!.result!!.map { it.pageName })
            // Its rows print the paper's name (the list itself has no height here: the indicator above takes it).
            assertEquals(listOf("日刊新聞"), paper().viewModel.getTodayData().value!!.result!!.flatMap { it.pageSummery!! }.map { it.mediaName }.distinct())
            // The date spinner offers two dates, newest first.
            assertEquals(listOf("2026年12月16日", "2026年12月15日"), paper().viewModel.getNewsDate().value)
            // The second date chosen in the date spinner stays chosen, with its list.
            scenario.onActivity { paper().binding.dateSpinner.setSelection(1) }
            // Waits until position 1 stays selected and loading has finished with that date's
            // single headline.
            waitFor({ paper().binding.dateSpinner.selectedItemPosition }) {
                paper().binding.dateSpinner.selectedItemPosition == 1 && paper().viewModel.isLoading.value != true &&
                    paper().viewModel.detailList.value?.map { it.headline } == listOf("株価が続伸")
            }
        }
    }

    /**
     * first { } throws if no today's-paper fragment is resumed, which is why the poll below wraps
     * it in runCatching.
     */
    private fun ActivityScenario<MainActivity>.todaysPaper() =
        read { a -> fragments(section(a)!!.childFragmentManager).filterIsInstance<Ht01HomeTodayNewsFragment>().first { it.isResumed } }

    /** A page without articles adds no row, and the header over the next rows names their page. */
    @Test
    fun todaysPaperSkipsPagesWithoutArticles() {
        // Replaces the today's-paper response with three pages: one whose rows are null, one with
        // an empty list and one with a single article.
        server.route("ATCB012.do") {
            // cnt follows the rows' size and is 0 when the rows are null.
            val page = { name: String, rows: List<Any>? -> mapOf("cnt" to (rows?.size ?: 0), "pageName" to name, "pageSummery" to rows) }
            val rows = listOf(mapOf("keyBody" to "X1", "headline" to "社説"))
            mapOf("todayPaper" to mapOf("result" to listOf(page("1面", null), page("2面", emptyList()), page("3面", rows)), "transitionId" to "t1"))
        }
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.openSection("きょうの新聞")
            // runCatching absorbs the failure while the fragment does not exist yet; a count of 1
            // means only the third page contributed a row.
            waitFor { runCatching { scenario.todaysPaper().binding.todayNewsRecyclerView.adapter?.itemCount }.getOrNull() == 1 }
            val list = scenario.todaysPaper().binding.todayNewsRecyclerView
            val headers = mutableListOf<String>()
            scenario.onActivity {
                // Measures and lays out the list at a fixed 360 by 640 so that the decoration has
                // row positions to draw at.
                list.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(640, View.MeasureSpec.EXACTLY))
                list.layout(0, 0, 360, 640)
                // A Canvas that records drawText strings instead of drawing them, so the headers
                // can be read back.
                val canvas = object : Canvas() {
                    override fun drawText(text: String, x: Float, y: Float, paint: Paint) { headers += text }
                }
                // Asks the first item decoration to draw its headers onto the recording canvas.
                list.getItemDecorationAt(0).onDraw(canvas, list, RecyclerView.State())
            }
            // Only the page that has an article gets a header.
            assertEquals(listOf("3面"), headers)
        }
    }

    @Test
    fun pressReleasesAndDisclosuresListTheirArticles() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.openSection("速報ニュース")
            waitFor { scenario.mediaTabs().isNotEmpty() }
            // Opening a media tab replaces the list with that tab's articles.
            scenario.openMediaTab("プレスリリース")
            waitFor { scenario.headlines() == listOf("新製品の発売について") }
            scenario.openMediaTab("ディスクロージャー")
            waitFor { scenario.headlines() == listOf("業績予想の修正") }
        }
    }

    @Test
    fun creditInformationListsOnlyAfterItsPriceIsConfirmed() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.openSection("速報ニュース")
            waitFor { scenario.mediaTabs().isNotEmpty() }
            scenario.openMediaTab("信用情報")
            // The credit information tab shows a confirmation dialog before listing anything.
            waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
            // No articles are loaded while the dialog is open.
            assertEquals(emptyList<String>(), scenario.headlines())
            tapDialogPositive()
            // Confirming loads the list.
            waitFor { scenario.headlines() == listOf("東洋電池 信用調査", "北斗物流 信用調査", "南海電池工業 信用調査") }
        }
    }

    @Test
    fun asiaNewsListsTheChosenGenreTab() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.openSection("アジアBiz")
            // The Asia section's first genre tab lists its one article.
            waitFor { scenario.headlines() == listOf("上海で電池展示会") }
            assertEquals(listOf("中国"), scenario.mediaTabs())
            // The genre popup's choice: the second genre tab.
            scenario.onActivity { a ->
                section(a)!!.viewModel.genreCode.value = "A2"
                // Sets the genre code and submits it, as the genre popup would.
                section(a)!!.viewModel.submitGenre()
            }
            // The tab changes to the second genre, whose list is empty.
            waitFor { scenario.mediaTabs() == listOf("東南アジア") && scenario.read { page(it)?.viewModel?.isEmpty?.value } == true }
            assertEquals(emptyList<String>(), scenario.headlines())
        }
    }

    @Test
    fun mediaAddedToFavouritesFormItsTabsAndTheContractDecidesWhatCanBeAdded() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.openSection("お気に入り")
            // The add-to screen depends on the contracted menus, so this waits until
            // HomeMenuChecker holds all of them.
            waitFor { HomeMenuChecker.authContainer?.hasAllMenus() == true }
            // With nothing added yet, the favourites section shows its tips.
            assertTrue(scenario.read { section(it)!!.viewModel.tipsVisible.value!! })
            // The add_to toolbar item starts ContentActivity, whose intent is captured and
            // launched next.
            scenario.onActivity { a -> section(a)!!.onOptionsItemSelected(section(a)!!.binding.toolbar.menu.findItem(R.id.add_to)) }
            val addTo = scenario.read { shadowOf(it).nextStartedActivity }
            ActivityScenario.launch<ContentActivity>(addTo).use { content ->
                var hf21: Hf21NewsAddtoFragment? = null
                // Polls the content activity's fragments until Hf21NewsAddtoFragment exists and
                // has a view.
                waitFor { content.onActivity { hf21 = fragments(it.supportFragmentManager).filterIsInstance<Hf21NewsAddtoFragment>().firstOrNull() }; hf21?.view != null }
                // The demo user's contract allows every row, including the time and subtitle rows.
                assertTrue(hf21!!.binding.timeTextView.isShown && hf21!!.binding.subtitleTextView.isShown)
                // The title row opens the list of media that can be added.
                content.onActivity { hf21!!.binding.titleTextView.performClick() }
                var hf212: Hf212NewsAddtoFragment? = null
                // Waits until Hf212NewsAddtoFragment lists two media.
                waitFor { content.onActivity { hf212 = fragments(it.supportFragmentManager).filterIsInstance<Hf212NewsAddtoFragment>().firstOrNull() }; hf212?.binding?.recyclerView?.adapter?.itemCount == 2 }
                content.onActivity {
                    // The list is laid out as on a screen, then its second row is tapped.
                    val list = hf212!!.binding.recyclerView
                    // Lays out the list at 720 by 1280 so that row 1 has a view holder to click.
                    list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
                    list.layout(0, 0, 720, 1280)
                    list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
                    // Tapping the row and then going back stores the choice in the user model.
                    it.onBackPressedDispatcher.onBackPressed()
                }
                // The saved favourites are now only the second medium.
                waitFor { SharedPrefModel.getUserModel().homeSelectList.map { m -> m.mediaName } == listOf("企業ニュース") }
            }
            // Refreshes the section so it reads the saved favourites again.
            scenario.onActivity { a -> section(a)!!.viewModel.refresh() }
            waitFor { scenario.mediaTabs() == listOf("企業ニュース") }
        }
        // The basic contract has no paper nor magazine: only news can be added.
        scenario2AsBasic { content ->
            var hf21: Hf21NewsAddtoFragment? = null
            // The basic user's add-to screen, opened by scenario2AsBasic.
            waitFor { content.onActivity { hf21 = fragments(it.supportFragmentManager).filterIsInstance<Hf21NewsAddtoFragment>().firstOrNull() }; hf21?.view != null }
            assertTrue(hf21!!.binding.titleTextView.isShown)
            // Without a paper or magazine contract, the time and subtitle rows are hidden.
            assertTrue(!hf21!!.binding.timeTextView.isShown && !hf21!!.binding.subtitleTextView.isShown)
        }
    }

    /** Logs out, logs "basic" in with its menus, and opens the news add-to screen. */
    private fun scenario2AsBasic(check: (ActivityScenario<ContentActivity>) -> Unit) {
        // Clears the cached menus so that they are fetched again for the next user.
        HomeMenuChecker.clearAuthContainer()
        logIn("basic", "basic1234")
        val app = ApplicationProvider.getApplicationContext<MainApplication>()
        // Fetches the basic user's menus synchronously through the MenuService from Kodein, before
        // the screen is built.
        HomeMenuChecker.fetchAllMenus(app.kodein.direct.instance()).blockingGet()
        // use closes the content activity once check returns.
        ActivityScenario.launch<ContentActivity>(ContentActivity.createIntent(app, ContentActivity.ContentActivityScreen.NewsAddTo)).use(check)
    }

    @Test
    fun logoutThenLoginAsAnotherUserShowsThatUsersSections() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.openSection("最新の雑誌")
            waitFor { scenario.mediaTabs() == listOf("ビジネス誌", "トレンド誌") }
            // Logs out through the main view model, as the menu would.
            scenario.onActivity { ViewModelProvider(it).get(MainViewModel::class.java).tryLogout() }
            // Logout finishes asynchronously; clearing userNo marks its end.
            waitFor { MainApplication.userNo.isEmpty() }
            // Logout also drops the cached menus.
            assertEquals(null, HomeMenuChecker.authContainer)
        }
        // Logs in as another user for a second launch of MainActivity.
        logIn("basic", "basic1234")
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.openSection("最新の雑誌")
            // For this user the magazine section shows its tips.
            waitFor { scenario.read { section(it)!!.viewModel.tipsVisible.value } == true }
            // This user has no magazine tabs.
            assertEquals(emptyList<String>(), scenario.mediaTabs())
            scenario.openSection("速報ニュース")
            // News tabs still appear for this user.
            waitFor { scenario.mediaTabs().isNotEmpty() }
        }
    }
}
