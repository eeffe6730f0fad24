/*
 * Declares an interface over http.e0 and http.g0 values, with k.w and k.y results, and forces its
 * nested singleton a to load.
 */
package j.k0.f;

import http.e0;
import http.g0;

import k.w;
import k.y;

public interface d_2 {
    // 入れ子クラス a を初期化する
    boolean begin$ = begin$();

    /**
     * Runs once, during interface initialization, because begin$ is an implicitly static final
     * field; it always returns true.
     */
    static boolean begin$() {
        a instance = a.a;
        return true;
    }

    j.k0.e.f_2 a();

    void b();

    void c(e0 request);

    /**
     * リクエストのキャンセル
     */
    void cancel();

    void d();

    long e(g0 response);

    y f(g0 response);

    w g(e0 request, long contentLength);

    g0.a h(boolean expectContinue);

    final class a {
        static final a a = new a();

        private a() {}
    }
}
