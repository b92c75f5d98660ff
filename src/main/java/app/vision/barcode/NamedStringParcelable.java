/*
 * Immutable key and value strings that are written into a parcel block as fields 1 and 2.
 */
package app.vision.barcode;

import android.os.Parcel;
import android.os.Parcelable;

import model.AbstractParcelable;
import serialization.ParcelWriterUtil;

public final class NamedStringParcelable extends AbstractParcelable {
    public static final Parcelable.Creator<NamedStringParcelable> CREATOR = new ValueCreator(25);
    public final String key;
    public final String value;

    /**
     * The constructor stores both arguments as given, without checking them.
     */
    public NamedStringParcelable(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Field ids here start at 1, unlike StringPairParcelable, which uses 2 and 3.
        int beginBlock = ParcelWriterUtil.beginBlock(parcel, 20293);
        ParcelWriterUtil.writeString(parcel, 1, this.key);
        ParcelWriterUtil.writeString(parcel, 2, this.value);
        ParcelWriterUtil.endBlock(parcel, beginBlock);
    }
}
