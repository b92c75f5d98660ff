/* Event sink of the role-23 v0_2; sends over the channel only while it is the owner's active sink. */
package o7;

import androidx.lifecycle.v0_2;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

public class h_2 implements g_2 {
    final v0_2 owner;

    public h_2(v0_2 owner) {
        this.owner = owner;
    }

    void send(ByteBuffer b) {
        j ch = (j) owner.Y;
        if (((AtomicReference) owner.X).get() == this) {
            ch.a.send(ch.b, b, null);
        }
    }

    @Override
    public void success(Object event) {
        send(((j) owner.Y).c.a(event));
    }

    @Override
    public void error(String code, String message, Object details) {
        send(((j) owner.Y).c.c(code, message, details));
    }

    @Override
    public void endOfStream() {
        send(null);
    }
}
