/* List helpers. */
package lists;

import java.util.*;

public final class ListUtil {
    /* An immutable copy (nulls allowed). */
    public static <T> List<T> copyOf(Collection<? extends T> c) {
        return Collections.unmodifiableList(new ArrayList<T>(c));
    }
}
