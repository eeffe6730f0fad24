/*
 * Declares a cloneable, cancellable interface taking a g_2 callback, plus factory interface a that
 * builds one from an e0 request.
 */
package j;

public interface f_2 extends Cloneable {
    void G(g_2 callback);

    /**
     * リクエストキャンセル
     */
    void cancel();

    g0 g();

    e0 i();

    boolean m();

    interface a {
        f_2 a(e0 request);
    }
}
