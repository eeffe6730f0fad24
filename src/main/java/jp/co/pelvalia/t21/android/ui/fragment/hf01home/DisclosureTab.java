/*
 * Singleton exposing one shared NewsTabModel, built at class initialization from the code list
 * DIS, the label ディスクロージャー, 1, the DISCLOSURE API value and null.
 */
package jp.co.pelvalia.t21.android.ui.fragment.hf01home;

import kotlin.collections.CollectionsKt;

import jp.co.pelvalia.t21.android.manager.api.util.ATCCommonAPI;
import jp.co.pelvalia.t21.android.model.NewsTabModel;

public final class DisclosureTab {

    public static final DisclosureTab INSTANCE = new DisclosureTab();

    private static final NewsTabModel tab = new NewsTabModel(
        CollectionsKt.listOf("DIS"),
        "ディスクロージャー",
        1,
        ATCCommonAPI.DISCLOSURE,
        null
    );

    private DisclosureTab() {}

    /**
     * Returns the same shared instance on every call.
     */
    public final NewsTabModel getTab() {
        return tab;
    }
}
