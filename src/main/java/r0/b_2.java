/* Handler-scheduled future: V holds the completer of its result until the consumer cancels. */
package r0;

import java.util.concurrent.atomic.AtomicReference;

public class b_2 {
    public final AtomicReference<g1.i_2> V = new AtomicReference<>();
}
