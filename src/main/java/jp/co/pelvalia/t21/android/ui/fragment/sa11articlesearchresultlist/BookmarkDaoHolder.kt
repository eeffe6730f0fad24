package jp.co.pelvalia.t21.android.ui.fragment.sa11articlesearchresultlist

import jp.co.pelvalia.t21.android.api.MediaApi
import l.a.a.d0

/**
 * [d0] subclass capturing the [MediaApi] type.
 */
class BookmarkDaoHolder : d0<MediaApi>() {
}
