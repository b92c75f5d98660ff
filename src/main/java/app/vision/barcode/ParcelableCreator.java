/*
 * Reads back the blocks q4.ParcelWriter writes. The kind says which value class to build and the
 * type under each field id; unknown ids are skipped. Result parts built from a supplier only skip
 * their block.
 */
package app.vision.barcode;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.function.IntFunction;
import java.util.function.Supplier;

/**
 * There are two modes. With a kind, the creator decodes field blocks into one of seven value
 * classes. With a supplier, kind is 0: the block is skipped and a fresh blank object is returned.
 */
public class ParcelableCreator implements Parcelable.Creator {
    private final int kind;
    // Type by field id: I int, S String, A String[], B byte[], P Point[], N result part, '.' none.
    private final String types;
    private final Supplier blank;
    private final IntFunction<Object[]> arrays;

    public ParcelableCreator(int kind) {
        this.kind = kind;
        this.blank = null;
        // Any kind not listed falls to ".SSI", which matches the default CodedStringParcelable
        // branch below.
        this.types = switch (kind) {
            case 5 -> "..SS";
            case 6 -> "..SSI";
            case 7 -> "..II";
            case 9 -> "..IA";
            case 15 -> ".ISSBPINNNNNNNNN";
            case 25 -> ".SS";
            default -> ".SSI";
        };
        // Each array factory must match the class that the same kind builds, so newArray returns
        // the right element type.
        this.arrays = switch (kind) {
            case 5 -> StringPairParcelable[]::new;
            case 6 -> TitledParcelable[]::new;
            case 7 -> FlagParcelable[]::new;
            case 9 -> StringArrayParcel[]::new;
            case 15 -> BarcodeParcel[]::new;
            case 25 -> NamedStringParcelable[]::new;
            default -> CodedStringParcelable[]::new;
        };
    }

    public ParcelableCreator(Supplier blank, IntFunction<Object[]> arrays) {
        this.kind = 0;
        // An empty types string makes fields zero-length, so every id fails the id < fields.length
        // check and each block is skipped.
        this.types = "";
        this.blank = blank;
        this.arrays = arrays;
    }

    // A header's size is in its high 16 bits, or in the next int when those are all set.
    private static int size(Parcel parcel, int header) {
        // Header 0x00080002 gives size 8 and id 2. Header 0xFFFF0003 reads its size from the next
        // int. Sizes count from the position after the header, or after the extra int.
        return (header & 0xFFFF0000) == 0xFFFF0000 ? parcel.readInt() : header >>> 16;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // Java evaluates left to right, so size() consumes any extended size int before
        // dataPosition() is read. Swapping the operands would put end 4 bytes short.
        int end = size(parcel, parcel.readInt()) + parcel.dataPosition();
        // Fields never seen stay null. toInt turns a null into 0, and casts leave objects null.
        Object[] fields = new Object[types.length()];
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int id = header & 0xFFFF;
            // next is worked out the same way, after size() has consumed the header.
            int next = size(parcel, header) + parcel.dataPosition();
            // Ids past the types string are skipped. An id typed '.' reads nothing and stays null.
            if (id < fields.length) {
                fields[id] = read(parcel, types.charAt(id), id);
            }
            // Seeking to next after each field keeps the reader aligned even when read() consumes
            // fewer bytes than the block holds, as with '.' or unknown ids.
            parcel.setDataPosition(next);
        }
        // This leaves the parcel just past the whole object, which matters when the object is
        // nested inside another one (see part at 790).
        parcel.setDataPosition(end);
        switch (kind) {
            case 0:
                // Supplier-built parts ignore the fields and return a new blank object.
                return blank.get();
            case 5:
                StringPairParcelable pair = new StringPairParcelable();
                pair.primary = (String) fields[2];
                pair.secondary = (String) fields[3];
                return pair;
            case 6:
                TitledParcelable titled = new TitledParcelable();
                titled.title = (String) fields[2];
                titled.subtitle = (String) fields[3];
                titled.priority = toInt(fields[4]);
                return titled;
            case 7:
                FlagParcelable flag = new FlagParcelable();
                flag.count = toInt(fields[2]);
                // Any nonzero int means enabled. A missing field reads as 0, which gives false.
                flag.enabled = toInt(fields[3]) != 0;
                return flag;
            case 9:
                StringArrayParcel array = new StringArrayParcel();
                array.version = toInt(fields[2]);
                array.keys = (String[]) fields[3];
                return array;
            case 15:
                // Field ids 1 to 15 go to the constructor in order. A missing result part arrives
                // as null.
                return new BarcodeParcel(toInt(fields[1]), (String) fields[2], (String) fields[3], (byte[]) fields[4], (Point[]) fields[5], toInt(fields[6]),
                        (CalendarEventInfo) fields[7], (ContactInfo) fields[8], (DriverLicenseInfo) fields[9], (EmailInfo) fields[10],
                        (GeoPointInfo) fields[11], (PhoneInfo) fields[12], (SmsInfo) fields[13], (UrlInfo) fields[14], (WifiInfo) fields[15]);
            case 25:
                return new NamedStringParcelable((String) fields[1], (String) fields[2]);
            default:
                return new CodedStringParcelable((String) fields[1], (String) fields[2], toInt(fields[3]));
        }
    }

    private static Object read(Parcel parcel, char type, int id) {
        switch (type) {
            case 'I':
                return parcel.readInt();
            case 'S':
                return parcel.readString();
            case 'A':
                return parcel.createStringArray();
            case 'B':
                return parcel.createByteArray();
            case 'P':
                return parcel.createTypedArray(Point.CREATOR);
            case 'N':
                return part(id).createFromParcel(parcel);
            default:
                return null;
        }
    }

    private static Parcelable.Creator part(int id) {
        // Only ids 7 to 14 are named; any other 'N' id gets WifiInfo. In kind 15's types, that is
        // id 15.
        return switch (id) {
            case 7 -> CalendarEventInfo.CREATOR;
            case 8 -> ContactInfo.CREATOR;
            case 9 -> DriverLicenseInfo.CREATOR;
            case 10 -> EmailInfo.CREATOR;
            case 11 -> GeoPointInfo.CREATOR;
            case 12 -> PhoneInfo.CREATOR;
            case 13 -> SmsInfo.CREATOR;
            case 14 -> UrlInfo.CREATOR;
            default -> WifiInfo.CREATOR;
        };
    }

    private static int toInt(Object value) {
        // A field typed 'I' is stored as a boxed Integer by read(), so the cast holds for it. A
        // missing field gives 0.
        return value == null ? 0 : (Integer) value;
    }

    @Override
    public Object[] newArray(int size) {
        return arrays.apply(size);
    }
}
