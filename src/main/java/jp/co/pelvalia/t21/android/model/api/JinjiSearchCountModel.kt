/*
 * The reply nests as person, then one result entry per medium; every field is nullable or defaults
 * to 0, so an absent key reads as empty.
 */
package jp.co.pelvalia.t21.android.model.api

/**
 * The person search's hit count per medium (PSND021).
 */
data class JinjiSearchCountModel(
    val person: PersonModel? = null
) {

    data class PersonModel(
        val result: List<ResultEntryModel>? = null,
        val totalCnt: Int = 0,
        val transitionId: String? = null,
        val pnaver: String? = null
    ) {

        data class ResultEntryModel(
            val mediaCode: String? = null,
            val count: Int = 0
        )
    }
}
