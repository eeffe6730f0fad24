// Stand-in for the service's server (it can't be had here): the article search (ATCD) - the form's
// conditions and media tree, the count of a search per medium, and the pages of its result list -
// on the articles of StandInData.
package standin

import standin.StandInData.Article

object ArticleSearchEndpoints {

    private fun item(id: String, title: String, def: Int) = mapOf("id" to id, "title" to title, "def" to def)

    private fun medium(data: StandInData, code: String, def: String) =
        mapOf("mediaCode" to code, "mediaName" to data.mediaName(code), "def" to def)

    private fun group(id: String, text: String, media: List<Any>) = mapOf("id" to id, "text" to text, "media" to media)

    fun install(server: StandInServer) {
        val data = server.data

        // The conditions with their defaults (def 1), the last term item is the from-to range.
        server.route("ATCD011.do") { call ->
            call.loggedIn
            mapOf("article" to mapOf(
                "kijiTerm" to listOf(item("1", "1週間", 0), item("2", "1か月", 1), item("3", "1年", 0), item("9", "指定", 0)),
                "kijiTermFrom" to mapOf("fromY" to "2026", "fromM" to "12", "fromD" to "01"),
                "kijiTermTo" to mapOf("toY" to "9999", "toM" to "12", "toD" to "31"),
                "typ" to listOf(item("0", "すべて", 1), item("1", "記事", 0), item("2", "写真", 0)),
                "opcd" to listOf(item("0", "見出しと本文", 1), item("1", "見出しのみ", 0)),
                "fld" to listOf(item("1", "経済", 1), item("2", "産業", 1), item("3", "国際", 0)),
                "sort" to listOf(item("1", "新しい順", 1), item("2", "古い順", 0)),
                "mediaGrp" to listOf(mapOf("id" to "G", "text" to "全媒体", "mediaGrp" to listOf(
                    mapOf("id" to "G1", "text" to "新聞", "mediaGrp" to listOf(
                        group("G11", "日刊紙", listOf(medium(data, "NKM", "1"), medium(data, "NSS", "1"))),
                    )),
                    mapOf("id" to "G2", "text" to "雑誌・ニュース", "mediaGrp" to listOf(
                        group("G21", "雑誌", listOf(medium(data, "NBO", "1"), medium(data, "NTR", "0"))),
                        group("G22", "ニュース", listOf(medium(data, "NQK", "1"))),
                    )),
                ))),
            ))
        }

        // The count: the articles of the asked media that hold the keyword ("見出しのみ" looks in
        // the headline only), in the from-to range when the term is "指定"; sort "2" is oldest first.
        server.route("ATCD012.do") { call ->
            call.loggedIn
            val media = call.list("mediaCode")
            val ranged = call.param("kijiTerm") == "9"
            val from = listOf("fromY", "fromM", "fromD").joinToString("") { call.param(it).orEmpty().padStart(2, '0') }
            val to = listOf("toY", "toM", "toD").joinToString("") { call.param(it).orEmpty().padStart(2, '0') }
            val hits = data.articles.filter {
                it.mediaCode in media && matches(call.param("keyword"), it.headline, if (call.param("opcd") == "1") "" else it.body) &&
                    (!ranged || it.date in from..to)
            }.sortedBy { it.date }.let { if (call.param("sort") == "2") it else it.reversed() }
            mapOf("article" to mapOf(
                "result" to hits.groupBy { it.mediaCode }.map { (code, list) -> mapOf("mediaCode" to code, "count" to list.size) },
                "totalCnt" to hits.size,
                "transitionId" to data.keep(hits, call.perPage),
            ))
        }

        // The result's pages: the first cnt articles, then the page from start.
        server.route("ATCD013.do") { call ->
            call.loggedIn
            val result = data.result(call.param("transitionId"))
            result.cnt = call.int("cnt", result.cnt)
            page(data, result, 1)
        }
        server.route("ATCD014.do") { call ->
            call.loggedIn
            page(data, data.result(call.param("transitionId")), call.int("start", 1))
        }
    }

    // The search list reads the character count as wordCount.
    private fun page(data: StandInData, result: StandInData.Result, start: Int) = mapOf("article" to mapOf(
        "result" to result.page(start).map { ArticleEndpoints.headline(data, it as Article) + ("wordCount" to it.body.length) },
        "totalCnt" to result.records.size,
    ))
}
