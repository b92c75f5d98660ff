/*
 * Mutable, untyped configuration values; ConfigSnapshot copies them out with their types.
 */
package config;

public class ConfigBuilder {
    public Object sourceName;
    public Object sourceId;
    public Object sourceType;
    public Object sourceUrl;
    public Object sourceMode;
    public Object locale;
    public Object enabledFlag;
    public Object visibleFlag;
    public Object cachedFlag;
    public Object retryCount;
    public Object timeoutMillis;
}
