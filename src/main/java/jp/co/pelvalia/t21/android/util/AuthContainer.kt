/*
 * Holds the main menu and collects the news, today and magazine menus, which start as null and are
 * set on the mutable fields as each one arrives. hasAllMenus reports when the set is complete.
 */
package jp.co.pelvalia.t21.android.util

import jp.co.pelvalia.t21.android.model.api.DateMenuModel
import jp.co.pelvalia.t21.android.model.api.GenreMenuModel
import jp.co.pelvalia.t21.android.model.api.MainMenuModel

/**
 * 認証メニューデータのコンテナ。
 * メインメニュー / ニュース / 今日 / マガジン のステート情報を保持する。
 */
data class AuthContainer(
    val main: MainMenuModel,
    var news: GenreMenuModel? = null,
    var today: DateMenuModel? = null,
    var magazine: DateMenuModel? = null
) {
    /** 全メニューがそろったかを返す */
    fun hasAllMenus(): Boolean {
        return news != null && today != null && magazine != null
    }
}
