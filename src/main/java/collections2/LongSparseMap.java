/* A map from long keys. */
package collections2;

public class LongSparseMap<V> extends android.util.LongSparseArray<V> {
}
