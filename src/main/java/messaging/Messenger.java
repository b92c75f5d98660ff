/* The engine's binary messenger, as the program's channels use it. */
package messaging;

import java.nio.ByteBuffer;

public interface Messenger {
    void send(String channel, ByteBuffer msg, f7.f_2 reply);

    void setHandler(String channel, o7.d_2 handler);

    void setHandlerOnQueue(String channel, o7.d_2 handler, engine.EngineUnit queue);
}
