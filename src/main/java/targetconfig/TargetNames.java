/* Option key for a use case's target name. */
package targetconfig;

public final class TargetNames {
    /** A String. */
    public static final Object OPTION_NAME = "target.name";
}
