/*
 * Rebuilds an IntBytesPair from a safe-parcel. After the object header is validated, it reads
 * field headers until the object's end position, taking field 1 as the int and field 2 as the byte
 * array and skipping any other field id. Fields that are absent keep their defaults of 0 and null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class IntBytesCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    int number = 0;
    byte[] bytes = null;
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      // The field id sits in the low 16 bits of each header; the reader uses the rest of the
      // header to find the field's size.
      switch (65535 & header) {
        case 1:
          number = SafeParcelReader.readInt(parcel, header);
          break;
        case 2:
          bytes = SafeParcelReader.createByteArray(parcel, header);
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
      }
    }
    // Confirms that reading stopped exactly at the object's end; otherwise the reader reports a
    // parse error.
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new IntBytesPair(number, bytes);
  }

  @Override
  public final Object[] newArray(int size) {
    return new IntBytesPair[size];
  }
}
