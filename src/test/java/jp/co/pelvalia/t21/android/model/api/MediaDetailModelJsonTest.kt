/*
 * Checks JSON reading and writing of the API models through the app's Moshi: through JsonConverter
 * for the page reply and one article, and through MoshiProvider's adapter for a bookmark element.
 * The tests cover a nested article list with an unknown key, a missing field taking the model's
 * default, an explicit null being refused, and a key name kept both ways.
 */
package jp.co.pelvalia.t21.android.model.api

import com.squareup.moshi.JsonDataException
import jp.co.pelvalia.t21.android.update.http.MoshiProvider
import jp.co.pelvalia.t21.android.util.JsonConverter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The API models read through their hand-written adapters via the app's Moshi. */
class MediaDetailModelJsonTest {

    @Test
    fun pageReplyReadsTheNestedArticle() {
        // "extra" belongs to no model field and must be skipped without failing the read.
        val json = """{"common":{"msgType":"I"},"news":{"result":[
            {"headline":"H","keyBody":"K1","pdf":[{"keyPdf":"P","keyPdfFare":"F"}],"extra":1}]}}"""
        val model = JsonConverter.fromJson(json, MediaDetailModel::class.java)!!

        val item = model.news!!.result.single()
        assertEquals("K1", item.keyBody)
        assertEquals("P", item.pdf!!.single().keyPdf)
        // bookMark is absent: the model's default, not the adapter's placeholder
        assertEquals(0, item.bookMark)
    }

    /**
     * An explicit null bookMark throws, while a missing bookMark reads as 0.
     */
    @Test(expected = JsonDataException::class)
    fun explicitNullBookMarkIsRejected() {
        JsonConverter.fromJson("""{"headline":"H","bookMark":null}""", MediaDetailItemModel::class.java)
    }

    @Test
    fun bookmarkRssLinkKeepsTheServerName() {
        val adapter = MoshiProvider.moshi.adapter(BookMarkElementModel::class.java)
        val model = adapter.fromJson("""{"elementsId":"E1","RSSLink":"R"}""")!!

        assertEquals("R", model.rSSLink)
        // Writing back uses the server's key RSSLink, so a read and write round trip keeps the
        // name.
        assertTrue(adapter.toJson(model).contains("\"RSSLink\":\"R\""))
    }
}
