/*
 * Declares the three callbacks a scrolling control calls: when scrolling starts, with each new
 * value, and when it ends.
 */
package velderex.postermaker.photomixer.photoeditor.collage.Utils.collage;

/**
 * Receives scroll callbacks: start, end, and an int value while scrolling.
 */
public interface ScrollingListener {

    void onScrollStart();

    void onScrollEnd();

    void onScroll(int value);
}
