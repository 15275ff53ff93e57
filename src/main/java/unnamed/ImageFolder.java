/*
 * Plain public fields with no logic; the strings start as null and count starts at zero.
 */
package unnamed;

/**
 * A gallery folder: its path, bucket name, latest image and image count.
 */
public class ImageFolder {
    public String path;
    public String name;
    public String recentPhotoUri;
    public int count;
}
