/*
 * Wraps a Retrofit instance and the OkHttpClient it uses, both made by the nested Builder. build
 * attaches an in-memory cookie jar and the ServerSetting interceptor, sets an RxJava2 call adapter
 * and a lenient Moshi converter, then shares one client between Retrofit and ApiClient.
 */
package jp.co.pelvalia.t21.android.update.http

import java.net.CookieManager
import java.net.CookiePolicy
import java.util.LinkedHashMap
import okhttp3.Interceptor
import okhttp3.JavaNetCookieJar
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

class ApiClient(retrofit: Retrofit, okHttpClient: OkHttpClient) {
    private val retrofit: Retrofit
    val okHttpClient: OkHttpClient
    fun <S> createService(serviceClass: Class<S>): S {
        return retrofit.create(serviceClass)
    }

    /**
     * okBuilder is public so callers can add their own interceptors before build; those run before
     * ServerSetting, which build adds last.
     */
    class Builder(
        private val apiAuthorizations: MutableMap<String, Interceptor> = LinkedHashMap<String, Interceptor>(),
        val okBuilder: OkHttpClient.Builder = OkHttpClient.Builder(),
        private val adapterBuilder: Retrofit.Builder = Retrofit.Builder()
    ) {
        fun build(baseUrl: String): ApiClient {
            // A null store means the default in-memory store; cookies are accepted only from the
            // server that set them.
            val cookieManager = CookieManager(null, CookiePolicy.ACCEPT_ORIGINAL_SERVER)
            okBuilder.cookieJar(JavaNetCookieJar(cookieManager))
            okBuilder.addInterceptor(ServerSetting)
            adapterBuilder.baseUrl(baseUrl)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(MoshiConverterFactory.create(MoshiProvider.moshi).asLenient())
            val client: OkHttpClient = okBuilder.build()
            adapterBuilder.client(client)
            return ApiClient(adapterBuilder.build(), client)
        }
    }

    init {
        this.retrofit = retrofit
        this.okHttpClient = okHttpClient
    }
}
