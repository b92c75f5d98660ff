/* Collects capture settings put in by an OptionUnpacker; build() gives an unmodifiable copy. */
package builderkit;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class CaptureBuilder {
    public final Map<Object, Object> values = new HashMap<>();

    public Object build() {
        return Collections.unmodifiableMap(new HashMap<>(values));
    }
}
