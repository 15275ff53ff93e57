// Stand-in for the QuadFlask colour picker's wheel renderer choice.
package unnamed;

public class ColorWheel {
    public enum WheelType {
        FLOWER, CIRCLE
    }
}
