/*
 * Sums the counts of company search result entries whose media code appears in the given list.
 */
package jp.co.pelvalia.t21.android.ui.fragment.sc02companysearchresult

import jp.co.pelvalia.t21.android.model.api.CompanySearchResultCountModel

/** Equivalent to: company?.result?.filter { it.mediaCode in mediaCodes }?.sumOf { it.count } */
internal class TotalCountCalculator(
    private val mediaCodes: List<String>,
) : Function1<CompanySearchResultCountModel, Int?> {
    override fun invoke(countModel: CompanySearchResultCountModel): Int? {
        // Returns null when company or its result is null, and 0 when nothing matches. For
        // example, codes [A] over (A,3), (B,5), (A,2) gives 5.
        return countModel.company?.result
            ?.filter { it.mediaCode in mediaCodes }
            ?.sumOf { it.count }
    }
}
