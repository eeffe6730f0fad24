package jp.co.pelvalia.t21.android.ui.activity;

import g.a.b0.e_2;

import i.i0.c.l_2;

final class FunctionInvoker implements e_2 {
    private final l_2 function;

    FunctionInvoker(l_2 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object value) {
        return function.invoke(value);
    }
}
