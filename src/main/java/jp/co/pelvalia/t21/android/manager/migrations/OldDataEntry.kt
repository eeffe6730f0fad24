/*
 * A type label and its string value, parsed by Moshi.
 */
package jp.co.pelvalia.t21.android.manager.migrations

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class OldDataEntry(val type: String, val value: String)
