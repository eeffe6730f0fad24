package jp.co.pelvalia.t21.android.ui.fragment.sa11articlesearchresultlist

import jp.co.pelvalia.t21.android.api.CmnmService
import l.a.a.d0

/**
 * [d0] subclass capturing the [CmnmService] type.
 */
class FolderDaoHolder : d0<CmnmService>() {
}
