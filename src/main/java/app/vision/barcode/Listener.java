/*
 * A group whose samples are recorded and summarised together.
 */
package app.vision.barcode;

public interface Listener {
}
