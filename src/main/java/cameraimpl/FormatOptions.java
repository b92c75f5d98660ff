/* Option keys for the capture output formats. */
package cameraimpl;

public final class FormatOptions {
    /** Integer; nonzero asks for RAW_SENSOR and JPEG output together. */
    public static final Object OPTION_RAW_JPEG = "format.rawJpeg";
    /** Integer output format; only JPEG_R and RAW_SENSOR are taken, anything else means JPEG. */
    public static final Object OPTION_OUTPUT_FORMAT = "format.output";
}
