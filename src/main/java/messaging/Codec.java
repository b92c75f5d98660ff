/* A message codec: values to bytes and back. */
package messaging;

import java.nio.ByteBuffer;

public interface Codec {
    ByteBuffer encode(Object msg);

    Object decode(ByteBuffer b);
}
