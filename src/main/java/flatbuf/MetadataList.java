/* Root table of the emoji metadata buffer (entries in the vector at slot 6). */
package flatbuf;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class MetadataList extends tables.Table {
    /** Reads the root table of bb, starting at its current position. */
    public MetadataList(ByteBuffer bb) {
        super(bb.order(ByteOrder.LITTLE_ENDIAN), bb.position() + bb.getInt(bb.position()));
    }

    public int offsetOf(int o) {
        return fieldOffset(o);
    }

    public int getBufferPosition() {
        return position;
    }

    public ByteBuffer getByteBuffer() {
        return data;
    }
}
