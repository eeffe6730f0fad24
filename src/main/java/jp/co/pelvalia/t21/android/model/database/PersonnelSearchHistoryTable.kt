package jp.co.pelvalia.t21.android.model.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * 人物検索履歴: a keyword is stored once per company name.
 */
@Entity(indices = [Index(value = ["keyword", "company_name"], unique = true)])
data class PersonnelSearchHistoryTable(
    @PrimaryKey(autoGenerate = true) val id: Long,
    val keyword: String,
    @ColumnInfo(name = "company_name", defaultValue = "''") val companyName: String
)
