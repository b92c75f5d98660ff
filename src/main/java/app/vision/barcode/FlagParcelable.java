/*
 * Holds a count and an enabled flag, compares and hashes instances by both values, and writes them
 * into a parcel block as two int fields.
 */
package app.vision.barcode;

import android.os.Parcel;
import android.os.Parcelable;

import common.ObjectsUtil;
import model.AbstractParcelable;
import serialization.ParcelWriterUtil;

import java.util.Arrays;

public final class FlagParcelable extends AbstractParcelable {
    public static final Parcelable.Creator<FlagParcelable> CREATOR = new ValueCreator(7);
    public int count;
    public boolean enabled;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FlagParcelable)) {
            return false;
        }
        FlagParcelable flagPart = (FlagParcelable) obj;
        // Two instances are equal only when count and enabled both match, and hashCode below uses
        // the same two fields, so equal objects always hash alike.
        return this.count == flagPart.count && ObjectsUtil.equal(Boolean.valueOf(this.enabled), Boolean.valueOf(flagPart.enabled));
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.count), Boolean.valueOf(this.enabled)});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The position returned by beginBlock must be handed to endBlock once every field is
        // written.
        int beginBlock = ParcelWriterUtil.beginBlock(parcel, 20293);
        ParcelWriterUtil.writeFieldHeader(parcel, 2, 4);
        parcel.writeInt(this.count);
        // The flag is written as an int: true becomes 1 and false becomes 0.
        int i2 = this.enabled ? 1 : 0;
        ParcelWriterUtil.writeFieldHeader(parcel, 3, 4);
        parcel.writeInt(i2);
        ParcelWriterUtil.endBlock(parcel, beginBlock);
    }
}
