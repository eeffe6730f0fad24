/*
 * Supplies a ViewModelStore by asking the producer for an owner and returning that owner's store.
 */
package jp.co.pelvalia.t21.android.ui.fragment.sc02companysearchresult

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/** Equivalent to: { ownerProducer().viewModelStore } */
class ViewModelStoreFactory(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : Function0<ViewModelStore> {
    /**
     * The producer runs on every invoke, so each call uses whichever owner it returns at that
     * moment.
     */
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
