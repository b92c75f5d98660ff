/*
 * Builds field descriptors: a property map per tag, frozen into a descriptor; and the exception for
 * values no registrar supports.
 */
package s;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class Registry {
    public static Map<Class<?>, Object> property(Class<?> type, Object value) {
        return Collections.singletonMap(type, value);
    }

    public static Map<Class<?>, Object> build(Map<Class<?>, Object> properties) {
        return Collections.unmodifiableMap(new HashMap<>(properties));
    }

    public static RuntimeException unsupported(Object value) {
        return new UnsupportedOperationException("Unsupported value: " + value);
    }
}
