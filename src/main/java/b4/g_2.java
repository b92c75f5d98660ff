/* Component of the shared injector; holds the number it was built with. */
package b4;

public class g_2 {
    public final int a;

    public g_2(int a) {
        this.a = a;
    }
}
