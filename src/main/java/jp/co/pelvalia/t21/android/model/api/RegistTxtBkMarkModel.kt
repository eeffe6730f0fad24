package jp.co.pelvalia.t21.android.model.api

/**
 * The reply to a bookmark registration; its content is not read.
 */
class RegistTxtBkMarkModel
