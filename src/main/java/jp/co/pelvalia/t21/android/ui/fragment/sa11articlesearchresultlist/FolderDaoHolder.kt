package jp.co.pelvalia.t21.android.ui.fragment.sa11articlesearchresultlist

import jp.co.pelvalia.t21.android.api.CmnmService
import org.kodein.di.TypeReference

/**
 * [d0] subclass capturing the [CmnmService] type.
 */
class FolderDaoHolder : TypeReference<CmnmService>() {
}
