/*
 * Insets variant whose bounding-rect queries convert the compat type with
 * InsetsTypeMapper.toPlatformType and ask WindowInsetsHelper about platformInsets; the inset and
 * plain forms differ only in the helper method used, and clearCache does nothing.
 */
package unnamed;

import android.graphics.Rect;
import android.view.WindowInsets;

import java.util.List;

public final class WindowInsetsApi28 extends WindowInsetsBase {

    public WindowInsetsApi28(WindowInsetsCompat windowInsetsCompat, WindowInsets windowInsets) {
        super(windowInsetsCompat, windowInsets);
    }

    @Override
    public void clearCache() {
    }

    @Override
    public List<Rect> getBoundingRects(int i) {
        return WindowInsetsHelper.boundingRects(platformInsets, InsetsTypeMapper.toPlatformType(i));
    }

    @Override
    public List<Rect> getBoundingRectsInset(int i) {
        return WindowInsetsHelper.boundingRectsInset(platformInsets, InsetsTypeMapper.toPlatformType(i));
    }


}
