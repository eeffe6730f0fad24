/*
 * Passes each received search count unchanged to the target callback given at construction; invoke
 * goes through forwardCount, adding no filtering or threading.
 */
package jp.co.pelvalia.t21.android.ui.fragment.sp02personsearchresult

import jp.co.pelvalia.t21.android.model.api.JinjiSearchCountModel

/**
 * Forwards a search count to [target].
 */
internal class SearchCountForwarder(
    private val target: (JinjiSearchCountModel) -> Unit
) : (JinjiSearchCountModel) -> Unit {

    private fun forwardCount(p1: JinjiSearchCountModel) {
        target(p1)
    }

    override fun invoke(p1: JinjiSearchCountModel) {
        forwardCount(p1)
    }
}
