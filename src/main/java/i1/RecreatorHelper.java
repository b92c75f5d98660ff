/* The platform's hidden ActivityThread.performStopActivity, looked up once (null when missing). */
package i1;

import android.os.IBinder;
import java.lang.reflect.Method;

public final class RecreatorHelper {
    /**
     * Both lookups run once, during class initialisation, and each field is null when that
     * overload cannot be found.
     */
    public static Method stopActivityThreeArgs = find(IBinder.class, boolean.class, String.class);
    public static Method stopActivityTwoArgs = find(IBinder.class, boolean.class);

    private RecreatorHelper() {}

    /**
     * Any Throwable, including a missing class, becomes null instead of failing class
     * initialisation.
     */
    private static Method find(Class<?>... params) {
        try {
            Method m = Class.forName("android.app.ActivityThread").getDeclaredMethod("performStopActivity", params);
            // The hidden method is not public, so it must be made accessible before it can be
            // invoked.
            m.setAccessible(true);
            return m;
        } catch (Throwable t) {
            return null;
        }
    }
}
