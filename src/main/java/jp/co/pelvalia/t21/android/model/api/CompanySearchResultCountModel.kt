package jp.co.pelvalia.t21.android.model.api

/**
 * The company search's hit count per medium.
 */
data class CompanySearchResultCountModel(
    val company: CompanyModel? = null
) {

    data class CompanyModel(
        val result: List<ResultEntryModel>? = null
    ) {

        data class ResultEntryModel(
            val mediaCode: String? = null,
            val count: Int = 0
        )
    }
}
