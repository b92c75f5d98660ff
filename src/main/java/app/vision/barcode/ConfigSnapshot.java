/*
 * Copies eleven configuration values out of a ConfigBuilder into final fields, casting each to its
 * declared type so that later readers need no casts.
 */
package app.vision.barcode;

import config.ConfigBuilder;

public final class ConfigSnapshot {
    public final String sourceName;
    public final String sourceId;
    public final String sourceType;
    public final String sourceUrl;
    public final ArrayBackedList sourceMode;
    public final String locale;
    public final Boolean enabledFlag;
    public final Boolean visibleFlag;
    public final Boolean cachedFlag;
    public final Integer retryCount;
    public final Integer timeoutMillis;

    public ConfigSnapshot(ConfigBuilder builder) {
        // A builder field that holds a value of another type fails here with ClassCastException.
        // Null values pass through, so any of these fields, including the boxed Boolean and
        // Integer ones, may be null.
        sourceName = (String) builder.sourceName;
        sourceId = (String) builder.sourceId;
        sourceType = (String) builder.sourceType;
        sourceUrl = (String) builder.sourceUrl;
        sourceMode = (ArrayBackedList) builder.sourceMode;
        locale = (String) builder.locale;
        enabledFlag = (Boolean) builder.enabledFlag;
        visibleFlag = (Boolean) builder.visibleFlag;
        cachedFlag = (Boolean) builder.cachedFlag;
        retryCount = (Integer) builder.retryCount;
        timeoutMillis = (Integer) builder.timeoutMillis;
    }
}
