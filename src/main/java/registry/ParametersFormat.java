/* Marker: registry entries that parse parameters. */
package registry;

public interface ParametersFormat {
}
