// Stand-in for the service's server (it can't be had here): the data set it serves, built when the
// server starts: users with passwords and contracts, their settings, and the menus.
package standin

/** Everything the stand-in server knows. */
class StandInData {

    /**
     * A user of the service. [contracts] are the main-menu ids the contract covers; an [unusable]
     * account can't log in.
     */
    class User(
        val id: String,
        val password: String,
        val no: String,
        val contracts: Set<String>,
        val unusable: Boolean = false,
        /** The priced media of the contract (code to headline unit price in yen). */
        val prices: Map<String, Int> = emptyMap(),
    ) {
        /** The user's display settings, as the user-setting call returns them. */
        val setting = mutableMapOf<String, Any?>(
            "numberPerPage" to 20,
            "confirmInsertFlg" to "Y",
            "priceShow" to "Y",
            "displayMyfolder" to "Y",
            "displayHeadlineThumbnail" to "Y",
            "userGivenName" to "$id 様",
        )
    }

    /** Every main-menu id, in the order the menu lists them. */
    val menuIds = listOf(
        "home", "promptNews", "newspaper", "magazine", "industry", "asiaNews", "article",
        "corporation", "person", "config", "myfolder",
    )

    val users: Map<String, User> = listOf(
        User("demo", "demo1234", "1001", menuIds.toSet(), prices = mapOf("NKM" to 50, "NBO" to 100)),
        User("basic", "basic1234", "1002", setOf("home", "promptNews", "article", "config", "myfolder")),
        User("stopped", "stopped1234", "1003", menuIds.toSet(), unusable = true),
    ).associateBy { it.id }

    /** The media of each dated or genre menu: code to name. */
    val newsMedia = linkedMapOf("NKM" to "速報ニュース", "NQK" to "企業ニュース")
    val todayMedia = linkedMapOf("NKM" to "日刊新聞", "NSS" to "産業新聞")
    val magazineMedia = linkedMapOf("NBO" to "ビジネス誌", "NTR" to "トレンド誌")
}
