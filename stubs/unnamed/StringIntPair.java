// Stands in for a Google Mobile Ads SDK SafeParcelable with a string and an int, built by StringIntCreator.
package unnamed;

public final class StringIntPair {
    public final String text;
    public final int number;

    public StringIntPair(String text, int number) {
        this.text = text;
        this.number = number;
    }
}
