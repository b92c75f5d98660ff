/*
 * Carries two mutable strings and writes them into a parcel block under field ids 2 and 3.
 */
package app.vision.barcode;

import android.os.Parcel;
import android.os.Parcelable;

import model.AbstractParcelable;
import serialization.ParcelWriterUtil;

public final class StringPairParcelable extends AbstractParcelable {
    public static final Parcelable.Creator<StringPairParcelable> CREATOR = new ValueCreator(5);
    public String primary;
    public String secondary;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginBlock = ParcelWriterUtil.beginBlock(parcel, 20293);
        // Both strings are written between beginBlock and endBlock, and the position returned by
        // beginBlock is used to close the block.
        ParcelWriterUtil.writeString(parcel, 2, this.primary);
        ParcelWriterUtil.writeString(parcel, 3, this.secondary);
        ParcelWriterUtil.endBlock(parcel, beginBlock);
    }
}
