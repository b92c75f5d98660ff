/*
 * Keeps sample buckets by key, with the time of each key's last summary, which limits summaries to
 * one per MIN_INTERVAL_MS.
 */
package app.vision.barcode;

import java.util.HashMap;
import java.util.List;

public final class MetricsOwner {
    public static final long MIN_INTERVAL_MS = 30_000;
    public final HashMap buckets = new HashMap();
    public final HashMap lastDetect = new HashMap();
    private final String name;

    public MetricsOwner(String name) {
        this.name = name;
    }

    public String name() {
        return name;
    }

    public boolean shouldDetect(MetricsKey key, long now) {
        Long last = (Long) lastDetect.get(key);
        return last == null || now - last >= MIN_INTERVAL_MS;
    }

    // Nearest rank: [10, 20, 30] gives 10 for 0 and 25, 20 for 50, and 30 for 75 and 100.
    public static long percentile(List sorted, double percent) {
        int rank = (int) Math.ceil(sorted.size() * percent / 100);
        return (Long) sorted.get(Math.max(0, rank - 1));
    }
}
