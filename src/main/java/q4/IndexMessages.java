/*
 * Builds the messages of index checks.
 */
package q4;

public final class IndexMessages {
    public static String positionIndex(String desc, int index, int size) {
        return desc + " (" + index + ") must be between 0 and size (" + size + ")";
    }
}
