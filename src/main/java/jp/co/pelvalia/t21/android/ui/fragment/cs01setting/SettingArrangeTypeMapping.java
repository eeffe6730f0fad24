/*
 * Array indexed by UserModel.ArrangeType ordinal that numbers NEVER, WEEKS and MONTH as cases 1, 2
 * and 3 for a switch; any constant not listed reads 0.
 */
package jp.co.pelvalia.t21.android.ui.fragment.cs01setting;

import jp.co.pelvalia.t21.android.manager.sharedpref.UserModel;

public final class SettingArrangeTypeMapping {
    // Ordinal lookup table for switch statements over UserModel.ArrangeType
    public static final int[] $SwitchMap$jp$co$nikkei$t21$android$manager$sharedpref$UserModel$ArrangeType = new int[UserModel.ArrangeType.values().length];

    static {
        // NEVER comes first here, so it is 1, while the login table gives it 3; the two arrays
        // hold the same constants under different numbers and are not interchangeable.
        $SwitchMap$jp$co$nikkei$t21$android$manager$sharedpref$UserModel$ArrangeType[UserModel.ArrangeType.NEVER.ordinal()] = 1;
        $SwitchMap$jp$co$nikkei$t21$android$manager$sharedpref$UserModel$ArrangeType[UserModel.ArrangeType.WEEKS.ordinal()] = 2;
        $SwitchMap$jp$co$nikkei$t21$android$manager$sharedpref$UserModel$ArrangeType[UserModel.ArrangeType.MONTH.ordinal()] = 3;
    }
}
