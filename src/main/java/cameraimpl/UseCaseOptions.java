/* Option key for the use case's option unpacker. */
package cameraimpl;

public final class UseCaseOptions {
    /** A shared.OptionUnpacker; required by the capture node. */
    public static final Object OPTION_UNPACKER = "useCase.unpacker";
}
