/* The key builders' report call: same as failures.Errors.report (logs and returns). */
package a5;

public class d_2 extends failures.Errors {
    public static void i(String msg) {
        report(msg);
    }
}
