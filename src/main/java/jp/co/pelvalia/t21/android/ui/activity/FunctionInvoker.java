/*
 * Adapts a Kotlin Function1 to RxJava's Function so a Kotlin lambda can be handed to Rx operators;
 * apply just forwards its argument to invoke and returns the result.
 */
package jp.co.pelvalia.t21.android.ui.activity;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

final class FunctionInvoker implements Function {
    private final Function1 function;

    FunctionInvoker(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object value) {
        return function.invoke(value);
    }
}
