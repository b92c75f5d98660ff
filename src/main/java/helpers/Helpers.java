/* Error helpers (each static throws) and the capture node's image-available listener. */
package helpers;

import androidx.lifecycle.v0_2;
import cameraimpl.ImageReaderProxy;

public class Helpers implements ImageReaderProxy.Listener {
    /** The capture node (v0_2 role 19) whose readers this listens to. */
    public final v0_2 node;

    public Helpers(v0_2 node) {
        this.node = node;
    }

    @Override
    public void onImageAvailable(ImageReaderProxy reader) {
        // ImageReaderProxy has no acquire in this fragment; the node's image handling is not part of it.
    }

    public static void failWith(Object value, String prefix) {
        throw new IllegalStateException(prefix + value);
    }

    public static void nullValue(String message) {
        throw new NullPointerException(message);
    }

    public static void invalidArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void badArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void fail() {
        throw new IllegalStateException();
    }
}
