package jp.co.pelvalia.t21.android.ui.fragment.sp01humansearch

import androidx.lifecycle.MutableLiveData

/**
 * Sets each received flag as the value of a [MutableLiveData].
 * @property target target live data to be set
 */
internal class LiveDataSetter(
    private val target: MutableLiveData<Boolean>
) : (Boolean) -> Unit {

    private fun dispatch(b: Boolean) {
        target.postValue(b)
    }

    /**
     * Every received flag goes to target unchanged, false included.
     */
    override fun invoke(p1: Boolean) {
        dispatch(p1)
    }
}
