/* Raises a failure about a subject. */
package reporting;

public final class Failure {
    public static void raise(Object subject, String prefix) {
        throw new IllegalStateException(prefix + subject);
    }
}
