/*
 * Key-event channel ("flutter/keyevent"): sends an event as a map in the o7.x_2 format and answers the
 * callback with the reply's "handled" entry (no reply means not handled).
 */
package n7;

import android.view.KeyEvent;
import java.util.HashMap;
import java.util.Map;
import o7.x_2;

public class b_2 {
    final messaging.Messenger messenger;
    final String channel;

    public b_2(messaging.Messenger messenger) {
        this(messenger, "flutter/keyevent");
    }

    protected b_2(messaging.Messenger messenger, String channel) {
        this.messenger = messenger;
        this.channel = channel;
    }

    public void a(KeyEvent event, d7.d0_2 callback) {
        Map<String, Object> ev = new HashMap<>();
        ev.put("type", event.getAction() == KeyEvent.ACTION_UP ? "keyup" : "keydown");
        ev.put("keyCode", event.getKeyCode());
        ev.put("metaState", event.getMetaState());
        ev.put("codePoint", event.getUnicodeChar());
        messenger.send(channel, x_2.a.encode(ev), r -> {
            Object v = x_2.a.decode(r);
            callback.a(v instanceof Map && Boolean.TRUE.equals(((Map) v).get("handled")));
        });
    }
}
