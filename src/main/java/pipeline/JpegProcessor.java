/* The capture node's jpeg step; holds the device quirks and whether jpeg metadata must be mended. */
package pipeline;

import cameraimpl.QuirkSet;

public class JpegProcessor {
    public QuirkSet quirks;
    public boolean hasQuirk;
}
