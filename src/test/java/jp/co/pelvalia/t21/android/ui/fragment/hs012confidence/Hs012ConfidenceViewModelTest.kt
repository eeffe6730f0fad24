/*
 * Tests Hs012ConfidenceViewModel under Robolectric against a StandInServer. setUp answers
 * ATCL011.do with a total of 3 and sort options, and answers the page calls ATCL013.do and
 * ATCL014.do with fixed rows. Each page call's sort or start value is logged into pageRequests.
 * Each test sets the stored user model, calls loadConfidence, polls with settle until the LiveData
 * reaches the expected state, then compares the logged page calls.
 */
package jp.co.pelvalia.t21.android.ui.fragment.hs012confidence

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import jp.co.pelvalia.t21.android.manager.sharedpref.SharedPrefModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandInServer

/** The credit-information list against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class Hs012ConfidenceViewModelTest {

    private val server = StandInServer()
    /**
     * Holds page calls in arrival order as "013 <sort>" or "014 <start>"; an empty list means no
     * page call reached the server.
     */
    private val pageRequests = mutableListOf<String>()
    private lateinit var viewModel: Hs012ConfidenceViewModel

    @Before
    fun setUp() {
        server.route("ATCL011.do") {
            mapOf("confidence" to mapOf("transitionId" to "t1", "totalCnt" to 3, "result" to listOf(mapOf("mediaCode" to "M1")),
                "sort" to listOf(mapOf("id" to "new", "def" to "1"))))
        }
        // Echoes the request's transitionId back; the !! fails this handler when the call carries
        // none.
        server.route("ATCL013.do") { call -> pageRequests += "013 ${call.param("sort")}"; page(call.param("transitionId")!!, "a", "b") }
        server.route("ATCL014.do") { call -> pageRequests += "014 ${call.param("start")}"; page("t3", "c") }
        server.route("ATCLF13.do") { mapOf() }
        server.start()
        viewModel = Hs012ConfidenceViewModel(ApplicationProvider.getApplicationContext<Application>())
    }

    /**
     * Each key becomes a row whose headline is the fixed prefix plus the key, so key c gives the
     * headline read at index 2.
     */
    private fun page(transitionId: String, vararg keys: String) = mapOf("confidence" to mapOf(
        "transitionId" to transitionId, "totalCnt" to 3, "result" to keys.map { mapOf("keyBody" to it, "headline" to "見出し$it") }))

    @After
    fun tearDown() = server.close()

    /**
     * Polls for up to five seconds, idling the main looper every 20 ms so posted LiveData updates
     * run; on timeout it returns quietly and the next assertion reports it.
     */
    private fun settle(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** Without price confirmation the first page loads in the default sort, and the next page follows it. */
    @Test
    fun listLoadsAndGrowsWithoutPriceConfirmation() {
        SharedPrefModel.setUserModel { confirmDialogDisplay = false; priceContentDisplay = false }
        viewModel.loadConfidence(true)
        settle { viewModel.detailList.value!!.size == 2 }
        viewModel.loadNextPage()
        settle { viewModel.detailList.value!!.size == 3 }

        // Sort new is sent because its def is 1; with two rows loaded, the next page is asked from
        // start 3.
        assertEquals(listOf("013 new", "014 3"), pageRequests)
        assertEquals("見出しc", viewModel.getHeadline(2))
        assertEquals(false, viewModel.loadingLiveData.value)
    }

    /** Sort options with none marked as the default load the first page without a sort. */
    @Test
    fun noDefaultSortStillLoadsTheList() {
        server.route("ATCL011.do") {
            mapOf("confidence" to mapOf("transitionId" to "t1", "totalCnt" to 3, "sort" to listOf(mapOf("id" to "new", "def" to "0"))))
        }
        SharedPrefModel.setUserModel { confirmDialogDisplay = false; priceContentDisplay = false }
        viewModel.loadConfidence(true)
        settle { viewModel.detailList.value!!.size == 2 }

        // The only option has def 0, so the first page call has no sort parameter and logs null.
        assertEquals(listOf("013 null"), pageRequests)
    }

    /** With confirmation on, only the headline price is fetched and the dialog asked for; no page loads. */
    @Test
    fun priceConfirmationComesBeforeTheList() {
        SharedPrefModel.setUserModel { confirmDialogDisplay = true }
        var total: Int? = null
        viewModel.showTitlePriceDialogEvent.observeForever { total = it.getContentIfNotHandled()?.second }
        viewModel.loadConfidence(true)
        settle { total != null }

        // The pair's second value is the totalCnt of 3 that ATCL011.do returned.
        assertEquals(3, total)
        assertEquals(emptyList<String>(), pageRequests)
        assertEquals(0, viewModel.detailList.value!!.size)
    }
}
