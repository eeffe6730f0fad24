/*
 * Captures CmnmService as a concrete generic type token for Kodein.
 */
package jp.co.pelvalia.t21.android.ui.fragment.km01clippinggrandchildtab

import jp.co.pelvalia.t21.android.api.CmnmService

import org.kodein.di.TypeReference

class CmnmServiceType : TypeReference<CmnmService>()
