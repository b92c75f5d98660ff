/* Precondition checks: each throws with the message when its condition is false. */
package base;

public final class Conditions {
    private Conditions() {}

    public static void checkArgument(String message, boolean ok) {
        if (!ok) throw new IllegalArgumentException(message);
    }

    public static void checkState(String message, boolean ok) {
        if (!ok) throw new IllegalStateException(message);
    }
}
