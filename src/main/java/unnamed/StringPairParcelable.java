package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringPairParcelable extends SafeParcelableBase {
    public static final Parcelable.Creator<StringPairParcelable> CREATOR = new CreatorImpl();
    public final String firstValue;
    public final String secondValue;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int header = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeString(parcel, 1, this.firstValue, false);
        ParcelWriter.writeString(parcel, 2, this.secondValue, false);
        ParcelWriter.finishObjectHeader(parcel, header);
    }

    public StringPairParcelable(String str, String str2) {
        this.firstValue = str;
        this.secondValue = str2;
    }
}
