/*
 * Summary of one group's samples: the group, how many samples there were and their statistics.
 */
package app.vision.barcode;

public final class ResultEvent {
    public final Object group;
    public final int count;
    public final SampleStats stats;

    public ResultEvent(Object group, int count, SampleStats stats) {
        this.group = group;
        this.count = count;
        this.stats = stats;
    }

    @Override
    public String toString() {
        return group + ": " + count + " samples, " + stats;
    }
}
