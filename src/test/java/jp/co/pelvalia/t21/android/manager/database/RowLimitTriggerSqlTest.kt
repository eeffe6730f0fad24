package jp.co.pelvalia.t21.android.manager.database

import android.database.sqlite.SQLiteDatabase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The search histories keep 20 rows: the trigger drops the oldest ids past that. */
@RunWith(RobolectricTestRunner::class)
class RowLimitTriggerSqlTest {

    @Test
    fun keepsTheNewestTwentyRows() {
        val db = SQLiteDatabase.create(null)
        db.execSQL("CREATE TABLE history (id INTEGER PRIMARY KEY AUTOINCREMENT, keyword TEXT)")
        db.execSQL(RowLimitTriggerSql("history_limit", "history"))
        for (i in 1..25) db.execSQL("INSERT INTO history (keyword) VALUES (?)", arrayOf("k$i"))

        db.rawQuery("SELECT count(*), min(id), max(id) FROM history", null).use {
            it.moveToFirst()
            assertEquals(20, it.getInt(0))
            assertEquals(6, it.getInt(1))
            assertEquals(25, it.getInt(2))
        }
        db.close()
    }
}
