/*
 * Kodein type reference used to look up the CmnmService binding.
 */
package jp.co.pelvalia.t21.android.ui.fragment.commonnews

import jp.co.pelvalia.t21.android.api.CmnmService
import org.kodein.di.TypeReference

class FolderDataSourceRef : TypeReference<CmnmService>()
