package jp.co.pelvalia.t21.android.model.old

/**
 * 人事検索(PSND021)の検索条件。ユーザー毎に UserModel に保存する。
 */
data class PSND021ParamsModel(
    var psnam: String? = null,
    var psnamfld: String? = null,
    var psnamAgree: String? = null,
    var cpnam: String? = null,
    var cpnamfld: String? = null,
    var cpnamAgree: String? = null,
    var compAddr: List<String>? = null,
    var bizType: List<String>? = null,
    var compTelno: String = "",
    var byFrom: String = "",
    var byTo: String = "",
    var schoolName: String = "",
    var homeTown: List<String>? = null,
    var sort: String? = null
)
