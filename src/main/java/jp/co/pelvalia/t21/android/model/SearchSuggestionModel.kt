package jp.co.pelvalia.t21.android.model

import com.squareup.moshi.JsonClass

/**
 * 検索候補(サジェスト)。
 */
class SearchSuggestionModel {

    /** 候補一つ。SearchSuggestionModel_ItemDataJsonAdapter で読む。 */
    @JsonClass(generateAdapter = true)
    data class ItemData(
        val keyword: String? = null,
        val meta: String? = null,
        val weight: Int = 0
    )
}
