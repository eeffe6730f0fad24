package jp.co.pelvalia.t21.android.ui.fragment.sp02personsearchresult

import jp.co.pelvalia.t21.android.manager.sharedpref.UserModel

/**
 * Applier that sets the person search parameters to user model.
 */
internal class PersonSearchParamsApplier(
    private val psnam: String,
    private val cpnam: String
) : (UserModel) -> Unit {

    /**
     * Both names are overwritten unconditionally, empty strings included; other parameters stay
     * untouched.
     */
    override fun invoke(p1: UserModel) {
        p1.psnd021ParamsModel.psnam = psnam
        p1.psnd021ParamsModel.cpnam = cpnam
    }
}
