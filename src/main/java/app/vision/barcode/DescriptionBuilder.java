/* Builds "Name{a, b}" from a chain of ValueNodes after a dummy head. */
package app.vision.barcode;

import i6.ValueNode;

public class DescriptionBuilder {
    private final String className;
    /**
     * head is a dummy node that is never printed. tail starts on it, and because tail is public,
     * callers link new nodes after it.
     */
    private final ValueNode head = new ValueNode(0, false);
    public ValueNode tail = head;

    public DescriptionBuilder(String className) {
        this.className = className;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(className).append('{');
        for (ValueNode n = head.next; n != null; n = n.next) {
            // Only the first real node gets no separator. Values a and b print as "Name{a, b}",
            // and an empty chain prints "Name{}".
            sb.append(n == head.next ? "" : ", ").append(n.value);
        }
        return sb.append('}').toString();
    }
}
