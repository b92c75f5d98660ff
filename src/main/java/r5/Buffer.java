/* Values gathered under the buffer's own lock; Deferreds wait in pending until values exist. */
package r5;

import java.util.HashSet;
import java.util.Set;

public class Buffer {
    public Set values;
    public final Set pending = new HashSet();
}
