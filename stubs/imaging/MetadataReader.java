/* Stand-in for the camera device's metadata image reader (an ImageReader pairing images with capture results),
   the outside host: a real Surface, keeps listener and executor, closable. */
package imaging;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import cameraimpl.ImageReaderProxy;
import java.util.concurrent.Executor;

public class MetadataReader implements ImageReaderProxy {
    public final int width, height, format, maxImages;
    public final Object captureCallback = new Object();
    private final Surface surface = new Surface(new SurfaceTexture(0));
    public ImageReaderProxy.Listener listener;
    public Executor executor;
    public boolean closed;

    public MetadataReader(int width, int height, int format, int maxImages) {
        this.width = width;
        this.height = height;
        this.format = format;
        this.maxImages = maxImages;
    }

    @Override
    public Surface getSurface() {
        return surface;
    }

    @Override
    public void setListener(ImageReaderProxy.Listener l, Executor ex) {
        listener = l;
        executor = ex;
    }

    @Override
    public void close() {
        closed = true;
        surface.release();
    }
}
