package jp.co.pelvalia.t21.android.model.api

/**
 * The main menu: each menu with its contract flag ("1" = contracted).
 */
data class MainMenuModel(
    val menu: MenuModel? = null
) {

    data class MenuModel(
        val menuList: List<MenuListEntryModel>? = null
    ) {

        data class MenuListEntryModel(
            val menuId: String? = null,
            val contractFlg: String? = null
        )
    }
}
