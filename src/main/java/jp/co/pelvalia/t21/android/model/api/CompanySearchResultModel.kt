/*
 * Holds one page of the company search. Each company row holds one summary per medium, and each
 * summary holds that medium's reports. The company rows and the reports are read through generated
 * Moshi adapters. A report's pdf is a single PdfInfoModel rather than a list.
 */
package jp.co.pelvalia.t21.android.model.api

import com.squareup.moshi.JsonClass

/**
 * A page of the company search result (CRPD).
 */
data class CompanySearchResultModel(
    val company: CompanyModel? = null
) {

    /**
     * resCnt and totalCnt default to 0 when absent. transitionId, fastTransitionId and pnaver
     * match the fields of the same names that CRPDService's page requests send.
     */
    data class CompanyModel(
        val result: List<ResultEntryModel>? = null,
        val resCnt: Int = 0,
        val totalCnt: Int = 0,
        val transitionId: String? = null,
        val fastTransitionId: String? = null,
        val pnaver: String? = null
    ) {

        /** One company. Read through its JsonAdapter. */
        @JsonClass(generateAdapter = true)
        data class ResultEntryModel(
            val tcode: String? = null,
            val holoc: String? = null,
            val headlineTyp: Int = 0,
            val cpnam: String? = null,
            val indcd: String? = null,
            val tcodeSummaryList: List<TcodeSummaryListEntryModel>? = null
        ) {

            /** The reports of one medium for the company. */
            data class TcodeSummaryListEntryModel(
                val mediaCode: String? = null,
                val mediaName: String? = null,
                val reportDate: String? = null,
                val mediaSummaryList: List<MediaSummaryListEntryModel>? = null
            ) {

                /** One report. Read through its JsonAdapter. */
                @JsonClass(generateAdapter = true)
                data class MediaSummaryListEntryModel(
                    val upddate: String? = null,
                    val pdf: PdfInfoModel? = null,
                    val keyBodyFare: String? = null,
                    val accountsName: String? = null,
                    val keyBody: String? = null,
                    val bookMark: String? = null
                )
            }
        }
    }
}
