/*
 * Maps eight ATCCommonAPI constants to cases 1 to 8, starting with ASIA_NEWS. The numbering
 * differs from ArticleDetailApiOrderSwitchMap, where ASIA_NEWS is 7, so the two tables are not
 * interchangeable.
 */
package jp.co.pelvalia.t21.android.ui.fragment.sa21articledetail;

import jp.co.pelvalia.t21.android.manager.api.util.ATCCommonAPI;

public final class ArticleDetailApiSwitchMap {
    public static final /* synthetic */ int[] $EnumSwitchMapping$0;

    static {
        // Constants not listed, such as PRESS_RELEASE and DISCLOSURE, keep 0 and match no case.
        int[] iArr = new int[ATCCommonAPI.values().length];
        $EnumSwitchMapping$0 = iArr;
        iArr[ATCCommonAPI.ASIA_NEWS.ordinal()] = 1;
        $EnumSwitchMapping$0[ATCCommonAPI.NEWS_ARTICLES.ordinal()] = 2;
        $EnumSwitchMapping$0[ATCCommonAPI.INDUSTRY.ordinal()] = 3;
        $EnumSwitchMapping$0[ATCCommonAPI.MAGAZINE.ordinal()] = 4;
        $EnumSwitchMapping$0[ATCCommonAPI.NEWS.ordinal()] = 5;
        $EnumSwitchMapping$0[ATCCommonAPI.TODAY_NEWS.ordinal()] = 6;
        $EnumSwitchMapping$0[ATCCommonAPI.FOLDER_CLIPPING.ordinal()] = 7;
        $EnumSwitchMapping$0[ATCCommonAPI.MY_FOLDER_SAVED.ordinal()] = 8;
    }
}
