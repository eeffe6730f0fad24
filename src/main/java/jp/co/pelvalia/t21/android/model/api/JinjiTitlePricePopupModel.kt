package jp.co.pelvalia.t21.android.model.api

/**
 * The title unit price and count of each medium of the person search (PSNCF13).
 */
data class JinjiTitlePricePopupModel(
    val person: CompanyModel? = null
) {

    data class CompanyModel(
        val result: List<ResultEntryModel>? = null
    ) {

        data class ResultEntryModel(
            val mediaCode: String? = null,
            val unitPrice: String? = null,
            val count: Int = 0
        )
    }
}
