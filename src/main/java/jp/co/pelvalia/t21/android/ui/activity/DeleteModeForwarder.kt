/*
 * Passes each delete-mode pair unchanged to the DeleteModeObserver it wraps.
 */
package jp.co.pelvalia.t21.android.ui.activity

class DeleteModeForwarder(
    private val observer: DeleteModeObserver,
) : (Pair<Boolean, Int>) -> Unit {
    override fun invoke(it: Pair<Boolean, Int>): Unit = observer(it)
}
