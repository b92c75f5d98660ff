/*
 * The second family's names for s.Registry.
 */
package helpers;

import java.util.Map;

import s.Registry;

/**
 * Each method passes its arguments unchanged to one s.Registry method and returns that method's
 * result.
 */
public final class RegistryHelper {
    public static Map<Class<?>, Object> bindKey(Class<?> type, Object value) {
        return Registry.property(type, value);
    }

    public static Map<Class<?>, Object> registerLazy(Map<Class<?>, Object> bindings) {
        return Registry.build(bindings);
    }

    /**
     * This returns the exception without throwing it, so the caller has to write the throw.
     */
    public static RuntimeException invalidBinding(Object registry) {
        return Registry.unsupported(registry);
    }
}
