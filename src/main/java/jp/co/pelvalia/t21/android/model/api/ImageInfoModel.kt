package jp.co.pelvalia.t21.android.model.api

/**
 * An image of an article: its thumbnail key, file name and caption.
 */
data class ImageInfoModel(
    val keyThumbnail: String? = null,
    val attFileName: String? = null,
    val attCaption: String? = null
)
