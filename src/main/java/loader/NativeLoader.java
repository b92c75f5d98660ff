/* Log sink of the native-library helper (MultiAdapter kind 14); logFormatted emits only when one is set. */
package loader;

public interface NativeLoader {
}
