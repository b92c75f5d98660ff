/*
 * Null-safe object comparison.
 */
package common;

import java.util.Objects;

public final class ObjectsUtil {
    public static boolean equal(Object a, Object b) {
        // True when both are null, or when a.equals(b) holds otherwise.
        return Objects.equals(a, b);
    }
}
