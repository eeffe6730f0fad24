/*
 * Runs the article search tab end to end under Robolectric against a StandInServer, started with
 * each test instance and closed in tearDown. Tests log in, launch MainActivity or ContentActivity,
 * and reach screens through helpers. await polls a fragment manager until a fragment of a given
 * class has a view. openForm goes from the tab's top screen to the search form. resultList asks
 * the count API for a transition id and opens the result list with it, and page waits until that
 * list shows rows. Checks read view texts, the latest dialog or toast, and started intents.
 * waitFor sits between actions because answers arrive from background work.
 */
package jp.co.pelvalia.t21.android.ui.fragment.sa01articlesearch

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.inputmethod.EditorInfo
import android.widget.DatePicker
import android.widget.ImageButton
import androidx.appcompat.app.AlertDialog
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.platform.app.InstrumentationRegistry
import io.reactivex.schedulers.Schedulers
import jp.co.pelvalia.t21.android.MainApplication
import jp.co.pelvalia.t21.android.R
import jp.co.pelvalia.t21.android.find
import jp.co.pelvalia.t21.android.logIn
import jp.co.pelvalia.t21.android.api.ArticleDao
import jp.co.pelvalia.t21.android.manager.database.ArticleSearchHistoryDao
import jp.co.pelvalia.t21.android.manager.database.ReadLaterDao
import jp.co.pelvalia.t21.android.manager.sharedpref.SharedPrefModel
import jp.co.pelvalia.t21.android.model.database.ArticleSearchHistoryTable
import jp.co.pelvalia.t21.android.read
import jp.co.pelvalia.t21.android.texts
import jp.co.pelvalia.t21.android.ui.activity.ContentActivity
import jp.co.pelvalia.t21.android.ui.activity.MainActivity
import jp.co.pelvalia.t21.android.ui.fragment.sa11articlesearchresultlist.Sa11ArticleSearchResultListFragment
import jp.co.pelvalia.t21.android.ui.fragment.sa02articlesearchresult.Sa02ArticleSearchResultFragment
import jp.co.pelvalia.t21.android.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import jp.co.pelvalia.t21.android.util.UrlSchemeHandler
import java.util.Calendar
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.ArticleEndpoints
import standin.StandInServer

/** The article search tab against the stand-in server, from login on. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ArticleSearchTest {
    /**
     * Started at construction, so each test instance gets its own server and data; a route
     * replaced in one test does not reach the next.
     */
    private val server = StandInServer().start()
    private val app = ApplicationProvider.getApplicationContext<MainApplication>()

    @After
    fun tearDown() {
        // Closed first so later cleanup cannot send requests to a server that is still answering.
        server.close()
        // userNo lives on the class rather than the instance, so it would carry into the next test
        // if not cleared here.
        MainApplication.userNo = ""
        // One test lowers numberPerPage to 2, and it is set back to 20 here next to setDefault.
        SharedPrefModel.setUserModel { numberPerPage = 20 }
        SharedPrefModel.setDefault()
    }

    /**
     * Waits for the fragment's view, not just the fragment, because the tests read bindings right
     * after. It then looks the fragment up again on the activity thread to return it.
     */
    private fun <F : Fragment> ActivityScenario<MainActivity>.await(type: Class<F>): F {
        waitFor { read { find(it.supportFragmentManager, type)?.view } != null }
        return read { find(it.supportFragmentManager, type)!! }
    }

    /** The article search tab's keyword field opens the search form. */
    private fun ActivityScenario<MainActivity>.openForm(): Sa02ArticleSearchResultFragment {
        // Selecting the bottom item switches to the article search tab, whose top screen holds the
        // tvSearch field.
        onActivity { it.binding.bottomNavView.selectedItemId = R.id.article_search }
        val top = await(Sa01ArticleSearchFragment::class.java)
        onActivity { top.binding.tvSearch.performClick() }
        return await(Sa02ArticleSearchResultFragment::class.java)
    }

    /**
     * One string per visible row: all the texts in the row joined with no separator. For example,
     * a count "3" and a medium "新聞" give "3新聞".
     */
    private fun rows(list: RecyclerView) = (0 until list.childCount).map { texts(list.getChildAt(it)).joinToString("") }

    /**
     * Reads the toast's own text view rather than its message, so it returns null when no toast or
     * no such view exists.
     */
    private fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.text)?.text?.toString()

    /**
     * Returns only a dialog still showing, so a dismissed one from an earlier step does not
     * answer.
     */
    private fun dialog() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } as AlertDialog?

    /** The TextView of [dialog] that reads [text]. */
    private fun Dialog.textView(text: String): View =
        generateSequence(listOf(window!!.decorView)) { views -> views.flatMap { v -> (v as? ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) }.orEmpty() }.ifEmpty { null } }
            .flatten().first { it is TextView && it.text.toString() == text }

    /** The result list of [keyword] in all media, as Sa02 opens it. */
    private fun resultList(keyword: String): ActivityScenario<ContentActivity> {
        // The same count call the form makes for all media. Its transitionId is what
        // ContentActivity needs to load the list, and the search condition is passed as an empty
        // JSON object.
        val count = app.kodein.direct.instance<ArticleDao>().getSearchCount(
            keyword, "2", null, null, null, null, null, null, "0", "0", listOf("1", "2"), "1", listOf("NKM", "NSS", "NBO", "NQK")
        ).blockingGet()
        return ActivityScenario.launch(ContentActivity.createIntent(app, ContentActivity.ContentActivityScreen.SaArticleSearch)
            .putExtra("transitionId", count.article!!.transitionId).putExtra("search_condition", "{}"))
    }

    /**
     * The fragment in coordinator_layout is looked up again on every try because it may not exist
     * yet.
     */
    private fun ActivityScenario<ContentActivity>.page(): Sa11ArticleSearchResultListFragment {
        var page: Sa11ArticleSearchResultListFragment? = null
        waitFor {
            // More than one child is required because child 0 is not a result row; these tests
            // read results from index 1.
            onActivity { page = it.supportFragmentManager.findFragmentById(R.id.coordinator_layout) as Sa11ArticleSearchResultListFragment? }
            (page?.binding?.recyclerView?.childCount ?: 0) > 1
        }
        return page!!
    }

    @Test
    fun historyOpensTheConditionsTheCountRollsUpTheTreeAndThePriceConfirmationOpensTheList() {
        logIn()
        // Inserted on the io scheduler and awaited, so the history row is stored before
        // MainActivity launches and reads it.
        app.kodein.direct.instance<ArticleSearchHistoryDao>().insert(ArticleSearchHistoryTable(0, "電池"))
            .subscribeOn(Schedulers.io()).blockingAwait()
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { it.binding.bottomNavView.selectedItemId = R.id.article_search }
            val top = scenario.await(Sa01ArticleSearchFragment::class.java)
            // The single history row, 電池, is the one just inserted, and the title shows once
            // history exists.
            waitFor { top.binding.resultList.childCount == 1 }
            assertEquals(listOf("電池"), rows(top.binding.resultList))
            assertEquals(View.VISIBLE, top.binding.title.visibility)

            // Tapping a history row opens the search form filled with that keyword's conditions.
            scenario.onActivity { top.binding.resultList.getChildAt(0).performClick() }
            val form = scenario.await(Sa02ArticleSearchResultFragment::class.java)
            waitFor { form.viewModel.articleSearchDisplay.value != null }
            // A fixed settling period of 50 idles at 20 ms (about 1 s) for the restored conditions
            // to finish binding before the media rows are read.
            repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
            waitFor { form.binding.rvSearchTarget.childCount > 0 }
            assertEquals("電池", form.binding.etSearch.text.toString())
            assertEquals(View.VISIBLE, form.binding.rvSearchDetailCondition.visibility)
            // Before any count, each medium row starts with "0" followed by its name.
            assertEquals(listOf("0新聞", "0雑誌・ニュース"), rows(form.binding.rvSearchTarget))
            assertEquals(true, form.binding.toolbarInclude.searchButton.isEnabled)

            // The count: per medium, summed up the tree; the bar counts the checked media only.
            scenario.onActivity { form.binding.toolbarInclude.searchButton.performClick() }
            waitFor { form.viewModel.searchCount.value != null }
            // After counting, the media read 3 and 2, and the bar shows their sum, 3 + 2 = 5. The
            // selected search button marks the counted state.
            assertEquals(listOf("3新聞", "2雑誌・ニュース"), rows(form.binding.rvSearchTarget))
            assertEquals("5", form.binding.toolbarInclude.textView2.text.toString())
            assertEquals(true, form.binding.toolbarInclude.searchButton.isSelected)

            // Unchecking every medium leaves nothing to show.
            scenario.onActivity { form.binding.checkBox.performClick() }
            // The header checkbox unchecks every medium, the bar falls to 0 and the search button
            // is disabled.
            waitFor { form.binding.toolbarInclude.textView2.text.toString() == "0" }
            assertEquals(false, form.binding.toolbarInclude.searchButton.isEnabled)

            // Checking them all again, then the list after the headline prices.
            scenario.onActivity { form.binding.checkBox.performClick() }
            waitFor { form.binding.toolbarInclude.textView2.text.toString() == "5" }
            scenario.onActivity { form.binding.toolbarInclude.searchButton.performClick() }
            // Pressing search in the counted state shows the price list dialog before any list
            // opens.
            waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
            // The price list dialog's own "show" text.
            scenario.onActivity { ShadowDialog.getLatestDialog().findViewById<View>(R.id.positive_text_view).performClick() }
            // The intent is peeked, not consumed, so it can be read again on the next line and
            // then launched.
            waitFor { scenario.read { shadowOf(it).peekNextStartedActivity() } != null }
            val list = scenario.read { shadowOf(it).peekNextStartedActivity() }
            assertEquals(ContentActivity::class.java.name, list.component!!.className)

            ActivityScenario.launch<ContentActivity>(list).use { content ->
                var page: Sa11ArticleSearchResultListFragment? = null
                waitFor {
                    content.onActivity { page = it.supportFragmentManager.findFragmentById(R.id.coordinator_layout) as Sa11ArticleSearchResultListFragment? }
                    (page?.binding?.recyclerView?.childCount ?: 0) > 1
                }
                assertEquals("検索結果（5件）", page!!.binding.titleText.text.toString())
                // Six adapter items for five results: one more item than there are results.
                assertEquals(6, page!!.adapter.itemCount)
            }
        }
    }

    @Test
    fun suggestionsSearchAndThePeriodDialogClampsAFutureDateAndRefusesAStartAfterTheEnd() {
        logIn()
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            val form = scenario.openForm()
            // The form opened from the tab has a navigation icon, which the back step at the end
            // of this test relies on.
            assertNotNull(form.binding.toolbar.navigationIcon)

            // Typing shows the suggest service's words; a word searches.
            scenario.onActivity { form.binding.etSearch.requestFocus(); form.binding.etSearch.setText("電池") }
            // Typing 電池 brings two suggestions from the suggest route. Picking the second one runs
            // the search and fills the five condition rows.
            waitFor { form.binding.rvSuggest.childCount == 2 }
            assertEquals(listOf("電池", "電池材料"), rows(form.binding.rvSuggest))
            scenario.onActivity { form.binding.rvSuggest.getChildAt(1).performClick() }
            waitFor { form.binding.rvSearchDetailCondition.childCount == 5 }
            assertEquals("電池材料", form.binding.etSearch.text.toString())

            // The period: "指定", a future start becomes today; an end before it is refused.
            scenario.onActivity { form.binding.rvSearchDetailCondition.getChildAt(0).performClick() }
            val period = dialog()!!
            val dates = period.findViewById<RecyclerView>(R.id.recycler_view)!!
            // The last row of the period list is the choice that opens the start and end date
            // fields.
            scenario.onActivity { dates.getChildAt(dates.childCount - 1).performClick() }
            val today = Calendar.getInstance()
            scenario.onActivity { period.findViewById<View>(R.id.tv_start_date)!!.performClick() }
            scenario.onActivity {
                // A start date of January 1 next year lies in the future. The check below expects
                // it clamped to today.
                dialog()!!.findViewById<DatePicker>(R.id.date_picker)!!.updateDate(today.get(Calendar.YEAR) + 1, 0, 1)
                dialog()!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            }
            shadowOf(Looper.getMainLooper()).idle()
            // Builds today's text the way the dialog writes it. Calendar.MONTH counts from 0,
            // hence the + 1, and month and day are padded to two digits.
            val day = String.format("%d年%02d月%02d日", today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH))
            assertEquals("開始日：$day", period.findViewById<TextView>(R.id.tv_start_date)!!.text.toString())
            // The end field still shows 最新日 because no end was picked yet.
            assertEquals("最新日", period.findViewById<TextView>(R.id.tv_end_date)!!.text.toString())
            scenario.onActivity { period.findViewById<View>(R.id.tv_end_date)!!.performClick() }
            scenario.onActivity {
                dialog()!!.findViewById<DatePicker>(R.id.date_picker)!!.updateDate(2020, 0, 1)
                dialog()!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            }
            shadowOf(Looper.getMainLooper()).idle()
            // An end date of 2020-01-01 is accepted into the field even though it lies before the
            // start of today.
            assertEquals("終了日：2020年01月01日", period.findViewById<TextView>(R.id.tv_end_date)!!.text.toString())
            scenario.onActivity { period.getButton(AlertDialog.BUTTON_POSITIVE).performClick() }
            // OK on the period dialog with the end before the start raises the
            // msg_date_from_to_error alert on top of it. The period dialog stays open.
            assertEquals(app.getString(R.string.msg_date_from_to_error), dialog()!!.findViewById<TextView>(android.R.id.message)!!.text.toString())
            assertTrue(period.isShowing)
            // The stored kijiTerm reads "2" after the refusal, and the two dialogs are then
            // dismissed from the top down.
            assertEquals("2", SharedPrefModel.getUserModel().atcd012ParamsModel.kijiTerm)
            scenario.onActivity { dialog()!!.dismiss(); period.dismiss() }

            // The sort dialog: a choice is saved and shown in its row.
            scenario.onActivity { form.binding.rvSearchDetailCondition.getChildAt(4).performClick() }
            scenario.onActivity {
                val sort = dialog()!!
                // Clicks the second sort option by its position in the list. OK then stores sort
                // "2", and the row label changes to 古い順.
                sort.listView.performItemClick(sort.listView.adapter.getView(1, null, sort.listView), 1, 1)
                sort.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            }
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals("2", SharedPrefModel.getUserModel().atcd012ParamsModel.sort)
            waitFor { texts(form.binding.rvSearchDetailCondition.getChildAt(4)).contains("古い順") }

            // Counted, then the list's count finds nothing any more: the no-hit message, no list.
            scenario.onActivity { form.binding.toolbarInclude.searchButton.performClick() }
            waitFor { form.binding.toolbarInclude.searchButton.isSelected }
            // Re-routed after the count succeeded, so only the list fetch that follows finds zero
            // results.
            server.route("ATCD012.do") { mapOf("article" to mapOf("result" to emptyList<Any>(), "totalCnt" to 0)) }
            scenario.onActivity { form.binding.toolbarInclude.searchButton.performClick() }
            val message = { ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString() }
            waitFor { message() == app.getString(R.string.msg_no_result) }
            scenario.onActivity { ShadowDialog.getLatestDialog().dismiss() }
            // The no-hit alert replaces navigation, so no activity was started.
            assertEquals(null, scenario.read { shadowOf(it).peekNextStartedActivity() })

            // The toolbar's back leaves for the top.
            scenario.onActivity { (0 until form.binding.toolbar.childCount).map(form.binding.toolbar::getChildAt).first { it is ImageButton }.performClick() }
            scenario.await(Sa01ArticleSearchFragment::class.java)
        }
    }

    /** In touch mode the search key closes the suggestions, and the toolbar's back leaves at once. */
    @Test
    fun theSearchKeyInTouchModeClosesTheSuggestions() {
        // Touch mode is set before launch so the form behaves as it would under finger input.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        logIn()
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            val form = scenario.openForm()
            scenario.onActivity { form.binding.etSearch.requestFocus(); form.binding.etSearch.setText("電池") }
            waitFor { form.binding.rvSuggest.childCount == 2 }
            // The IME search action runs the search: the five condition rows appear and the
            // suggestion list is hidden.
            scenario.onActivity { form.binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
            waitFor { form.binding.rvSearchDetailCondition.childCount == 5 }
            assertEquals(false, form.binding.rvSuggest.isShown)
            scenario.onActivity { (0 until form.binding.toolbar.childCount).map(form.binding.toolbar::getChildAt).first { it is ImageButton }.performClick() }
            scenario.await(Sa01ArticleSearchFragment::class.java)
        }
    }

    /** A keyword picked from the suggestions after a count is counted anew, like a typed one. */
    @Test
    fun aPickedSuggestionIsCountedLikeATypedKeyword() {
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        logIn()
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            val form = scenario.openForm()
            val bar = form.binding.toolbarInclude
            // The single character 電 is searched directly, so the count below starts from that
            // keyword.
            scenario.onActivity { form.binding.etSearch.requestFocus(); form.binding.etSearch.setText("電") }
            scenario.onActivity { form.binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
            waitFor { form.binding.rvSearchDetailCondition.childCount == 5 }
            scenario.onActivity { bar.searchButton.performClick() }
            waitFor { bar.searchButton.isSelected }

            scenario.onActivity { form.binding.etSearch.requestFocus() }
            // Focusing the field again shows three suggestions for 電. Picking 電機, the third,
            // replaces the keyword.
            waitFor { rows(form.binding.rvSuggest) == listOf("電池", "電池材料", "電機") }
            scenario.onActivity { form.binding.rvSuggest.getChildAt(2).performClick() }
            // The first argument supplies a message for a timeout. A picked keyword clears the
            // counted state and leaves the search button enabled for a new count.
            waitFor({ bar.textView2.text }) { !bar.searchButton.isSelected && bar.searchButton.isEnabled }
            scenario.onActivity { bar.searchButton.performClick() }
            // The fresh count for 電機 is 1.
            waitFor({ bar.textView2.text }) { bar.searchButton.isSelected && bar.textView2.text.toString() == "1" }
        }
    }

    /** The no-hit text stays hidden over a list of results. */
    @Test
    fun theNoHitTextIsHiddenOverResults() {
        logIn()
        resultList("電池").use { content ->
            val page = content.page()
            // With rows present, the empty_text_view must not be shown.
            assertEquals(false, page.binding.root.findViewById<View>(R.id.empty_text_view).isShown)
        }
    }

    @Test
    fun theListPagesShowsThumbnailsAndOpensAnArticleAfterItsPriceMarkingItRead() {
        logIn()
        // Two results per page, so the first page shows child 0, two results and the load-more row
        // at index 3, four children in all.
        SharedPrefModel.setUserModel { numberPerPage = 2 }
        resultList("電池").use { content ->
            val page = content.page()
            waitFor { page.binding.recyclerView.childCount == 4 }
            assertEquals("検索結果（5件）", page.binding.titleText.text.toString())
            val first = page.binding.recyclerView.getChildAt(1)
            assertEquals(View.VISIBLE, first.findViewById<View>(R.id.thumb_image_view).visibility)
            // A disabled title marks the article as unread until it is opened.
            assertEquals(false, first.findViewById<View>(R.id.title_text_view).isEnabled)
            // T2: its date, paper, page and count of characters (新工場を建てる。).
            assertEquals("20261216  日刊新聞  企業  8字", texts(first).last())

            content.onActivity { page.binding.recyclerView.getChildAt(3).findViewById<View>(R.id.ll_load_more).performClick() }
            // Loading the second page of 2 brings the adapter to 6 items, and the four results all
            // have distinct keyBody values.
            waitFor { page.adapter.itemCount == 6 }
            assertEquals(4, page.viewModel.searchResults.value!!.map { it.keyBody }.distinct().size)

            // The body price first, then the detail; the row reads as read.
            content.onActivity { first.findViewById<View>(R.id.content_layout).performClick() }
            waitFor { dialog()?.findViewById<View>(R.id.positive_text_view) != null }
            content.onActivity { dialog()!!.findViewById<View>(R.id.positive_text_view)!!.performClick() }
            waitFor { shadowOf(page.requireActivity()).peekNextStartedActivity() != null }
            assertEquals(ContentActivity::class.java.name, shadowOf(page.requireActivity()).peekNextStartedActivity().component!!.className)
            waitFor { page.binding.recyclerView.getChildAt(1).findViewById<View>(R.id.title_text_view).isEnabled }
        }
    }

    @Test
    fun theSelectedArticlesAreRegisteredInTheChosenFolderOrSavedForLater() {
        logIn()
        resultList("電池").use { content ->
            val page = content.page()
            val list = page.binding.recyclerView
            val icon = { row: Int -> list.getChildAt(row).findViewById<View>(R.id.icon_image_view) }
            // Tapping a row's icon selects it, and the title switches from the result count to the
            // selection count.
            content.onActivity { icon(1).performClick() }
            assertEquals("1件選択", page.binding.titleText.text.toString())

            // Clipping registration: the folder is picked, then the article is in it.
            content.onActivity { page.requireView().findViewById<View>(R.id.v_clipping_register).performClick() }
            waitFor { dialog() != null }
            val register = dialog()!!
            // textView walks the whole dialog view tree to find the 業界動向 row by its text. That row
            // opens the folder picker, where the second entry is chosen.
            content.onActivity { register.textView("業界動向").performClick() }
            content.onActivity {
                val picker = dialog()!!
                picker.listView.performItemClick(picker.listView.adapter.getView(1, null, picker.listView), 1, 1)
                picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            }
            content.onActivity { register.textView("あとで読む"); register.getButton(AlertDialog.BUTTON_POSITIVE).performClick() }
            val key = page.viewModel.searchResults.value!![0].keyBody!!
            // The server now holds the article's key in folder F2, the folder picked at position
            // 1.
            waitFor { key in server.data.users.getValue("demo").folders.first { it.id == "F2" }.bookmarks }
            waitFor { toast() == "クリップに登録しました" }
            // After registering, the selection is cleared, so the title goes back to the result
            // count.
            assertEquals("検索結果（5件）", page.binding.titleText.text.toString())
            // The chosen folder is stored both as the clip selection and as lastFolderId.
            assertEquals(listOf("F2"), SharedPrefModel.getUserModel().clipSelectedList.map { it.folderId })
            assertEquals("F2", SharedPrefModel.getUserModel().lastFolderId)

            // Read later of two: their prices, the last folder, saved in it too.
            content.onActivity { icon(1).performClick(); icon(2).performClick() }
            assertEquals("2件選択", page.binding.titleText.text.toString())
            content.onActivity { page.requireView().findViewById<View>(R.id.v_read_later).performClick() }
            waitFor { dialog()?.findViewById<View>(R.id.clipping_folder_text_view) != null }
            content.onActivity { dialog()!!.findViewById<View>(R.id.positive_text_view)!!.performClick() }
            waitFor { toast() == app.getString(R.string.common_read_later_saved_to_folder) }
        }
    }

    @Test
    fun readLaterKeepsTheArticlesWhosePageCameBack() {
        logIn()
        // The page answer holds only the first of the asked articles.
        server.route("ATCD021.do") { call ->
            val key = call.list("keyBody").first()
            mapOf("article" to mapOf("result" to listOf(ArticleEndpoints.detail(server.data, server.data.articles.first { it.keyBody == key }))))
        }
        resultList("電池").use { content ->
            val page = content.page()
            val icon = { row: Int -> page.binding.recyclerView.getChildAt(row).findViewById<View>(R.id.icon_image_view) }
            content.onActivity { icon(1).performClick(); icon(2).performClick() }
            content.onActivity { page.requireView().findViewById<View>(R.id.v_read_later).performClick() }
            waitFor { dialog()?.findViewById<View>(R.id.positive_text_view) != null }
            content.onActivity { dialog()!!.findViewById<View>(R.id.positive_text_view)!!.performClick() }
            val dao = app.kodein.direct.instance<ReadLaterDao>()
            // The read-later table is read on the io scheduler. Only the article whose detail came
            // back is saved, which the next assert checks.
            waitFor { dao.getAll().subscribeOn(Schedulers.io()).blockingGet().isNotEmpty() }
            assertEquals(listOf(page.viewModel.searchResults.value!![0].keyBody),
                dao.getAll().subscribeOn(Schedulers.io()).blockingGet().map { it.keyBody })
        }
    }

    @Test
    fun theSearchArticleLinkRunsAKeywordSearch() {
        logIn()
        // A bare activity carrying the app's URL scheme intent. The keyword 電池 sits in its own
        // query parameter next to functionId and functionParam.
        val link = Robolectric.buildActivity(Activity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("t21app://open?functionId=search&functionParam=menuId%3Darticle&keyword=電池"))).setup().get()
        // The handler starts MainActivity from the link activity. The started intent is taken from
        // the link's shadow and launched.
        UrlSchemeHandler(link.intent).handleUrlScheme(link)
        ActivityScenario.launch<MainActivity>(shadowOf(link).nextStartedActivity).use { scenario ->
            val form = scenario.await(Sa02ArticleSearchResultFragment::class.java)
            waitFor { form.binding.etSearch.text.toString() == "電池" }
            // Arriving by the link runs the search at once, so isSearched is true without any tap.
            assertEquals(true, form.viewModel.isSearched.value)
        }
    }
}
