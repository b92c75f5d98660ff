/* Window component: the registered layout-info listeners. */
package e3;

import java.util.concurrent.CopyOnWriteArrayList;

public class m_2 {
    public final CopyOnWriteArrayList<l_2> b = new CopyOnWriteArrayList<>();
}
