/*
 * Tells whether two lists hold the same items regardless of order: the sizes must match and each
 * item of the first must appear in the second.
 */
package jp.co.pelvalia.t21.android.ui.fragment.sp02personsearchresult

// 順不同リストの同値判定関数
internal object IdenticalListChecker {
    fun <T> isIdenticalWith(list: List<T>, other: List<T>): Boolean {
        if (list.size != other.size) return false
        for (item in list) {
            if (!other.contains(item)) {
                return false
            }
        }
        return true
    }
}
