/* A DeferredSurface that already holds its Surface. */
package imaging;

import android.util.Size;
import android.view.Surface;
import cameraimpl.DeferredSurface;

public class ImmediateSurface extends DeferredSurface {
    public final Surface surface;

    public ImmediateSurface(Surface surface, Size size, int format) {
        this.surface = surface;
    }
}
