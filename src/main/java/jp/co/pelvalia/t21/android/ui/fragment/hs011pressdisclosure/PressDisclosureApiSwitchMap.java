/*
 * Builds two lookup tables indexed by ATCCommonAPI ordinal, each giving PRESS_RELEASE case 1 and
 * DISCLOSURE case 2. Every other constant stays 0, so a switch on a table value treats it as
 * neither.
 */
package jp.co.pelvalia.t21.android.ui.fragment.hs011pressdisclosure;

import jp.co.pelvalia.t21.android.manager.api.util.ATCCommonAPI;

public final class PressDisclosureApiSwitchMap {
    public static final /* synthetic */ int[] $EnumSwitchMapping$0;
    public static final /* synthetic */ int[] $EnumSwitchMapping$1;

    static {
        int[] iArr = new int[ATCCommonAPI.values().length];
        $EnumSwitchMapping$0 = iArr;
        iArr[ATCCommonAPI.PRESS_RELEASE.ordinal()] = 1;
        $EnumSwitchMapping$0[ATCCommonAPI.DISCLOSURE.ordinal()] = 2;
        // The second table is its own array with the same contents, so a write to one never
        // changes the other.
        int[] iArr2 = new int[ATCCommonAPI.values().length];
        $EnumSwitchMapping$1 = iArr2;
        iArr2[ATCCommonAPI.PRESS_RELEASE.ordinal()] = 1;
        $EnumSwitchMapping$1[ATCCommonAPI.DISCLOSURE.ordinal()] = 2;
    }
}
