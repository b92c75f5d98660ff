/*
 * Statistics of a group's samples.
 */
package app.vision.barcode;

import stats.Percentiles;

public final class SampleStats {
    /**
     * This is the same Percentiles instance the caller passed in; it is not copied.
     */
    public final Percentiles percentiles;

    public SampleStats(Percentiles percentiles) {
        this.percentiles = percentiles;
    }

    @Override
    public String toString() {
        Percentiles p = percentiles;
        // The order is mean, min, p25, p50, p75, max. ResultEvent.toString puts this text after
        // the sample count.
        return "mean " + p.mean + ", min " + p.min + ", p25 " + p.p25 + ", p50 " + p.p50 + ", p75 " + p.p75 + ", max " + p.max;
    }
}
