package jp.co.pelvalia.t21.android.ui.base

/**
 * Used as a wrapper for data that is exposed via LiveData that represent an event.
 */
open class Event<out T>(private val content: T) {

    /**
     * Only ever set to true, never reset, so each event is consumed by the first caller.
     */
    private var handled = false

    /**
     * Returns the content and prevents its use again.
     */
    fun getContentIfNotHandled(): T? {
        return if (handled) {
            null
        } else {
            handled = true
            content
        }
    }

    fun handleContent(handle: (T) -> Unit) {
        handleContentConditionally(true, handle)
    }

    /**
     * The predicate sees the content even if already handled; a false result leaves the event open
     * for another handler.
     */
    fun handleContentIf(predicate: (T) -> Boolean, handle: (T) -> Unit) {
        if (predicate(content)) {
            handleContentConditionally(true, handle)
        }
    }

    fun handleContentConditionally(predicate: Boolean, handle: (T) -> Unit) {
        if (predicate) {
            if (!handled) {
                handled = true
                handle(content)
            }
        }
    }

    /**
     * Returns the content, even if it's already been handled.
     */
    fun peekContent(): T = content
}
