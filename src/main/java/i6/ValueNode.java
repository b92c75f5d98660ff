/* One entry of a DescriptionBuilder: a value, linked to the next. */
package i6;

public class ValueNode {
    public ValueNode next;
    public Object value;

    public ValueNode(int kind, boolean flag) {
    }
}
