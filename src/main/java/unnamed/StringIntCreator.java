package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringIntCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = ParcelWriter.readHeader(parcel);
    String text = null;
    int number = 0;
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      switch (65535 & header) {
        case 2:
          text = ParcelWriter.readString(parcel, header);
          break;
        case 3:
          number = ParcelWriter.readIntField(parcel, header);
          break;
        default:
          ParcelWriter.skipUnknown(parcel, header);
          break;
      }
    }
    ParcelWriter.finish(parcel, end);
    return (new StringIntPair(text, number));
  }

  @Override
  public final Object[] newArray(int size) {
    return (new StringIntPair[size]);
  }
}
