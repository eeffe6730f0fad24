/*
 * Turns a DetailResultItemModel into JSON text and back, using the shared Moshi instance for both
 * directions.
 */
package jp.co.pelvalia.t21.android.manager.database

import jp.co.pelvalia.t21.android.model.api.DetailResultItemModel
import jp.co.pelvalia.t21.android.update.http.MoshiProvider
import jp.co.pelvalia.t21.android.util.JsonConverter

class DetailResultItemConverter {
    /**
     * The !! throws if JsonConverter.fromJson returns null for this text.
     */
    fun toDetailResultItem(json: String): DetailResultItemModel =
        JsonConverter.fromJson(json, DetailResultItemModel::class.java, MoshiProvider.moshi)!!

    fun fromDetailResultItem(model: DetailResultItemModel): String =
        JsonConverter.toJson(model, DetailResultItemModel::class.java, MoshiProvider.moshi)
}
