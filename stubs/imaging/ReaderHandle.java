/* Stand-in for the camera device's image reader (android.media.ImageReader), the outside host: a real Surface,
   the image-available hook and its executor kept, closable. */
package imaging;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import java.util.concurrent.Executor;

public class ReaderHandle {
    public final int width, height, format, maxImages;
    private final Surface surface = new Surface(new SurfaceTexture(0));
    public Runnable onImageAvailable;
    public Executor executor;
    public boolean closed;

    public ReaderHandle(int width, int height, int format, int maxImages) {
        this.width = width;
        this.height = height;
        this.format = format;
        this.maxImages = maxImages;
    }

    public Surface getSurface() {
        return surface;
    }

    public void setOnImageAvailable(Runnable r, Executor ex) {
        onImageAvailable = r;
        executor = ex;
    }

    public void close() {
        closed = true;
        surface.release();
    }
}
