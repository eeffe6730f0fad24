package standin

import jp.co.pelvalia.t21.android.api.ConfidenceApi
import jp.co.pelvalia.t21.android.api.MediaApi
import jp.co.pelvalia.t21.android.api.SharedApi
import jp.co.pelvalia.t21.android.di.createG3ApiClient
import jp.co.pelvalia.t21.android.manager.api.util.ATCCommonAPI
import jp.co.pelvalia.t21.android.model.base.ApiException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The stand-in server through the app's own Retrofit client and models. */
@RunWith(RobolectricTestRunner::class)
class StandInServerTest {

    private val server = StandInServer().start()
    private val client = createG3ApiClient()
    private val confidence = client.createService(ConfidenceApi::class.java)

    @After
    fun stop() = server.close()

    private fun login() = client.createService(SharedApi::class.java).login("demo", "demo1234", null, null, null).blockingGet()

    /** A keyword search counts its hits, and its pages follow cnt and start. */
    @Test
    fun keywordSearchFiltersAndPages() {
        login()
        val found = confidence.searchConfidence("電池").blockingGet().confidence!!
        assertEquals(2, found.totalCnt)
        val first = confidence.loadConfidencePage(found.transitionId, 1, "1").blockingGet().confidence!!
        assertEquals(listOf("L1"), first.result!!.map { it.keyBody })
        assertEquals(listOf("L3"), confidence.loadConfidenceNext(found.transitionId, 2).blockingGet().confidence!!.result!!.map { it.keyBody })
    }

    /** A body price is the sum of the asked articles' prices, per medium, then their total (合計). */
    @Test
    fun pricesAreSummedFromTheAskedItems() {
        login()
        val fare = client.createService(MediaApi::class.java)
            .getShowDetailPrice(ATCCommonAPI.NEWS.detailPriceApi, listOf("FN1", "FN2", "FN4"), null, null).blockingGet().fare!!
        assertEquals("130", fare.bodyPriceSum)
        assertEquals(listOf("100", "30", "130"), fare.result!!.map { it.breakdown[0].subtotal })
    }

    /** Without a session a call fails with the service's error. */
    @Test
    fun callsNeedALogin() {
        val error = runCatching { confidence.searchConfidence("電池").blockingGet() }.exceptionOrNull()
        assertTrue(error.toString(), error is ApiException || error?.cause is ApiException)
    }
}
