/*
 * Turns a MediaDetailItemModel into JSON text and back, using the shared Moshi instance for both
 * directions.
 */
package jp.co.pelvalia.t21.android.manager.database

import jp.co.pelvalia.t21.android.model.api.MediaDetailItemModel
import jp.co.pelvalia.t21.android.update.http.MoshiProvider
import jp.co.pelvalia.t21.android.util.JsonConverter

class MediaDetailItemConverter {
    /**
     * The !! throws if JsonConverter.fromJson returns null.
     */
    fun toMediaDetailItem(json: String): MediaDetailItemModel =
        JsonConverter.fromJson(json, MediaDetailItemModel::class.java, MoshiProvider.moshi)!!

    fun fromMediaDetailItem(model: MediaDetailItemModel): String =
        JsonConverter.toJson(model, MediaDetailItemModel::class.java, MoshiProvider.moshi)
}
