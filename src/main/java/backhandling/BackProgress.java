/* Back-gesture progress published while a gesture runs. */
package backhandling;

public class BackProgress {
    public final BackEvent event;

    public BackProgress(BackEvent event) {
        this.event = event;
    }
}
