/* Empty creation extras. */
package k2;

public final class a_2 extends b_2 {
    public static final a_2 b = new a_2();
}
