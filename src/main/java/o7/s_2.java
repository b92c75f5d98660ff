/* Method codec: decodes calls, encodes success and error envelopes. */
package o7;

import java.nio.ByteBuffer;

public interface s_2 {
    o_2 e(ByteBuffer call);

    ByteBuffer a(Object result);

    ByteBuffer c(String code, String message, Object details);
}
