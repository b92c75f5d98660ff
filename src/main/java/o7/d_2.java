/* Binary message handler. */
package o7;

import java.nio.ByteBuffer;

public interface d_2 {
    void h(ByteBuffer msg, f7.f_2 reply);
}
