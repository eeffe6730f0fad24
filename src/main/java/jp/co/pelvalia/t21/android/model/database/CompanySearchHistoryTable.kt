package jp.co.pelvalia.t21.android.model.database

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * 企業検索履歴
 */
@Entity(indices = [Index(value = ["keyword"], unique = true)])
data class CompanySearchHistoryTable(
    @PrimaryKey(autoGenerate = true) val id: Long,
    val keyword: String
)
