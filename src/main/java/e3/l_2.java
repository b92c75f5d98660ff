/* Layout-info listener for one activity; c is the last info it got. */
package e3;

import java.util.function.Consumer;

public class l_2 {
    public Object a;
    public Consumer<b3.j> b;
    public b3.j c;

    public l_2(Object activity, Consumer<b3.j> callback) {
        a = activity;
        b = callback;
    }
}
