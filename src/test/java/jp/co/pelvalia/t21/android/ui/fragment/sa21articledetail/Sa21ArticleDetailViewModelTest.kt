package jp.co.pelvalia.t21.android.ui.fragment.sa21articledetail

import android.app.Application
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.test.core.app.ApplicationProvider
import jp.co.pelvalia.t21.android.R
import jp.co.pelvalia.t21.android.databinding.ArticleDetailBindingImpl
import jp.co.pelvalia.t21.android.manager.api.util.ATCCommonAPI
import jp.co.pelvalia.t21.android.manager.sharedpref.SharedPrefModel
import jp.co.pelvalia.t21.android.model.ui.ShowPriceDialogData
import jp.co.pelvalia.t21.android.ui.view.NewsListAction
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandInServer

/** The article detail screen's view model against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class Sa21ArticleDetailViewModelTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val server = StandInServer()
    private lateinit var viewModel: Sa21ArticleDetailViewModel

    @Before
    fun setUp() {
        // The route echoes the first keyBody of the request, so the returned detail always matches
        // the key the view model asked for.
        server.route("ATCA021.do") { call ->
            mapOf("news" to mapOf("result" to listOf(mapOf("keyBody" to call.list("keyBody").first(), "headline" to "見出し"))))
        }
        server.route("CMNM011.do") { mapOf("myfolder" to mapOf("myfolderList" to listOf(mapOf("folderId" to "f1")))) }
        server.start()
        viewModel = Sa21ArticleDetailViewModel(app).apply { articleType = ATCCommonAPI.NEWS }
    }

    @After
    fun tearDown() {
        server.close()
    }

    /** Runs the main looper until [done] holds (the requests and the database run on the IO threads). */
    private fun settle(done: () -> Boolean) {
        // Five-second cap: if done never holds, the loop just ends and the assertions that follow
        // report the failure.
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            // Sleeping first gives the IO threads time to post, and idling then runs those posts,
            // so LiveData values reach the test.
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** Opening an article loads its page and the screen shows the headline; saving it marks it read-later. */
    @Test
    fun openedArticleIsShownAndSavedForLater() {
        viewModel.updateBookmarkState("k1", "t1", null, null)
        settle { viewModel.getMediaDetail().value != null }
        // The layout is inflated through the app theme, so themed attributes resolve as they would
        // on screen.
        val binding = ArticleDetailBindingImpl(null, LayoutInflater.from(ContextThemeWrapper(app, R.style.AppTheme))
            .inflate(R.layout.fragment_sa21article_detail, null))
        binding.setViewModel(viewModel)
        binding.executePendingBindings()
        assertEquals("見出し", binding.tvHeadline.text.toString())

        var saved = false
        viewModel.saveArticle(false, viewModel.buildDetailResultItem()!!, null) { saved = it }
        settle { saved }
        viewModel.loadReadLaterState("k1")
        settle { viewModel.isLaterView().value == true }
        assertEquals(true, viewModel.isLaterView().value)
    }

    /** Only the server's "cannot charge" message still opens the read-later dialog, with no price. */
    @Test
    fun onlyTheCannotChargeErrorStillOpensTheDialog() {
        SharedPrefModel.setUserModel { priceShow = true; priceContentDisplay = true }
        var message = "課金できません。ご契約代理店にご連絡ください。"
        // The lambda reads message when the request arrives, so reassigning it later changes the
        // next reply without re-registering the route.
        server.route("ATCAF11.do") { throw StandInServer.Failure("fare.error", message) }
        var shown: ShowPriceDialogData? = null
        viewModel.showSettingDialogEvent.observeForever { shown = it.getContentIfNotHandled() }

        viewModel.showDetailPrice("k1")
        settle { shown != null }
        assertEquals(NewsListAction.READ_LATER, shown!!.dialogType)
        assertNull(shown!!.priceModel!!.fare)
        assertEquals("f1", shown!!.folders!!.myfolder!!.myfolderList!![0].folderId)

        // Clearing shown lets the test see that the second call opens no dialog.
        shown = null
        message = "別のエラー"
        viewModel.showDetailPrice("k1")
        // No dialog is expected here, so the wait is on the error event instead.
        settle { viewModel.apiErrorEvent.value != null }
        assertNull(shown)
        assertTrue(viewModel.apiErrorEvent.value != null)
    }
}
