/*
 * Converts ATCCommonAPI to and from JSON text using the shared Moshi instance.
 */
package jp.co.pelvalia.t21.android.manager.database

import jp.co.pelvalia.t21.android.manager.api.util.ATCCommonAPI
import jp.co.pelvalia.t21.android.update.http.MoshiProvider
import jp.co.pelvalia.t21.android.util.JsonConverter

class AtcCommonApiConverter {
    /**
     * The !! throws if JsonConverter.fromJson returns null.
     */
    fun toApiType(json: String): ATCCommonAPI =
        JsonConverter.fromJson(json, ATCCommonAPI::class.java, MoshiProvider.moshi)!!

    fun fromApiType(model: ATCCommonAPI): String =
        JsonConverter.toJson(model,ATCCommonAPI::class.java,MoshiProvider.moshi)
}
