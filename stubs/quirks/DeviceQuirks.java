/* Stand-in for the device quirk list, the outside host (the camera device layer): no quirks. */
package quirks;

import cameraimpl.QuirkSet;
import java.util.ArrayList;

public final class DeviceQuirks {
    public static final QuirkSet ALL = new QuirkSet(new ArrayList<>());
}
