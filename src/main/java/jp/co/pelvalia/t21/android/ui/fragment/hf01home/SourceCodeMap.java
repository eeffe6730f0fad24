/*
 * Static map from six-character keys to three-letter codes, built once with Kotlin mapOf, which
 * keeps the listed order; the getter hands the same map back as a raw Map.
 */
package jp.co.pelvalia.t21.android.ui.fragment.hf01home;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import java.util.Map;

public final class SourceCodeMap {
    /**
     * KB1NWS and KB2NWS both map to KOB, so values are not unique and the map cannot be inverted
     * one-to-one; a key not listed yields null from get.
     */
    public static final Map<String, String> sourceCodeMap = MapsKt.mapOf(
        TuplesKt.to("CA2NWS", "CAR"),
        TuplesKt.to("CB2NWS", "CBK"),
        TuplesKt.to("CG1NWS", "CGS"),
        TuplesKt.to("KTKNWS", "CHS"),
        TuplesKt.to("DE2NWS", "ELE"),
        TuplesKt.to("KH1NWS", "HKN"),
        TuplesKt.to("FSBNWS", "JIJ"),
        TuplesKt.to("JM2NWS", "JMN"),
        TuplesKt.to("KB1NWS", "KOB"),
        TuplesKt.to("KB2NWS", "KOB"),
        TuplesKt.to("NNNNWS", "NTV"),
        TuplesKt.to("SL2NWS", "STL"),
        TuplesKt.to("SI2NWS", "SZS"),
        TuplesKt.to("YA2NWS", "YAK")
    );

    public static final Map getSourceCodeMap() {
        return sourceCodeMap;
    }
}
