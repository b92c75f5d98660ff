/*
 * Read-only view of one group's sample list.
 */
package app.vision.barcode;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;

/**
 * AbstractCollection builds contains, toArray and the rest from iterator and size, and its add
 * throws UnsupportedOperationException.
 */
public class SequentialSamples extends AbstractCollection {
    private final List samples;

    public SequentialSamples(MetricsBucket bucket, Object group, List samples, Object parent) {
        this.samples = samples;
    }

    @Override
    public Iterator iterator() {
        // Both iterator and size read the list on each call, so later additions to that list show
        // through this view.
        return samples.iterator();
    }

    @Override
    public int size() {
        return samples.size();
    }
}
