/* The four maps of a serialization registry; MultiAdapter(snapshot) copies them. */
package registry;

import java.util.Map;

public record RegistrySnapshot(Map keySerializers, Map keyParsers, Map parametersSerializers, Map parametersParsers) {
}
