/* A key-event responder: answers the callback once it knows whether the event was handled. */
package d7;

import android.view.KeyEvent;

public interface e0_2 {
    void a(KeyEvent event, d0_2 callback);
}
