/* A parsed http or https URL: scheme, host, port, path and query (null when absent). */
package okhttp3;

public final class o_2 {
    public final String a;
    public final String b;
    public final int c;
    public final String d;
    public final String e;

    o_2(String scheme, String host, int port, String path, String query) {
        a = scheme;
        b = host;
        c = port;
        d = path;
        e = query;
    }
}
