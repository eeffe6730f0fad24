package jp.co.pelvalia.t21.android.update.http

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

/**
 * The one setting that sends the service's calls to another server: the system property
 * `t21.server` (such as `http://127.0.0.1:8080`). Unset, every call goes to the URL the code names.
 */
object ServerSetting : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val server = System.getProperty("t21.server")?.toHttpUrlOrNull()
        val url = chain.request().url
        if (server == null || !url.host.endsWith(".example")) {
            return chain.proceed(chain.request())
        }
        val moved = url.newBuilder().scheme(server.scheme).host(server.host).port(server.port).build()
        return chain.proceed(chain.request().newBuilder().url(moved).build())
    }
}
