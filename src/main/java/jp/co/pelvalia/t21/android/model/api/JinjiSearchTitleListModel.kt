/*
 * One page of person hits nests as person, then result. Each entry holds keyBody and keyBodyFare
 * with name, cpnam, post, mediaName and upddate, all nullable strings.
 */
package jp.co.pelvalia.t21.android.model.api

/**
 * A page of the person search's result list (PSND031/034).
 */
data class JinjiSearchTitleListModel(
    val person: PersonModel? = null
) {

    data class PersonModel(
        val result: List<ResultEntryModel>? = null
    ) {

        data class ResultEntryModel(
            val keyBody: String? = null,
            val keyBodyFare: String? = null,
            val name: String? = null,
            val cpnam: String? = null,
            val post: String? = null,
            val mediaName: String? = null,
            val upddate: String? = null
        )
    }
}
