/*
 * Array indexed by UserModel.ArrangeType ordinal that turns WEEKS, MONTH and NEVER into case
 * numbers 1, 2 and 3 for a switch; any constant not listed stays 0.
 */
package jp.co.pelvalia.t21.android.ui.fragment.cl01login;

import jp.co.pelvalia.t21.android.manager.sharedpref.UserModel;

public final class LoginArrangeTypeMapping {
    // Ordinal lookup table for switch statements over UserModel.ArrangeType
    public static final int[] $SwitchMap$jp$co$nikkei$t21$android$manager$sharedpref$UserModel$ArrangeType = new int[UserModel.ArrangeType.values().length];

    static {
        // Numbers follow this listing order, not the ordinals, so the settings table maps the same
        // constants differently: NEVER is 3 here but 1 there.
        $SwitchMap$jp$co$nikkei$t21$android$manager$sharedpref$UserModel$ArrangeType[UserModel.ArrangeType.WEEKS.ordinal()] = 1;
        $SwitchMap$jp$co$nikkei$t21$android$manager$sharedpref$UserModel$ArrangeType[UserModel.ArrangeType.MONTH.ordinal()] = 2;
        $SwitchMap$jp$co$nikkei$t21$android$manager$sharedpref$UserModel$ArrangeType[UserModel.ArrangeType.NEVER.ordinal()] = 3;
    }
}
