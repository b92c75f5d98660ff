/*
 * One typed result of a remote feature request; its fields are not used here,
 * so it parcels as an empty block.
 */
package app.vision.barcode;

import android.os.Parcelable;

import f4.ParcelBase;

public class TypedResult extends ParcelBase {
    public static final Parcelable.Creator<TypedResult> CREATOR = new ParcelableCreator(TypedResult::new, TypedResult[]::new);
}
