/* One entry of a DescriptionBuilder: an optional name and a value, linked to the next. */
package i6;

public class ValueNode {
    public final int kind;
    public final boolean flag;
    public ValueNode next;
    public String name;
    public Object value;

    public ValueNode(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
