package jp.co.pelvalia.t21.android.ui.fragment.sa11articlesearchresultlist

import jp.co.pelvalia.t21.android.api.MediaApi
import org.kodein.di.TypeReference

/**
 * [d0] subclass capturing the [MediaApi] type.
 */
class BookmarkDaoHolder : TypeReference<MediaApi>() {
}
