/*
 * RecyclerView layout params with six extra per-child fields, all starting as false or zero. Each
 * constructor only forwards to the matching superclass constructor, so none of these fields is set
 * here.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class SpacingLayoutParams extends androidx.recyclerview.widget.RecyclerView.LayoutParams {
    public boolean dirty;
    public int anchorPosition;
    public int anchorOffset;
    public boolean fullSpan;
    public boolean pinned;
    public boolean removed;

    public SpacingLayoutParams(int i, int i2) {
        super(i, i2);
    }

    public SpacingLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public SpacingLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }
}
