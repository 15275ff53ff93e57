package unnamed;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class AdConfigParcelable extends SafeParcelableBase {
    public static final Parcelable.Creator<AdConfigParcelable> CREATOR = new ParcelCreator();
    public final Anchor anchor;
    public final Anchor[] anchors;
    @Nullable
    public final Context context;
    public final int height;
    public final int heightIndex;
    public final int[] heights;
    public final int horizontalOffset;
    public final String label;
    public final int padding;
    public final int sizeIndex;
    public final int verticalOffset;
    public final int width;
    public final int widthIndex;
    public final int[] widths;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int header = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, this.sizeIndex);
        ParcelWriter.writeInt(parcel, 2, this.horizontalOffset);
        ParcelWriter.writeInt(parcel, 3, this.verticalOffset);
        ParcelWriter.writeInt(parcel, 4, this.padding);
        ParcelWriter.writeString(parcel, 5, this.label, false);
        ParcelWriter.writeInt(parcel, 6, this.widthIndex);
        ParcelWriter.writeInt(parcel, 7, this.heightIndex);
        ParcelWriter.finishObjectHeader(parcel, header);
    }

    public AdConfigParcelable(int sizeIndex, int horizontalOffset, int verticalOffset, int padding, String label, int widthIndex, int heightIndex) {
        this.anchors = Anchor.values();
        this.widths = LookupTables.widths();
        this.heights = (int[]) LookupTables.HEIGHTS.clone();
        this.context = null;
        this.sizeIndex = sizeIndex;
        this.anchor = this.anchors[sizeIndex];
        this.horizontalOffset = horizontalOffset;
        this.verticalOffset = verticalOffset;
        this.padding = padding;
        this.label = label;
        this.widthIndex = widthIndex;
        this.width = this.widths[widthIndex];
        this.heightIndex = heightIndex;
        this.height = this.heights[heightIndex];
    }

    public AdConfigParcelable(@Nullable Context context, Anchor anchor, int horizontalOffset, int verticalOffset, int padding, String label, String widthMode, String heightMode) {
        this.anchors = Anchor.values();
        this.widths = LookupTables.widths();
        this.heights = (int[]) LookupTables.HEIGHTS.clone();
        this.context = context;
        this.sizeIndex = anchor.ordinal();
        this.anchor = anchor;
        this.horizontalOffset = horizontalOffset;
        this.verticalOffset = verticalOffset;
        this.padding = padding;
        this.label = label;
        int widthValue = "oldest".equals(widthMode) ? 1 : !"".equals(widthMode) && "".equals(widthMode) ? 3 : 2;
        this.width = widthValue;
        this.widthIndex = widthValue - 1;
        "onAdClosed".equals(heightMode);
        this.height = 1;
        this.heightIndex = 0;
    }
}
