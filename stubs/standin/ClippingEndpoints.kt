// Stand-in for the service's server (it can't be had here): the user's folders and the articles
// saved in them (clipping), the mail clipping and the notice mail, on the folders of StandInData.
package standin

import standin.StandInData.Folder
import standin.StandInServer.Call
import standin.StandInServer.Failure

object ClippingEndpoints {

    fun install(server: StandInServer) {
        val data = server.data

        // The folders, each with its first page of saved articles.
        server.route("CMNM011.do") { call ->
            mapOf("myfolder" to mapOf("myfolderList" to call.loggedIn.folders.map {
                mapOf("folderId" to it.id, "folderName" to it.name) + bookmarkPage(call, data, it, 1)
            }))
        }
        // The page of a folder from nextBkNumber (1-based).
        server.route("CMNM012.do") { call ->
            mapOf("myfolder" to bookmarkPage(call, data, folder(call), call.int("nextBkNumber", 1)))
        }
        // Saves the articles (each "bmSum,keyBody") in the folder.
        server.route("CMNMM31.do") { call ->
            val folder = folder(call)
            for (bookmark in call.list("bookmark")) {
                val keyBody = bookmark.substringAfter(",")
                if (data.articles.none { it.keyBody == keyBody }) throw Failure("cmn.article.none", "記事がありません")
                if (keyBody !in folder.bookmarks) folder.bookmarks += keyBody
            }
            emptyMap()
        }
        // The saved articles' pages.
        server.route("CMNS011.do") { call ->
            call.loggedIn
            val asked = call.list("elementsId")
            mapOf("article" to mapOf("result" to data.articles.filter { it.keyBody in asked }.map { ArticleEndpoints.detail(data, it) }))
        }
        // Mail clipping: the article must exist.
        server.route("CMNC011.do") { call ->
            call.loggedIn
            if (data.articles.none { it.keyBody == call.param("keyBody") }) throw Failure("cmn.article.none", "記事がありません")
            emptyMap()
        }

        // The notice mail: its address, and starting ("1") or stopping ("0") it.
        server.route("GWINF011.do") { call ->
            val (last, first, mail) = call.loggedIn.mail
            mapOf("noticeMail" to mapOf("lastName" to last, "firstName" to first, "suppliedEmail" to mail))
        }
        server.route("GWINF012.do") { call ->
            val user = call.loggedIn
            if (call.param("sendFlag") == "0") {
                user.mail = Triple("", "", "")
            } else {
                val mail = call.param("email").orEmpty()
                if (mail.isEmpty() || mail != call.param("reInputEmail")) throw Failure("gw.mail.mismatch", "メールアドレスが一致しません")
                user.mail = Triple(call.param("lastName").orEmpty(), call.param("firstName").orEmpty(), mail)
            }
            emptyMap()
        }
    }

    private fun folder(call: Call): Folder =
        call.loggedIn.folders.firstOrNull { it.id == call.param("folderId") } ?: throw Failure("cmn.folder.none", "フォルダがありません")

    /**
     * The folder's elements from [start]: its bookmarks (kind "0", ClippingListEndpoints), then its
     * saved articles (kind "1"); nextBkNumber is the next page's start, or "" at the end.
     */
    private fun bookmarkPage(call: Call, data: StandInData, folder: Folder, start: Int): Map<String, Any?> {
        val clippings = data.clippings[folder.id].orEmpty().map { ClippingListEndpoints.element(it) }
        val all = clippings + folder.bookmarks
        val page = all.drop(start - 1).take(call.perPage)
        val next = start + page.size
        return mapOf(
            "nextBkNumber" to if (next <= all.size) next.toString() else "",
            "bookMarkElement" to page.filterIsInstance<Map<*, *>>() + page.filterIsInstance<String>().mapNotNull { key -> data.articles.firstOrNull { it.keyBody == key } }.map {
                mapOf("elementsKind" to "1", "elementsId" to it.keyBody, "elementsName" to it.headline,
                    "elementsSummary" to it.body.take(20), "keyBodyFare" to it.keyBodyFare, "bookmark" to "${it.bmSum},${it.keyBody}",
                    "elementsProperty" to "${it.date}　${data.mediaName(it.mediaCode, it.family)}　${it.body.length}文字",
                    "deleteFlag" to "0", "unreadFlag" to "0")
            },
        )
    }
}
