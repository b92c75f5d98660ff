/* Multi-role: a pending storage request (W = o7.o_2 call, X = i6.k_2 answer), or kind 13, the
   message-handler adapter of a MultiAdapter channel (W = channel, X = messaging.MessageHandler). */
package securestorage;

import app.support.MultiAdapter;
import java.nio.ByteBuffer;
import messaging.Codec;
import messaging.MessageHandler;

public class RequestHandler implements o7.d_2 {
    public Object W;
    public Object X;

    public RequestHandler(Object owner, Object target, int kind, boolean flag) {
        W = owner;
        X = target;
    }

    /** Reports a failed request. */
    public void a(Exception e) {
        ((i6.k_2) X).error("Exception encountered", e.getMessage(), e.toString());
    }

    @Override
    public void h(ByteBuffer msg, f7.f_2 reply) {
        Codec codec = (Codec) ((MultiAdapter) W).tertiary;
        ((MessageHandler) X).onMessage(codec.decode(msg), value -> reply.a(codec.encode(value)));
    }
}
