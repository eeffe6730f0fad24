/*
 * LiveData that wraps each value in a new Event before storing it; emit sets it at once through
 * setValue, while emitAsync hands it to postValue for later delivery on the main thread.
 */
package jp.co.pelvalia.t21.android.ui.base;

import androidx.lifecycle.MutableLiveData;

public class EventLiveData<E> extends MutableLiveData<Event<? extends E>> {
    public final void emit(final E value) {
        super.setValue(new Event<E>(value));
    }

    public final void emitAsync(final E value) {
        super.postValue(new Event<>(value));
    }
}
