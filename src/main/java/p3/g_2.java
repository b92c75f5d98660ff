/* A transport: context, encoding and transformer, bound to a runtime. */
package p3;

public final class g_2 {
    public final b_2 a;
    public final m3.b_2 b;
    public final m3.d_2 c;
    public final h_2 d;

    public g_2(b_2 context, m3.b_2 encoding, m3.d_2 transformer, h_2 runtime) {
        a = context;
        b = encoding;
        c = transformer;
        d = runtime;
    }
}
