/*
 * Sets priceShow on a user model from whether a list has items.
 */
package jp.co.pelvalia.t21.android.ui.fragment.cl01login

import jp.co.pelvalia.t21.android.manager.sharedpref.UserModel

internal class PriceShowSetter(private val items: List<*>?) : (UserModel) -> Unit {
    override fun invoke(receiver: UserModel) {
        // A null list counts as empty, so priceShow becomes false.
        receiver.priceShow = items?.isNotEmpty() ?: false
    }
}
