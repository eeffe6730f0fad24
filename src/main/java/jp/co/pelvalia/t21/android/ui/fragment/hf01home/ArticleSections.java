/*
 * Singleton holding two fixed string lists, section ids and agency codes; both getters return the
 * same shared list instance on every call.
 */
package jp.co.pelvalia.t21.android.ui.fragment.hf01home;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class ArticleSections {

    /**
     * Created eagerly at class initialization; the lists are static, so all callers share them.
     */
    public static final ArticleSections INSTANCE = new ArticleSections();

    private static final List<String> sectionIds = CollectionsKt.listOf("hd", "bdy", "conkwd", "bnr");
    private static final List<String> agencyCodes = CollectionsKt.listOf("NKN", "ASN", "MNN", "YOL", "SAN");

    private ArticleSections() {}

    public final List<String> getSectionIds() {
        return sectionIds;
    }

    public final List<String> getAgencyCodes() {
        return agencyCodes;
    }
}
