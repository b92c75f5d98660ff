/*
 * One responder's answer callback. W is the state shared by all callbacks of one event (d4.i_2);
 * V marks this callback answered, so only its first answer counts.
 */
package d7;

import android.view.KeyEvent;
import androidx.lifecycle.v0_2;

public class d0_2 {
    public Object W;
    public boolean V;

    /** When the last responder has answered and none handled the event, it goes to the text fallback J. */
    public void a(boolean handled) {
        if (V) {
            return;
        }
        V = true;
        d4.i_2 s = (d4.i_2) W;
        s.c--;
        s.b |= handled;
        if (s.c == 0 && !s.b) {
            ((v0_2) s.a).J((KeyEvent) s.d);
        }
    }
}
