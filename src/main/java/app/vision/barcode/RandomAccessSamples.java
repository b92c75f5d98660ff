/*
 * SequentialSamples over a list with fast indexed access.
 */
package app.vision.barcode;

import java.util.List;
import java.util.RandomAccess;

public final class RandomAccessSamples extends SequentialSamples implements RandomAccess {
    public RandomAccessSamples(MetricsBucket bucket, Object group, List samples, Object parent) {
        super(bucket, group, samples, parent);
    }
}
