/* An edge consumer of a capture node: kind 1 requests (metadata readers), 2 requests (plain readers), 3 errors. */
package imaging;

import androidx.lifecycle.v0_2;

public class NodeListener {
    public final v0_2 node;
    public final int kind;

    public NodeListener(v0_2 node, int kind) {
        this.node = node;
        this.kind = kind;
    }
}
