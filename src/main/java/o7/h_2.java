/* Event sink of the role-23 v0_2; sends over the channel only while it is the owner's active sink. */
package o7;

import androidx.lifecycle.v0_2;
import java.util.concurrent.atomic.AtomicReference;

public class h_2 implements g_2 {
    final v0_2 owner;

    public h_2(v0_2 owner) {
        this.owner = owner;
    }

    @Override
    public void success(Object event) {
        j ch = (j) owner.Y;
        if (((AtomicReference) owner.X).get() == this) {
            ch.a.send(ch.b, ch.c.a(event), null);
        }
    }
}
