/* Shared byte constants. */
package threading;

public final class ByteConstants {
    public static final byte[] EMPTY = new byte[0];

    private ByteConstants() {}
}
