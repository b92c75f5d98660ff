/* Tracks the token of the activity being recreated. */
package i1;

public class RecreationCallbacks {
    public Object currentToken;
}
