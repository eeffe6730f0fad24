package jp.co.pelvalia.t21.android.ui.fragment.hf01home;

import i.d0.o;

import java.util.List;

public final class ArticleSections {

    public static final ArticleSections INSTANCE = new ArticleSections();

    private static final List<String> sectionIds = o.j("hd", "bdy", "conkwd", "bnr");
    private static final List<String> agencyCodes = o.j("NKN", "ASN", "MNN", "YOL", "SAN");

    private ArticleSections() {}

    /**
     * Both getters return the stored lists themselves, not copies, so all callers share them.
     */
    public final List<String> getSectionIds() {
        return sectionIds;
    }

    public final List<String> getAgencyCodes() {
        return agencyCodes;
    }
}
