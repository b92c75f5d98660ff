/* Owner type of role 9. */
package g0;

public interface g_2 {
}
