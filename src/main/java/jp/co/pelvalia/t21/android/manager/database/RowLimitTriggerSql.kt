/*
 * Builds the CREATE TRIGGER statement that trims a table to its 20 rows with the highest ids after
 * each insert.
 */
package jp.co.pelvalia.t21.android.manager.database

/**
 * 数据的行数，变成20后清除旧的数据
 */
object RowLimitTriggerSql : (/* triggerName: */String, /* tableName: */String) -> String {
    /**
     * The trigger name fills the first %s and the table name fills the other five. With 23 rows
     * after an insert, the 3 lowest ids are deleted.
     */
    override fun invoke(triggerName: String, tableName: String): String =
        ("CREATE TRIGGER %s AFTER" +
                "\n             INSERT ON %s WHEN (select count(*) from %s) > 20" +
                "\n             BEGIN" +
                "\n              DELETE FROM %s WHERE id IN  (SELECT id FROM %s ORDER BY id limit (select count(*) - 20 from %s ));" +
                "\n             END;")
            .format(
                triggerName, tableName, tableName,
                tableName, tableName, tableName
            )
}
