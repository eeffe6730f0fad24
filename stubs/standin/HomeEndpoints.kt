// Stand-in for the service's server (it can't be had here): the home lists that ArticleEndpoints
// does not serve: press releases (ATCE), disclosures (ATCF) and Asia news (ATCH), each a search
// (011) and its further pages (013), and the magazine's further pages (ATCC013).
package standin

import standin.StandInData.Article
import standin.StandInServer.Call

object HomeEndpoints {

    fun install(server: StandInServer) {
        val data = server.data
        // The family's articles with the keyword (Asia news: of the asked genres), newest first.
        for ((family, key) in listOf("ATCE" to "pressRelease", "ATCF" to "disclosure", "ATCH" to "article")) {
            server.route("${family}011.do") { call ->
                call.loggedIn
                val genres = call.list("genreCode")
                val hits = data.articles.filter {
                    it.family == family && (genres.isEmpty() || it.genre in genres) && matches(call.param("keyword"), it.headline, it.body)
                }.sortedByDescending { it.date }
                page(call, data, key, data.keep(hits, call.perPage), 1)
            }
            server.route("${family}013.do") { call -> page(call, data, key, call.param("transitionId"), call.int("start", 1)) }
        }
        server.route("ATCC013.do") { call -> page(call, data, "magazine", call.param("transitionId"), call.int("start", 1)) }
    }

    /** The page from [start] of the search [id], under [key]. */
    private fun page(call: Call, data: StandInData, key: String, id: String?, start: Int): Map<String, Any?> {
        call.loggedIn
        val result = data.result(id)
        return mapOf(key to mapOf(
            "result" to result.page(start).map { ArticleEndpoints.headline(data, it as Article) },
            "totalCnt" to result.records.size,
            "transitionId" to id,
        ))
    }
}
