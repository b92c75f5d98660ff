/*
 * Property type of a registry initializer's key tag.
 */
package app.vision.barcode;

public interface RegistryKey {
}
