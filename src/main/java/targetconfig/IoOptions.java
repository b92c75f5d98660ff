/* Option key for the executor a use case does its I/O on. */
package targetconfig;

public final class IoOptions {
    /** A java.util.concurrent.Executor. */
    public static final Object OPTION_EXECUTOR = "io.executor";
}
