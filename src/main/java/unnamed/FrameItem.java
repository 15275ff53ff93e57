/*
 * Holds the ten mask offsets of one magazine template slot as plain public ints.
 */
package unnamed;

/**
 * Mask offsets of a magazine template, in its 705x900 template units.
 */
public class FrameItem {
    public int maskX;
    public int maskX1;
    public int maskY;
    public int maskY1;
    public int maskX2;
    public int maskY2;
    public int maskX3;
    public int maskY3;
    public int maskX4;
    public int maskY4;

    /**
     * The parameter order does not pair each X with its Y: maskX, maskX1, maskY, maskY1 come
     * first, then the pairs from 2 to 4. Callers must follow this order.
     */
    public FrameItem(int maskX, int maskX1, int maskY, int maskY1, int maskX2, int maskY2, int maskX3, int maskY3,
                     int maskX4, int maskY4) {
        this.maskX = maskX;
        this.maskX1 = maskX1;
        this.maskY = maskY;
        this.maskY1 = maskY1;
        this.maskX2 = maskX2;
        this.maskY2 = maskY2;
        this.maskX3 = maskX3;
        this.maskY3 = maskY3;
        this.maskX4 = maskX4;
        this.maskY4 = maskY4;
    }
}
