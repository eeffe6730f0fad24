/*
 * Forwards each list of titled bookmark groups to a MutableLiveData when the object is called as a
 * function.
 */
package jp.co.pelvalia.t21.android.ui.activity

import androidx.lifecycle.MutableLiveData
import jp.co.pelvalia.t21.android.model.api.BookMarkElementModel

class BookMarkPostForwarder(
    private val target: MutableLiveData<List<Pair<String, List<BookMarkElementModel>>>>,
) : (List<Pair<String, List<BookMarkElementModel>>>) -> Unit {
    /**
     * postValue works from any thread, and if several lists arrive before the main thread runs,
     * observers see only the last.
     */
    override fun invoke(list: List<Pair<String, List<BookMarkElementModel>>>): Unit = target.postValue(list)
}
