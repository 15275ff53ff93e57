// Stands in for a Google Mobile Ads SDK SafeParcelable with one int (field 2), built by IntParcelCreator.
package unnamed;

public final class IntParcel {
    public final int value;

    public IntParcel(int value) {
        this.value = value;
    }
}
