package jp.co.pelvalia.t21.android.ui.fragment.commonnews

import jp.co.pelvalia.t21.android.api.MediaApi
import l.a.a.d0

/**
 * Adds no members; it only fixes the type argument to MediaApi.
 */
class NewsDataSourceRef : d0<MediaApi>()
