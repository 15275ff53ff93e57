package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class IntParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        int aScore = 0;
        final int position = ParcelReader.readHeader(parcel);
        while (parcel.dataPosition() < position) {
            final int parameter = parcel.readInt();
            // The low 16 bits of the header hold the field id.
            switch (65535 & parameter) {
                case 2:
                    aScore = ParcelReader.readInt(parcel, parameter);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, parameter);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, position);
        return new IntParcel(aScore);
    }

    @Override
    public final Object[] newArray(final int size) {
        return new IntParcel[size];
    }
}
