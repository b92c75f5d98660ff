/* A camera image reader as the capture node sees it: its surface, an image-available listener, close. */
package cameraimpl;

import android.view.Surface;
import java.util.concurrent.Executor;

public interface ImageReaderProxy {
    Surface getSurface();

    void setListener(ImageReaderProxy.Listener l, Executor ex);

    void close();

    interface Listener {
        void onImageAvailable(ImageReaderProxy r);
    }
}
