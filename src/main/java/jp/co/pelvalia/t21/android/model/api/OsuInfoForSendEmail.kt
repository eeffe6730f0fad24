package jp.co.pelvalia.t21.android.model.api

/**
 * The user's address and name for notice mails.
 */
data class OsuInfoForSendEmail(
    val noticeMail: NoticeMailModel? = null
) {

    data class NoticeMailModel(
        val suppliedEmail: String? = null,
        val lastName: String? = null,
        val firstName: String? = null
    )
}
