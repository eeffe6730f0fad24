package jp.co.pelvalia.t21.android.model.api

/**
 * The reply of the new-magazine list (ATCC011): the newest articles of the magazine.
 */
data class NewMagazineModel(
    val magazine: MagazineModel? = null
) {
    data class MagazineModel(
        val result: List<DetailResultItemModel>? = null,
        val totalCnt: Int = 0,
        val transitionId: String? = null
    )
}
