/*
 * Builds and shows Android dialogs and turns their button presses into Rx streams. It also keeps
 * one shared loading dialog on screen while progress requests are outstanding. Alert dialogs are
 * created only when the returned Observable or Single is subscribed, and they are tracked in
 * activeDialogs until dismissed. Each reports the pressed button as a DialogEvent carrying the id
 * the caller chose. The loading dialog is reference counted: showProgressDialog and
 * hideProgressDialog post main-thread tasks that raise and lower pendingCount, showing the dialog
 * on the first request and dismissing it when the count returns to zero.
 */
package jp.co.pelvalia.t21.android.util

import timber.log.Timber

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.text.HtmlCompat
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import jp.co.pelvalia.t21.android.R
import java.util.concurrent.atomic.AtomicInteger

object DialogHelper {

    /**
     * The shared loading dialog set by ShowProgressTask, or null when none is showing; while it is
     * non-null, showProgressDialog returns at once.
     */
    private var currentDialog: Dialog? = null
    /**
     * Alert dialogs that have been shown and not yet dismissed; registerDialog adds them and
     * RemoveOnDismissListener takes them out.
     */
    private val activeDialogs: MutableSet<AlertDialog> by lazy { mutableSetOf<AlertDialog>() }
    /**
     * Number of outstanding progress requests; each show request raises it (including ones with no
     * context), and each hide lowers it but never below zero.
     */
    private val pendingCount = AtomicInteger(0)

    /**
     * button carries the positiveId or negativeId the caller passed for the pressed button; every
     * emitter here leaves dialog null.
     */
    data class DialogEvent(val dialog: DialogInterface? = null, val button: Long = 0)

    /**
     * Installs its own dismiss listener, so a dismiss listener set on the dialog earlier is
     * replaced.
     */
    private fun registerDialog(dialog: AlertDialog) = dialog.apply {
        activeDialogs.add(dialog)
        setOnDismissListener(RemoveOnDismissListener(dialog))
    }

    private class RemoveOnDismissListener(private val dialog: AlertDialog) : DialogInterface.OnDismissListener {
        override fun onDismiss(di: DialogInterface) {
            activeDialogs.remove(dialog)
        }
    }

    /**
     * The Observable never completes or errors on its own; it emits one event per button press,
     * and cancelling the dialog emits nothing. With interceptPositive the positive button does not
     * dismiss the dialog, so it can emit repeatedly.
     */
    fun alertDialogEvents(context: Context,
                          title: String = context.getString(R.string.dialog_title),
                          msg: String = context.getString(R.string.dialog_msg),
                          positiveButtonText: String = context.getString(R.string.dialog_ok),
                          negativeButtonText: String = context.getString(R.string.dialog_cancel),
                          positiveId: Long = 1L,
                          negativeId: Long = 0L,
                          cancelable: Boolean = true,
                          interceptPositive: Boolean = false): Observable<DialogEvent> = Observable.create(AlertDialogOnSubscribe(context, title, msg, interceptPositive, positiveButtonText, positiveId, negativeId, negativeButtonText, cancelable))

    private class AlertDialogOnSubscribe(private val context: Context, private val title: String, private val msg: String, private val interceptPositive: Boolean, private val positiveButtonText: String, private val positiveId: Long, private val negativeId: Long, private val negativeButtonText: String, private val cancelable: Boolean) : ObservableOnSubscribe<DialogEvent> {
        override fun subscribe(emitter: ObservableEmitter<DialogEvent>) {
            val builder = AlertDialog.Builder(context)
            builder.setTitle(title)
            builder.setMessage(HtmlCompat.fromHtml(msg, HtmlCompat.FROM_HTML_MODE_LEGACY))
            // A null listener still creates the button; its real click handler is attached in
            // onShow, which bypasses AlertDialog's dismiss-on-click behaviour.
            if (interceptPositive) {
                builder.setPositiveButton(positiveButtonText, null)
            } else {
                builder.setPositiveButton(positiveButtonText) { _, _ -> emitter.onNext(DialogEvent(button = positiveId)) }
            }
            // a negative id of 5 leaves the negative button out
            if (negativeId != 5L)
                builder.setNegativeButton(negativeButtonText) { _, _ -> emitter.onNext(DialogEvent(button = negativeId)) }
            builder.setCancelable(cancelable)
            val dialog = builder.create()
            if (interceptPositive) {
                // The buttons exist only once the dialog is shown, so the show listener must be
                // installed before show() is called.
                dialog.setOnShowListener(ShowButtonListener(dialog, emitter))
            }
            // show() must come before the getButton calls below because the dialog creates its
            // buttons when first shown.
            dialog.show()
            registerDialog(dialog)
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(context.resources.getColor(R.color.switchColor, null))
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(context.resources.getColor(R.color.switchColor, null))
        }

        private inner class ShowButtonListener(private val dialog: AlertDialog, private val emitter: ObservableEmitter<DialogEvent>) : DialogInterface.OnShowListener {
            /**
             * Replaces the positive button's click listener, so the dialog stays open after each
             * press and keeps emitting.
             */
            override fun onShow(di: DialogInterface) {
                (dialog as? AlertDialog)?.getButton(AlertDialog.BUTTON_POSITIVE)?.setOnClickListener(ButtonClickListener())
            }

            private inner class ButtonClickListener : View.OnClickListener {
                override fun onClick(view: View) {
                    emitter.onNext(DialogEvent(button = positiveId))
                }
            }
        }

    }

    /**
     * Resolves the string resources with the given context and delegates to singleDialogEvent,
     * where cancelable keeps its default of true.
     */
    fun singleDialogEventFromRes(context: Context,
                                 @StringRes title: Int = R.string.dialog_title,
                                 @StringRes msg: Int = R.string.dialog_msg,
                                 @StringRes positiveButtonText: Int = R.string.dialog_ok,
                                 @StringRes negativeButtonText: Int = R.string.dialog_cancel,
                                 positiveId: Long = 1,
                                 negativeId: Long = 0
    ): Single<DialogEvent> = with(context) {
        singleDialogEvent(
                context = this,
                title = getString(title),
                msg = getString(msg),
                positiveButtonText = getString(positiveButtonText),
                negativeButtonText = getString(negativeButtonText),
                positiveId = positiveId,
                negativeId = negativeId
        )
    }


    /**
     * The Single succeeds with the first button pressed. Cancelling by back press or outside touch
     * emits nothing, so the Single then stays pending.
     */
    fun singleDialogEvent(context: Context,
                          title: String = context.getString(R.string.dialog_title),
                          msg: String = context.getString(R.string.dialog_msg),
                          positiveButtonText: String = context.getString(R.string.dialog_ok),
                          negativeButtonText: String = context.getString(R.string.dialog_cancel),
                          positiveId: Long = 1,
                          negativeId: Long = 0,
                          cancelable: Boolean = true): Single<DialogEvent> = Single.create(SingleDialogOnSubscribe(context, title, msg, positiveButtonText, positiveId, negativeId, negativeButtonText, cancelable))

    private class SingleDialogOnSubscribe(private val context: Context, private val title: String, private val msg: String, private val positiveButtonText: String, private val positiveId: Long, private val negativeId: Long, private val negativeButtonText: String, private val cancelable: Boolean) : SingleOnSubscribe<DialogEvent> {
        override fun subscribe(emitter: SingleEmitter<DialogEvent>) {
            val builder = AlertDialog.Builder(context)
            builder.setTitle(title)
            builder.setMessage(HtmlCompat.fromHtml(msg, HtmlCompat.FROM_HTML_MODE_LEGACY))
            builder.setPositiveButton(positiveButtonText) { _, _ -> emitter.onSuccess(DialogEvent(button = positiveId)) }
            // a negative id of 5 leaves the negative button out
            if (negativeId != 5L)
                builder.setNegativeButton(negativeButtonText) { _, _ -> emitter.onSuccess(DialogEvent(button = negativeId)) }
            builder.setCancelable(cancelable)
            // builder.show() creates and shows the dialog in one call, so its buttons already
            // exist for the getButton calls below.
            val dialog = builder.show()
            registerDialog(dialog)
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(context.resources.getColor(R.color.switchColor, null))
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(context.resources.getColor(R.color.switchColor, null))
        }

    }

    /**
     * Returns null for a null context. Otherwise it returns a title-less dialog with a transparent
     * window background that displays the given layout. requestWindowFeature has to run before
     * setContentView, so the order of these steps matters.
     */
    fun createDialog(context: Context?, @LayoutRes layout: Int, clearDim: Boolean, cancelable: Boolean): Dialog? =
            if (context == null) {
                null
            } else {
                Dialog(context).apply {
                    requestWindowFeature(Window.FEATURE_NO_TITLE)
                    window?.apply {
                        if (clearDim)
                            // Removes the darkened backdrop so the screen behind stays fully
                            // visible.
                            clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    }
                    setContentView(layout)
                    setCancelable(cancelable)
                }
            }

    /**
     * Always uses the non-dimmed loading layout; the caller keeps the returned dialog and is
     * responsible for dismissing it.
     */
    fun showLoadingDialog(context: Context?, cancelable: Boolean): Dialog? {
        val d = createDialog(context, R.layout.loading_layout, true, cancelable)
        d?.show()
        return d
    }

    /**
     * Repeated calls while a loading dialog is up do not raise the count. With a null context the
     * count is raised without showing anything. A later ShowProgressTask then shows the dialog
     * only once hides have brought the count back to zero.
     */
    fun showProgressDialog(context: Context?, cancelable: Boolean = false) {
        if (currentDialog != null) return
        if (context == null) {
            pendingCount.incrementAndGet()
        } else {
            // A new worker is created per call and the task is posted to the main thread, so the
            // dialog appears after this call returns, not during it.
            AndroidSchedulers.mainThread().createWorker().schedule(ShowProgressTask(context, cancelable))
        }
    }


    private class ShowProgressTask(private val context: Context, private val cancelable: Boolean) : Runnable {
        override fun run() {
            // Only the first outstanding request shows the dialog. For example, from a count of 0
            // the task shows it and raises the count to 1; a second task sees 1 and only raises
            // the count to 2.
            if (currentDialog == null && pendingCount.get() == 0) {
                currentDialog = showLoadingDialog(context, cancelable)
            }
            pendingCount.incrementAndGet()
            Timber.i("showProgressDialog")
        }

    }

    fun hideProgressDialog() {
        Timber.i("hideProgressDialog")
        // Posted to the main thread like the show task, so a hide runs after any show that was
        // posted before it.
        AndroidSchedulers.mainThread().createWorker().schedule(HideProgressTask)
    }


    private object HideProgressTask : java.lang.Runnable {
        override fun run() {
            // The guard keeps an unmatched hide from pushing the count below zero.
            if (pendingCount.get() > 0) {
                pendingCount.decrementAndGet()
            }
            // Dismisses only when the last request is released. With a count of 2, the first hide
            // drops it to 1 and keeps the dialog; the second drops it to 0, dismisses the dialog
            // and clears it.
            if (currentDialog != null && pendingCount.get() == 0) {
                currentDialog!!.dismiss()
                currentDialog = null
            }
        }

    }


}
