package jp.co.pelvalia.t21.android.model.api

/**
 * A part of an article reply that the app passes on but does not read.
 */
class CompanyInfoModel
