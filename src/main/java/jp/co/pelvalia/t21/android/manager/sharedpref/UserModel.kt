/*
 * Groups each user's display, notification, home-tab, search-condition and mail settings into one
 * mutable object. Its defaults stand in for anything that has not been saved yet. showPriceContent
 * combines two fields: priceShow from the contract and priceContentDisplay from the user. A null
 * user choice counts as off, so priceShow true with priceContentDisplay null gives false. Each
 * Date field holds a Long next to the search condition it belongs to and stays null until set.
 * Being a data class, two instances are equal only when every field, including the lists, matches.
 */
package jp.co.pelvalia.t21.android.manager.sharedpref

import jp.co.pelvalia.t21.android.model.api.CompanySearchConditionModel
import jp.co.pelvalia.t21.android.model.api.JinjiSearchInitSettingModel
import jp.co.pelvalia.t21.android.model.api.UserSettingModel
import jp.co.pelvalia.t21.android.model.old.ATCD012ParamsModel
import jp.co.pelvalia.t21.android.model.old.CRPD021ParamsModel
import jp.co.pelvalia.t21.android.model.old.HomeAddShowModel
import jp.co.pelvalia.t21.android.model.old.IndustrySelectModel
import jp.co.pelvalia.t21.android.model.old.PSND021ParamsModel
import jp.co.pelvalia.t21.android.model.ui.ClipSelected

/**
 * ユーザー毎の設定。SharedPrefModel.userSettingMap に Gson で保存する。
 * 全項目に既定値があるので、Gson は引数なしコンストラクタで生成する。
 */
data class UserModel(
    //サーバーのユーザー設定(CMN5)
    var userSetting: UserSettingModel.UserSettingSubModel? = null,
    //一覧の表示件数
    var numberPerPage: Int = 20,
    //確認ダイアログ表示(未設定は null)
    var confirmDialogDisplay: Boolean? = null,
    //料金表示(未設定は null)
    var priceContentDisplay: Boolean? = null,
    //料金表示を契約で使えるか
    var priceShow: Boolean = false,
    //本文の文字サイズ(17/34/51)
    var fontSize: Int = 34,
    var darkThemeEnabled: Boolean = false,
    var isNotificationEnabled: Boolean = true,
    var miniGuideEnabled: Boolean = true,
    var isMiniGuideClippingReadLaterEnabled: Boolean = true,
    var miniGuideClippingPrintEnabled: Boolean = true,
    //ホームのタブ
    var hasInitTab: Boolean = false,
    var homeSelectList: List<HomeAddShowModel> = ArrayList(),
    var clipSelectedList: List<ClipSelected> = ArrayList(),
    var industrySelectTabList: List<IndustrySelectModel> = ArrayList(),
    //検索条件
    var crpd021ParamsModel: CRPD021ParamsModel = CRPD021ParamsModel(),
    var atcd012ParamsModel: ATCD012ParamsModel = ATCD012ParamsModel(),
    var psnd021ParamsModel: PSND021ParamsModel = PSND021ParamsModel(),
    var companySearchConditionModel: CompanySearchConditionModel? = null,
    var jinjiSearchInitSettingModel: JinjiSearchInitSettingModel? = null,
    //検索条件の取得日時
    var articleSearchDisplayModelDate: Long? = null,
    var companySearchConditionModelDate: Long? = null,
    var jinjiSearchInitSettingModelDate: Long? = null,
    //最後に保存したクリップフォルダ
    var lastFolderId: String? = null,
    //メール配信先
    var settingEmail: String = "",
    //あとで読むの自動整理
    var readLaterArrange: ArrangeType = ArrangeType.NEVER
) {

    /**
     * 料金を表示するか: 契約で料金表示が使え、ユーザーが料金表示をオンにしている。
     */
    fun showPriceContent(): Boolean = priceShow && priceContentDisplay == true

    /** あとで読むの自動整理: 1週間、1か月、しない */
    enum class ArrangeType {
        /**
         * Gson writes these constants by name, so renaming one would leave saved settings that no
         * longer match a constant. NEVER is the default of readLaterArrange.
         */
        WEEKS, MONTH, NEVER
    }
}
