/* Resource lookups for styled attributes. */
package q4;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class ba {
    /** The colour state list of a resource, or null when the resource is not a colour. */
    public static ColorStateList a(Context context, int id) {
        try {
            return context.getColorStateList(id);
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }

    public static Drawable b(Context context, int id) {
        return m.u_2.a().a.e(context, id, false);
    }
}
