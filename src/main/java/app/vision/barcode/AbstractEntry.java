/*
 * Base of the map entries; Serializable, so a Serializable entry can be read back.
 */
package app.vision.barcode;

import java.io.Serializable;
import java.util.Map;

public abstract class AbstractEntry implements Map.Entry, Serializable {
    public AbstractEntry(int kind) {
    }
}
