/* Shared direct executor. */
package q4;

public final class ec {
    /**
     * One instance serves every caller; it has no fields.
     */
    private static final r0.a_2 DIRECT = new r0.a_2();

    public static r0.a_2 a() {
        return DIRECT;
    }
}
