package jp.co.pelvalia.t21.android.model.api

import java.io.Serializable

/**
 * An image of an article: its thumbnail key, file name and caption.
 */
data class ImageInfoModel(
    val keyThumbnail: String? = null,
    val attFileName: String? = null,
    val attCaption: String? = null
) : Serializable
