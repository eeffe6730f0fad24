package jp.co.pelvalia.t21.android.model.old

/**
 * 企業検索(CRPD021)の検索条件。ユーザー毎に UserModel に保存する。
 */
data class CRPD021ParamsModel(
    var holoc: List<String>? = null,
    var indcd: List<String>? = null,
    var tel: String? = null,
    var capFrom: String? = null,
    var capTo: String? = null,
    var capUnit: String? = null,
    var salesFrom: String? = null,
    var salesTo: String? = null,
    var salesUnit: String? = null,
    var profitFrom: String? = null,
    var profitTo: String? = null,
    var profitUnit: String? = null,
    var empleeFrom: String? = null,
    var empleeTo: String? = null,
    var estymFrom: String? = null,
    var estymTo: String? = null,
    var sort: String? = null
)
