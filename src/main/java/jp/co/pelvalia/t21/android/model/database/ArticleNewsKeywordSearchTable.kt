package jp.co.pelvalia.t21.android.model.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * 記事検索キーワード: a keyword is stored once per tab.
 */
@Entity(indices = [Index(value = ["keyword", "tab_id"], unique = true)])
data class ArticleNewsKeywordSearchTable(
    @PrimaryKey(autoGenerate = true) val id: Long,
    val keyword: String,
    @ColumnInfo(name = "tab_id") val tabId: Int
)
