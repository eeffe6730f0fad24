/*
 * Array indexed by ATCCommonAPI ordinal that covers only TODAY_NEWS, NEWS and MAGAZINE, numbering
 * them 1, 2 and 3; every other API value reads 0.
 */
package jp.co.pelvalia.t21.android.ui.fragment.hf212newsaddto;

import jp.co.pelvalia.t21.android.manager.api.util.ATCCommonAPI;

public final class AddToApiMapping {
    // Ordinal lookup table for switch statements over ATCCommonAPI
    public static final int[] $SwitchMap$jp$co$nikkei$t21$android$manager$api$util$ATCCommonAPI = new int[ATCCommonAPI.values().length];

    static {
        // Order matters: AddToApiRemapping lists NEWS first, so NEWS is 2 here but 1 there.
        $SwitchMap$jp$co$nikkei$t21$android$manager$api$util$ATCCommonAPI[ATCCommonAPI.TODAY_NEWS.ordinal()] = 1;
        $SwitchMap$jp$co$nikkei$t21$android$manager$api$util$ATCCommonAPI[ATCCommonAPI.NEWS.ordinal()] = 2;
        $SwitchMap$jp$co$nikkei$t21$android$manager$api$util$ATCCommonAPI[ATCCommonAPI.MAGAZINE.ordinal()] = 3;
    }
}
