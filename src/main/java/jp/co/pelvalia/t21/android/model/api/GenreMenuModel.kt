package jp.co.pelvalia.t21.android.model.api

/**
 * The news menu: its media, each with its content flag (1 = shown).
 */
data class GenreMenuModel(
    val menu: MenuModel? = null
) {

    data class MenuModel(
        val menuList: List<MenuListEntryModel>? = null
    ) {

        data class MenuListEntryModel(
            val media: String? = null,
            val contentFlg: Int = 0,
            val mediaName: String? = null
        )
    }
}
