/* Multi-role helper of the HTTP layer. Role 0 is a request's header list, kept as name, value pairs. */
package okhttp3;

import java.util.ArrayList;

public final class l_2 {
    public final int a;
    public final ArrayList<String> b = new ArrayList<>();

    public l_2(int kind) {
        a = kind;
    }

    /** Adds one "Name: value" line; a line without a name before the colon is refused. */
    public Object c(String line) {
        int i = line.indexOf(':');
        if (i <= 0) {
            throw new IllegalArgumentException("Unexpected header: " + line);
        }
        b.add(line.substring(0, i).trim());
        b.add(line.substring(i + 1).trim());
        return this;
    }
}
