package jp.co.pelvalia.t21.android.model.api

/**
 * A dated menu (today's paper or magazines): its media, each with its content flag (1 = shown).
 */
data class DateMenuModel(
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
