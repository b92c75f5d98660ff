/* URL builder: b() parses an absolute http(s) URL by plain string work (base is not used), a() gives it. */
package okhttp3;

import java.util.Locale;

public final class n_2 {
    private o_2 a;

    /**
     * The scheme is the text before the first colon, lower-cased; with no colon it is empty and
     * the check below rejects it.
     */
    public n_2 b(o_2 base, String input) {
        String s = input.trim();
        int colon = s.indexOf(':');
        String scheme = s.substring(0, Math.max(colon, 0)).toLowerCase(Locale.ROOT);
        if (!scheme.equals("http") && !scheme.equals("https")) {
            throw new IllegalArgumentException("Expected URL scheme 'http' or 'https' but was '" + scheme + "'");
        }
        if (!s.startsWith("//", colon + 1)) {
            throw new IllegalArgumentException("Expected '//' after the scheme: " + input);
        }
        // The authority runs from just after "://" up to the first '/', '?' or '#', or to the end
        // of the string.
        int end = colon + 3;
        while (end < s.length() && "/?#".indexOf(s.charAt(end)) < 0) {
            end++;
        }
        String auth = s.substring(colon + 3, end);
        // User info up to the last '@' is dropped; with no '@', lastIndexOf gives -1 and the whole
        // authority stays.
        auth = auth.substring(auth.lastIndexOf('@') + 1);
        int pc = auth.lastIndexOf(':');
        // A colon before the last ']' is inside a bracketed IPv6 host, not a port: "[::1]" has its
        // last colon at 2 and ']' at 4, so no port; "[::1]:8080" keeps the colon at 5.
        if (pc < auth.lastIndexOf(']')) {
            pc = -1;
        }
        String host = (pc < 0 ? auth : auth.substring(0, pc)).toLowerCase(Locale.ROOT);
        int port = scheme.equals("http") ? 80 : 443;
        if (pc >= 0) {
            try {
                port = Integer.parseInt(auth.substring(pc + 1));
            } catch (NumberFormatException e) {
                // A non-numeric port becomes 0 so the range check below reports it.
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
        return a;
    }
}
