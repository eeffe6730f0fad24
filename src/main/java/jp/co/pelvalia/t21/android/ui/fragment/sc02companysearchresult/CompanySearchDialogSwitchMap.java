/*
 * Holds two tables that map every CompanySearchDialog constant to cases 1 to 5 in declaration
 * order. For example, DIALOG_STAFF at ordinal 3 yields case 4.
 */
package jp.co.pelvalia.t21.android.ui.fragment.sc02companysearchresult;

public final class CompanySearchDialogSwitchMap {
    public static final /* synthetic */ int[] $EnumSwitchMapping$0;
    public static final /* synthetic */ int[] $EnumSwitchMapping$1;

    static {
        // All five constants get a nonzero case, so no entry stays 0 while the enum has only these
        // five.
        int[] iArr = new int[CompanySearchDialog.values().length];
        $EnumSwitchMapping$0 = iArr;
        iArr[CompanySearchDialog.DIALOG_CAPITAL.ordinal()] = 1;
        $EnumSwitchMapping$0[CompanySearchDialog.DIALOG_SALE.ordinal()] = 2;
        $EnumSwitchMapping$0[CompanySearchDialog.DIALOG_PROFIT.ordinal()] = 3;
        $EnumSwitchMapping$0[CompanySearchDialog.DIALOG_STAFF.ordinal()] = 4;
        $EnumSwitchMapping$0[CompanySearchDialog.DIALOG_DATE.ordinal()] = 5;
        // This is a separate array for a second switch, and its contents match the first table
        // entry for entry.
        int[] iArr2 = new int[CompanySearchDialog.values().length];
        $EnumSwitchMapping$1 = iArr2;
        iArr2[CompanySearchDialog.DIALOG_CAPITAL.ordinal()] = 1;
        $EnumSwitchMapping$1[CompanySearchDialog.DIALOG_SALE.ordinal()] = 2;
        $EnumSwitchMapping$1[CompanySearchDialog.DIALOG_PROFIT.ordinal()] = 3;
        $EnumSwitchMapping$1[CompanySearchDialog.DIALOG_STAFF.ordinal()] = 4;
        $EnumSwitchMapping$1[CompanySearchDialog.DIALOG_DATE.ordinal()] = 5;
    }
}
