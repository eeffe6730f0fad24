package jp.co.pelvalia.t21.android.model.old

/**
 * 記事検索(ATCD012)の検索条件。ユーザー毎に UserModel に保存する。
 */
data class ATCD012ParamsModel(
    var keyword: String? = null,
    var kijiTerm: String? = null,
    var fromY: String? = null,
    var fromM: String? = null,
    var fromD: String? = null,
    var toY: String? = null,
    var toM: String? = null,
    var toD: String? = null,
    var typ: String? = null,
    var opcd: String? = null,
    var fld: List<String>? = null,
    var sort: String? = null
)
