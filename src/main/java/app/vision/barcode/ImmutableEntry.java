/*
 * A fixed key/value pair: both references are final, the getters return them directly, and
 * setValue always throws UnsupportedOperationException.
 */
package app.vision.barcode;

import java.io.Serializable;

public final class ImmutableEntry extends AbstractEntry implements Serializable {
    public final Object key;
    public final Object value;

    public ImmutableEntry(Object key, Object value) {
        // Passes 0 to the AbstractEntry constructor before the pair is stored.
        super(0);
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final Object setValue(Object obj) {
        throw new UnsupportedOperationException();
    }
}
