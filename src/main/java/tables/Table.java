/* A FlatBuffers table read from a little-endian buffer: data, the table's position, and field lookup. */
package tables;

import java.nio.ByteBuffer;

public class Table {
    public ByteBuffer data;
    public int position;

    public Table(ByteBuffer data, int position) {
        this.data = data;
        this.position = position;
    }

    /** The field's offset inside the table for vtable slot o, or 0 when absent. */
    public int fieldOffset(int o) {
        int vtable = position - data.getInt(position);
        return o < data.getShort(vtable) ? data.getShort(vtable + o) : 0;
    }

    /** Absolute position of the vector in slot o (its element count comes first), or -1 when absent. */
    public int vector(int o) {
        int at = fieldOffset(o) + position;
        return at == position ? -1 : at + data.getInt(at);
    }
}
