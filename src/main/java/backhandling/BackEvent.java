/* One back-gesture event: touch point, progress (0..1) and swipe edge. */
package backhandling;

public class BackEvent {
    public final float touchX, touchY, progress;
    public final int swipeEdge;

    public BackEvent(float touchX, float touchY, float progress, int swipeEdge) {
        this.touchX = touchX;
        this.touchY = touchY;
        this.progress = progress;
        this.swipeEdge = swipeEdge;
    }
}
