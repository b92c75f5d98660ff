/*
 * Immutable name, type and integer code, written into a parcel block as fields 1, 2 and 3.
 */
package app.vision.barcode;

import android.os.Parcel;
import android.os.Parcelable;

import model.AbstractParcelable;
import serialization.ParcelWriterUtil;

public final class CodedStringParcelable extends AbstractParcelable {
    public static final Parcelable.Creator<CodedStringParcelable> CREATOR = new ValueCreator(26);
    public final String name;
    public final String type;
    public final int code;

    /**
     * Arguments are stored as given, with no checks.
     */
    public CodedStringParcelable(String name, String type, int code) {
        this.name = name;
        this.type = type;
        this.code = code;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginBlock = ParcelWriterUtil.beginBlock(parcel, 20293);
        ParcelWriterUtil.writeString(parcel, 1, this.name);
        ParcelWriterUtil.writeString(parcel, 2, this.type);
        // The int code is written as field 3, with an explicit header and writeInt, after the two
        // strings.
        ParcelWriterUtil.writeFieldHeader(parcel, 3, 4);
        parcel.writeInt(this.code);
        ParcelWriterUtil.endBlock(parcel, beginBlock);
    }
}
