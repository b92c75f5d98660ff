/* Key responder that passes each event to the key-event channel. */
package j5;

import android.view.KeyEvent;

public class f0_2 implements d7.e0_2 {
    final n7.b_2 channel;

    public f0_2(n7.b_2 channel) {
        this.channel = channel;
    }

    @Override
    public void a(KeyEvent event, d7.d0_2 callback) {
        channel.a(event, callback);
    }
}
