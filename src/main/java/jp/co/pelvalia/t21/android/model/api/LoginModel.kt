package jp.co.pelvalia.t21.android.model.api

/**
 * The reply to logging in (or out): the user's number while the session is open.
 */
data class LoginModel(
    val common: CommonModel? = null,
    val userNo: String? = null
)
