/*
 * Holds the home screen's menu data in one process-wide container and answers which menus the
 * user's contract covers. fetchMainMenu and fetchAllMenus return the cached container when it is
 * present and otherwise call MenuService. fetchAllMenus first loads the main menu, then requests
 * the news, today and magazine sub menus only for contracted menus, and stores the combined
 * result. The checks and getters read authContainer by default, so they report nothing until a
 * fetch has stored it. clearAuthContainer drops the container so the next fetch goes back to the
 * service.
 */
package jp.co.pelvalia.t21.android.util

import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import io.reactivex.functions.Function3
import jp.co.pelvalia.t21.android.BuildConfig
import jp.co.pelvalia.t21.android.api.MenuService
import jp.co.pelvalia.t21.android.model.api.DateMenuModel
import jp.co.pelvalia.t21.android.model.api.GenreMenuModel
import jp.co.pelvalia.t21.android.model.api.MainMenuModel
import jp.co.pelvalia.t21.android.model.api.UserSettingModel
import jp.co.pelvalia.t21.android.model.old.HomeAddShowModel
import jp.co.pelvalia.t21.android.ui.fragment.hf01home.ArticleSections

/**
 * メニュー関連の処理を行うクラス
 *
 * ## Validator
 * - [isIndustryEnabled]
 * - [isPersonEnabled]
 * - [isPromptNewsEnabled]
 * - [isArticleEnabled]
 * - [isAsiaNewsEnabled]
 * - [isCorporationEnabled]
 * - [isNewspaperEnabled]
 * - [isMagazineEnabled]
 * - [isConfigEnabled]
 *
 * ## Getter
 * - [getNewsMenuEntries]
 * - [getTodayMenuEntries]
 * - [getPromptMenuEntries]
 * - [getMagazineMenuEntries]
 */
object HomeMenuChecker {

    /**
     * Written only by the two mappers below and by clearAuthContainer; every default argument and
     * getter in this object reads it.
     */
    var authContainer: AuthContainer? = null
        private set

    /**
     * メインメニューの取得を行う
     */
    fun fetchMainMenu(cmn7Service: MenuService): Single<AuthContainer> =
        if (authContainer?.main != null) {
            // This shortcut needs only the main menu, so it returns the cache even when the sub
            // menus were never loaded.
            Single.just(authContainer)
        } else {
            cmn7Service.mainMenu().map(MainMenuContainerMapper)
        }

    /**
     * メインメニュー・ニュースメニュー(当日)・ニュースメニュー(一面)・雑誌メニューを取得する
     */
    fun fetchAllMenus(cmn7Service: MenuService): Single<AuthContainer> =
        if (authContainer?.hasAllMenus() == true) {
            // What hasAllMenus checks lives in AuthContainer; when it is not true, all menus are
            // fetched again, starting from the main menu.
            Single.just(authContainer)
        } else {
            cmn7Service.mainMenu().flatMap(MainMenuMapper(cmn7Service))
        }

    /**
     * 保持しているメニュー情報を破棄する
     */
    fun clearAuthContainer() {
        // After this the checks return false and the getters return empty or null until another
        // fetch succeeds.
        authContainer = null
    }

    /**
     * パーソン情報が契約されているか否かを判定する
     */
    fun isPersonEnabled(mainMenu: MainMenuModel? = authContainer?.main) = checkMenuContract(mainMenu?.menu?.menuList, "person")

    /**
     * 業種別記事が契約されているか否かを判定する
     */
    fun isIndustryEnabled(mainMenu: MainMenuModel? = authContainer?.main) = checkMenuContract(mainMenu?.menu?.menuList, "industry")

    /**
     * プロンプトニュースが契約されているか否かを判定する
     */
    fun isPromptNewsEnabled(mainMenu: MainMenuModel? = authContainer?.main) = checkMenuContract(mainMenu?.menu?.menuList, "promptNews")

    /**
     * 記事が契約されているか否かを判定する
     */
    fun isArticleEnabled(mainMenu: MainMenuModel? = authContainer?.main) = checkMenuContract(mainMenu?.menu?.menuList, "article")

    /**
     * アジアニュースが契約されているか否かを判定する
     */
    fun isAsiaNewsEnabled(mainMenu: MainMenuModel? = authContainer?.main) = checkMenuContract(mainMenu?.menu?.menuList, "asiaNews")

    /**
     * 企業・有報が契約されているか否かを判定する
     */
    fun isCorporationEnabled(mainMenu: MainMenuModel? = authContainer?.main) = checkMenuContract(mainMenu?.menu?.menuList, "corporation")

    /**
     * 新聞が契約されているか否かを判定する
     */
    fun isNewspaperEnabled(mainMenu: MainMenuModel? = authContainer?.main) = checkMenuContract(mainMenu?.menu?.menuList, "newspaper")

    /**
     * 雑誌が契約されているか否かを判定する
     */
    fun isMagazineEnabled(mainMenu: MainMenuModel? = authContainer?.main) = checkMenuContract(mainMenu?.menu?.menuList, "magazine")

    /**
     * 設定メニューが契約されているか否かを判定する
     */
    fun isConfigEnabled(mainMenu: MainMenuModel? = authContainer?.main) = checkMenuContract(mainMenu?.menu!!.menuList, "config")

    /**
     * プロンプトニュース・新聞・雑誌のいずれかが契約されているか否かを返す
     */
    fun hasAnyNewsMenu() =
        checkMenuContract(authContainer?.main?.menu?.menuList, "promptNews") ||
            checkMenuContract(authContainer?.main?.menu?.menuList, "newspaper") ||
            checkMenuContract(authContainer?.main?.menu?.menuList, "magazine")

    /**
     * マイフォルダ表示か非表示かのステータスを返す
     */
    fun isMyfolderDisplayed(subModel: UserSettingModel.UserSettingSubModel?): Boolean = "Y" == subModel?.displayMyfolder

    /**
     * 対象のメニューのいずれかが契約されている場合、trueを返す
     */
    fun hasContractedNewsMenu(): Boolean {
        // A missing container or menu list yields false through the elvis operator at the end.
        return authContainer?.main?.menu?.menuList?.let {
            // Only the five listed menu IDs count, so a contracted "person" or "config" entry does
            // not make this true.
            val targetList: List<MainMenuModel.MenuModel.MenuListEntryModel> = it.filter { entry ->
                when (entry.menuId) {
                    "asiaNews", "magazine", "industry", "newspaper", "promptNews" -> true
                    else -> false
                }
            }
            targetList.isNotEmpty() && targetList.any { entry -> "1" == entry.contractFlg }
        } ?: false
    }

    /**
     * プロンプトニュースの中に値が１つ以上ある場合、trueを返す
     */
    fun hasPromptNewsContent(): Boolean {
        // Needs both a promptNews contract and at least one news entry whose media is an agency
        // code and whose contentFlg is not 0; for example, contentFlg 2 counts here but not in the
        // getters below.
        return checkMenuContract(authContainer?.main?.menu?.menuList, "promptNews") &&
            authContainer?.news?.menu?.menuList?.any { entry ->
                ArticleSections.INSTANCE.agencyCodes.any {
                    it == entry.media && entry.contentFlg != 0
                }
            } ?: false
    }

    /**
     * 契約中のメニューに表示対象として含まれる媒体の項目だけを返す
     */
    fun filterAddShowList(list: List<@JvmSuppressWildcards HomeAddShowModel>): MutableList<HomeAddShowModel> {
        // A new list, so the caller's list is left unchanged.
        val mutableList: MutableList<HomeAddShowModel> = mutableListOf()

        list.forEach {
            // a1, a2 and a3 ask whether the item's media appears with contentFlg 1 in the news,
            // today or magazine menu respectively.
            val a1 = authContainer?.news?.menu?.menuList?.any { entry -> it.media == entry.media && entry.contentFlg == 1 } ?: false
            val a2 = authContainer?.today?.menu?.menuList?.any { entry -> it.media == entry.media && entry.contentFlg == 1 } ?: false
            val a3 = authContainer?.magazine?.menu?.menuList?.any { entry -> it.media == entry.media && entry.contentFlg == 1 } ?: false

            // Each match counts only with its own contract: media found in the today menu is kept
            // only while newspaper is contracted, even if promptNews is.
            if (a1 && isPromptNewsEnabled() || a2 && isNewspaperEnabled() || a3 && isMagazineEnabled()) {
                mutableList.add(it)
            }
        }

        return mutableList
    }

    /**
     * With no container this returns an empty list, while the today and magazine getters return
     * null.
     */
    fun getNewsMenuEntries() = authContainer?.news?.menu?.menuList?.filter { it.contentFlg == 1 }?.toMutableList() ?: emptyList()

    fun getTodayMenuEntries() = authContainer?.today?.menu?.menuList?.filter { it.contentFlg == 1 }

    /**
     * Same filter as getNewsMenuEntries, restricted to media listed in ArticleSections agency
     * codes.
     */
    fun getPromptMenuEntries() = authContainer?.news?.menu?.menuList?.filter { ArticleSections.INSTANCE.agencyCodes.contains(it.media) && it.contentFlg == 1 }?.toMutableList() ?: emptyList()

    fun getMagazineMenuEntries() = authContainer?.magazine?.menu?.menuList?.filter { it.contentFlg == 1 }

    /**
     * メインメニューが契約されているか否かを判定する(モック使用時は常にtrue)
     */
    private fun checkMenuContract(
        list: List<MainMenuModel.MenuModel.MenuListEntryModel>?,
        menuId: String
    ): Boolean {
        // With the mock build flag every menu counts as contracted, including in the fetch
        // decisions inside MainMenuMapper.
        if (BuildConfig.USE_MOCK) {
            return true
        }
        // The first entry with a matching menuId decides: contractFlg "1" gives true, while "0", a
        // null flag, a missing entry or a null list all give false.
        val flg = list?.firstOrNull { menuId == it.menuId }?.contractFlg
        return flg == "1"
    }

    /**
     * Used by fetchAllMenus to turn the fetched main menu into the three sub-menu requests.
     */
    private class MainMenuMapper(private val menuService: MenuService) : Function<MainMenuModel, SingleSource<out AuthContainer>> {

        override fun apply(mainMenu: MainMenuModel): SingleSource<out AuthContainer> {
            // Checks are passed the freshly fetched main menu, because authContainer may still be
            // empty or stale at this point.
            val media =
                if (isPromptNewsEnabled(mainMenu)) menuService.newsMenu()
                else Single.just(GenreMenuModel())
            val today =
                if (isNewspaperEnabled(mainMenu)) menuService.todayMenu()
                else Single.just(DateMenuModel())
            val magazine =
                if (isMagazineEnabled(mainMenu)) menuService.magazineMenu()
                else Single.just(DateMenuModel())
            // zip emits only after all three sources succeed; an error from any of them fails the
            // whole Single, and then nothing is cached.
            return Single.zip(media, today, magazine, MenuContainerCombiner(mainMenu))
        }
    }

    private class MenuContainerCombiner(private val mainMenu: MainMenuModel) : Function3<GenreMenuModel, DateMenuModel, DateMenuModel, AuthContainer> {

        override fun apply(news: GenreMenuModel, today: DateMenuModel, magazine: DateMenuModel): AuthContainer {
            // Storing here means a successful fetchAllMenus replaces the whole cache, including
            // the main menu.
            authContainer = AuthContainer(mainMenu, news, today, magazine)
            return authContainer ?: AuthContainer(mainMenu, news, today, magazine)
        }
    }

    /**
     * Used by fetchMainMenu; it replaces only the main menu and keeps the existing sub menus
     * through the data-class copy.
     */
    private object MainMenuContainerMapper : Function<MainMenuModel, AuthContainer?> {
        override fun apply(t: MainMenuModel): AuthContainer? {
            // A main menu fetched beside fetchAllMenus keeps the sub menus that it stored.
            authContainer = authContainer?.copy(main = t) ?: AuthContainer(t)
            // Returns the stored instance, so callers and the cache share the same object.
            return authContainer
        }
    }
}
