package jp.co.pelvalia.t21.android.ui.fragment.commonnews

import jp.co.pelvalia.t21.android.api.CmnmService
import l.a.a.d0

/**
 * Adds no members; it only fixes the type argument to CmnmService.
 */
class FolderDataSourceRef : d0<CmnmService>()
