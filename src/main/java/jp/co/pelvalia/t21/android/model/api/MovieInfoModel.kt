package jp.co.pelvalia.t21.android.model.api

import java.io.Serializable

/**
 * A part of an article reply that the app passes on but does not read.
 */
class MovieInfoModel : Serializable
