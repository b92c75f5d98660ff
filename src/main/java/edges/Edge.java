/* A link from the capture node to the consumer of what it carries (requests or errors). */
package edges;

import imaging.NodeListener;

public class Edge {
    public NodeListener consumer;
}
