/*
 * Base of the parcelable values: no file descriptors, and by default an empty id-tagged block,
 * which is all the result parts whose fields are not used here write.
 */
package f4;

import android.os.Parcel;
import android.os.Parcelable;

import q4.ParcelWriter;

public abstract class ParcelBase implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter.finishObjectHeader(parcel, ParcelWriter.beginObjectHeader(parcel, 20293));
    }
}
