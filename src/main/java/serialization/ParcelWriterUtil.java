/*
 * The second family's names for q4.ParcelWriter's block and field writers.
 */
package serialization;

import android.os.Parcel;

import q4.ParcelWriter;

public final class ParcelWriterUtil {
    /**
     * Returns the position after the size placeholder; pass it to endBlock once the block's
     * contents are written.
     */
    public static int beginBlock(Parcel parcel, int id) {
        return ParcelWriter.beginObjectHeader(parcel, id);
    }

    public static void endBlock(Parcel parcel, int start) {
        ParcelWriter.finishObjectHeader(parcel, start);
    }

    /**
     * A size of 0xFFFF or more takes an extra int after the header.
     */
    public static void writeFieldHeader(Parcel parcel, int id, int size) {
        ParcelWriter.writeHeader(parcel, id, size);
    }

    public static void writeString(Parcel parcel, int id, String value) {
        ParcelWriter.writeString(parcel, id, value);
    }
}
