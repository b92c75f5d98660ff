/*
 * Writes an object wrapper into a request parcel as its binder (null stays null).
 */
package app.vision.barcode;

import android.os.Parcel;

import m4.ObjectWrapper;

public final class InterfaceWriter {
    public static void write(Parcel parcel, ObjectWrapper wrapper) {
        parcel.writeStrongBinder(wrapper == null ? null : wrapper.asBinder());
    }
}
