/* Binary reply; null means no answer. */
package f7;

import java.nio.ByteBuffer;

public interface f_2 {
    void a(ByteBuffer replyOrNull);
}
