/*
 * Rebuilds a StringIntPair from a safe-parcel. It validates the object header, reads fields until
 * the recorded end, and keeps field 2 as the text and field 3 as the number. Any other field id,
 * including 1, is skipped, and absent fields stay null and 0.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StringIntCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    String text = null;
    int number = 0;
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      // Masking with 65535 takes the field id from the low half of the header.
      switch (65535 & header) {
        case 2:
          text = SafeParcelReader.createString(parcel, header);
          break;
        case 3:
          number = SafeParcelReader.readInt(parcel, header);
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
      }
    }
    // Fails the parse if reading did not finish exactly at the object's end.
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new StringIntPair(text, number);
  }

  @Override
  public final Object[] newArray(int size) {
    return new StringIntPair[size];
  }
}
