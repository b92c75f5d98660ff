/*
 * Stand-in for ML Kit's barcode client (zzk), the outside host that turns a group's sample
 * statistics into a result event.
 */
package com.google.mlkit.vision.barcode.internal;

import app.vision.barcode.ResultEvent;
import app.vision.barcode.SampleStats;

public class zzk {
    public ResultEvent zza(Object group, int count, SampleStats stats) {
        return new ResultEvent(group, count, stats);
    }
}
