package jp.co.pelvalia.t21.android.ui.fragment.sp02personsearchresult

import io.reactivex.functions.Consumer

/**
 * [Consumer] implementation which uses [function] to take value.
 */
internal class FunctionConsumer<T>(private val function: (T) -> Unit) : Consumer<T> {

    /**
     * Lets a Kotlin lambda be passed where RxJava expects a Consumer.
     */
    override fun accept(t: T) {
        this.function(t)
    }
}
