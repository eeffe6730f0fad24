package jp.co.pelvalia.t21.android.model.api

import com.squareup.moshi.JsonClass

/**
 * The disclosure list.
 */
data class DisclosureModel(
    val disclosure: DisclosureSubModel? = null
) {

    /** Read through DisclosureModel_DisclosureSubModelJsonAdapter. */
    @JsonClass(generateAdapter = true)
    data class DisclosureSubModel(
        val result: List<DetailResultItemModel>? = null,
        val totalCnt: Int = 0,
        val transitionId: String? = null
    )
}
