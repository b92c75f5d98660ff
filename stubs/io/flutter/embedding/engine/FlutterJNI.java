/* Stand-in for the rendering engine's native bridge, the outside host: loads no native code, records the
   semantics actions it is asked to dispatch, and its static a(String) writes to the log. */
package io.flutter.embedding.engine;

import android.util.Log;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FlutterJNI {
    public final List<List<Object>> dispatched = new ArrayList<>();

    public static void a(String message) {
        Log.i("FlutterJNI", message);
    }

    public void dispatchSemanticsAction(int id, io.flutter.view.f_2 action) {
        dispatched.add(Arrays.asList(id, action));
    }

    public void dispatchSemanticsAction(int id, io.flutter.view.f_2 action, Object args) {
        dispatched.add(Arrays.asList(id, action, args));
    }
}
