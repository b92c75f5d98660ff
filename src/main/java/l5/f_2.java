/* Further report calls (logs and returns), delegating to failures.Errors. */
package l5;

import failures.Errors;

public class f_2 {
    public static void v(Object value, String prefix) {
        Errors.reportWith(value, prefix);
    }

    public static void w(String msg) {
        Errors.report(msg);
    }

    public static void z(String msg) {
        Errors.report(msg);
    }
}
