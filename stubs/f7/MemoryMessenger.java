/* Stand-in for the engine's binary messenger, the outside host: an in-memory map from channel to handler
   (and queue); send hands the message to the channel's handler at once, or answers null when there is none. */
package f7;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

public class MemoryMessenger implements messaging.Messenger {
    public final Map<String, o7.d_2> handlers = new HashMap<>();
    public final Map<String, engine.EngineUnit> queues = new HashMap<>();

    @Override
    public void send(String channel, ByteBuffer msg, f_2 reply) {
        o7.d_2 h = handlers.get(channel);
        f_2 r = reply != null ? reply : b -> { };
        if (h == null) {
            r.a(null);
        } else {
            h.h(msg, r);
        }
    }

    @Override
    public void setHandler(String channel, o7.d_2 handler) {
        setHandlerOnQueue(channel, handler, null);
    }

    @Override
    public void setHandlerOnQueue(String channel, o7.d_2 handler, engine.EngineUnit queue) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
        queues.put(channel, queue);
    }
}
