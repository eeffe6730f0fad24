package jp.co.pelvalia.t21.android.manager.migrations

import jp.co.pelvalia.t21.android.manager.sharedpref.UserModel

// Maps the legacy font size selector value to the new font size
internal class FontSizeSetter(private val fontSize: Int) : (UserModel) -> Unit {
    override fun invoke(userModel: UserModel) {
        // Legacy value 1901 becomes 17 and 1903 becomes 51; any other value, including the
        // default 1902, becomes 34.
        userModel.fontSize = when(fontSize) {
            1901 -> 17
            1903 -> 51
            else -> 34
        }
    }
}
