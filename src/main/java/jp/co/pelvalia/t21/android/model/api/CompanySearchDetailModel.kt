package jp.co.pelvalia.t21.android.model.api

/**
 * A company report (CRPD051): the company name and the HTML body.
 */
data class CompanySearchDetailModel(
    val company: CompanyModel? = null
) {

    data class CompanyModel(
        val result: List<ResultEntryModel>? = null
    ) {

        data class ResultEntryModel(
            val cpnam: String? = null,
            val body: String? = null
        )
    }
}
