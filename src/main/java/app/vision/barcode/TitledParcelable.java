/*
 * Holds a title, a subtitle and an integer priority, and writes all three into one parcel block as
 * fields 2, 3 and 4.
 */
package app.vision.barcode;

import android.os.Parcel;
import android.os.Parcelable;

import model.AbstractParcelable;
import serialization.ParcelWriterUtil;

public final class TitledParcelable extends AbstractParcelable {
    public static final Parcelable.Creator<TitledParcelable> CREATOR = new ValueCreator(6);
    public String title;
    public String subtitle;
    public int priority;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginBlock = ParcelWriterUtil.beginBlock(parcel, 20293);
        ParcelWriterUtil.writeString(parcel, 2, this.title);
        ParcelWriterUtil.writeString(parcel, 3, this.subtitle);
        int i2 = this.priority;
        // Unlike the strings, which go through writeString, the int is written as a field header
        // followed by writeInt.
        ParcelWriterUtil.writeFieldHeader(parcel, 4, 4);
        parcel.writeInt(i2);
        ParcelWriterUtil.endBlock(parcel, beginBlock);
    }
}
