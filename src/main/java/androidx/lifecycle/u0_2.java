/* View-model factory; implement a(class) or c(class, extras). */
package androidx.lifecycle;

public interface u0_2 {
    default s0_2 a(Class modelClass) {
        throw new UnsupportedOperationException("Factory cannot create " + modelClass);
    }

    default s0_2 c(Class modelClass, k2.b_2 extras) {
        return a(modelClass);
    }
}
