package jp.co.pelvalia.t21.android.model.api

/**
 * The `common` block of an API reply: message type ("E" error, "R" …), code and text.
 */
data class CommonModel(
    val msgType: String? = null,
    val msgCode: String? = null,
    val message: String? = null
)
