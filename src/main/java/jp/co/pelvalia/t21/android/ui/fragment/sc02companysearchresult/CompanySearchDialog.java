/*
 * Names five company search dialogs, one each for capital, sales, profit, staff and date.
 */
package jp.co.pelvalia.t21.android.ui.fragment.sc02companysearchresult;

public enum CompanySearchDialog {
    DIALOG_CAPITAL,
    DIALOG_SALE,
    DIALOG_PROFIT,
    DIALOG_STAFF,
    DIALOG_DATE
}
