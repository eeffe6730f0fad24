/*
 * Flags a six-character YYYYMM string whose last two digits exceed 12, and also serves as a
 * (String) -> Boolean function through invoke.
 */
package jp.co.pelvalia.t21.android.ui.fragment.sc02companysearchresult

object MonthValidator: (String) -> Boolean {
    fun isInvalidMonth(datString: String): Boolean {
        if (datString.length == 6) {
            val s = datString.substring(4, 6)
            if (s.toInt() > 12) {
                return true
            }
        }
        return false
    }

    override fun invoke(datString: String): Boolean {
        return isInvalidMonth(datString)
    }
}
