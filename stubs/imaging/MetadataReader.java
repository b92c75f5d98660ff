/* Stand-in for the camera device's metadata image reader (an ImageReader pairing images with capture results),
   the outside host: a ReaderHandle (real Surface, hook and executor kept, closable) seen as an ImageReaderProxy. */
package imaging;

import cameraimpl.ImageReaderProxy;
import java.util.concurrent.Executor;

public class MetadataReader extends ReaderHandle implements ImageReaderProxy {
    public final Object captureCallback = new Object();
    public ImageReaderProxy.Listener listener;

    public MetadataReader(int width, int height, int format, int maxImages) {
        super(width, height, format, maxImages);
    }

    @Override
    public void setListener(ImageReaderProxy.Listener l, Executor ex) {
        listener = l;
        setOnImageAvailable(() -> l.onImageAvailable(this), ex);
    }
}
