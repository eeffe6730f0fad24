/*
 * Builds one shared Moshi with reflection-based Kotlin adapters, reused by the converter and JSON
 * parsing here.
 */
package jp.co.pelvalia.t21.android.update.http

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

object MoshiProvider {
    val moshi: Moshi = Moshi.Builder()
        .add(KotlinJsonAdapterFactory())
        .build()
}
