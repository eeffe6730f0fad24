package jp.co.pelvalia.t21.android.ui.fragment.km01clippingchildtab;

import g.a.b0.e_2;

import i.i0.c.l_2;

/**
 * Forwards every apply call to the wrapped function unchanged and returns its result as is.
 */
final class ClippingFunctionAdapter implements e_2 {
    private final /* synthetic */ l_2 function;

    ClippingFunctionAdapter(l_2 function) {
        this.function = function;
    }

    @Override
    public final /* synthetic */ Object apply(Object obj) {
        return this.function.invoke(obj);
    }
}
