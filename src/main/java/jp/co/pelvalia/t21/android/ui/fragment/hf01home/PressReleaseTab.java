/*
 * Singleton exposing one shared NewsTabModel, built at class initialization from the code list
 * PRL, the label プレスリリース, 1, the PRESS_RELEASE API value and null.
 */
package jp.co.pelvalia.t21.android.ui.fragment.hf01home;

import kotlin.collections.CollectionsKt;

import jp.co.pelvalia.t21.android.manager.api.util.ATCCommonAPI;
import jp.co.pelvalia.t21.android.model.NewsTabModel;

public final class PressReleaseTab {

    public static final PressReleaseTab INSTANCE = new PressReleaseTab();

    private static final NewsTabModel tab = new NewsTabModel(
        CollectionsKt.listOf("PRL"),
        "プレスリリース",
        1,
        ATCCommonAPI.PRESS_RELEASE,
        null
    );

    private PressReleaseTab() {}

    /**
     * Returns the same shared instance on every call.
     */
    public final NewsTabModel getTab() {
        return tab;
    }
}
