/* Creation-extras key under which the view-model key is passed to the factory. */
package androidx.lifecycle;

public final class t0_2 {
    public static final t0_2 W = new t0_2();
}
