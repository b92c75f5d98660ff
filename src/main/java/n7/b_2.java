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
    final f7.b_2 m;
    final String n;

    public b_2(f7.b_2 messenger) {
        this(messenger, "flutter/keyevent");
    }

    protected b_2(f7.b_2 messenger, String channel) {
        m = messenger;
        n = channel;
    }

    public void a(KeyEvent event, d7.d0_2 callback) {
        Map<String, Object> ev = new HashMap<>();
        ev.put("type", event.getAction() == KeyEvent.ACTION_UP ? "keyup" : "keydown");
        ev.put("keyCode", event.getKeyCode());
        ev.put("metaState", event.getMetaState());
        ev.put("codePoint", event.getUnicodeChar());
        m.send(n, x_2.a.encode(ev), r -> {
            Object v = x_2.a.decode(r);
            callback.a(v instanceof Map && Boolean.TRUE.equals(((Map) v).get("handled")));
        });
    }
}
