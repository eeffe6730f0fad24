package jp.co.pelvalia.t21.android.ui.fragment.sa11articlesearchresultlist

import io.reactivex.functions.Action

/**
 * Action which invokes the given function
 */
internal class RunnableAction(private val runnable: () -> Unit) : Action {

    /**
     * Runs runnable synchronously; any exception it throws propagates to the caller.
     */
    override fun run() {
        runnable()
    }
}
