package jp.co.pelvalia.t21.android.manager.migrations

import jp.co.pelvalia.t21.android.manager.sharedpref.UserModel

// Maps the legacy font size selector value to the new font size
internal class FontSizeSetter(private val fontSize: Int) : (UserModel) -> Unit {
    override fun invoke(userModel: UserModel) {
        // Legacy values 1901 and 1903 become 17; any other value, including the default 1902,
        // becomes 34.
        userModel.fontSize = when(fontSize) {
            1901, 1903 -> 17
            else -> 34
        }
    }
}
