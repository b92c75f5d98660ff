/* Back-input dispatcher: registered inputs with their priority, callbacks, and the state of the running gesture. */
package dispatch;

import activity.BackCallback;
import app.support.MultiAdapter;
import backhandling.BackInput;
import flows.ProgressState;
import java.util.ArrayList;
import java.util.LinkedHashMap;

public class BackDispatcher {
    public final LinkedHashMap<BackInput, Integer> inputs = new LinkedHashMap<>();
    public final ArrayList<BackCallback> callbacks = new ArrayList<>();
    /* 0 while idle, else the priority of the running gesture. */
    public int activePriority;
    public BackCallback currentCallback;
    public BackInput currentInput;
    public final ProgressState progressState = new ProgressState();

    public void register(MultiAdapter owner, BackInput in, int priority) {
        inputs.put(in, priority);
    }

    /* The last added enabled callback of that priority, or null. */
    public BackCallback findCallback(int priority) {
        for (int i = callbacks.size() - 1; i >= 0; i--) {
            BackCallback c = callbacks.get(i);
            if (c.enabled && c.priority == priority) return c;
        }
        return null;
    }
}
