// Stand-in for the service's server (it can't be had here): the user's settings that the settings
// screen saves on the server.
package standin

import standin.StandInServer.Failure

object SettingEndpoints {

    fun install(server: StandInServer) {
        // Articles per page: kept in the user's setting, which the lists page by and the next
        // login reads back.
        server.route("CMN5012.do") { call ->
            val number = call.param("numberPerPage")?.toIntOrNull()?.takeIf { it > 0 }
                ?: throw Failure("cmn.param.invalid", "表示件数が正しくありません")
            call.loggedIn.setting["numberPerPage"] = number
            emptyMap()
        }
    }
}
