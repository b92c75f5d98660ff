/* Window layout info: the display features of a window (value class). */
package b3;

import java.util.List;

public final class j {
    public final List<Object> a;

    public j(List<Object> displayFeatures) {
        a = displayFeatures;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof j && a.equals(((j) o).a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }
}
