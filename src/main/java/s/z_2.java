/* String joins used in messages. */
package s;

public final class z_2 {
    public static String k(String a, String b) {
        return a + b;
    }

    public static String i(int n, String p) {
        return p + n;
    }
}
