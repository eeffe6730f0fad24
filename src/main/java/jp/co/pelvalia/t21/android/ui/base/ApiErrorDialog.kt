package jp.co.pelvalia.t21.android.ui.base

import android.content.Context
import io.reactivex.Single
import jp.co.pelvalia.t21.android.util.ApiErrorMapper
import jp.co.pelvalia.t21.android.util.DialogHelper

/**
 * Shows the error dialog of [e] with its OK button only (button 1); emits the button pressed.
 */
fun Context.showApiErrorDialogSingle(e: Throwable, isCanceledOnTouchOutside: Boolean = true): Single<DialogHelper.DialogEvent> {
    val (title, message) = ApiErrorMapper.getErrorDialogText(this, e)
    // A negative id of 5 leaves the negative button out.
    return DialogHelper.singleDialogEvent(this, title, message, negativeId = 5, cancelable = isCanceledOnTouchOutside)
}
