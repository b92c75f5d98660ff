/* A map made with an initial capacity. */
package collections2;

public class SimpleMap<K, V> extends java.util.HashMap<K, V> {
    public SimpleMap(int capacity) {
        super(capacity);
    }
}
