/*
 * Callbacks for index changes, index selection, and offset progress between two positions.
 */
package unnamed;

public interface WidgetChangeListener {
    void onIndexChanged(int idx);
    void onIndexSelected(int idx);
    void onProgressChanged(float positionOffset, int currentPos, int nextPos);
}
