package jp.co.pelvalia.t21.android.model.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 過去に読んだ記事のPK
 */
@Entity
data class HasReadTable(
    @PrimaryKey(autoGenerate = true) val id: Long,
    @ColumnInfo(name = "user_id") val userId: String,
    @ColumnInfo(name = "key_body") val keyBody: String
)
