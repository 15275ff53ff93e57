// Stands in for a Google Mobile Ads SDK SafeParcelable with an int and a byte array, built by IntBytesCreator.
package unnamed;

public final class IntBytesPair {
    public final int number;
    public final byte[] bytes;

    public IntBytesPair(int number, byte[] bytes) {
        this.number = number;
        this.bytes = bytes;
    }
}
