/*
 * Copies the phone value from the edit-phone dialog binding into the tel field of a UserModel's
 * crpd021 parameters.
 */
package jp.co.pelvalia.t21.android.ui.fragment.sc02companysearchresult

import jp.co.pelvalia.t21.android.databinding.DialogEditPhoneBinding
import jp.co.pelvalia.t21.android.manager.sharedpref.UserModel

/** Equivalent to: UserModel.getCrpd021ParamsModel().tel = binding.value */
internal class TelSetter(
    private val binding: DialogEditPhoneBinding,
) : Function1<UserModel, Unit> {
    override fun invoke(userModel: UserModel) {
        // The value is read when invoke runs, so edits made in the dialog after construction are
        // included.
        userModel.crpd021ParamsModel.tel = binding.value
    }
}
