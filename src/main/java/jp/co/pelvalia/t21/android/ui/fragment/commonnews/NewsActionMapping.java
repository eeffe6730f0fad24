/*
 * Array indexed by NewsListAction ordinal giving DETAIL case 1 and READ_LATER case 2; any other
 * constant reads 0. It is filled once when the class is first initialized.
 */
package jp.co.pelvalia.t21.android.ui.fragment.commonnews;

import jp.co.pelvalia.t21.android.ui.view.NewsListAction;

public final class NewsActionMapping {
    // Ordinal lookup table for switch statements over NewsAction
    public static final int[] $SwitchMap$jp$co$nikkei$t21$android$ui$view$NewsAction = new int[NewsListAction.values().length];

    static {
        $SwitchMap$jp$co$nikkei$t21$android$ui$view$NewsAction[NewsListAction.DETAIL.ordinal()] = 1;
        $SwitchMap$jp$co$nikkei$t21$android$ui$view$NewsAction[NewsListAction.READ_LATER.ordinal()] = 2;
    }
}
