/*
 * Sets a value up in a registry.
 */
package encoding;

public interface RegistryInitializer {
    void initialize(Object registry, Object value);
}
