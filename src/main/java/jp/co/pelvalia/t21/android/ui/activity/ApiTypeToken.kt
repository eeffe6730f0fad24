/*
 * Kodein type token that captures JinjiPricePopupApi as a generic type for dependency lookups.
 */
package jp.co.pelvalia.t21.android.ui.activity

import jp.co.pelvalia.t21.android.api.JinjiPricePopupApi
import org.kodein.di.TypeReference

class ApiTypeToken : TypeReference<JinjiPricePopupApi>()
