/*
 * Gives case numbers 1 to 14 to fourteen ATCCommonAPI constants in a fixed order, with TODAY_NEWS
 * as 1 and EVERNOTE as 14. A switch over the API kind can then branch once per source, and
 * constants not listed here keep 0.
 */
package jp.co.pelvalia.t21.android.ui.fragment.sa21articledetail;

import jp.co.pelvalia.t21.android.manager.api.util.ATCCommonAPI;

public final class ArticleDetailApiOrderSwitchMap {
    public static final /* synthetic */ int[] $EnumSwitchMapping$0;

    static {
        // The array is sized from values(), so every ordinal has a slot. A constant added to the
        // enum cannot overflow the array; it just reads 0 until it is given a case.
        int[] iArr = new int[ATCCommonAPI.values().length];
        $EnumSwitchMapping$0 = iArr;
        iArr[ATCCommonAPI.TODAY_NEWS.ordinal()] = 1;
        $EnumSwitchMapping$0[ATCCommonAPI.MAGAZINE.ordinal()] = 2;
        $EnumSwitchMapping$0[ATCCommonAPI.NEWS.ordinal()] = 3;
        $EnumSwitchMapping$0[ATCCommonAPI.PRESS_RELEASE.ordinal()] = 4;
        $EnumSwitchMapping$0[ATCCommonAPI.DISCLOSURE.ordinal()] = 5;
        $EnumSwitchMapping$0[ATCCommonAPI.CONFIDENCE.ordinal()] = 6;
        $EnumSwitchMapping$0[ATCCommonAPI.ASIA_NEWS.ordinal()] = 7;
        $EnumSwitchMapping$0[ATCCommonAPI.INDUSTRY.ordinal()] = 8;
        $EnumSwitchMapping$0[ATCCommonAPI.FOLDER_CLIPPING.ordinal()] = 9;
        $EnumSwitchMapping$0[ATCCommonAPI.MY_FOLDER_SAVED.ordinal()] = 10;
        $EnumSwitchMapping$0[ATCCommonAPI.ARTICLES_SEARCH.ordinal()] = 11;
        $EnumSwitchMapping$0[ATCCommonAPI.CLIPPING_MAIL.ordinal()] = 12;
        $EnumSwitchMapping$0[ATCCommonAPI.NEWS_ARTICLES.ordinal()] = 13;
        $EnumSwitchMapping$0[ATCCommonAPI.EVERNOTE.ordinal()] = 14;
    }
}
