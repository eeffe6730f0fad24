// Stand-in for the service's server (it can't be had here): the industry news endpoints (the
// industry summary with its types, and the news of one industry page by page), on the industries
// and industry news of StandInData.
package standin

import standin.StandInServer.Call
import standin.StandInServer.Failure

object IndustryEndpoints {

    fun install(server: StandInServer) {
        val data = server.data

        // The industry summary: the industry types, each with its industries.
        server.route("ATCG011.do") { call ->
            contracted(call)
            mapOf("config" to mapOf("industryTypeList" to data.industryTypes.map { (type, industries) ->
                mapOf("typeName" to type, "industryList" to industries.map { (indcd, name) ->
                    mapOf("indcd" to indcd, "name" to name, "defaultFlg" to 0)
                })
            }))
        }

        // The news of one industry, newest first, kept for paging.
        server.route("ATCG012.do") { call ->
            contracted(call)
            val indcd = call.param("indcd")
            if (data.industryTypes.values.none { indcd in it }) throw Failure("atc.industry.none", "業界がありません")
            val hits = data.industryNews.filter { it.second == indcd }.map { it.first }.sortedByDescending { it.date }
            val id = data.keep(hits, call.perPage)
            page(data, id, 1)
        }
        server.route("ATCG013.do") { call ->
            contracted(call)
            page(data, call.param("transitionId"), call.int("start", 1))
        }
    }

    /** The industry news needs the industry contract. */
    private fun contracted(call: Call) {
        if ("industry" !in call.loggedIn.contracts) throw Failure("cmn.contract.none", "ご契約がありません")
    }

    private fun page(data: StandInData, id: String?, start: Int): Map<String, Any?> {
        val result = data.result(id)
        return mapOf("industry" to mapOf(
            "result" to result.page(start).map { ArticleEndpoints.headline(data, it as StandInData.Article) },
            "totalCnt" to result.records.size,
            "transitionId" to id,
        ))
    }
}
