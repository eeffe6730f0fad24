/*
 * Array indexed by ATCCommonAPI ordinal that assigns case numbers 1 to 9 to nine API values in the
 * order listed below, from NEWS_ARTICLES to ASIA_NEWS, so a switch can branch on them. It is sized
 * by values().length, so every ordinal is a valid index and no lookup can go out of bounds.
 */
package jp.co.pelvalia.t21.android.ui.fragment.hf01home.newslist;

import jp.co.pelvalia.t21.android.manager.api.util.ATCCommonAPI;

public final class ApiTypeMapping {
    // Ordinal lookup table for switch statements over ATCCommonAPI
    public static final int[] $SwitchMap$jp$co$nikkei$t21$android$manager$api$util$ATCCommonAPI = new int[ATCCommonAPI.values().length];

    static {
        // Any ATCCommonAPI constant not assigned here keeps the default 0, which matches no case;
        // for example DISCLOSURE reads 3, while a constant left out of this list reads 0.
        $SwitchMap$jp$co$nikkei$t21$android$manager$api$util$ATCCommonAPI[ATCCommonAPI.NEWS_ARTICLES.ordinal()] = 1;
        $SwitchMap$jp$co$nikkei$t21$android$manager$api$util$ATCCommonAPI[ATCCommonAPI.NEWS.ordinal()] = 2;
        $SwitchMap$jp$co$nikkei$t21$android$manager$api$util$ATCCommonAPI[ATCCommonAPI.DISCLOSURE.ordinal()] = 3;
        $SwitchMap$jp$co$nikkei$t21$android$manager$api$util$ATCCommonAPI[ATCCommonAPI.PRESS_RELEASE.ordinal()] = 4;
        $SwitchMap$jp$co$nikkei$t21$android$manager$api$util$ATCCommonAPI[ATCCommonAPI.CONFIDENCE.ordinal()] = 5;
        $SwitchMap$jp$co$nikkei$t21$android$manager$api$util$ATCCommonAPI[ATCCommonAPI.TODAY_NEWS.ordinal()] = 6;
        $SwitchMap$jp$co$nikkei$t21$android$manager$api$util$ATCCommonAPI[ATCCommonAPI.MAGAZINE.ordinal()] = 7;
        $SwitchMap$jp$co$nikkei$t21$android$manager$api$util$ATCCommonAPI[ATCCommonAPI.INDUSTRY.ordinal()] = 8;
        $SwitchMap$jp$co$nikkei$t21$android$manager$api$util$ATCCommonAPI[ATCCommonAPI.ASIA_NEWS.ordinal()] = 9;
    }
}
