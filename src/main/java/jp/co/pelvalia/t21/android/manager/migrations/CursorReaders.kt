/*
 * Extension functions read one column of the cursor's current row by name, and each public reader
 * passes the call to a private one. getOldDataValue parses a JSON string into an OldDataEntry and
 * returns its value, or an empty string when the input or the parsed entry is null.
 */
package jp.co.pelvalia.t21.android.manager.migrations

import android.database.Cursor
import jp.co.pelvalia.t21.android.update.http.MoshiProvider
import jp.co.pelvalia.t21.android.util.JsonConverter
import jp.co.pelvalia.t21.android.util.ZipTextReader

fun Cursor.getIntColumn(columnName: String) = readIntColumn(columnName)
private fun Cursor.readIntColumn(columnName: String) =
    getInt(getColumnIndex(columnName))

fun Cursor.getLongColumn(columnName: String) = readLongColumn(columnName)
private fun Cursor.readLongColumn(columnName: String) =
    getLong(getColumnIndex(columnName))

fun Cursor.getStringColumn(columnName: String): String = readStringColumn(columnName)
private fun Cursor.readStringColumn(columnName: String): String =
    getString(getColumnIndex(columnName))

fun <T> Cursor.getObjectColumn(columnName: String, clazz: Class<T>): T? =
    readObjectColumn(columnName, clazz)
/**
 * Blob columns hold compressed text: the bytes are unzipped, then the JSON is parsed into clazz,
 * and a null unzip result gives null.
 */
private fun <T> Cursor.readObjectColumn(columnName: String, clazz: Class<T>): T? =
    ZipTextReader.unzipToString(getBlob(getColumnIndex(columnName)))
        ?.let { json -> JsonConverter.fromJson(json, clazz) }

fun getOldDataValue(json: String?): String {
    val moshi = MoshiProvider.moshi
    return json
        ?.let { str -> JsonConverter.fromJson(str, OldDataEntry::class.java, moshi) }
        ?.value
        ?: ""
}
