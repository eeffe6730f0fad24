/*
 * Keeps a fixed list of ten codes and fills in unset saved company-search parameters from
 * server-supplied conditions. applyCompanySearchConditions runs inside
 * SharedPrefModel.setUserModel and writes each crpd021ParamsModel field only while it is still
 * null, so values already set stay as they are.
 */
@file:JvmName("CompanySearchDefaults")

package jp.co.pelvalia.t21.android.ui.fragment.sc01companysearch

import jp.co.pelvalia.t21.android.manager.sharedpref.SharedPrefModel
import jp.co.pelvalia.t21.android.model.api.CompanySearchConditionModel

// 既定のコード一覧（大文字）
private val defaultCodeList = listOf(
    "THH",
    "NCC",
    "MAA",
    "TOJ",
    "TAP",
    "TSA",
    "NKF",
    "NFX",
    "TSF",
    "TKF",
)

/**
 * Hands back the same shared list on every call.
 */
fun getDefaultCodeList(): List<String> = defaultCodeList

// ユーザー検索条件のうち未設定項目へ既定条件を適用して保存
fun applyCompanySearchConditions(conditions: CompanySearchConditionModel?) {
    // Each field is checked on its own, so a partly filled model only gets its null fields filled.
    SharedPrefModel.setUserModel {
        if (crpd021ParamsModel.holoc == null) {
            // Keeps every option marked def == 1 and uses "01" where its id is null, so
            // [{A,1},{null,1},{B,0}] gives ["A","01"]. A null conditions or company leaves the
            // field null.
            crpd021ParamsModel.holoc = conditions?.company?.holoc?.filter { it.def == 1 }?.map { it.id ?: "01" }
        }
        if (crpd021ParamsModel.indcd == null) {
            crpd021ParamsModel.indcd = conditions?.company?.indcd?.filter { it.def == 1 }?.map { it.id ?: "01" }
        }
        if (crpd021ParamsModel.tel == null) {
            // Plain values such as range bounds are copied as they are, with no check that From is
            // below To.
            crpd021ParamsModel.tel = conditions?.company?.tel
        }
        if (crpd021ParamsModel.capFrom == null) {
            crpd021ParamsModel.capFrom = conditions?.company?.capFrom
        }
        if (crpd021ParamsModel.capTo == null) {
            crpd021ParamsModel.capTo = conditions?.company?.capTo
        }
        if (crpd021ParamsModel.capUnit == null) {
            // first needs at least one option with def 1 and throws NoSuchElementException if
            // there is none. A null list leaves the field null.
            crpd021ParamsModel.capUnit = conditions?.company?.capUnit?.first { it.def == 1 }?.id
        }
        if (crpd021ParamsModel.salesFrom == null) {
            crpd021ParamsModel.salesFrom = conditions?.company?.salesFrom
        }
        if (crpd021ParamsModel.salesTo == null) {
            crpd021ParamsModel.salesTo = conditions?.company?.salesTo
        }
        if (crpd021ParamsModel.salesUnit == null) {
            crpd021ParamsModel.salesUnit = conditions?.company?.salesUnit?.first { it.def == 1 }?.id
        }
        if (crpd021ParamsModel.profitFrom == null) {
            crpd021ParamsModel.profitFrom = conditions?.company?.profitFrom
        }
        if (crpd021ParamsModel.profitTo == null) {
            crpd021ParamsModel.profitTo = conditions?.company?.profitTo
        }
        if (crpd021ParamsModel.profitUnit == null) {
            crpd021ParamsModel.profitUnit = conditions?.company?.profitUnit?.first { it.def == 1 }?.id
        }
        if (crpd021ParamsModel.empleeFrom == null) {
            crpd021ParamsModel.empleeFrom = conditions?.company?.empleeFrom
        }
        if (crpd021ParamsModel.empleeTo == null) {
            crpd021ParamsModel.empleeTo = conditions?.company?.empleeTo
        }
        if (crpd021ParamsModel.estymFrom == null) {
            crpd021ParamsModel.estymFrom = conditions?.company?.estymFrom
        }
        if (crpd021ParamsModel.estymTo == null) {
            crpd021ParamsModel.estymTo = conditions?.company?.estymTo
        }
        if (crpd021ParamsModel.sort == null) {
            // Sort takes its default with the same first-match rule as the unit fields.
            crpd021ParamsModel.sort = conditions?.company?.sort?.first { it.def == 1 }?.id
        }
    }
}
