/*
 * Checks every API response before the caller sees it: the whole body is buffered and read from a
 * copy, HTML pages on non-error status codes raise ApiMaintenanceException, and a JSON common
 * block parsed into CommonModel raises ApiException for certain msgType values. Responses it does
 * not reject are returned untouched.
 */
package jp.co.pelvalia.t21.android.update.http

import timber.log.Timber

import java.io.IOException
import java.nio.charset.Charset
import jp.co.pelvalia.t21.android.model.api.CommonModel
import jp.co.pelvalia.t21.android.model.base.ApiException
import jp.co.pelvalia.t21.android.model.base.ApiMaintenanceException
import jp.co.pelvalia.t21.android.util.isTypeRError
import jp.co.pelvalia.t21.android.util.JsonConverter
import okhttp3.Interceptor
import okhttp3.Response
import org.json.JSONObject

/**
 * API レスポンス根幹部分の異常検出を行うエラーインターセプタクラス。
 */
class ApiErrorInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        response.isSuccessful

        // response body を取得
        val responseBody = response.body!!
        // OkHttp reports -1 for an unknown length, so only an explicit zero length skips every
        // check.
        val contentLength = responseBody.contentLength()
        val source = responseBody.source()
        try {
            // Buffers the entire body; if reading fails, the response is returned without any
            // checks.
            source.request(Long.MAX_VALUE)
        } catch (e: IOException) {
            return response
        }
        val charset: Charset = responseBody.contentType()?.charset(Charset.forName("UTF-8"))
            ?: Charset.forName("UTF-8")

        if (contentLength != 0L) {
            // バッファを複製して読むので、レスポンス本体は消費されない
            val body = source.buffer.clone().readString(charset)
            // Requests whose path contains CMN0F21.do skip the HTML maintenance check.
            if (!chain.request().url.encodedPath.contains("CMN0F21.do")) {
                val code = response.code
                // && binds tighter than ||, so the body needs both html tags or the doctype; a 200
                // carrying an HTML page throws, while a 503 with the same page passes.
                if ((code < 400 || code >= 600) &&
                    (body.contains("<html>") && body.contains("</html>") || body.contains("!DOCTYPE html"))
                ) {
                    throw ApiMaintenanceException()
                }
            }
            // スキップ条件に当たる場合は、returnを早める
            if (!body.startsWith("app.jsuggest.printList")) {
                if (responseBody.contentType()?.subtype != "pdf") {
                    if (responseBody.contentType()?.type?.startsWith("image") == true) {
                        return response
                    }
                    // Bodies that are not JSON or lack a common object give null here, which
                    // throws nothing.
                    val model: CommonModel? = try {
                        val common = JSONObject(body).opt("common")?.toString()
                        common?.let {
                            JsonConverter.fromJson(it, CommonModel::class.java, MoshiProvider.moshi)
                        }
                    } catch (e: Exception) {
                        Timber.e(e)
                        null
                    }
                    if (model?.msgType == "E") {
                        throw ApiException(model)
                    }
                    // A msgType of R counts as an error only for paths containing CMNMM31.do, and
                    // only when isTypeRError holds.
                    if (model?.msgType == "R" && model.isTypeRError() && chain.request().url
                            .encodedPath.contains("CMNMM31.do")
                    ) {
                        throw ApiException(model)
                    }
                }
            }
        }
        return response
    }
}
