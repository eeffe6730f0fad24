/*
 * Event LiveData fixed to Throwable payloads, which are sent through the inherited emit and
 * emitAsync.
 */
package jp.co.pelvalia.t21.android.ui.base;

public final class ThrowableLiveData extends EventLiveData<Throwable>{
    // No Methods
}
