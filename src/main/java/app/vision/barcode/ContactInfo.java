/*
 * Contact part of a barcode result; its fields are not used here,
 * so it parcels as an empty block.
 */
package app.vision.barcode;

import android.os.Parcelable;

import f4.ParcelBase;

public class ContactInfo extends ParcelBase {
    public static final Parcelable.Creator<ContactInfo> CREATOR = new ParcelableCreator(ContactInfo::new, ContactInfo[]::new);
}
