package jp.co.pelvalia.t21.android.model.api

/**
 * A default choice of the display settings; the app does not read it.
 */
class MediaItemModel
