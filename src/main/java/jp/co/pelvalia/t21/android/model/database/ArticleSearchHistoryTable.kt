package jp.co.pelvalia.t21.android.model.database

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * 記事検索履歴
 */
@Entity(indices = [Index(value = ["keyword"], unique = true)])
data class ArticleSearchHistoryTable(
    @PrimaryKey(autoGenerate = true) val id: Long,
    val keyword: String
)
