package jp.co.pelvalia.t21.android.ui.base;

import i.b0;

public class UnitLiveData extends EventLiveData<b0> {
    /**
     * Both methods always pass the same b0.a value and differ only in which emit call they use.
     */
    public final void emitUnit() {
        emit(b0.a);
    }

    public final void emitAsyncUnit() {
        emitAsync(b0.a);
    }
}
