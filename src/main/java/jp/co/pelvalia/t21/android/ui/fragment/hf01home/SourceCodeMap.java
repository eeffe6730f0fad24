package jp.co.pelvalia.t21.android.ui.fragment.hf01home;

import i.d0.i0;
import i.x;

import java.util.Map;

public final class SourceCodeMap {
    /**
     * Keys are unique but values are not: KB1NWS and KB2NWS both map to KOB. The map therefore
     * cannot be inverted one to one.
     */
    private static final Map<String, String> sourceCodeMap = i0.h(
        x.a("CA2NWS", "CAR"),
        x.a("CB2NWS", "CBK"),
        x.a("CG1NWS", "CGS"),
        x.a("KTKNWS", "CHS"),
        x.a("DE2NWS", "ELE"),
        x.a("KH1NWS", "HKN"),
        x.a("FSBNWS", "JIJ"),
        x.a("JM2NWS", "JMN"),
        x.a("KB1NWS", "KOB"),
        x.a("KB2NWS", "KOB"),
        x.a("NNNNWS", "NTV"),
        x.a("SL2NWS", "STL"),
        x.a("SI2NWS", "SZS"),
        x.a("YA2NWS", "YAK")
    );

    public static final Map getSourceCodeMap() {
        return sourceCodeMap;
    }
}
