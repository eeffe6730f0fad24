/*
 * Nullable Type values fall back to a given value or Type.default().
 */
package jp.co.pelvalia.t21.android.ui.fragment.km01clipping.adapter

fun Type?.or(default: Type = Type.default()): Type = this ?: default

fun Type?.orDefault(): Type = this.or()
