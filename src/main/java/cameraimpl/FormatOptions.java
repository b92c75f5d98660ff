/* Option keys for the capture output formats. */
package cameraimpl;

public final class FormatOptions {
    /** Integer; nonzero asks for raw (32) and jpeg (256) output together. */
    public static final Object OPTION_RAW_JPEG = "format.rawJpeg";
    /** Integer output format; only 4101 and 32 are taken, anything else means 256. */
    public static final Object OPTION_OUTPUT_FORMAT = "format.output";
}
