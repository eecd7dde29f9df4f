/*
 * Supplies view outlines from either a rounded rectangle or a path, chosen by the kind byte given
 * at construction.
 */
package unnamed;

import android.graphics.Outline;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class ClipOutlineProvider extends ViewOutlineProvider {
    public final byte kind;
    public final OutlineTarget target;

    public ClipOutlineProvider(OutlineTarget target, byte kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        byte kind = this.kind;
        OutlineTarget target = this.target;

        switch (kind) {
            case 0: {
                RoundRectOutline roundRect = (RoundRectOutline) target;
                // With no paint or with empty bounds, the outline is left untouched; bounds are
                // truncated to int, so 10.7 becomes 10.
                if (roundRect.paint == null || roundRect.bounds.isEmpty()) {
                    return;
                }

                RectF bounds = roundRect.bounds;
                outline.setRoundRect((int) bounds.left, (int) bounds.top, (int) bounds.right, (int) bounds.bottom, roundRect.cornerRadius);

                break;
            }
            default: {
                Path path = ((PathOutline) target).path;
                // Every other kind uses the path as a convex outline and skips an empty path.
                if (!path.isEmpty()) {
                    OutlineCompat.setConvexPath(outline, path);
                }

                break;
            }
        }
    }
}
