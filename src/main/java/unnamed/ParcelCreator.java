package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new ParcelableItem(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        // A negative size gives an empty array instead of NegativeArraySizeException.
        return new ParcelableItem[Math.max(size, 0)];
    }
}
