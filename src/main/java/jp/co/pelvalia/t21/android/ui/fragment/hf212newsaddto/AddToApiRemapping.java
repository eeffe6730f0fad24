/*
 * Array indexed by ATCCommonAPI ordinal covering NEWS, TODAY_NEWS and MAGAZINE as cases 1, 2 and
 * 3; all other API values read 0.
 */
package jp.co.pelvalia.t21.android.ui.fragment.hf212newsaddto;

import jp.co.pelvalia.t21.android.manager.api.util.ATCCommonAPI;

public final class AddToApiRemapping {
    // Ordinal lookup table for switch statements over ATCCommonAPI
    public static final int[] $SwitchMap$jp$co$nikkei$t21$android$manager$api$util$ATCCommonAPI = new int[ATCCommonAPI.values().length];

    static {
        // Same three constants as AddToApiMapping but with NEWS and TODAY_NEWS swapped, so the two
        // arrays give different numbers for them and are not interchangeable.
        $SwitchMap$jp$co$nikkei$t21$android$manager$api$util$ATCCommonAPI[ATCCommonAPI.NEWS.ordinal()] = 1;
        $SwitchMap$jp$co$nikkei$t21$android$manager$api$util$ATCCommonAPI[ATCCommonAPI.TODAY_NEWS.ordinal()] = 2;
        $SwitchMap$jp$co$nikkei$t21$android$manager$api$util$ATCCommonAPI[ATCCommonAPI.MAGAZINE.ordinal()] = 3;
    }
}
