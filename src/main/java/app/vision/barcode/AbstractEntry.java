/*
 * Base of the map entries: equality, hash and text as Map.Entry defines them, from getKey and
 * getValue.
 */
package app.vision.barcode;

import java.io.Serializable;
import java.util.Map;
import java.util.Objects;

public abstract class AbstractEntry implements Map.Entry, Serializable {
    public AbstractEntry(int kind) {
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof Map.Entry e && Objects.equals(getKey(), e.getKey()) && Objects.equals(getValue(), e.getValue());
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(getKey()) ^ Objects.hashCode(getValue());
    }

    @Override
    public String toString() {
        return getKey() + "=" + getValue();
    }
}
