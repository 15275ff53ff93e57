/*
 * Supplies the byte-specific parts a generic array pool needs: it allocates arrays, reads their
 * length and reports one byte per element, so element counts and byte sizes are equal;
 * "ByteArrayPool" is its tag.
 */
package unnamed;

/**
 * Adapter for pooling {@code byte[]}s.
 */
public final class ByteArrayAdapter implements ArrayAdapterInterface<byte[]> {
  private static final int BYTES_PER_ARRAY_ELEMENT = 1;

  @Override
  public int getArrayLength(byte[] array) {
    return array.length;
  }

  @Override
  public byte[] newArray(int length) {
    return new byte[length];
  }

  @Override
  public int getElementSizeInBytes() {
    return BYTES_PER_ARRAY_ELEMENT;
  }

  @Override
  public String getTag() {
    return "ByteArrayPool";
  }
}
