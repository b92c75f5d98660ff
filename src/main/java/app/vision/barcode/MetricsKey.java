/*
 * Identifies one bucket of samples of a MetricsOwner.
 */
package app.vision.barcode;

public final class MetricsKey {
}
