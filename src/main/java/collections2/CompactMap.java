/* A compact map; the same as SimpleMap. */
package collections2;

public class CompactMap<K, V> extends SimpleMap<K, V> {
    public CompactMap(int capacity) {
        super(capacity);
    }
}
