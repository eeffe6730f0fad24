package jp.co.pelvalia.t21.android.model.api

/**
 * A reply that carries only its `common` block (e.g. deleting bookmarks).
 */
data class Common(
    val common: CommonModel? = null
)
