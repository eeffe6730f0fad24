/*
 * Turns thrown errors into the title and message for an error dialog, and tells whether an error
 * means login is restricted. Both build on the code checks in ApiErrorChecks. getErrorDialogText
 * takes server text, mapped string resources or fixed fallback strings, depending on the exception
 * type and code. extractItems only passes through to MediaDetailExtractor.
 */
package jp.co.pelvalia.t21.android.util

import android.content.Context
import jp.co.pelvalia.t21.android.R
import jp.co.pelvalia.t21.android.model.api.MediaDetailModel
import jp.co.pelvalia.t21.android.model.base.ApiException
import jp.co.pelvalia.t21.android.model.base.ApiMaintenanceException
import retrofit2.HttpException
import java.io.IOException

/**
 * API エラーのメッセージ・ダイアログ文言のマッピングとコンテンツ抽出を担当する objectクラス。
 */
object ApiErrorMapper {

    /** エラーコード→文言リソースID のマッピング */
    private val messageIdByCode: Map<String, Int> = mapOf(
        "exception.system" to R.string.service_error_exception_system,
        "cmn.passwd.unable" to R.string.service_error_cmn_passwd_unable,
        "cmn.login.userover.compulsion" to R.string.service_error_cmn_login_userover_compulsion,
        "cmn.automatic.login.unable" to R.string.service_error_cmn_automatic_login_unable,
        "cmn.chargecode.admin.invalidity" to R.string.service_error_cmn_chargecode_admin_invalidity,
        "CRPF_0001" to R.string.service_error_CRPF_0001
    )

    /** [ApiException] のエラーコードに対応する文言リソースIDを取得 */
    private fun findMessageResId(e: ApiException): Int? {
        // Codes missing from the map, and a null msgCode, give null, so the caller falls back to
        // the server message.
        return messageIdByCode[e.errorModel.msgCode]
    }

    /** メディア詳細からコンテンツリストを抽出 */
    fun extractItems(model: MediaDetailModel?) = MediaDetailExtractor.extractItems(model)

    /** [e] がログイン制限状態か判定 */
    fun isLoginRestricted(e: Throwable): Boolean {
        // The exception's own ignoreLoginUnableErrorCheck flag turns the check off even when the
        // code is one of the three login codes.
        return e is ApiException
            && !e.ignoreLoginUnableErrorCheck
            && (e.isCompulsionError() || e.isAutomaticLoginError() || e.isUnableError())
    }

    /** エラーダイアログ文言を取得。(タイトル, メッセージ) 形式 */
    fun getErrorDialogText(context: Context, e: Throwable): Pair<String, String> {
        // Each branch of the when below must assign title once before it yields the message. Only
        // the IOException branch sets a non-empty title.
        val title: String
        val message = when (e) {
            is ApiMaintenanceException -> {
                title = ""
                context.getString(R.string.service_error_maintenance)
            }
            is ApiException -> {
                title = ""
                when {
                    // Bookmark TYPE R errors always show the server's own message, even when their
                    // code is also in the resource map.
                    e.errorModel.isTypeRError() -> {
                        e.errorModel.message ?: ""
                    }
                    findMessageResId(e) != null -> {
                        context.getString(findMessageResId(e)!!)
                    }
                    else -> {
                        e.errorModel.message ?: ""
                    }
                }
            }
            is HttpException -> {
                title = ""
                context.getString(R.string.error_dialog_msg_http_error, e.code())
            }
            is IOException -> {
                // Network failures are IOExceptions, and these are the only errors given a dialog
                // title.
                title = context.getString(R.string.api_error_network_error_title)
                context.getString(R.string.api_error_network_error_msg)
            }
            else -> {
                title = ""
                context.getString(R.string.error_dialog_msg_error)
            }
        }
        return title to message
    }
}
