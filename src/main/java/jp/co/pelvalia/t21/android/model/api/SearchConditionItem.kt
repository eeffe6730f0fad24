package jp.co.pelvalia.t21.android.model.api

/**
 * One choice of a search condition: its code, its label and whether it is the default (1).
 */
data class SearchConditionItem(
    val id: String? = null,
    val title: String? = null,
    val def: Int = 0
)
