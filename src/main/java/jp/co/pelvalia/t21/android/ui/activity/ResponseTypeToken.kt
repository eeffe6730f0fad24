/*
 * Kodein type token that captures ResponseApi as a generic type for dependency lookups.
 */
package jp.co.pelvalia.t21.android.ui.activity

import jp.co.pelvalia.t21.android.data.api.ResponseApi
import org.kodein.di.TypeReference

class ResponseTypeToken : TypeReference<ResponseApi>()
