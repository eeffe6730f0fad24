/*
 * Array indexed by HomeNewsAdapter.FooterType ordinal that gives None case 1, ProgressBar case 2
 * and ConfirmDialog case 3 for a switch over footer types.
 */
package jp.co.pelvalia.t21.android.ui.fragment.hf01home.newslist;

public final class LoadingStateMapping {
    // Ordinal lookup table for switch statements over the list footer state (HomeNewsAdapter.FooterType)
    public static final int[] $SwitchMap$jp$co$nikkei$t21$android$ui$fragment$hf01home$newslist$NewsListViewModel$LoadingState = new int[HomeNewsAdapter.FooterType.values().length];

    static {
        // Because the array length comes from FooterType.values().length, every footer ordinal is
        // in range; a constant added later and not listed here reads 0.
        $SwitchMap$jp$co$nikkei$t21$android$ui$fragment$hf01home$newslist$NewsListViewModel$LoadingState[HomeNewsAdapter.FooterType.None.ordinal()] = 1;
        $SwitchMap$jp$co$nikkei$t21$android$ui$fragment$hf01home$newslist$NewsListViewModel$LoadingState[HomeNewsAdapter.FooterType.ProgressBar.ordinal()] = 2;
        $SwitchMap$jp$co$nikkei$t21$android$ui$fragment$hf01home$newslist$NewsListViewModel$LoadingState[HomeNewsAdapter.FooterType.ConfirmDialog.ordinal()] = 3;
    }
}
