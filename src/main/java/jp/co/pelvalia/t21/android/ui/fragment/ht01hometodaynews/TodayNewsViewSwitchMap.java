/*
 * Maps each NewsListAction ordinal to a case number, DETAIL to 1 and READ_LATER to 2; any other
 * action keeps 0 and matches no case.
 */
package jp.co.pelvalia.t21.android.ui.fragment.ht01hometodaynews;

import jp.co.pelvalia.t21.android.ui.view.NewsListAction;

public final class TodayNewsViewSwitchMap {
    public static final /* synthetic */ int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[NewsListAction.values().length];
        $EnumSwitchMapping$0 = iArr;
        iArr[NewsListAction.DETAIL.ordinal()] = 1;
        $EnumSwitchMapping$0[NewsListAction.READ_LATER.ordinal()] = 2;
    }
}
