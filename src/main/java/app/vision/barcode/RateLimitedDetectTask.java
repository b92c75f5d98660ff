/*
 * Records a listener and its timestamp in the tracker's bucket for one key. Then, if the tracker
 * allows it at the current elapsed-realtime clock, it starts a StatsUpdateTask for that key on the
 * ML Kit worker executor.
 */
package app.vision.barcode;

import android.os.SystemClock;

import com.google.mlkit.common.sdkinternal.MLTaskExecutor;
import com.google.mlkit.vision.barcode.internal.zzk;

import java.util.HashMap;

public final class RateLimitedDetectTask implements Runnable {
    public final zzk barcodeClient;
    public final Listener listener;
    public final MetricsKey key;
    public final MetricsOwner tracker;
    public final long timestamp;

    public RateLimitedDetectTask(MetricsOwner barcodeTracker, MetricsKey barcodeKey, Listener listener, long timestamp, zzk client) {
        this.tracker = barcodeTracker;
        this.key = barcodeKey;
        this.listener = listener;
        this.timestamp = timestamp;
        this.barcodeClient = client;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MetricsOwner barcodeTracker = this.tracker;
        MetricsKey barcodeKey = this.key;
        Listener listener = this.listener;
        long timestamp = this.timestamp;
        HashMap hashMap = barcodeTracker.buckets;
        // The bucket for a key is created on first use, so record never sees a missing entry.
        if (!hashMap.containsKey(barcodeKey)) {
            hashMap.put(barcodeKey, new MetricsBucket());
        }
        MetricsBucket trackerEntry = (MetricsBucket) hashMap.get(barcodeKey);
        trackerEntry.record(listener, Long.valueOf(timestamp));
        long elapsedRealtime = SystemClock.elapsedRealtime();
        if (barcodeTracker.shouldDetect(barcodeKey, elapsedRealtime)) {
            // The detect time is stored before the task is queued, so a later run for the same key
            // finds this time in lastDetect even before the queued task starts.
            barcodeTracker.lastDetect.put(barcodeKey, elapsedRealtime);
            MLTaskExecutor.workerThreadExecutor().execute(new StatsUpdateTask(barcodeTracker, barcodeKey, this.barcodeClient));
        }
    }
}
