package jp.co.pelvalia.t21.android.manager.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import io.reactivex.Completable
import io.reactivex.Single
import jp.co.pelvalia.t21.android.MainApplication
import jp.co.pelvalia.t21.android.model.database.ReadLaterTable

@Dao
abstract class ReadLaterDao {

    /**
     * A row whose primary key already exists makes the insert fail.
     * Nothing is written until the Completable is subscribed.
     */
    @Insert
    abstract fun insertAll(readLaterTables: List<ReadLaterTable>): Completable

    /**
     * これから読むテーブルから一行データを削除
     */
    @Query("DELETE FROM ReadLaterTable WHERE user_id = :userId AND key_body = :keyBody")
    abstract fun deleteByUserIdAndKeyBody(userId: String, keyBody: String)

    /**
     * Removes every user's rows saved more than 7 whole days ago.
     */
    @Query("DELETE FROM ReadLaterTable WHERE (strftime('%s', 'now') - record_time) / 60 / 60 / 24 > 7")
    abstract fun deleteOlderThan7Days(): Completable

    @Query("DELETE FROM ReadLaterTable WHERE (strftime('%s', 'now') - record_time) / 60 / 60 / 24 > 30")
    abstract fun deleteOlderThan30Days(): Completable

    /**
     * これから読むテーブルから特定ユーザーの行データを全て削除
     */
    @Query("DELETE FROM ReadLaterTable WHERE user_id = :userId")
    abstract fun deleteByUserId(userId: String)

    /**
     * これから読むテーブルからユーザー毎に全てのデータを取得
     */
    @Query("SELECT * FROM ReadLaterTable WHERE user_id = :userId")
    abstract fun findByUserId(
        userId: String = MainApplication.currentUserId()
    ): List<ReadLaterTable>

    /**
     * これから読むテーブルから全てのデータを取得
     */
    @Query("SELECT * FROM ReadLaterTable")
    abstract fun getAll(): Single<List<ReadLaterTable>>

    /**
     * Rows are matched by primary key. Items with no matching row change nothing.
     */
    @Delete
    abstract fun delete(readLaterTables: List<ReadLaterTable>): Completable

    /**
     * Writes the rows; a row whose primary key already exists makes the insert fail.
     */
    @Insert
    abstract fun insert(vararg readLaterTables: ReadLaterTable)

    /**
     * Processes the tables one by one: removes the row with the same user and key,
     * then passes the table to [insert]
     */
    @Transaction
    open fun saveInTransaction(readLaterTables: List<ReadLaterTable>) {
        // Calls run synchronously, one item at a time, inside the transaction the Impl opens.
        // Each item first has any row for its user and key removed, then is written.
        readLaterTables.forEach { rl ->
            deleteByUserIdAndKeyBody(rl.userId, rl.keyBody)
            insert(rl)
        }
    }

    /**
     * An empty list means there is no entry.
     */
    @Query("SELECT * FROM ReadLaterTable WHERE user_id = :userId AND key_body = :keyBody")
    abstract fun findByUserIdAndKeyBody(userId: String, keyBody: String): List<ReadLaterTable>
}
