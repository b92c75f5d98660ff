/*
 * Samples of one key, listed by group in the order they were recorded.
 */
package app.vision.barcode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class MetricsBucket {
    public final HashMap samples = new HashMap();

    public void record(Object group, Long value) {
        ((List) samples.computeIfAbsent(group, g -> new ArrayList())).add(value);
    }

    public KeyView snapshot() {
        return new KeyView(samples.keySet());
    }
}
