/*
 * Mean and percentiles of a set of samples.
 */
package stats;

public class Percentiles {
    public long mean;
    public long max;
    public long p75;
    public long p50;
    public long p25;
    public long min;
}
