/*
 * Holds one decoded barcode as immutable public fields and writes them into an Android Parcel,
 * with CREATOR supplying the reverse path. The format, raw and display text, raw bytes and corner
 * points describe the code itself, and valueType is an int stored beside them. Each typed payload
 * (calendar event, contact, licence, email, geo point, phone, SMS, URL, Wi-Fi) goes into its own
 * parcelable slot.
 */
package app.vision.barcode;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import f4.ParcelBase;
import q4.ParcelWriter;

public final class BarcodeParcel extends ParcelBase {
    public static final Parcelable.Creator<BarcodeParcel> CREATOR = new ParcelableCreator(15);
    public final CalendarEventInfo calendarEvent;
    public final ContactInfo contactInfo;
    public final String displayValue;
    public final DriverLicenseInfo driverLicense;
    public final EmailInfo email;
    public final int format;
    public final GeoPointInfo geoPoint;
    public final Point[] cornerPoints;
    public final PhoneInfo phone;
    public final byte[] rawBytes;
    public final String rawValue;
    public final SmsInfo sms;
    public final int valueType;
    public final UrlInfo url;
    public final WifiInfo wifi;

    /**
     * Stores each argument as given, and arrays are kept by reference, so later changes made
     * through the caller's rawBytes or cornerPoints array show up in this object.
     */
    public BarcodeParcel(int format, String rawValue, String displayValue, byte[] rawBytes, Point[] cornerPoints, int valueType, CalendarEventInfo calendarEvent, ContactInfo contactInfo, DriverLicenseInfo driverLicense, EmailInfo email, GeoPointInfo geoPoint, PhoneInfo phone, SmsInfo sms, UrlInfo url, WifiInfo wifi) {
        this.format = format;
        this.rawValue = rawValue;
        this.displayValue = displayValue;
        this.rawBytes = rawBytes;
        this.cornerPoints = cornerPoints;
        this.valueType = valueType;
        this.calendarEvent = calendarEvent;
        this.contactInfo = contactInfo;
        this.driverLicense = driverLicense;
        this.email = email;
        this.geoPoint = geoPoint;
        this.phone = phone;
        this.sms = sms;
        this.url = url;
        this.wifi = wifi;
    }

    @Override // f4.ParcelBase
    public final void writeToParcel(Parcel parcel, int i) {
        // Every value below gets a fixed id from 1 to 15 in field order, and the value returned
        // here is passed to finishObjectHeader at the end to close the object. Changing an id
        // changes which slot a value is written to.
        int beginObjectHeader = ParcelWriter.beginObjectHeader(parcel, 20293);
        // An int is written as a header declaring a 4-byte payload followed by the raw writeInt,
        // so the header and the write must stay paired.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.format);
        ParcelWriter.writeString(parcel, 2, this.rawValue);
        ParcelWriter.writeString(parcel, 3, this.displayValue);
        ParcelWriter.writeByteArray(parcel, 4, this.rawBytes);
        // The flags argument i is passed on to every nested array and parcelable write.
        ParcelWriter.writeTypedArray(parcel, 5, this.cornerPoints, i);
        ParcelWriter.writeHeader(parcel, 6, 4);
        parcel.writeInt(this.valueType);
        ParcelWriter.writeParcelable(parcel, 7, this.calendarEvent, i);
        ParcelWriter.writeParcelable(parcel, 8, this.contactInfo, i);
        ParcelWriter.writeParcelable(parcel, 9, this.driverLicense, i);
        ParcelWriter.writeParcelable(parcel, 10, this.email, i);
        ParcelWriter.writeParcelable(parcel, 11, this.geoPoint, i);
        ParcelWriter.writeParcelable(parcel, 12, this.phone, i);
        ParcelWriter.writeParcelable(parcel, 13, this.sms, i);
        ParcelWriter.writeParcelable(parcel, 14, this.url, i);
        ParcelWriter.writeParcelable(parcel, 15, this.wifi, i);
        ParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
