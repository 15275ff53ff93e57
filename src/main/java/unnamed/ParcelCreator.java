/*
 * Rebuilds an AdConfigParcelable from a parcel in the SafeParcel layout. createFromParcel reads
 * the object header to learn where the object ends, then reads field headers up to that point,
 * assigning each of the seven known field ids to one constructor argument and skipping any other
 * id. Absent fields keep 0 or null. newArray makes a typed array and treats a negative size as 0.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int sizeIndex = 0, horizontalOffset = 0, verticalOffset = 0, padding = 0, widthIndex = 0, heightIndex = 0;
        String label = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of a header hold the field id, and the reader calls take the field's
            // size from the same header.
            switch (65535 & header) {
                case 1: sizeIndex = SafeParcelReader.readInt(parcel, header); break;
                case 2: horizontalOffset = SafeParcelReader.readInt(parcel, header); break;
                case 3: verticalOffset = SafeParcelReader.readInt(parcel, header); break;
                case 4: padding = SafeParcelReader.readInt(parcel, header); break;
                case 5: label = SafeParcelReader.createString(parcel, header); break;
                case 6: widthIndex = SafeParcelReader.readInt(parcel, header); break;
                case 7: heightIndex = SafeParcelReader.readInt(parcel, header); break;
                default: SafeParcelReader.skipUnknownField(parcel, header); break;
            }
        }
        // Throws if reading stopped anywhere other than the object's end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new AdConfigParcelable(sizeIndex, horizontalOffset, verticalOffset, padding, label, widthIndex, heightIndex);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AdConfigParcelable[Math.max(size, 0)];
    }
}
