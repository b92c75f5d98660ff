/* Small LRU cache: a(key) gets and marks as recent, b(key, value) puts and drops the eldest beyond the limit. */
package e1;

import java.util.LinkedHashMap;
import java.util.Map;

public class i_2 {
    private final LinkedHashMap<Object, Object> map;

    public i_2(int maxSize) {
        map = new LinkedHashMap<Object, Object>(16, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<Object, Object> eldest) {
                return size() > maxSize;
            }
        };
    }

    public synchronized Object a(Object key) {
        return map.get(key);
    }

    public synchronized Object b(Object key, Object value) {
        return map.put(key, value);
    }
}
