/*
 * Decides whether a company code passes a filter against a fixed list of codes.
 */
package jp.co.pelvalia.t21.android.ui.fragment.sc03companysearchresultlist;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class CompanyCodeFilter {
    public static final boolean matchesCodeFilter(String str, String str2) {
        List codes = CollectionsKt.listOf(new String[]{"TYH", "MTY", "CCN", "NCE", "TCS", "TYY", "R0", "UI", "MFD", "YCI", "YC2", "YC4",
                "YC3", "TT2"});
        boolean z = true;
        // A null or empty second argument switches the filter off and accepts any code, even null.
        // Otherwise the first argument must equal a listed code exactly: "YC2" passes and "yc2"
        // fails.
        if (!(str2 == null || str2.length() == 0)) {
            z = false;
        }
        if (z) {
            return true;
        }
        return CollectionsKt.contains(codes, str);
    }
}
