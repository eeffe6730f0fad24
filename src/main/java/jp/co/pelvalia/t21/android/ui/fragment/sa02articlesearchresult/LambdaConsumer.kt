package jp.co.pelvalia.t21.android.ui.fragment.sa02articlesearchresult

import io.reactivex.functions.Consumer

// Adapts a Kotlin function to an RxJava Consumer.
internal class LambdaConsumer<T>(private val function: (T) -> Unit) : Consumer<T> {

  override fun accept(t: T) {
    // Any exception thrown by the function propagates out of accept unchanged.
    function.invoke(t)
  }
}
