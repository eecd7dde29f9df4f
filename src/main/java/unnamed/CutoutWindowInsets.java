/*
 * Wraps platform window insets so that display-cutout queries and consumption go through
 * PlatformApiHelper, and the results come back as compatibility objects. Equality uses the
 * platform insets, the root view's visible insets and the system bar visibility state, while
 * hashing uses only the platform insets.
 */
package unnamed;

import android.view.DisplayCutout;
import android.view.WindowInsets;

import java.util.Objects;

public class CutoutWindowInsets extends BaseInsetsImpl {
    public CutoutWindowInsets(WindowInsetsCompat host, WindowInsets windowInsets) {
        super(host, windowInsets);
    }

    @Override
    public WindowInsetsCompat consumeDisplayCutout() {
        // Consuming does not change this object; the helper's consumed platform insets are wrapped
        // in a new WindowInsetsCompat, passed with a null second argument.
        return WindowInsetsCompat.toWindowInsetsCompat(PlatformApiHelper.consumeDisplayCutout(platformInsets), null);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof CutoutWindowInsets)) return false;
        CutoutWindowInsets other = (CutoutWindowInsets) o;
        // hashCode uses only platformInsets, which this comparison also requires to match, so
        // objects that compare equal still share a hash code.
        return Objects.equals(platformInsets, other.platformInsets)
                && Objects.equals(rootViewVisibleInsets, other.rootViewVisibleInsets)
                && InsetsImpl.systemBarVisibilityEquals(systemUiVisibility, other.systemUiVisibility);
    }

    @Override
    public DisplayCutoutWrapper getDisplayCutout() {
        DisplayCutout displayCutout = PlatformApiHelper.getDisplayCutout(platformInsets);
        // A null platform cutout is passed on as null rather than wrapped.
        return displayCutout == null ? null : new DisplayCutoutWrapper(displayCutout);
    }

    @Override
    public int hashCode() {
        return platformInsets.hashCode();
    }
}
