/* Shared drawable manager; callers hold its lock while using a. */
package m;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class u_2 {
    private static final u_2 INSTANCE = new u_2();
    public final Loader a = new Loader();

    public static u_2 a() {
        return INSTANCE;
    }

    public static final class Loader {
        /** The drawable of a resource; a missing one throws when failIfMissing, else gives null. */
        public Drawable e(Context context, int id, boolean failIfMissing) {
            try {
                return context.getDrawable(id);
            } catch (Resources.NotFoundException e) {
                if (failIfMissing) {
                    throw e;
                }
                return null;
            }
        }
    }
}
