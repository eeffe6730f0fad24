package jp.co.pelvalia.t21.android.ui.fragment.sa02articlesearchresult

import io.reactivex.functions.Consumer

// Adapts a Kotlin function to an RxJava Consumer.
internal class LambdaInvokingConsumer<T>(private val function: (T) -> Unit) : Consumer<T> {

  /**
   * RxJava calls this once per item; exceptions from the function reach the caller.
   */
  override fun accept(t: T) {
    function.invoke(t)
  }
}
