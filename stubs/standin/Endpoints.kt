// Stand-in for the service's server (it can't be had here): what each endpoint does, on the data
// of StandInData.
package standin

import standin.StandInServer.Call
import standin.StandInServer.Failure

/** Installs every endpoint the app calls. */
object Endpoints {

    fun install(server: StandInServer) {
        val data = server.data

        // Login: checks the id and password; a user who has a session elsewhere must ask to take
        // it over (compulsion=1). Auto login reports its own error code.
        server.route("CMN0F11.do") { call ->
            val user = data.users[call.param("userId")]
            val auto = call.param("autoLogin") == "1"
            when {
                user == null || user.password != call.param("password") ->
                    throw Failure(if (auto) "cmn.automatic.login.unable" else "cmn.passwd.unable", "IDまたはパスワードが違います")
                user.unusable -> throw Failure("cmn.user.unusable", "このIDは利用できません")
                server.sessions.containsValue(user.id) && call.param("compulsion") != "1" ->
                    throw Failure("cmn.login.userover.compulsion", "他の端末でログイン中です")
            }
            server.sessions.values.removeAll { it == user!!.id }
            mapOf("session" to server.openSession(user!!), "userNo" to user.no)
        }

        // Logout: ends the caller's session.
        server.route("CMN0F21.do") { call ->
            val user = call.loggedIn
            server.sessions.values.removeAll { it == user.id }
            emptyMap()
        }

        server.route("CMN7011.do") { call ->
            val user = call.loggedIn
            menu(data.menuIds.map { mapOf("menuId" to it, "contractFlg" to if (it in user.contracts) "1" else "0") })
        }
        server.route("CMN7012.do") { call -> mediaMenu(call, "promptNews", data.newsMedia) }
        server.route("CMN7013.do") { call -> mediaMenu(call, "newspaper", data.todayMedia) }
        server.route("CMN7014.do") { call -> mediaMenu(call, "magazine", data.magazineMedia) }

        server.route("CMN5011.do") { call -> mapOf("userSetting" to call.loggedIn.setting) }

        ArticleEndpoints.install(server)
        ArticleSearchEndpoints.install(server)
        CompanyPersonEndpoints.install(server)
        CompanySearchEndpoints.install(server)
        ClippingEndpoints.install(server)
        HomeEndpoints.install(server)
        IndustryEndpoints.install(server)
        ClippingListEndpoints.install(server)
        SettingEndpoints.install(server)
    }

    private fun menu(entries: List<Map<String, Any?>>) = mapOf("menu" to mapOf("menuList" to entries))

    /** A media menu: every medium shown (contentFlg 1) when the contract covers [menuId]. */
    private fun mediaMenu(call: Call, menuId: String, media: Map<String, String>): Map<String, Any?> {
        val shown = menuId in call.loggedIn.contracts
        return menu(media.keys.map { mapOf("media" to it, "contentFlg" to if (shown) 1 else 0, "mediaName" to media[it]) })
    }
}
