/*
 * Passes every request on unchanged: it rebuilds the request from its own builder without edits
 * and proceeds with the copy.
 */
package jp.co.pelvalia.t21.android.update.http

import okhttp3.Interceptor
import okhttp3.Response

class ApiAuthInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()

        // リクエストを複製してそのまま送る
        val builder = original.newBuilder()
        val request = builder.build()
        return chain.proceed(request)
    }
}
