/*
 * Declares SSLSocket operations: a boolean check, a String query, and setup with a hostname and a
 * c0 protocol list.
 */
package j.k0.i.g;

import http.c0;

import java.util.List;

import javax.net.ssl.SSLSocket;

public interface e_2 {
    String a(SSLSocket socket);

    boolean b(SSLSocket socket);

    boolean c();

    void d(SSLSocket socket, String hostname, List<? extends c0> protocols);
}
