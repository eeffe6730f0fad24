package jp.co.pelvalia.t21.android.model.api

/**
 * The company search's hit count per medium.
 */
data class CompanySearchResultCountModel(
    val company: CompanyModel? = null
) {

    data class CompanyModel(
        val result: List<ResultEntryModel>? = null,
        /** The result's ids that its pages (CRPD031) are asked with. */
        val transitionId: String? = null,
        val fastTransitionId: String? = null,
        val pnaver: String? = null
    ) {

        data class ResultEntryModel(
            val mediaCode: String? = null,
            val count: Int = 0
        )
    }
}
