/*
 * Declares an interface whose one method takes the nested a, which exposes an e0 and an e taking
 * an e0 and returning g0.
 */
package j;

public interface x {
    // 入れ子クラス b を初期化する
    boolean begin$ = begin$();

    /**
     * Runs when the interface initializes, since begin$ is implicitly static final.
     */
    static boolean begin$() {
        b instance = b.a;
        return true;
    }

    g0 a(a chain);

    interface a {
        j_2 a();

        int b();

        int c();

        int d();

        g0 e(e0 request);

        e0 i();
    }

    final class b {
        static final b a = new b();

        private b() {}
    }
}
