// Stand-in for the service's server (it can't be had here): the company search form's conditions
// and media, and a company report's body and PDF, on the companies of StandInData.
package standin

import standin.StandInServer.Failure
import standin.StandInServer.Raw

object CompanySearchEndpoints {

    fun install(server: StandInServer) {
        val data = server.data
        val reports = { data.companies.flatMap { c -> c.reports.map { c to it } } }

        // The form: locations, industries, units and sorts (def 1 = default), empty ranges, and
        // one media group of the report media, all checked.
        server.route("CRPD013.do") { call ->
            call.loggedIn
            val units = listOf(item("1", "百万円", 1), item("2", "億円", 0))
            val media = reports().map { it.second.mediaCode }.distinct()
            mapOf("company" to mapOf(
                "holoc" to listOf(item("00", "指定なし", 1), item("13", "東京都", 0), item("27", "大阪府", 0)),
                "indcd" to listOf(item("0000", "指定なし", 1), item("3650", "電気機器", 0), item("4400", "陸運", 0)),
                "capUnit" to units, "salesUnit" to units, "profitUnit" to units,
                "sort" to listOf(item("1", "企業コード順", 1), item("2", "企業コード逆順", 0)),
                "mediaGrp" to listOf(mapOf("mediaGrp" to listOf(mapOf(
                    "id" to "G1", "text" to "企業情報", "expandState" to "1",
                    "media" to media.map { mapOf("mediaCode" to it, "mediaName" to data.mediaName(it), "def" to "1") },
                )))),
            ))
        }

        // A report's body (HTML) with the company's name.
        server.route("CRPD051.do") { call ->
            call.loggedIn
            val (company, report) = reports().firstOrNull { it.second.keyBody == call.param("keyBody") }
                ?: throw Failure("crp.report.none", "企業情報がありません")
            mapOf("company" to mapOf("result" to listOf(mapOf(
                "cpnam" to company.name,
                "body" to "<h1>${company.name}</h1><p>${report.accountsName} ${report.date}</p>",
            ))))
        }

        // A report's PDF.
        server.route("CRPD061.do") { call ->
            call.loggedIn
            val report = reports().map { it.second }.firstOrNull { "P${it.keyBody}" == call.param("keyPdf") }
                ?: throw Failure("crp.pdf.none", "PDFがありません")
            mapOf("raw" to Raw("application/pdf", ArticleEndpoints.pdf(report.keyBody)))
        }
    }

    private fun item(id: String, title: String, def: Int) = mapOf("id" to id, "title" to title, "def" to def)
}
