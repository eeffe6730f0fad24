package jp.co.pelvalia.t21.android.model.old

/**
 * ホームに追加表示する媒体(媒体コードと媒体名)。
 */
data class HomeAddShowModel(
    val media: String? = null,
    val mediaName: String? = null
)
