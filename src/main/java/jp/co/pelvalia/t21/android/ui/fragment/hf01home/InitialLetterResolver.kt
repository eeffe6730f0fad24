/*
 * Picks the single character shown for a group, using the same key fallback and six-character
 * SourceCodeMap lookup as ContrastColorPicker.
 */
package jp.co.pelvalia.t21.android.ui.fragment.hf01home

/**
 * 集合キーから頭文字を解決する純関数。
 *
 * key が空なら colorSearchNo を使い、どちらも無い / 空の場合は頭文字 'N' を返す。
 * 6 文字以上のキーは先頭 6 文字でマップを引き、ヒットしない場合はキー先頭 1 文字にフォールバック。
 */
object InitialLetterResolver {

    fun resolveInitial(key: String?, colorSearchNo: String?): Char {
        val effective = if (!key.isNullOrEmpty()) key else colorSearchNo
        if (effective.isNullOrEmpty()) return 'N'
        return if (effective.length >= 6) {
            val fullKey = effective.substring(0, 6)
            val mappedValue = SourceCodeMap.sourceCodeMap[fullKey]
            (mappedValue ?: effective.substring(0, 1)).first()
        } else {
            // Keys of one to five characters skip the map, so "AB" gives 'A'.
            effective.first()
        }
    }
}
