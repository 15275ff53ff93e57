/*
 * A single public field with no logic; path stays null until it is assigned.
 */
package unnamed;

/**
 * One gallery image by file path.
 */
public class ImageItem {
    public String path;
}
