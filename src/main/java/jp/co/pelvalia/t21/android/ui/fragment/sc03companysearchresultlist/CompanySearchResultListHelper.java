/*
 * Picks the key used to open a company search media entry. It uses the body key when that is
 * non-empty, otherwise the PDF key, and an empty string when neither exists.
 */
package jp.co.pelvalia.t21.android.ui.fragment.sc03companysearchresultlist;

import jp.co.pelvalia.t21.android.model.api.CompanySearchResultModel;
import jp.co.pelvalia.t21.android.model.api.PdfInfoModel;

public final class CompanySearchResultListHelper {
    public static final String resolveMediaKey(CompanySearchResultModel.CompanyModel.ResultEntryModel.TcodeSummaryListEntryModel.MediaSummaryListEntryModel mediaSummaryListEntryModel) {
        // z stays true when the entry is null or its body key is null or empty, which sends
        // control to the PDF branch.
        boolean z = true;
        if (mediaSummaryListEntryModel != null) {
            String keyBodyFare = mediaSummaryListEntryModel.getKeyBodyFare();
            if (keyBodyFare != null && keyBodyFare.length() > 0) {
                z = false;
            }
        }
        String str = null;
        if (z) {
            // No body text: fall back to the PDF key
            if (mediaSummaryListEntryModel != null) {
                PdfInfoModel pdf = mediaSummaryListEntryModel.getPdf();
                if (pdf != null) {
                    str = pdf.getKeyPdf();
                }
            }
        } else if (mediaSummaryListEntryModel != null) {
            str = mediaSummaryListEntryModel.getKeyBodyFare();
        }
        // The result is never null. A missing entry, a missing PDF or a null PDF key all give "",
        // while an empty PDF key is returned as it is.
        return str != null ? str : "";
    }
}
