/*
 * Receives scroll-limit events and visible-range progress while scrolling.
 */
package unnamed;

public interface ScrollCallback {
    void onScrollLimit(int delta, int x, int y, boolean negative);
    void onScrollProgress(int firstVisible, int lastVisible, int dx, int dy);
}
