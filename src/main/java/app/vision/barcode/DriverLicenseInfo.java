/*
 * Driver license part of a barcode result; its fields are not used here,
 * so it parcels as an empty block.
 */
package app.vision.barcode;

import android.os.Parcelable;

import f4.ParcelBase;

public class DriverLicenseInfo extends ParcelBase {
    public static final Parcelable.Creator<DriverLicenseInfo> CREATOR = new ParcelableCreator(DriverLicenseInfo::new, DriverLicenseInfo[]::new);
}
