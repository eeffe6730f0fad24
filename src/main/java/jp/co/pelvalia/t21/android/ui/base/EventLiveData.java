package jp.co.pelvalia.t21.android.ui.base;

import androidx.lifecycle.t;

public class EventLiveData<E> extends t<Event<? extends E>> {
    /**
     * Each call wraps the value in a new Event before passing it on.
     */
    public final void emit(final E value) {
        super.l(new Event<E>(value));
    }

    public final void emitAsync(final E value) {
        super.n(new Event<>(value));
    }
}
