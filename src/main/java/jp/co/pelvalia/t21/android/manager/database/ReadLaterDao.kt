package jp.co.pelvalia.t21.android.manager.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import io.reactivex.Completable
import io.reactivex.Observable
import jp.co.pelvalia.t21.android.MainApplication
import jp.co.pelvalia.t21.android.model.database.ReadLaterTable

@Dao
abstract class ReadLaterDao {

    /**
     * With REPLACE, a row whose primary key already exists is overwritten instead of failing.
     * Nothing is written until the Completable is subscribed.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(readLaterTables: List<ReadLaterTable>): Completable

    /**
     * これから読むテーブルから一行データを削除
     */
    @Query("DELETE from readLaterTable WHERE userId = :userId AND keyBody = :keyBody")
    abstract fun deleteByUserAndKey(userId: String, keyBody: String)

    /**
     * Removes every user's rows, the same as clearAll.
     */
    @Query("DELETE from readLaterTable")
    abstract fun deleteAll(): Completable

    @Query("DELETE from readLaterTable")
    abstract fun clearAll(): Completable

    /**
     * これから読むテーブルから特定ユーザーの行データを全て削除
     */
    @Query("DELETE from readLaterTable WHERE userId = :userId")
    abstract fun deleteByUser(userId: String)

    /**
     * これから読むテーブルからユーザー毎に全てのデータを取得
     */
    @Query("SELECT * FROM readLaterTable WHERE userId = :userId")
    abstract fun getNowUserReadLater(
        userId: String = MainApplication.currentUserId()
    ): List<ReadLaterTable>

    /**
     * これから読むテーブルから全てのデータを取得(Observableで監視)
     */
    @Query("SELECT * FROM readLaterTable")
    abstract fun getAllFlow(): Observable<List<ReadLaterTable>>

    /**
     * Rows are matched by primary key. Items with no matching row change nothing.
     */
    @Update
    abstract fun update(readLaterTables: List<ReadLaterTable>): Completable

    /**
     * Despite its name, this is an insert with REPLACE: it writes the row and replaces any row
     * with the same primary key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun delete(vararg readLaterTables: ReadLaterTable)

    /**
     * Processes the tables one by one: removes the row with the same user and key,
     * then passes the table to [delete]
     */
    fun deleteEach(readLaterTables: List<ReadLaterTable>) {
        // Calls run synchronously, one item at a time, with no transaction around the loop. Each
        // item first has any row for its user and key removed, then is written.
        readLaterTables.forEach { rl ->
            deleteByUserAndKey(rl.userId, rl.keyBody)
            delete(rl)
        }
    }

    /**
     * Because of LIMIT 1, the list holds at most one row, and an empty list means there is no
     * entry.
     */
    @Query("SELECT * FROM readLaterTable WHERE userId = :userId AND keyBody = :keyBody LIMIT 1")
    abstract fun getByUserAndKey(userId: String, keyBody: String): List<ReadLaterTable>
}
