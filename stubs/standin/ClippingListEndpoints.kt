// Stand-in for the service's server (it can't be had here): the articles a folder's bookmark (a
// kept search) finds, page by page, deleting folder elements, and the print-later list, on the
// bookmarks and lists of StandInData.
package standin

import standin.StandInServer.Failure

object ClippingListEndpoints {

    fun install(server: StandInServer) {
        val data = server.data

        // The first page of a bookmark's articles (its word in headline or body), newest first.
        server.route("CMNM031.do") { call ->
            val user = call.loggedIn
            val clipping = user.folders.flatMap { data.clippings[it.id].orEmpty() }.firstOrNull { it.id == call.param("elementsId") }
                ?: throw Failure("cmn.bookmark.none", "ブックマークがありません")
            clipping.unread = false
            val hits = data.articles.filter { matches(clipping.word, it.headline, it.body) }.sortedByDescending { it.date }
            val id = data.keep(hits, call.perPage)
            mapOf("article" to page(data, id, 1))
        }
        // The page from `start` of the same articles.
        server.route("CMNM032.do") { call ->
            call.loggedIn
            mapOf("article" to page(data, call.param("transitionId"), call.int("start", 1)))
        }
        // Deletes the folder elements (saved articles or bookmarks) by elementsId.
        server.route("CMNMM41.do") { call ->
            val asked = call.list("elementsId")
            for (folder in call.loggedIn.folders) {
                folder.bookmarks.removeAll { it in asked }
                data.clippings[folder.id]?.removeAll { it.id in asked }
            }
            mapOf("common" to mapOf("msgType" to "I", "msgCode" to "", "message" to "${asked.size}件削除しました"))
        }
        // The company reports kept to print later.
        server.route("CRPL011.do") { call ->
            val kept = data.laterPrints[call.loggedIn.id].orEmpty()
            mapOf("company" to mapOf("result" to data.companies.flatMap { c -> c.reports.map { c to it } }
                .filter { (_, report) -> report.keyBody in kept }
                .map { (company, report) ->
                    mapOf("cpnam" to company.name, "mediaName" to data.mediaName(report.mediaCode),
                        "printDate" to report.date, "keyBody" to report.keyBody)
                }))
        }
    }

    /** A bookmark as a folder element (kind "0"). */
    internal fun element(clipping: StandInData.Clipping) = mapOf(
        "elementsKind" to "0", "elementsId" to clipping.id, "elementsName" to clipping.name,
        "elementsSummary" to clipping.word, "deleteFlag" to "0", "unreadFlag" to if (clipping.unread) "1" else "0",
    )

    private fun page(data: StandInData, transitionId: String?, start: Int): Map<String, Any?> {
        val result = data.result(transitionId)
        return mapOf(
            "result" to result.page(start).map { ArticleEndpoints.headline(data, it as StandInData.Article) },
            "totalCnt" to result.records.size,
            "transitionId" to transitionId,
        )
    }
}
