/*
 * Summarizes the samples collected for one metrics key. For each entry in that key's bucket it
 * sorts the samples, computes a mean and five percentiles, turns them into a ResultEvent through
 * client.zza, and hands logging to the worker thread executor. Afterwards the whole bucket is
 * removed from the owner, so each bucket is reported once.
 */
package app.vision.barcode;

import com.google.mlkit.common.sdkinternal.MLTaskExecutor;
import com.google.mlkit.vision.barcode.internal.zzk;

import logging.LogTask;
import stats.Percentiles;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class StatsUpdateTask implements Runnable {
    public final MetricsOwner owner;
    public final MetricsKey key;
    public final zzk client;

    public StatsUpdateTask(MetricsOwner metricsOwner, MetricsKey metricsKey, zzk client) {
        owner = metricsOwner;
        key = metricsKey;
        this.client = client;
    }

    @Override
    public final void run() {
        MetricsOwner owner = this.owner;
        MetricsBucket bucket = (MetricsBucket) owner.buckets.get(key);
        // Without a bucket for the key, the run does nothing and removes nothing.
        if (bucket != null) {
            for (Object next : (KeyView) bucket.snapshot()) {
                Collection wrappedSamples;
                Collection collection = (Collection) bucket.samples.get(next);
                // An entry without samples gets an empty list, so the wrapping below still has a
                // List to work on.
                if (collection == null) {
                    collection = new ArrayList(3);
                }
                List list = (List) collection;
                // The wrapper is chosen by whether the list supports fast indexed access.
                if (list instanceof RandomAccess) {
                    wrappedSamples = new RandomAccessSamples(bucket, next, list, null);
                } else {
                    wrappedSamples = new SequentialSamples(bucket, next, list, null);
                }
                List arrayList = new ArrayList(wrappedSamples);
                Collections.sort(arrayList);
                Percentiles percentiles = new Percentiles();
                long j = 0;
                for (Object obj : arrayList) {
                    j = ((Long) obj).longValue() + j;
                }
                // The mean is the integer division of the sum by the count: sorted samples [10,
                // 20, 30] sum to 60 and give 20. Masking with Long.MAX_VALUE clears the sign bit
                // of each stored value.
                percentiles.mean = (j / ((long) arrayList.size())) & Long.MAX_VALUE;
                percentiles.max = MetricsOwner.percentile(arrayList, 100.0d) & Long.MAX_VALUE;
                percentiles.p75 = MetricsOwner.percentile(arrayList, 75.0d) & Long.MAX_VALUE;
                percentiles.p50 = MetricsOwner.percentile(arrayList, 50.0d) & Long.MAX_VALUE;
                percentiles.p25 = MetricsOwner.percentile(arrayList, 25.0d) & Long.MAX_VALUE;
                percentiles.min = MetricsOwner.percentile(arrayList, 0.0d) & Long.MAX_VALUE;
                ResultEvent event = client.zza(next, arrayList.size(), new SampleStats(percentiles));
                String name = owner.name();
                MLTaskExecutor.workerThreadExecutor().execute(new LogTask(owner, event, key, name, 4));
            }
            owner.buckets.remove(key);
        }
    }
}
