/* View-model store: models by key. */
package androidx.lifecycle;

import java.util.LinkedHashMap;

public class w0_2 {
    public final LinkedHashMap<String, s0_2> a = new LinkedHashMap<>();
}
