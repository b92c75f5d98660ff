/* Marker: registry entries that parse keys. */
package registry;

public interface KeyFormat {
}
