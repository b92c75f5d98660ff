/* Non-throwing failure reports of the key and parameter builders: log a warning and return. */
package failures;

public class Errors {
    public static void report(String msg) {
        android.util.Log.w("Errors", msg);
    }

    public static void reportWith(Object subject, String prefix) {
        report(prefix + subject);
    }
}
