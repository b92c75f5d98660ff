/* A font family from XML: per font {resource id, weight, italic 0/1}. */
package l1;

import java.util.ArrayList;
import java.util.List;

public class d_2 {
    public final List<int[]> a = new ArrayList<>();
}
