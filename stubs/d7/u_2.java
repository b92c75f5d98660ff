/* Stand-in for the engine's view, the outside host: a real Android view holding the text-input plugin j0,
   a messenger and its keyboard manager k (v0_2 role 6), which gets every key event first. */
package d7;

import android.content.Context;
import android.view.KeyEvent;
import android.widget.FrameLayout;
import androidx.lifecycle.v0_2;

public class u_2 extends FrameLayout implements f0_2 {
    public io.flutter.plugin.editing.l_2 j0 = new io.flutter.plugin.editing.l_2();
    final messaging.Messenger messenger;
    public final v0_2 k;

    public u_2(Context context, messaging.Messenger messenger) {
        super(context);
        this.messenger = messenger;
        k = new v0_2(this);
    }

    public messaging.Messenger getBinaryMessenger() {
        return messenger;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return k.D(event) || super.dispatchKeyEvent(event);
    }
}
