/*
 * The reply nests as company, then result. Each entry holds cpnam, mediaName, printDate and
 * keyBody as nullable strings, so a missing key is null.
 */
package jp.co.pelvalia.t21.android.model.api

/**
 * The company reports kept to print later.
 */
data class LaterPrintResultModel(
    val company: LaterPrintModel? = null
) {

    data class LaterPrintModel(
        val result: List<LaterPrintEntryModel>? = null
    ) {

        data class LaterPrintEntryModel(
            val cpnam: String? = null,
            val mediaName: String? = null,
            val printDate: String? = null,
            val keyBody: String? = null
        )
    }
}
