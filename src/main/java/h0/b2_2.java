/* Failure given to a completer whose source future was cancelled. */
package h0;

public class b2_2 extends Exception {
    public b2_2(String message, Throwable cause) {
        super(message, cause);
    }
}
