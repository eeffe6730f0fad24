// Stand-in for the service's server (it can't be had here): the article endpoints (each article
// list's page, PDF, thumbnail and prices, news, today's paper, magazines, credit information, Asia
// news, keyword suggestions), on the articles of StandInData.
package standin

import jp.co.pelvalia.t21.android.manager.api.util.ATCCommonAPI
import standin.StandInData.Article
import standin.StandInServer.Call
import standin.StandInServer.Failure
import standin.StandInServer.Raw
import java.util.Base64

/** Keeps [records] as a search result paged by [cnt] and returns its transitionId. */
internal fun StandInData.keep(records: List<Any>, cnt: Int): String {
    val id = "TR${results.size + 1}"
    results[id] = StandInData.Result(records, cnt)
    return id
}

/** The search result of [transitionId]. */
internal fun StandInData.result(transitionId: String?): StandInData.Result =
    results[transitionId] ?: throw Failure("cmn.transition.invalid", "検索結果がありません")

/** The page of [cnt] records from [start] (1-based). */
internal fun StandInData.Result.page(start: Int): List<Any> = records.drop(start - 1).take(cnt)

/** Whether [texts] hold every word of [keyword] (a blank keyword matches all). */
internal fun matches(keyword: String?, vararg texts: String): Boolean =
    keyword.orEmpty().split(' ', '　').filter { it.isNotEmpty() }.all { word -> texts.any { word in it } }

/** The user's page size. */
internal val Call.perPage: Int get() = loggedIn.setting["numberPerPage"] as Int

/** A fare row of one medium: [count] items at [price] yen each and their subtotal (the names of the price fields by [kind]). */
internal fun fare(mediaName: String, kind: String, count: Int, price: Int) = mapOf(
    "mediaName" to mediaName,
    "breakdown" to listOf(mapOf("subtotal" to (count * price).toString(), "${kind}Price" to price.toString(), "${kind}Count" to count.toString())),
)

/**
 * The price answer of [items] (medium name to yen), with the fields named by [kind]: a row per medium
 * and unit price, then the `合計` row whose subtotal is the total (no rows when nothing was found).
 */
internal fun fares(items: List<Pair<String, Int>>, kind: String): Map<String, Any?> {
    val rows = items.groupBy { it }.map { (item, list) -> fare(item.first, kind, list.size, item.second) }
    val sum = items.sumOf { it.second }.toString()
    val total = mapOf("mediaName" to "合計", "breakdown" to listOf(mapOf("subtotal" to sum, "${kind}Count" to items.size.toString())))
    return mapOf("fare" to mapOf("result" to if (rows.isEmpty()) rows else rows + total, "${kind}PriceSum" to sum))
}

object ArticleEndpoints {

    /** A 1x1 PNG, the thumbnail of every article. */
    private val png = Base64.getDecoder().decode(
        "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==")

    fun install(server: StandInServer) {
        val data = server.data

        // Each article list's page, PDF, thumbnail and prices, under its own stems.
        for (api in ATCCommonAPI.values()) {
            server.route(api.pageApi + ".do") { call ->
                call.loggedIn
                val found = call.list("keyBody").map { key ->
                    data.articles.firstOrNull { it.keyBody == key } ?: throw Failure("atc.article.none", "記事がありません")
                }
                mapOf(detailKey(api) to mapOf("result" to found.map { detail(data, it) }))
            }
            server.route(api.pdfApi + ".do") { call ->
                call.loggedIn
                val article = data.articles.firstOrNull { it.pdfPrice > 0 && it.keyPdf == call.param("keyPdf") }
                    ?: throw Failure("atc.pdf.none", "PDFがありません")
                mapOf("raw" to Raw("application/pdf", pdf(article.keyBody)))
            }
            server.route(api.thumbnailApi + ".do") { call ->
                call.loggedIn
                data.articles.firstOrNull { it.keyThumbnail == call.param("keyThumbnail") }
                    ?: throw Failure("atc.image.none", "画像がありません")
                mapOf("raw" to Raw("image/png", png))
            }
            // Body prices of the asked articles, by their fare keys or (the article screen without a
            // fare key) their keyBodies.
            server.route(api.detailPriceApi + ".do") { call ->
                call.loggedIn
                val asked = call.list("keyBodyFare")
                fares(data.articles.filter { it.keyBodyFare in asked || it.keyBody in asked }.map { data.mediaName(it.mediaCode, it.family) to it.price }, "body")
            }
            // PDF prices of the asked PDFs.
            server.route(api.pdfPriceApi + ".do") { call ->
                call.loggedIn
                val asked = call.param("keyPdfFare").orEmpty().split(",")
                fares(data.articles.filter { it.pdfPrice > 0 && it.keyPdfFare in asked }.map { data.mediaName(it.mediaCode, it.family) to it.pdfPrice }, "pdf")
            }
            // Headline prices: the user's priced media, or only those asked for.
            server.route(api.headLinePriceApi + ".do") { call ->
                val asked = call.list("mediaCode")
                val priced = call.loggedIn.prices.filterKeys { asked.isEmpty() || it in asked }
                mapOf("fare" to mapOf("result" to priced.map { (code, price) ->
                    mapOf("mediaName" to data.mediaName(code), "unitPrice" to price.toString())
                }))
            }
        }

        // News: the medium's articles of the genre and keyword, with the count of each genre.
        server.route("ATCA011.do") { call ->
            val keyword = call.param("keyword")
            val medium = data.articles.filter {
                it.family == "ATCA" && it.mediaCode == call.param("mediaCode") && matches(keyword, it.headline, it.body)
            }
            val genre = call.param("genreCode")
            val hits = medium.filter { genre.isNullOrEmpty() || it.genre == genre }
            val id = data.keep(hits, call.perPage)
            mapOf("news" to mapOf(
                "result" to data.result(id).page(1).map { headline(data, it as Article) },
                "totalCnt" to hits.size,
                "transitionId" to id,
                "genreList" to data.genres.map { (code, name) ->
                    mapOf("genreCode" to code, "genre" to name, "count" to medium.count { it.genre == code }.toString(),
                        "selectGenreFlag" to if (code == genre) 1 else 0)
                },
            ))
        }
        server.route("ATCA013.do") { call -> nextPage(call, data, "news") }

        // Today's paper: the medium's dates, then the pages of one date.
        server.route("ATCB011.do") { call ->
            call.loggedIn
            val dates = data.articles.filter { it.family == "ATCB" && it.mediaCode == call.param("mediaCode") }
                .map { it.date }.distinct().sortedDescending()
            val chosen = call.param("date") ?: dates.firstOrNull()
            mapOf("todayPaper" to mapOf("result" to dates.map {
                mapOf("date" to it, "selectDateFlag" to if (it == chosen) 1 else 0,
                    "dateDisp" to "${it.substring(0, 4)}年${it.substring(4, 6).toInt()}月${it.substring(6).toInt()}日",
                    "pages" to emptyList<Any>())
            }))
        }
        server.route("ATCB012.do") { call ->
            call.loggedIn
            val paper = data.articles.filter { it.family == "ATCB" && it.mediaCode == call.param("mediaCode") }
            val date = call.param("date") ?: paper.maxOfOrNull { it.date }
            val pageName = call.param("pageName")
            val hits = paper.filter {
                it.date == date && (pageName.isNullOrEmpty() || it.page == pageName) &&
                    matches(call.param("keyword"), it.headline, it.body)
            }
            mapOf("todayPaper" to mapOf(
                "result" to hits.groupBy { it.page }.map { (page, list) ->
                    mapOf("cnt" to list.size, "pageName" to page, "pageSummery" to list.map { headline(data, it) })
                },
                "transitionId" to data.keep(hits, hits.size),
            ))
        }

        // Magazines: the newest articles of the medium that hold the keyword.
        server.route("ATCC011.do") { call ->
            val hits = data.articles.filter {
                it.family == "ATCC" && it.mediaCode == call.param("mediaCode") && matches(call.param("keyword"), it.headline, it.body)
            }.sortedByDescending { it.date }
            val id = data.keep(hits, call.perPage)
            mapOf("magazine" to mapOf(
                "result" to data.result(id).page(1).map { headline(data, it as Article) },
                "totalCnt" to hits.size,
                "transitionId" to id,
            ))
        }

        // Credit information: the keyword search (media and count), then its pages by cnt and sort.
        server.route("ATCL011.do") { call ->
            val hits = data.articles.filter { it.family == "ATCL" && matches(call.param("keyword"), it.headline, it.body) }
            mapOf("confidence" to mapOf(
                "result" to hits.map { it.mediaCode }.distinct().map { mapOf("mediaCode" to it) },
                "totalCnt" to hits.size,
                "transitionId" to data.keep(hits, call.perPage),
                "cnt" to emptyList<Any>(),
                "sort" to listOf(mapOf("id" to "1", "def" to "1"), mapOf("id" to "2", "def" to "0")),
            ))
        }
        server.route("ATCL013.do") { call ->
            call.loggedIn
            val result = data.result(call.param("transitionId"))
            result.cnt = call.int("cnt", result.cnt)
            // Sort "2" is oldest first, else newest first.
            result.records = result.records.map { it as Article }.sortedBy { it.date }
                .let { if (call.param("sort") == "2") it else it.reversed() }
            nextPage(call, data, "confidence")
        }
        server.route("ATCL014.do") { call -> nextPage(call, data, "confidence") }

        // The Asia-news tabs and genres (a public file).
        server.route("asia_news.json") {
            mapOf("itemList" to mapOf("genreTabInfo" to data.asiaTabs.map { (code, name, genres) ->
                mapOf("genreTabCode" to code, "genreTabName" to name, "genreList" to genres.map { mapOf("genreCode" to it) })
            }))
        }

        // Keyword suggestions (public JSONP): the words that start with the term.
        server.route("akahai") { call ->
            val words = data.suggestWords.filter { it.startsWith(call.param("term").orEmpty()) }
            val list = words.joinToString(",", "[", "]") { "\"$it\"" }
            mapOf("raw" to Raw("text/javascript; charset=UTF-8", "app.jsuggest.printList($list)".toByteArray()))
        }
    }

    /** The page from `start` of the search `transitionId`, under [key]. */
    private fun nextPage(call: Call, data: StandInData, key: String): Map<String, Any?> {
        call.loggedIn
        val id = call.param("transitionId")
        val result = data.result(id)
        return mapOf(key to mapOf(
            "result" to result.page(call.int("start", 1)).map { headline(data, it as Article) },
            "totalCnt" to result.records.size,
            "transitionId" to id,
        ))
    }

    /** The key of MediaDetailModel that the article detail reads for [api]. */
    private fun detailKey(api: ATCCommonAPI) = when (api) {
        ATCCommonAPI.TODAY_NEWS -> "todayPaper"
        ATCCommonAPI.NEWS -> "news"
        ATCCommonAPI.MAGAZINE -> "magazine"
        ATCCommonAPI.CONFIDENCE -> "confidence"
        ATCCommonAPI.DISCLOSURE -> "disclosure"
        ATCCommonAPI.PRESS_RELEASE -> "pressRelease"
        else -> "article"
    }

    private fun pdfs(a: Article) =
        if (a.pdfPrice > 0) listOf(mapOf("keyPdf" to a.keyPdf, "keyPdfFare" to a.keyPdfFare, "attFileName" to "${a.keyBody}.pdf"))
        else emptyList()

    /** An article in a headline list. */
    internal fun headline(data: StandInData, a: Article) = mapOf(
        "keyBody" to a.keyBody, "keyBodyFare" to a.keyBodyFare, "bmSum" to a.bmSum, "bookMark" to "0",
        "headline" to a.headline, "teaser" to a.body.take(20), "printedDate" to a.date,
        "mediaCode" to a.mediaCode, "mediaName" to data.mediaName(a.mediaCode, a.family), "pageFromTo" to a.page,
        "characterCount" to a.body.length.toString(), "pdf" to pdfs(a),
        "image" to listOf(mapOf("keyThumbnail" to a.keyThumbnail)), "thumbnail" to listOf(mapOf("keyThumbnail" to a.keyThumbnail)),
    )

    /** An article's detail page. */
    internal fun detail(data: StandInData, a: Article) = mapOf(
        "keyBody" to a.keyBody, "bmSum" to a.bmSum, "bookMark" to 0, "headline" to a.headline, "body" to a.body,
        "printedDate" to a.date, "mediaName" to data.mediaName(a.mediaCode, a.family), "pageFromTo" to a.page,
        "characterCount" to a.body.length.toString(), "pdf" to pdfs(a), "image" to listOf(mapOf("keyThumbnail" to a.keyThumbnail)),
    )

    /** A one-page PDF that shows [text]. */
    internal fun pdf(text: String): ByteArray {
        val stream = "BT /F1 24 Tf 72 720 Td ($text) Tj ET"
        val objects = listOf(
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length ${stream.length} >>\nstream\n$stream\nendstream",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
        )
        val out = StringBuilder("%PDF-1.4\n")
        val offsets = objects.mapIndexed { i, body ->
            out.length.also { out.append("${i + 1} 0 obj\n$body\nendobj\n") }
        }
        val xref = out.length
        out.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
        offsets.forEach { out.append("%010d 00000 n \n".format(it)) }
        out.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
        return out.toString().toByteArray(Charsets.US_ASCII)
    }
}
