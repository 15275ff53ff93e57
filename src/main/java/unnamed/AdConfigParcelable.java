/*
 * Holds an ad placement config: an anchor, offsets, padding, a label, and a width and height, each
 * also kept as an index into a lookup array. Only the indices and plain values go into the parcel.
 * The first constructor rebuilds anchor, width and height by indexing, while the second starts
 * from an anchor and mode strings and derives the indices from them.
 */
package unnamed;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class AdConfigParcelable extends AbstractSafeParcelable {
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
    public final void writeToParcel(Parcel parcel, int flags) {
        // Writes fields 1 to 7 as one safe-parcel object; anchor, width, height, the three arrays
        // and context are not written.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.sizeIndex);
        SafeParcelWriter.writeInt(parcel, 2, this.horizontalOffset);
        SafeParcelWriter.writeInt(parcel, 3, this.verticalOffset);
        SafeParcelWriter.writeInt(parcel, 4, this.padding);
        SafeParcelWriter.writeString(parcel, 5, this.label, false);
        SafeParcelWriter.writeInt(parcel, 6, this.widthIndex);
        SafeParcelWriter.writeInt(parcel, 7, this.heightIndex);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }

    /**
     * Derived values come from indexing: anchor is anchors[sizeIndex], width is widths[widthIndex]
     * and height is heights[heightIndex]. An index outside its array throws
     * ArrayIndexOutOfBoundsException. Context is always null here.
     */
    public AdConfigParcelable(int sizeIndex, int horizontalOffset, int verticalOffset, int padding, String label, int widthIndex, int heightIndex) {
        this.anchors = Anchor.values();
        this.widths = LookupTables.widths();
        // heights is a clone, so this instance owns its own copy of HEIGHTS.
        this.heights = LookupTables.HEIGHTS.clone();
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
        this.heights = LookupTables.HEIGHTS.clone();
        this.context = context;
        // Taking the ordinal keeps anchors[sizeIndex] equal to anchor, the same relation the first
        // constructor builds.
        this.sizeIndex = anchor.ordinal();
        this.anchor = anchor;
        this.horizontalOffset = horizontalOffset;
        this.verticalOffset = verticalOffset;
        this.padding = padding;
        this.label = label;
        // "oldest" gives width 1, and any other mode, null included, gives 2. widthIndex therefore
        // becomes 0 or 1.
        int widthValue = "oldest".equals(widthMode) ? 1 : !"".equals(widthMode) && "".equals(widthMode) ? 3 : 2;
        this.width = widthValue;
        this.widthIndex = widthValue - 1;
        "onAdClosed".equals(heightMode);
        // Height is fixed at 1 with index 0, whatever heightMode is.
        this.height = 1;
        this.heightIndex = 0;
    }
}
