/* Hosts fragments: their store (a MultiAdapter fragment store with its retained set) and a queue of pending actions. */
package fragments;

import android.util.Log;
import app.support.MultiAdapter;
import java.util.ArrayList;

public class FragmentHost {
    public Object store;
    public final ArrayList<Runnable> pending = new ArrayList<>();
    public boolean handlingBack;

    public FragmentHost() {
        MultiAdapter m = new MultiAdapter(3);
        m.quaternary = new RetainedState();
        store = m;
    }

    public static boolean isLoggable(int level) {
        return Log.isLoggable("FragmentManager", level);
    }

    public void enqueueAction(BackStartAction action, boolean allowStateLoss) {
        pending.add(action);
    }

    /* Runs the queued actions in order; true if any ran. */
    public boolean executePendingOps() {
        boolean any = !pending.isEmpty();
        while (!pending.isEmpty()) pending.remove(0).run();
        return any;
    }
}
