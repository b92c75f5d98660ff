/* A list of device quirks, looked up by class. */
package cameraimpl;

import java.util.List;

public class QuirkSet {
    private final List<?> quirks;

    public QuirkSet(List<?> quirks) {
        this.quirks = quirks;
    }

    public <T> T lookup(Class<T> c) {
        for (Object q : quirks) {
            if (q.getClass() == c) return c.cast(q);
        }
        return null;
    }

    public boolean contains(Class<?> c) {
        return lookup(c) != null;
    }
}
