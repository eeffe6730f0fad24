/*
 * Covers Sa21ArticleDetailFragment, ArticleDetailPdfFragment and WebViewFragment inside
 * ContentActivity, with PdfRenderer replaced by ShadowPdfRenderer and its page shadow. setUp
 * starts a new StandInServer, takes the application and logs in; tearDown closes the server and
 * resets the user number and stored preferences. Intents come from the fragments' factory methods
 * or from tapping a row in MainActivity's home list. loadedHtml reads what the detail's WebView
 * last received through loadDataWithBaseURL, and tests wait on it before acting. Read-later state
 * is checked in the Room database, and folder filing in the server's user data.
 */
package jp.co.pelvalia.t21.android.ui.fragment.sa21articledetail

import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.tabs.TabLayout
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import jp.co.pelvalia.t21.android.MainApplication
import jp.co.pelvalia.t21.android.R
import jp.co.pelvalia.t21.android.databinding.ItemHomeCustomnewsBinding
import jp.co.pelvalia.t21.android.manager.api.util.ATCCommonAPI
import jp.co.pelvalia.t21.android.manager.database.AppDatabase
import jp.co.pelvalia.t21.android.manager.sharedpref.SharedPrefModel
import jp.co.pelvalia.t21.android.model.api.BookMarkElementModel
import jp.co.pelvalia.t21.android.model.api.DetailResultItemModel
import jp.co.pelvalia.t21.android.ui.activity.ContentActivity
import jp.co.pelvalia.t21.android.ui.activity.MainActivity
import jp.co.pelvalia.t21.android.ui.fragment.commonnews.CommonNewsFragment
import jp.co.pelvalia.t21.android.ui.fragment.articledetailpdf.ArticleDetailPdfFragment
import jp.co.pelvalia.t21.android.ui.fragment.webview.WebViewFragment
import jp.co.pelvalia.t21.android.ui.view.ShadowPdfRenderer
import jp.co.pelvalia.t21.android.fragments
import jp.co.pelvalia.t21.android.logIn
import jp.co.pelvalia.t21.android.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.shadows.ShadowToast
import standin.StandInServer

/** The article detail, its PDF and the in-app web pages, opened as the lists and menus open them. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = [ShadowPdfRenderer::class, ShadowPdfRenderer.ShadowPage::class])
class ArticleDetailTest {
    /**
     * Assigned in setUp after the server starts, because logIn and the helpers need it.
     */
    private lateinit var app: MainApplication
    private val server = StandInServer()

    /** The user's read-later rows of [keyBody] (Room is read off the main thread). */
    private fun readLater(keyBody: String) = Single.fromCallable {
        app.kodein.direct.instance<AppDatabase>().getReadLaterDao().findByUserIdAndKeyBody("demo", keyBody)
    }.subscribeOn(Schedulers.io()).blockingGet()

    @Before
    fun setUp() {
        server.start()
        app = ApplicationProvider.getApplicationContext()
        logIn()
    }

    @After
    fun tearDown() {
        server.close()
        MainApplication.userNo = ""
        SharedPrefModel.setDefault()
    }

    /** The intent a news list builds for its row [keyBody]. */
    private fun newsIntent(keyBody: String, readLater: Boolean = false): Intent =
        Sa21ArticleDetailFragment.createArticleDetailIntent(
            app, ATCCommonAPI.NEWS, null, DetailResultItemModel(keyBody = keyBody, keyBodyFare = "F$keyBody"), readLater
        )

    /** Taps the positive button of the next dialog shown. */
    private fun confirm() {
        // Waits until a dialog is actually showing, because the tap would otherwise reach an
        // earlier dialog or none.
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.positive_text_view).performClick()
    }

    /** The intent that the home tab's 速報ニュース list starts for its first row (N1), its prices confirmed. */
    private fun intentFromTheHomeList(): Intent = ActivityScenario.launch(MainActivity::class.java).use { main ->
        var tabs: TabLayout? = null
        // The tab layout is looked up again on each try until the home screen has inflated it.
        waitFor { main.onActivity { tabs = it.findViewById(R.id.tab_layout) }; tabs != null }
        // Selects the tab by its visible text rather than its position.
        main.onActivity { (0 until tabs!!.tabCount).map { tabs!!.getTabAt(it)!! }.first { it.text == "速報ニュース" }.select() }
        var row: View? = null
        waitFor {
            main.onActivity { a ->
                val list = fragments(a.supportFragmentManager).filterIsInstance<CommonNewsFragment<*, *, *>>().firstOrNull { it.isResumed }
                row = list?.recyclerView?.findViewHolderForAdapterPosition(0)?.itemView
            }
            row != null
        }
        // Taps the row's content layout through its data binding. confirm() then accepts the price
        // dialog this raises.
        DataBindingUtil.getBinding<ItemHomeCustomnewsBinding>(row!!)!!.contentLayout.performClick()
        confirm()
        var intent: Intent? = null
        // nextStartedActivity consumes the intent. It is returned after MainActivity closes, for a
        // separate ContentActivity launch.
        main.onActivity { intent = shadowOf(it).nextStartedActivity }
        intent!!
    }

    /** The screen on top of the article detail's graph. */
    private fun ActivityScenario<ContentActivity>.page(): Fragment {
        var page: Fragment? = null
        onActivity {
            // The detail screens live in a NavHostFragment, so the visible screen is its child
            // manager's primaryNavigationFragment.
            val host = it.supportFragmentManager.findFragmentById(R.id.coordinator_layout) as NavHostFragment
            page = host.childFragmentManager.primaryNavigationFragment
        }
        return page!!
    }

    private fun ActivityScenario<ContentActivity>.loadedHtml(): String? {
        var html: String? = null
        // Returns null when the top screen is not the detail or nothing has been loaded yet, so
        // callers can poll it.
        onActivity { html = (page() as? Sa21ArticleDetailFragment)?.binding?.webView?.let { shadowOf(it).lastLoadDataWithBaseURL?.data } }
        return html
    }

    @Test
    fun articleBodyIsShownInTheChosenFontSizeAndTheme() {
        // Set before launch so the first render uses them. fontSize 51 is expected to map to
        // detail_text_size_large.
        SharedPrefModel.setUserModel { fontSize = 51; darkThemeEnabled = true }
        ActivityScenario.launch<ContentActivity>(newsIntent("N1")).use { scenario ->
            waitFor { scenario.loadedHtml() != null }
            val html = scenario.loadedHtml()!!
            assertTrue(html.contains("電機大手は新型電池の量産を始めた。"))
            val size = app.resources.getDimensionPixelSize(R.dimen.detail_text_size_large)
            assertTrue(html.contains("font-size: ${size}px"))
            assertTrue("dark theme", html.contains("background-color: rgba(7,41,71,100)"))
            assertTrue("the thumbnail inline", html.contains("base64,iVBOR"))
            // The HTML links the bundled article_detail.css from the app's assets.
            assertTrue(html.contains("file:///android_asset/article_detail.css"))
            val page = scenario.page() as Sa21ArticleDetailFragment
            assertEquals("新型電池の量産を開始", page.binding.tvHeadline.text.toString())
            // Its close button ends the screen.
            scenario.onActivity { it.findViewById<View>(R.id.left_layout).performClick(); assertTrue(it.isFinishing) }
        }
    }

    @Test
    fun readLaterIsToggledAndABookmarkedArticleGoesToTheLastFolder() {
        // The article can be bookmarked (the stand-in's pages are not).
        server.route(ATCCommonAPI.NEWS.pageApi + ".do") {
            mapOf("news" to mapOf("result" to listOf(mapOf(
                "keyBody" to "N2", "headline" to "電池材料の価格が上昇", "body" to "本文", "bookMark" to 1, "bmSum" to "BN2",
            ))))
        }
        // lastFolderId F2 is where a read-later save also files the article on the server.
        SharedPrefModel.setUserModel { lastFolderId = "F2" }
        ActivityScenario.launch<ContentActivity>(newsIntent("N2")).use { scenario ->
            waitFor { scenario.loadedHtml() != null }
            scenario.onActivity { it.findViewById<View>(R.id.button_later_view).performClick() }
            // One tap saves both: a read-later row in Room and the article in folder F2 on the
            // server.
            waitFor { readLater("N2").isNotEmpty() }
            val folder = server.data.users.getValue("demo").folders.first { it.id == "F2" }
            waitFor { "N2" in folder.bookmarks }
            // The snackbar's 設定 files it into a folder chosen in the price dialog.
            var action: View? = null
            // The snackbar's action appears after the save. The lookup is repeated until the
            // action is shown.
            waitFor { scenario.onActivity { action = it.findViewById(com.google.android.material.R.id.snackbar_action) }; action?.isShown == true }
            action!!.performClick()
            waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.clipping_folder_text_view)?.isShown == true }
            val price = ShadowDialog.getLatestDialog()
            price.findViewById<View>(R.id.clipping_folder_text_view).performClick()
            (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).run {
                // Picks the second folder in the list; the check below expects it to be F1. OK
                // closes the picker back to the price dialog.
                listView.performItemClick(null, 1, 1)
                getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
            }
            // Idles so the chosen folder is applied to the price dialog before its positive button
            // is pressed.
            shadowOf(Looper.getMainLooper()).idle()
            price.findViewById<View>(R.id.positive_text_view).performClick()
            waitFor { "N2" in server.data.users.getValue("demo").folders.first { it.id == "F1" }.bookmarks }

            // Waits until the view model reports the article as saved for later, so the next tap
            // toggles it off and the row is removed.
            waitFor { (scenario.page() as Sa21ArticleDetailFragment).viewModel.isLaterView().value == true }
            scenario.onActivity { it.findViewById<View>(R.id.button_later_view).performClick() }
            waitFor { readLater("N2").isEmpty() }
        }
    }

    @Test
    fun pdfOfAnArticleOpenedFromAHomeListIsShownAfterThePriceConfirmationOnce() {
        // Both price flags are on, so opening the PDF asks for confirmation even though the
        // article itself was already confirmed.
        SharedPrefModel.setUserModel { priceShow = true; priceContentDisplay = true }
        ActivityScenario.launch<ContentActivity>(intentFromTheHomeList()).use { scenario ->
            waitFor { scenario.loadedHtml() != null }
            assertTrue(scenario.loadedHtml()!!.contains("電機大手は新型電池の量産を始めた。"))
            scenario.onActivity { it.findViewById<View>(R.id.button_pdf).performClick() }
            waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
            val dialog = ShadowDialog.getLatestDialog()
            // The dialog shows the PDF's price, which contains 100.
            assertTrue(dialog.findViewById<android.widget.TextView>(R.id.heading_price_text_view).text.contains("100"))
            dialog.findViewById<View>(R.id.positive_text_view).performClick()

            // Downloaded to the cache file, whose one A4 page the viewer shows (drawn by the stand-in renderer).
            waitFor { (scenario.page() as? ArticleDetailPdfFragment)?.viewModel?.pdfFile?.value != null }
            val viewer = scenario.page() as ArticleDetailPdfFragment
            val pdf = viewer.viewModel.pdfFile.value!!
            // The downloaded file is named after the article key, here N1, ends in .pdf and starts
            // with the %PDF header.
            assertTrue(pdf.name.startsWith("N1") && pdf.name.endsWith(".pdf"))
            assertTrue(pdf.readText().startsWith("%PDF"))
            val pages = viewer.binding.pdfView.getChildAt(0) as android.view.ViewGroup
            assertEquals(1, pages.childCount)
            val bitmap = ((pages.getChildAt(0) as android.widget.ImageView).drawable as android.graphics.drawable.BitmapDrawable).bitmap
            // The rendered bitmap keeps a 595:842 page shape, in integer math: a width of 595
            // gives a height of 842.
            assertEquals(842 * bitmap.width / 595, bitmap.height)
            // Its title hands the file to a PDF app (none here).
            scenario.onActivity { viewer.binding.titleText.performClick() }
            // No app can take the file, so the title tap ends in this toast.
            assertEquals("別のアプリがありません。", ShadowToast.getTextOfLatestToast())

            // Back on the article, the confirmation does not come again.
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            waitFor { scenario.page() is Sa21ArticleDetailFragment }
            // Passes if the latest dialog is still the earlier one, or if any newer dialog is not
            // showing.
            assertFalse(ShadowDialog.getLatestDialog() != dialog && ShadowDialog.getLatestDialog()?.isShowing == true)
        }
    }

    @Test
    fun aSavedArticleOpensFromItsFolderAndAReadLaterOneWithoutTheNetwork() {
        // Opens M1 as a saved article from a folder, with elementsId M1 and its keyBodyFare.
        val saved = Sa21ArticleDetailFragment.createSavedArticleIntent(
            app, null, BookMarkElementModel(elementsId = "M1", keyBodyFare = "FM1"), DetailResultItemModel(keyBody = "M1")
        )
        ActivityScenario.launch<ContentActivity>(saved).use { scenario ->
            waitFor { scenario.loadedHtml() != null }
            assertTrue(scenario.loadedHtml()!!.contains("電池の技術を特集する。"))
            // A saved article hides the read-later button.
            scenario.onActivity { assertEquals(View.GONE, it.findViewById<View>(R.id.button_later_view).visibility) }
        }
        ActivityScenario.launch<ContentActivity>(newsIntent("N3")).use { scenario ->
            waitFor { scenario.loadedHtml() != null }
            scenario.onActivity { it.findViewById<View>(R.id.button_later_view).performClick() }
            // Saving N3 for later stores its content locally. After the server is closed,
            // reopening with readLater = true must render the body from that stored copy.
            waitFor { readLater("N3").isNotEmpty() }
        }
        server.close()
        // The read-later list opens its rows with the read-later flag.
        ActivityScenario.launch<ContentActivity>(newsIntent("N3", readLater = true)).use { scenario ->
            waitFor { scenario.loadedHtml() != null }
            assertTrue(scenario.loadedHtml()!!.contains("新車販売が前年を上回った。"))
        }
    }

    @Test
    fun eachWebPageOpensInTheWebView() {
        // Every WebViewType is opened in turn, and each must load its own URL and title.
        for (type in WebViewFragment.WebViewType.values()) {
            ActivityScenario.launch<ContentActivity>(WebViewFragment.createIntent(app, type)).use { scenario ->
                scenario.onActivity {
                    val page = it.supportFragmentManager.findFragmentById(R.id.coordinator_layout) as WebViewFragment
                    assertEquals(type.url, shadowOf(it.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
                    assertEquals(it.getString(type.titleResId), page.viewModel.title.value)
                }
            }
        }
    }
}
