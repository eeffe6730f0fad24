package jp.co.pelvalia.t21.android.model.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import jp.co.pelvalia.t21.android.manager.api.util.ATCCommonAPI
import jp.co.pelvalia.t21.android.model.api.DetailResultItemModel
import jp.co.pelvalia.t21.android.model.api.MediaDetailItemModel

/**
 * 後で読む記事. The models are stored as JSON text; [recordTime] is the save time in Unix seconds,
 * which the age clean-up reads.
 */
@Entity
data class ReadLaterTable(
    @PrimaryKey(autoGenerate = true) val id: Long? = null,
    @ColumnInfo(name = "user_id") val userId: String,
    @ColumnInfo(name = "key_body") val keyBody: String,
    @ColumnInfo(name = "head_line") val detailResultItemModel: DetailResultItemModel,
    @ColumnInfo(name = "api_type") val apiType: ATCCommonAPI,
    @ColumnInfo(name = "detail") val mediaDetailItemModel: MediaDetailItemModel,
    @ColumnInfo(name = "record_time") val recordTime: Int? = (System.currentTimeMillis() / 1000).toInt()
)
