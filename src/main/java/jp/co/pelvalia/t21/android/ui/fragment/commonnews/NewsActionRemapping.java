/*
 * Same layout as NewsActionMapping: NewsListAction ordinals index an array where DETAIL reads 1,
 * READ_LATER reads 2 and any other constant reads 0.
 */
package jp.co.pelvalia.t21.android.ui.fragment.commonnews;

import jp.co.pelvalia.t21.android.ui.view.NewsListAction;

public final class NewsActionRemapping {
    // Ordinal lookup table for switch statements over NewsAction
    public static final int[] $SwitchMap$jp$co$nikkei$t21$android$ui$view$NewsAction = new int[NewsListAction.values().length];

    static {
        $SwitchMap$jp$co$nikkei$t21$android$ui$view$NewsAction[NewsListAction.DETAIL.ordinal()] = 1;
        $SwitchMap$jp$co$nikkei$t21$android$ui$view$NewsAction[NewsListAction.READ_LATER.ordinal()] = 2;
    }
}
