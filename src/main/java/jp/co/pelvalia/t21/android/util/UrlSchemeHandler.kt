/*
 * Reads the data URI of an incoming Intent, picks a route from its query parameters, and
 * relaunches MainActivity with the parsed result as an extra. Clip-list and clip-body links are
 * packed into Serializable data classes. Other links are forwarded as the raw URI string, but only
 * when their functionId matches a UrlFunction path. On every successful route the activity clears
 * its intent data and finishes. The companion lets MainActivity test for and read those extras,
 * and parseNewUrlScheme turns the forwarded string into NewUrlSchemeData.
 */
package jp.co.pelvalia.t21.android.util

import timber.log.Timber

import android.app.Activity
import android.content.Intent
import android.net.Uri
import jp.co.pelvalia.t21.android.manager.api.util.ATCCommonAPI
import jp.co.pelvalia.t21.android.ui.activity.MainActivity
import java.io.Serializable

/**
 * UrlSchemeの解析と生成のヘルパークラス
 * - Intentのデータ部分を確認して、対応する処理を行う
 */
class UrlSchemeHandler(intent: Intent?) {

    /**
     * Captured once at construction; a null intent or an intent without data leaves it null, so
     * handleUrlScheme returns false.
     */
    private val uri: Uri? = intent?.data

    fun handleUrlScheme(activity: Activity): Boolean {
        uri ?: return false

        // Example: from=clipmaillist opens the clip list and returns true, while a missing or
        // unknown from falls through to the new-scheme check, whose result is returned.
        return when (uri.getQueryParameter("from")) {
            FROM_CLIP_LIST -> {
                openClipList(activity)

                true
            }
            FROM_CLIP_BODY -> {
                openClipMail(activity)

                true
            }
            else -> {
                openNewUrlScheme(activity)
            }
        }
    }

    /**
     * 切り抜きメールからの切り抜き一覧へ遷移
     */
    private fun openClipList(activity: Activity) {
        // A missing elementsId becomes an empty string, so ClipListData always holds a non-null
        // value.
        val elementsId = uri?.getQueryParameter("elementsId") ?: ""

        // 切り抜きデータ
        val clipListData = ClipListData(elementsId)

        // 切り抜き一覧遷移用のintent
        activity.startActivity(
            Intent(activity, MainActivity::class.java).putExtra(
                INTENT_CLIP_LIST,
                clipListData
            )
        )

        // intentクリア
        activity.intent.data = null
        activity.finish()
    }

    private fun openClipMail(activity: Activity) {
        // 切り抜き本文からの会社情報
        val clipListData = ClipMailData(
            uri?.getQueryParameter("keyBody") ?: "",
            uri?.getQueryParameter("keyBodyFare") ?: "",
            ATCCommonAPI.CLIPPING_MAIL
        )
        // 切り抜き本文へ遷移用のintent
        activity.startActivity(
            Intent(activity, MainActivity::class.java).putExtra(
                INTENT_CLIP_MAIL,
                clipListData
            )
        )

        // intentクリア
        activity.intent.data = null
        activity.finish()
    }

    private fun openNewUrlScheme(activity: Activity): Boolean {
        val functionId = uri?.getQueryParameter("functionId")

        // functionId must equal menu, search, body or pdf exactly; otherwise nothing is started,
        // false is returned and the intent data stays in place.
        UrlFunction.values()
            .find { functionId == it.path }
            ?: return false

        // 新UrlScheme遷移用のintent
        activity.startActivity(
            Intent(activity, MainActivity::class.java)
                .putExtra(INTENT_NEW_URL_SCHEME, uri.toString())
        )

        // intentクリア
        activity.intent.data = null
        activity.finish()

        return true
    }

    data class ClipListData(
        val elementsId: String
    ) : Serializable

    data class ClipMailData(
        val keyBody: String,
        val keyBodyFare: String,
        val api: ATCCommonAPI
    ) : Serializable

    data class NewUrlSchemeData(
        val functionId: String?,
        // 未加工の functionParam 文字列
        val functionParam: String?,
        val functionParamMap: Map<String, String?>,
        val keyword: String?,
    ) : Serializable

    /**
     * 新UrlScheme の functionId の値
     */
    enum class UrlFunction(val path: String) {
        Menu("menu"),
        Search("search"),
        Body("body"),
        Pdf("pdf")
    }

    enum class NavigationTarget(val path: String) {
        Home("home"),
        PromptNews("promptNews"),
        Newspaper("newspaper"),
        Magazine("magazine"),
        Industry("industry,indstnews"),
        Article("article"),
        Corporation("corporation"),
        CorporationCRP("corporation,CRP"),
        Person("person"),
        Config("config"),
        InformationMail("config,informationMail"),
        MyFolder("myfolder")
    }

    companion object UrlSchemeParser {
        /**
         * アプリ切り抜き用のURLスキーム ※「発信元」が会社情報からの切り抜きメール
         */
        private const val INTENT_CLIP_LIST = "intent_key_clip_list"

        /**
         * アプリ切り抜き用のURLスキーム 会社情報からの本文
         */
        private const val INTENT_CLIP_MAIL = "intent_key_clip_mail"

        /**
         * アプリ新url scheme用のURLスキーム
         */
        private const val INTENT_NEW_URL_SCHEME = "intent_key_new_url_scheme"

        /**
         * アプリ切り抜き用のURLスキーム「切り抜き一覧」から遷移したことをあらわす定数
         */
        private const val FROM_CLIP_LIST = "clipmaillist"

        /**
         * アプリ切り抜き用のURLスキーム「切り抜き本文」から遷移したことをあらわす定数
         */
        private const val FROM_CLIP_BODY = "clipmailbody"

        /**
         * 特定のIntentにClipMailData情報が入っているかチェックする（会社情報本文）
         */
        fun hasClipMail(intent: Intent?) =
            intent?.getSerializableExtra(INTENT_CLIP_MAIL) != null

        /**
         * 特定のIntentにClipListData情報が入っているかチェックする（会社情報一覧）
         */
        fun hasClipList(intent: Intent?) =
            intent?.getSerializableExtra(INTENT_CLIP_LIST) != null

        /**
         * 特定の新UrlSchemeが存在するかチェックする
         */
        fun hasNewUrlScheme(intent: Intent?): Boolean {
            // True only when the extra exists and its string form is non-empty; a null intent or a
            // missing extra gives false.
            return !intent?.extras?.get(INTENT_NEW_URL_SCHEME)?.toString()
                .isNullOrEmpty()
        }

        /**
         * as? yields null when the extra is missing or of another type, instead of throwing.
         */
        fun getClipListData(intent: Intent?) =
            intent?.getSerializableExtra(INTENT_CLIP_LIST) as? ClipListData

        fun getClipMailData(intent: Intent?) =
            intent?.getSerializableExtra(INTENT_CLIP_MAIL) as? ClipMailData

        fun parseNewUrlScheme(intent: Intent?): NewUrlSchemeData {
            val uri = intent?.getStringExtra(INTENT_NEW_URL_SCHEME)?.let {
                Uri.parse(it)
            }
            val functionId = uri?.getQueryParameter("functionId")
            val functionParam = uri?.getQueryParameter("functionParam")
            val keyword = uri?.getQueryParameter("keyword")
            // functionParam still carries =, & and \ percent-encoded as %3D, %26 and %5C. Decoding
            // them behind a dummy scheme lets Uri read the pairs as a query string. Example:
            // menuId%3D5%26x%3D1 becomes ?menuId=5&x=1.
            val param = "exampleapp://?${
                functionParam
                    ?.replace("%3d", "=")
                    ?.replace("%3D", "=")
                    ?.replace("%26", "&")
                    ?.replace("%5C", "\\")
                }"
            val paramUri = Uri.parse(param)
            val menuId = paramUri.getQueryParameter("menuId")
            // Each name maps to its first value, as returned by getQueryParameter, so duplicate
            // names keep a single entry.
            val functionParamMap = paramUri.queryParameterNames.map { it to paramUri.getQueryParameter(it) }.toMap()
            Timber.d("queryMap:" + functionParamMap)

            return NewUrlSchemeData(functionId, functionParam, functionParamMap, keyword)
        }

        /**
         * Returns the forwarded URI unparsed beyond Uri.parse, or null when the intent or extra is
         * missing.
         */
        fun getNewUrlSchemeUri(intent: Intent?): Uri? {
            return intent?.extras?.getString(INTENT_NEW_URL_SCHEME)?.let {
                Uri.parse(it)
            }
        }

        /**
         * Example: with functionId menu and menuId 12, data whose functionId is menu or
         * otherFunctionId and whose menuId is 123 matches, since contains tests for a substring. A
         * missing menuId becomes an empty string and matches only an empty menuId.
         */
        fun matchesFunction(
            data: NewUrlSchemeData,
            functionId: String,
            otherFunctionId: String?,
            menuId: String
        ): Boolean {
            return (
                data.functionId == functionId || data.functionId == otherFunctionId
                ) && (data.functionParamMap["menuId"] ?: "").contains(menuId)
        }

    }
}
