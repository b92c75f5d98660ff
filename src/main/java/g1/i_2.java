/* Completer: settles its future c (null when nobody listens) with a value or a failure. */
package g1;

public final class i_2 {
    public h_2 c;

    public i_2(h_2 future) {
        c = future;
    }

    public boolean a(Object value) {
        return c != null && c.complete(value, null, false);
    }

    public boolean c(Throwable failure) {
        return c != null && c.complete(null, failure, false);
    }
}
