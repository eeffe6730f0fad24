/*
 * Derives a background colour and a readable text colour from a group code. Up to three characters
 * of the code, or of its SourceCodeMap entry, become RGB components. The text colour is whichever
 * of black or white has the higher WCAG contrast ratio against that background. pickContrastPair
 * chooses the code, parseColorCode turns it into Float components, and pickContrastColor then
 * reads those components, so the two private steps run in that order.
 */
package jp.co.pelvalia.t21.android.ui.fragment.hf01home

import kotlin.math.pow

/**
 * 集合コード文字列からコントラスト色ペアを算出する純関数。
 *
 * 背景色（コード文字列の各文字を RGB 成分に変換）と
 * コントラスト色（WCAG コントラスト比で白/黒を自動判定）を返す。
 */
object ContrastColorPicker {

    /**
     * 背景色とコントラスト色のペアを返す。
     *
     * key が無い / 空の場合は colorSearchNo を使う。
     */
    fun pickContrastPair(key: String?, colorSearchNo: String?): Pair<Array<Float>, Array<Int>> {
        // key が空の場合は colorSearchNo にフォールバック
        val effectiveKey = if (!key.isNullOrEmpty()) key else colorSearchNo
        // When both inputs are null or empty, the default components (10, 62, 111) are used.
        val bgColorComponents = parseColorCode(effectiveKey)
        val contrastColorComponents = pickContrastColor(bgColorComponents)
        return bgColorComponents to contrastColorComponents
    }

    /**
     * 集合コード文字列から RGB 成分を抽出する。
     *
     * 6 文字以上ならマップの値を、無ければ先頭 3 文字を使い、各文字を位置ごとのずらし量で 0〜255 に変換する。
     */
    private fun parseColorCode(code: String?): Array<Float> {
        // null / 空 / 3 文字未満はデフォルト色
        if (code.isNullOrEmpty() || code.length < 3) return arrayOf(10f, 62f, 111f)

        // 6 文字以上はマップを優先
        val baseCode: String = if (code.length >= 6) {
            val fullKeyMapping = SourceCodeMap.sourceCodeMap[code.substring(0, 6)]
            // Only the first six characters are looked up, and without a map entry the code's
            // first three characters are used. A mapped value longer than three characters adds
            // extra 255 components, which makes pickContrastColor return white.
            fullKeyMapping ?: code.substring(0, 3)
        } else {
            code.substring(0, 3)
        }
        val rgbCode = baseCode.mapIndexed { index, char ->
            val value = when (char) {
                'B' -> 8
                'C' -> 15
                'D' -> 22
                'E' -> 29
                'F' -> 36
                'G' -> 43
                'H' -> 50
                'I' -> 57
                'J' -> 64
                'K' -> 71
                'L' -> 78
                'M' -> 85
                'N' -> 93
                'O' -> 100
                'P' -> 107
                'Q' -> 114
                'R' -> 121
                'S' -> 128
                'T' -> 136
                'U' -> 142
                'V' -> 149
                'W' -> 156
                'X' -> 163
                'Y' -> 170
                'Z' -> 178
                '0' -> 185
                '1' -> 192
                '2' -> 199
                '3' -> 206
                '4' -> 213
                '5' -> 220
                '6' -> 227
                '7' -> 234
                '8' -> 241
                '9' -> 248
                else -> 0
            }
            // 4 文字目以降は常に 255
            (when (index) {
                // Shifted values at or below zero wrap by 256; for example, 'B' in first position
                // gives 8 − 83 = −75, which becomes 181.
                0 -> (value - 83).let { if (it > 0) it else it + 256 }
                1 -> (value - 251).let { if (it > 0) it else it + 256 }
                2 -> (value - 10).let { if (it > 0) it else it + 256 }
                else -> 255
            }).toFloat()
        }.toTypedArray()

        return rgbCode
    }

    /**
     * コントラスト色を算出する。
     *
     * 白と黒それぞれとの WCAG コントラスト比を比べ、黒の方が高ければ黒、そうでなければ白を返す。
     */
    private fun pickContrastColor(rgb: Array<Float>): Array<Int> {
        if (rgb.size != 3) return arrayOf(255, 255, 255)
        fun linear(u: Float): Float {
            val s = u / 255.0f
            return if (s <= 0.03928) s / 12.92f else ((s.toDouble() + 0.055) / 1.055).pow(2.4).toFloat()
        }

        // For the default (10, 62, 111) this is about 0.047, giving ratios of about 10.9 for white
        // and 1.9 for black, so white is picked.
        val relativeLuminance =
            0.2126 * linear(rgb[0]) +
                    0.7152 * linear(rgb[1]) +
                    0.0722 * linear(rgb[2])
        val whiteRatio = (1f + 0.05) / (relativeLuminance + 0.05)
        val blackRatio = (relativeLuminance + 0.05) / (0f + 0.05)
        // Black wins once the luminance exceeds about 0.179, the point where both ratios are about
        // 4.58.
        return if (whiteRatio < blackRatio) {
            arrayOf(0, 0, 0)
        } else {
            arrayOf(255, 255, 255)
        }
    }
}
