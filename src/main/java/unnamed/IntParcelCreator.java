package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class IntParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        int aScore = 0;
        final int position = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < position) {
            final int parameter = parcel.readInt();
            // The low 16 bits of the header hold the field id.
            switch (65535 & parameter) {
                case 2:
                    aScore = SafeParcelReader.readInt(parcel, parameter);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, parameter);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, position);
        return new IntParcel(aScore);
    }

    @Override
    public final Object[] newArray(final int size) {
        return new IntParcel[size];
    }
}
