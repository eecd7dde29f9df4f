/*
 * GradientDrawable subclass that adds no behaviour; its constructor only calls the superclass.
 */
package unnamed;

import android.graphics.drawable.GradientDrawable;

public final class RoundedGradientDrawable extends GradientDrawable {
    public RoundedGradientDrawable() {
        super();
    }
}
