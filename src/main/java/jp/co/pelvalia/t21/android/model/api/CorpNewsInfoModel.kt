package jp.co.pelvalia.t21.android.model.api

import java.io.Serializable

/**
 * A company-news entry of an industry; the app passes it on but does not read it.
 */
class CorpNewsInfoModel : Serializable
