/* Per-thread scratch TypedValue for resource lookups. */
package l1;

import android.util.TypedValue;

public final class l_2 {
    public static final ThreadLocal<TypedValue> a = new ThreadLocal<>();
}
