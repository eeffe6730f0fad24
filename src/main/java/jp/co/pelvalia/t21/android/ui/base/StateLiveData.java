/*
 * Event LiveData whose payload type is fixed to DialogEventData; it adds no members.
 */
package jp.co.pelvalia.t21.android.ui.base;

public final class StateLiveData extends EventLiveData<DialogEventData> {
}
