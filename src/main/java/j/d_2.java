/*
 * Declares a final class that is both Closeable and Flushable. Its methods take e0 and g0 values
 * and a j.k0.d.c value, or no argument.
 */
package j;

import java.io.Closeable;
import java.io.Flushable;

public final class d_2 implements Closeable, Flushable {
    public final g0 b(e0 request) {
        throw null;
    }

    public final j.k0.d.b d(g0 response) {
        throw null;
    }

    public final void g(e0 request) {
        throw null;
    }

    public final void i() {
        throw null;
    }

    public final void m(j.k0.d.c value) {
        throw null;
    }

    @Override
    public void close() {
        throw null;
    }

    @Override
    public void flush() {
        throw null;
    }
}
