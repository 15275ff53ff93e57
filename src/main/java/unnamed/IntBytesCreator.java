package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class IntBytesCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = ParcelWriter.readHeader(parcel);
    int number = 0;
    byte[] bytes = null;
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      switch (65535 & header) {
        case 1:
          number = ParcelWriter.readIntField(parcel, header);
          break;
        case 2:
          bytes = ParcelWriter.readByteArray(parcel, header);
          break;
        default:
          ParcelWriter.skipUnknown(parcel, header);
          break;
      }
    }
    ParcelWriter.finish(parcel, end);
    return (new IntBytesPair(number, bytes));
  }

  @Override
  public final Object[] newArray(int size) {
    return (new IntBytesPair[size]);
  }
}
