/*
 * Supplies a ViewModelStore on demand by calling ownerProducer on each invocation and returning
 * that owner's viewModelStore.
 */
package jp.co.pelvalia.t21.android.ui.fragment.sp02personsearchresult

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/** ownerProducer が返す ViewModelStoreOwner の ViewModelStore を返す */
internal class ViewModelStoreProducer(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStore {
    /**
     * Nothing is cached, so each call uses whichever owner is returned at that moment.
     */
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
