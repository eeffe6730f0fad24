/*
 * Shows each event emitted by the StateLiveData as a dialog built by DialogHelper from the
 * content's resource ids and button values, observing for as long as the owner's lifecycle allows,
 * at most once per event.
 */
package jp.co.pelvalia.t21.android.ui.base

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import jp.co.pelvalia.t21.android.util.DialogHelper

/**
 * To observe dialog events and display according to the data
 */
fun StateLiveData.handleEvent(context: Context, owner: LifecycleOwner) {
    this.observe(owner, Observer { event ->
        event.handleContent {
            DialogHelper.singleDialogEventFromRes(
                context,
                it.title, it.msg, it.positiveButtonText,
                it.negativeButtonText,
                it.positiveButton, it.negativeButton
            )
        }
    })
}
