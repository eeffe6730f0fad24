package jp.co.pelvalia.t21.android.ui.base

import jp.co.pelvalia.t21.android.R

/**
 * Defines data for a single dialog event
 */
data class DialogEventData(
    val title: Int = R.string.dialog_title,
    val msg: Int = R.string.dialog_msg,
    val positiveButtonText: Int = R.string.dialog_ok,
    val negativeButtonText: Int = R.string.dialog_cancel,
    val positiveButton: Long = 1L,
    val negativeButton: Long = 0L
)
