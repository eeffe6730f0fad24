/*
 * Kodein type reference used to look up the MediaApi binding.
 */
package jp.co.pelvalia.t21.android.ui.fragment.commonnews

import jp.co.pelvalia.t21.android.api.MediaApi
import org.kodein.di.TypeReference

class NewsDataSourceRef : TypeReference<MediaApi>()
