// Stand-in for the service's server (it can't be had here): company search and its report prices,
// person search with its details and prices, on the companies and persons of StandInData.
package standin

import standin.StandInData.Company
import standin.StandInData.Person
import standin.StandInData.Report
import standin.StandInServer.Call
import standin.StandInServer.Failure

object CompanyPersonEndpoints {

    fun install(server: StandInServer) {
        val data = server.data
        val reports = { data.companies.flatMap { it.reports } }

        // Company search: the companies of the asked locations and industries, counted per medium.
        server.route("CRPD021.do") { call ->
            call.loggedIn
            // "00" and "0000" are the form's "no condition" (CompanySearchEndpoints); the keyword is
            // matched in the name, the media in the reports.
            val holoc = call.list("holoc") - "00"
            val indcd = call.list("indcd") - "0000"
            val media = call.list("mediaCode")
            val hits = data.companies.filter { (holoc.isEmpty() || it.holoc in holoc) && (indcd.isEmpty() || it.indcd in indcd) }
                .filter { matches(call.param("keyword"), it.name) && (media.isEmpty() || it.reports.any { r -> r.mediaCode in media }) }
            mapOf("company" to mapOf(
                "result" to hits.flatMap { it.reports }.groupBy { it.mediaCode }.map { (code, list) -> mapOf("mediaCode" to code, "count" to list.size) },
                "transitionId" to data.keep(hits, call.perPage),
            ))
        }
        server.route("CRPD031.do") { call ->
            call.loggedIn
            val result = data.result(call.param("transitionId"))
            result.cnt = call.int("cnt", result.cnt)
            // Sort "2" is by code descending, else ascending.
            result.records = result.records.map { it as Company }.sortedBy { it.tcode }
                .let { if (call.param("sort") == "2") it.reversed() else it }
            companyPage(call, data, 1)
        }
        server.route("CRPD034.do") { call -> companyPage(call, data, call.int("start", 1)) }

        // Report prices: bodies and PDFs summed per medium, and the unit price of each medium.
        server.route("CRPCF11.do") { call ->
            call.loggedIn
            val asked = call.param("keyBodyFare").orEmpty().split(",")
            fares(reports().filter { "F${it.keyBody}" in asked }.map { data.mediaName(it.mediaCode) to it.price }, "body")
        }
        server.route("CRPCF12.do") { call ->
            call.loggedIn
            val asked = call.list("keyPdfFare")
            fares(reports().filter { "PF${it.keyBody}" in asked }.map { data.mediaName(it.mediaCode) to it.pdfPrice }, "pdf")
        }
        server.route("CRPCF13.do") { call ->
            call.loggedIn
            unitPrices("company", call, reports().map { it.mediaCode to it.price })
        }

        // Person prices.
        server.route("PSNCF11.do") { call ->
            call.loggedIn
            val asked = call.param("keyBodyFare").orEmpty().split(",")
            fares(data.persons.filter { "F${it.keyBody}" in asked }.map { data.mediaName(it.mediaCode) to it.price }, "body")
        }
        server.route("PSNCF13.do") { call ->
            call.loggedIn
            unitPrices("person", call, data.persons.map { it.mediaCode to it.price })
        }

        // Person search: the form's choices, the count, its pages and a person's details.
        server.route("PSND013.do") { call ->
            call.loggedIn
            val agree = listOf(item("1", "を含む", 1), item("2", "で始まる", 0))
            mapOf("person" to mapOf(
                "psnamfld" to item("1", "氏名", 1), "cpnamfld" to item("1", "会社名", 1),
                "psnamAgree" to agree, "cpnamAgree" to agree,
                "cnt" to listOf(item("20", "20件", 1), item("50", "50件", 0)),
                "sort" to listOf(item("1", "新しい順", 1), item("2", "古い順", 0)),
                "mediaGrp" to listOf(mapOf("media" to listOf(mapOf("mediaCode" to "JNJ", "mediaName" to data.mediaName("JNJ"), "num" to 0)))),
                "bizType" to emptyList<Any>(), "compAddr" to emptyList<Any>(), "homeTown" to emptyList<Any>(),
                "option" to emptyList<Any>(), "conditionFlg" to 0,
            ))
        }
        server.route("PSND021.do") { call ->
            call.loggedIn
            val media = call.list("mediaCode")
            val hits = data.persons.filter {
                matches(call.param("psnam"), it.name) && matches(call.param("cpnam"), it.company) &&
                    matches(call.param("keyword"), *it.details.values.toTypedArray()) &&
                    (media.isEmpty() || it.mediaCode in media)
            }
            mapOf("person" to mapOf(
                "result" to hits.groupBy { it.mediaCode }.map { (code, list) -> mapOf("mediaCode" to code, "count" to list.size) },
                "totalCnt" to hits.size,
                "transitionId" to data.keep(hits, call.int("cnt", call.perPage)),
                "pnaver" to "1",
            ))
        }
        server.route("PSND031.do") { call ->
            call.loggedIn
            val result = data.result(call.param("transitionId"))
            result.cnt = call.int("cnt", result.cnt)
            // Sort "2" is oldest first, else newest first.
            result.records = result.records.map { it as Person }.sortedBy { it.upddate }
                .let { if (call.param("sort") == "2") it else it.reversed() }
            personPage(data, result.page(1))
        }
        server.route("PSND034.do") { call ->
            call.loggedIn
            personPage(data, data.result(call.param("transitionId")).page(call.int("start", 1)))
        }
        server.route("PSND051.do") { call ->
            call.loggedIn
            val person = data.persons.firstOrNull { it.keyBody == call.param("keyBody") }
                ?: throw Failure("psn.person.none", "人物がありません")
            // One record: the name, and an HTML body with every item of the person.
            val body = person.details.entries.joinToString("", "<table>", "</table>") { (item, text) -> "<tr><th>$item</th><td>$text</td></tr>" }
            mapOf("person" to mapOf("result" to listOf(mapOf("name" to person.name, "body" to body))))
        }
    }

    private fun item(id: String, title: String, def: Int) = mapOf("id" to id, "title" to title, "def" to def)

    /** The unit price and count of each asked medium among [items] (mediaCode to yen), under [key]. */
    private fun unitPrices(key: String, call: Call, items: List<Pair<String, Int>>): Map<String, Any?> {
        val asked = call.list("mediaCode")
        return mapOf(key to mapOf("result" to items.filter { asked.isEmpty() || it.first in asked }
            .groupBy({ it.first }, { it.second }).map { (code, list) ->
                mapOf("mediaCode" to code, "unitPrice" to list.first().toString(), "count" to list.size)
            }))
    }

    private fun companyPage(call: Call, data: StandInData, start: Int): Map<String, Any?> {
        val id = call.param("transitionId")
        val result = data.result(id)
        val page = result.page(start).map { it as Company }
        return mapOf("company" to mapOf(
            "result" to page.map { company(data, it) },
            // The app adds resCnt to its start for the next page: the records of this page.
            "resCnt" to page.size,
            "totalCnt" to result.records.size,
            "transitionId" to id,
            "fastTransitionId" to call.param("fastTransitionId"),
            "pnaver" to call.param("pnaver"),
        ))
    }

    private fun company(data: StandInData, c: Company) = mapOf(
        "tcode" to c.tcode, "cpnam" to c.name, "holoc" to c.holoc, "indcd" to c.indcd, "headlineTyp" to 0,
        "tcodeSummaryList" to c.reports.groupBy { it.mediaCode }.map { (code, list) ->
            mapOf("mediaCode" to code, "mediaName" to data.mediaName(code), "reportDate" to list.maxOf { it.date },
                "mediaSummaryList" to list.map { report(it) })
        },
    )

    private fun report(r: Report) = mapOf(
        "keyBody" to r.keyBody, "keyBodyFare" to if (r.price > 0) "F${r.keyBody}" else "", "accountsName" to r.accountsName, "upddate" to r.date,
        "bookMark" to "0", "pdf" to mapOf("keyPdf" to "P${r.keyBody}", "keyPdfFare" to "PF${r.keyBody}", "attFileName" to "${r.keyBody}.pdf"),
    )

    private fun personPage(data: StandInData, page: List<Any>) = mapOf("person" to mapOf("result" to page.map { it as Person }.map {
        mapOf("keyBody" to it.keyBody, "keyBodyFare" to "F${it.keyBody}", "name" to it.name, "cpnam" to it.company,
            "post" to it.post, "mediaName" to data.mediaName(it.mediaCode), "upddate" to it.upddate)
    }))
}
