package jp.co.pelvalia.t21.android.ui.base;

import kotlin.Unit;

public class UnitLiveData extends EventLiveData<Unit> {
    /**
     * Both methods always pass the same b0.a value and differ only in which emit call they use.
     */
    public final void emitUnit() {
        emit(Unit.INSTANCE);
    }

    public final void emitAsyncUnit() {
        emitAsync(Unit.INSTANCE);
    }
}
