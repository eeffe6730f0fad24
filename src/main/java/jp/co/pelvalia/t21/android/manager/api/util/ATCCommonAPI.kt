package jp.co.pelvalia.t21.android.manager.api.util

/**
 * The article lists of the service. Each names the path stems (without ".do") of its own page,
 * PDF, thumbnail and price APIs, which MediaApi puts into its `{…_api}` path segment.
 *
 * The stems follow the service's naming: a family code, then "021"/"022"/"023" for page, PDF
 * and thumbnail, and "F11"/"F12"/"F13" for the detail, PDF and headline (title) prices, as in
 * CRPCF11/12/13 and PSNCF11/13.
 */
enum class ATCCommonAPI(private val code: String) {
    TODAY_NEWS("ATCB"),
    FOLDER_CLIPPING("CMNM"),
    MY_FOLDER_SAVED("CMNS"),
    ARTICLES_SEARCH("ATCD"),
    MAGAZINE("ATCC"),
    INDUSTRY("ATCG"),
    NEWS("ATCA"),
    PRESS_RELEASE("ATCE"),
    DISCLOSURE("ATCF"),
    CONFIDENCE("ATCL"),
    NEWS_ARTICLES("ATCI"),
    CLIPPING_MAIL("CMNC"),
    ASIA_NEWS("ATCH"),
    EVERNOTE("ATCJ");

    /** 記事本文 */
    val pageApi: String get() = code + "021"

    /** PDF本体 */
    val pdfApi: String get() = code + "022"

    /** サムネイル画像 */
    val thumbnailApi: String get() = code + "023"

    /** 本文の料金 */
    val detailPriceApi: String get() = code + "F11"

    /** PDFの料金 */
    val pdfPriceApi: String get() = code + "F12"

    /** 見出し一覧の料金 */
    val headLinePriceApi: String get() = code + "F13"
}
