/*
 * volatile makes a write to instance on one thread visible to reads on other threads.
 */
package unnamed;

/**
 * The shared image loader instance checked by PerspectiveCropAction when a warp fails.
 */
public class ImageLoaderSingleton {
    public static volatile ImageLoaderSingleton instance;

    public ImageLoaderSingleton() {
    }
}
