/*
 * Singleton exposing one NewsTabModel, built once at class initialization from an empty list, the
 * label 信用情報, 1, the CONFIDENCE API value and null; getTab returns that same object each time.
 */
package jp.co.pelvalia.t21.android.ui.fragment.hf01home;

import kotlin.collections.CollectionsKt;

import java.util.List;

import jp.co.pelvalia.t21.android.manager.api.util.ATCCommonAPI;
import jp.co.pelvalia.t21.android.model.NewsTabModel;

public final class ConfidenceTab {

    public static final ConfidenceTab INSTANCE = new ConfidenceTab();

    private static final List<String> tabCodes = CollectionsKt.listOf("TSB", "TKB", "TB1");

    /**
     * Unlike the disclosure and press release tabs, the first argument here is an empty list
     * rather than a one-code list.
     */
    private static final NewsTabModel tab = new NewsTabModel(
        CollectionsKt.emptyList(),
        "信用情報",
        1,
        ATCCommonAPI.CONFIDENCE,
        null
    );

    private ConfidenceTab() {}

    public final NewsTabModel getTab() {
        return tab;
    }
}
