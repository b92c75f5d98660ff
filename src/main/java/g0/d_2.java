/* Initial state constant of role 9. */
package g0;

public final class d_2 {
    public static final d_2 a = new d_2();
}
