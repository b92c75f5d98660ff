/* The capture node's input: formats, edges, and the output surfaces (each set once, by the node). */
package capture;

import android.util.Size;
import cameraimpl.DeferredSurface;
import edges.Edge;
import java.util.List;

public class CaptureInput {
    public final List<Integer> formats;
    public final Edge requestEdge;
    public final Edge errorEdge;
    public DeferredSurface mainSurface, secondarySurface, postviewSurface;

    public CaptureInput(Size size, int inputFormat, List<Integer> formats, boolean plainReader, Edge requestEdge, Edge errorEdge) {
        this.formats = formats;
        this.requestEdge = requestEdge;
        this.errorEdge = errorEdge;
    }
}
