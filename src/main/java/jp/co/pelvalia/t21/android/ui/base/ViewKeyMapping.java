/*
 * Array indexed by NavigationKey ordinal that gives Menu the case number 1 and Back the case
 * number 2 for a switch.
 */
package jp.co.pelvalia.t21.android.ui.base;

import jp.co.pelvalia.t21.android.ui.view.NavigationKey;

public final class ViewKeyMapping {
    // Ordinal lookup table for switch statements over NavigationIcon
    public static final int[] $SwitchMap$jp$co$nikkei$t21$android$ui$view$NavigationIcon = new int[NavigationKey.values().length];

    static {
        // The array is sized by values().length, so every ordinal is a valid index; any constant
        // not assigned here reads 0 and matches no case.
        $SwitchMap$jp$co$nikkei$t21$android$ui$view$NavigationIcon[NavigationKey.Menu.ordinal()] = 1;
        $SwitchMap$jp$co$nikkei$t21$android$ui$view$NavigationIcon[NavigationKey.Back.ordinal()] = 2;
    }
}
