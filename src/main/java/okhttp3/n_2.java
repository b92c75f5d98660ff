/* URL builder: b() parses an http(s) URL by plain string work (relative input needs a base), a() builds it. */
package okhttp3;

import java.util.Locale;

public final class n_2 {
    private o_2 a;

    static int c(String scheme) {
        return scheme.equals("http") ? 80 : 443;
    }

    public n_2 b(o_2 base, String input) {
        String s = input.trim();
        int colon = s.indexOf(':');
        int stop = colon;
        for (int i = 0; i < colon; i++) {
            if ("/?#".indexOf(s.charAt(i)) >= 0) {
                stop = -1;
            }
        }
        if (stop <= 0) {
            if (base == null) {
                throw new IllegalArgumentException("Expected URL scheme 'http' or 'https' but no scheme was found for " + input);
            }
            String root = base.a + "://" + base.b + (base.c != c(base.a) ? ":" + base.c : "");
            return b(null, s.startsWith("//") ? base.a + ":" + s
                    : root + (s.startsWith("/") ? s : base.d.substring(0, base.d.lastIndexOf('/') + 1) + s));
        }
        String scheme = s.substring(0, colon).toLowerCase(Locale.ROOT);
        if (!scheme.equals("http") && !scheme.equals("https")) {
            throw new IllegalArgumentException("Expected URL scheme 'http' or 'https' but was '" + scheme + "'");
        }
        if (!s.startsWith("//", colon + 1)) {
            throw new IllegalArgumentException("Expected '//' after the scheme: " + input);
        }
        int end = colon + 3;
        while (end < s.length() && "/?#".indexOf(s.charAt(end)) < 0) {
            end++;
        }
        String auth = s.substring(colon + 3, end);
        auth = auth.substring(auth.lastIndexOf('@') + 1);
        int pc = auth.lastIndexOf(':');
        if (pc < auth.lastIndexOf(']')) {
            pc = -1;
        }
        String host = (pc < 0 ? auth : auth.substring(0, pc)).toLowerCase(Locale.ROOT);
        int port = c(scheme);
        if (pc >= 0) {
            try {
                port = Integer.parseInt(auth.substring(pc + 1));
            } catch (NumberFormatException e) {
                port = 0;
            }
            if (port < 1 || port > 65535) {
                throw new IllegalArgumentException("Invalid URL port: \"" + auth.substring(pc + 1) + "\"");
            }
        }
        if (host.isEmpty()) {
            throw new IllegalArgumentException("Invalid URL host: " + input);
        }
        int hash = s.indexOf('#', end);
        if (hash < 0) {
            hash = s.length();
        }
        int q = s.indexOf('?', end);
        if (q < 0 || q > hash) {
            q = hash;
        }
        a = new o_2(scheme, host, port, q == end ? "/" : s.substring(end, q), q < hash ? s.substring(q + 1, hash) : null);
        return this;
    }

    public o_2 a() {
        if (a == null) {
            throw new IllegalStateException("url not parsed");
        }
        return a;
    }
}
