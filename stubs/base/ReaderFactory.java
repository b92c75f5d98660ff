/* Stand-in for the camera device layer's image-reader factory, the outside host. */
package base;

import imaging.ReaderHandle;

public final class ReaderFactory {
    public static ReaderHandle create(int width, int height, int format, int maxImages) {
        return new ReaderHandle(width, height, format, maxImages);
    }
}
