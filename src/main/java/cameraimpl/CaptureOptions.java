/* Options of an image-capture use case: one map of option keys to values, plus the input format. */
package cameraimpl;

import java.util.Map;

public class CaptureOptions {
    /** Explicit output format (Integer). */
    public static final Object OPTION_FORMAT = "capture.format";
    /** An option this node does not support; any value is refused. */
    public static final Object OPTION_EXTRA = "capture.extra";
    private final Map<Object, Object> options;
    private final int inputFormat;

    public CaptureOptions(Map<Object, Object> options, int inputFormat) {
        this.options = options;
        this.inputFormat = inputFormat;
    }

    public Object retrieveOption(Object key, Object defaultValue) {
        return options.containsKey(key) ? options.get(key) : defaultValue;
    }

    public int getInputFormat() {
        return inputFormat;
    }

    @Override
    public String toString() {
        return "CaptureOptions" + options;
    }
}
