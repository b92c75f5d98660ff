/* The capture callbacks of a node's readers, gathered by Listeners.attach. */
package capture;

import java.util.ArrayList;
import java.util.List;

public class CallbackSet {
    public final List<Object> callbacks = new ArrayList<>();
}
