/*
 * Encodes Booleans as "1" or "0" and tests a String for "1"; null gives false.
 */
package jp.co.pelvalia.t21.android.condition.adapter

fun Boolean.toFlagString(): String = if (this) "1" else "0"

fun String?.isOne() = this == "1"
