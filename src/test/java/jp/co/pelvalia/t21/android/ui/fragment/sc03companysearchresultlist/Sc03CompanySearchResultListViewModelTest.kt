/*
 * Checks the company result list view model against a StandInServer whose CRPD031.do and
 * CRPD034.do routes answer fixed pages and record each call. The test runs refresh, loadMore and
 * markAsRead in that order, waiting between them, then checks the merged rows, each request's
 * parameters, the total and the read row.
 */
package jp.co.pelvalia.t21.android.ui.fragment.sc03companysearchresultlist

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import java.util.Collections
import jp.co.pelvalia.t21.android.manager.sharedpref.SharedPrefModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandInServer

/** The company result list: first page, next page, rows marked read. */
@RunWith(RobolectricTestRunner::class)
class Sc03CompanySearchResultListViewModelTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val server = StandInServer().start()
    /**
     * Synchronized because the route handlers append to it while the test thread reads it and
     * waits.
     */
    private val calls = Collections.synchronizedList(mutableListOf<StandInServer.Call>())

    @After
    fun stop() = server.close()

    /** Runs the main thread's posted work until [done] holds (the requests run on io threads). */
    private fun waitFor(done: () -> Boolean) {
        // Gives up after 10 seconds: check then throws IllegalStateException("timed out") instead
        // of hanging the test.
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }

    /**
     * Builds one answer body: page(listOf("A", "B"), 3, "t2") gives two rows (tcode and cpnam both
     * the name), resCnt 2, totalCnt 3 and t2 as the transitionId the next page request must carry.
     */
    private fun page(names: List<String>, totalCnt: Int, transitionId: String) = mapOf(
        "company" to mapOf(
            "result" to names.map { mapOf("tcode" to it, "cpnam" to it, "headlineTyp" to 0) },
            "resCnt" to names.size, "totalCnt" to totalCnt,
            "transitionId" to transitionId, "fastTransitionId" to "f", "pnaver" to "p"
        )
    )

    @Test
    fun refreshThenLoadMoreAppendsTheNextPageAndReadRowsAreKept() {
        SharedPrefModel.userId = "u1"
        server.route("CRPD031.do") { call -> calls += call; page(listOf("A", "B"), 3, "t2") }
        server.route("CRPD034.do") { call -> calls += call; page(listOf("C"), 3, "t3") }
        val viewModel = Sc03CompanySearchResultListViewModel(app)
        viewModel.transitionId.value = "t1"
        viewModel.sort.value = "1"
        viewModel.pNaver.value = "p"

        viewModel.refresh()
        // Two rows came back, so the next 1-based start is 3; waiting for it makes sure the first
        // page is in before loadMore runs.
        waitFor { viewModel.start.value == 3 }
        viewModel.loadMore()
        waitFor { viewModel.resultList.value?.size == 3 }
        var saved = false
        viewModel.markAsRead("k1") { saved = true }
        waitFor { saved && viewModel.hasReadTable.value!!.isNotEmpty() }

        assertEquals(listOf("A", "B", "C"), viewModel.resultList.value!!.map { it.cpnam })
        assertEquals(listOf("t1", "20"), listOf(calls[0].param("transitionId"), calls[0].param("cnt")))
        assertEquals(listOf("t2", "3"), listOf(calls[1].param("transitionId"), calls[1].param("start")))
        assertEquals(3, viewModel.totalCnt.value)
        // The read row takes its userId from the SharedPrefModel.userId set at the start of the
        // test.
        assertEquals(listOf("u1" to "k1"), viewModel.hasReadTable.value!!.map { it.userId to it.keyBody })
    }
}
