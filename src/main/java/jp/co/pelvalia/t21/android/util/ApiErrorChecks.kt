/*
 * Extension checks that sort failures and server messages by their message code. The Throwable
 * checks are false for anything that is not an ApiException, and otherwise compare
 * errorModel.msgCode with one fixed code. isTypeRError instead needs both message type "R" and a
 * code from the bookmark set below, so the same code with another type does not match.
 */
package jp.co.pelvalia.t21.android.util

import jp.co.pelvalia.t21.android.model.api.CommonModel
import jp.co.pelvalia.t21.android.model.base.ApiException

/*
 * API エラーコード判定ユーティリティ群。
 * [ApiException] のエラーコード解析や TYPE R 判定を担当する拡張関数。
 */

/** ブックマーク TYPE R エラーコードセット */
private val bookmarkErrorCodes = setOf(
    "myfolder.textBookmark.errExistAll",
    "myfolder.textBookmark.errExist",
    "myfolder.textBookmark.mixErr",
    "myfolder.textBookmark.errId",
    "myfolder.textBookmark.errCheckSum",
    "myfolder.textBookmark.mixErrAndExist",
    "myfolder.textBookmark.errIdAndExist",
    "myfolder.textBookmark.errCheckSumAndExist",
    "myfolder.textBookmark.okMixErrAndExist",
    "myfolder.textBookmark.okErrIdAndExist",
    "myfolder.textBookmark.okErrCheckSumAndExist"
)

/** 自動ログインエラーの検出 */
fun Throwable.isAutomaticLoginError(): Boolean {
    return this is ApiException
        && errorModel.msgCode == "cmn.automatic.login.unable"
}

/** コンプレションエラーの検出 */
fun Throwable.isCompulsionError(): Boolean {
    return this is ApiException
        && errorModel.msgCode == "cmn.login.userover.compulsion"
}

/** ブックマークの TYPE R エラー判定 */
fun CommonModel.isTypeRError(): Boolean {
    return msgType == "R" && msgCode in bookmarkErrorCodes
}

/** 認証不可能エラーの検出 */
fun Throwable.isUnableError(): Boolean {
    return this is ApiException
        && errorModel.msgCode == "cmn.passwd.unable"
}

/** 使用不可能エラーの検出 */
fun Throwable.isUnusableError(): Boolean {
    // Unlike the other checks, this matches any code containing "unusable" anywhere; a null
    // msgCode gives null, and the == true turns that into false.
    return this is ApiException
        && errorModel.msgCode?.contains("unusable") == true
}
