package jp.co.pelvalia.t21.android.ui.fragment.sa11articlesearchresultlist;

import g.a.b0.e_2;

import i.i0.c.l_2;

/**
 * Passes each apply argument straight to the wrapped function and returns whatever it gives back.
 */
final class ArticleListFunctionAdapter implements e_2 {
    private final /* synthetic */ l_2 function;

    ArticleListFunctionAdapter(l_2 function) {
        this.function = function;
    }

    @Override
    public final /* synthetic */ Object apply(Object obj) {
        return this.function.invoke(obj);
    }
}
