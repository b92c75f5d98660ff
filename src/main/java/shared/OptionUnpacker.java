/* Copies a use case's options into a capture builder. */
package shared;

import builderkit.CaptureBuilder;
import cameraimpl.CaptureOptions;

public interface OptionUnpacker {
    void unpack(CaptureOptions o, CaptureBuilder b);
}
