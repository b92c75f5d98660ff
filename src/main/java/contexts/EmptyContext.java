/* The context that holds nothing. */
package contexts;

public final class EmptyContext implements ScopeContext {
    public static final EmptyContext EMPTY = new EmptyContext();

    @Override
    public Object find(Object key) {
        return null;
    }
}
