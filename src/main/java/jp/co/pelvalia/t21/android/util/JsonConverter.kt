/*
 * Converts JSON text to and from instances of a given class through Moshi adapters; fromJson
 * parses leniently and defaults to MoshiProvider.moshi.
 */
package jp.co.pelvalia.t21.android.util

import com.squareup.moshi.Moshi

import jp.co.pelvalia.t21.android.update.http.MoshiProvider

object JsonConverter {

    fun <T> fromJson(json: String, classOfT: Class<T>, moshi: Moshi = MoshiProvider.moshi): T? {
        return moshi.adapter(classOfT).lenient().fromJson(json)
    }

    fun <T> toJson(obj: T, classOfT: Class<T>, moshi: Moshi): String {
        return moshi.adapter(classOfT).toJson(obj)
    }
}
