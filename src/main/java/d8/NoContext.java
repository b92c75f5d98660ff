/* The "no context" value for dispatch and error reporting. */
package d8;

public final class NoContext {
    public static final NoContext INSTANCE = new NoContext();

    private NoContext() {}
}
