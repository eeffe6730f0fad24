package jp.co.pelvalia.t21.android.model.api

/**
 * A person record (PSND051): the name and the HTML body.
 */
data class JinjiSearchDetailModel(
    val person: PersonModel? = null
) {

    data class PersonModel(
        val result: List<ResultEntryModel>? = null
    ) {

        data class ResultEntryModel(
            val name: String? = null,
            val body: String? = null
        )
    }
}
