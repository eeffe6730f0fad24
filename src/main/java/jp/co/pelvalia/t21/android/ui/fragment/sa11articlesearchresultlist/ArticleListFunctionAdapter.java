/*
 * Lets a Kotlin one-argument function be passed where RxJava expects a Function; apply hands its
 * argument to that function and returns its result as is.
 */
package jp.co.pelvalia.t21.android.ui.fragment.sa11articlesearchresultlist;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

final class ArticleListFunctionAdapter implements Function {
    private final /* synthetic */ Function1 function;

    ArticleListFunctionAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final /* synthetic */ Object apply(Object obj) {
        return this.function.invoke(obj);
    }
}
