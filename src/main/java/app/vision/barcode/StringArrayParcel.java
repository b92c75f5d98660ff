/*
 * Mutable parcelable that carries an int version and a string array, with CREATOR for reading it
 * back.
 */
package app.vision.barcode;

import android.os.Parcel;
import android.os.Parcelable;

import f4.ParcelBase;
import q4.ParcelWriter;

public final class StringArrayParcel extends ParcelBase {
    public static final Parcelable.Creator<StringArrayParcel> CREATOR = new ParcelableCreator(9);
    public int version;
    public String[] keys;

    @Override // f4.ParcelBase
    public final void writeToParcel(Parcel parcel, int i) {
        int beginObjectHeader = ParcelWriter.beginObjectHeader(parcel, 20293);
        int version = this.version;
        // The ids start at 2 here: the version is written as a 4-byte int slot with id 2, and keys
        // as a string array slot with id 3.
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(version);
        ParcelWriter.writeStringArray(parcel, 3, this.keys);
        ParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
