/*
 * Moves a view by fixed pixel deltas from where it starts. initialize must run before
 * applyTransformation, because it sets the start and end offsets. Each frame then interpolates
 * linearly between those offsets by progress and adds the result as a translation to the
 * transformation matrix.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class PercentTranslateAnimation extends Animation {
    public final float toXDelta;
    public final float toYDelta;
    public final float pivotX;
    public final boolean pivotXRelative;
    public final float pivotY;
    public final boolean pivotYRelative;
    public float fromX;
    public float fromY;
    public float toX;
    public float toY;

    public PercentTranslateAnimation(float moveX, float moveY) {
        this.toXDelta = moveX;
        this.toYDelta = moveY;
        this.pivotX = 0.5f;
        this.pivotXRelative = true;
        this.pivotY = 0.5f;
        this.pivotYRelative = true;
    }

    @Override
    public final void applyTransformation(float progress, Transformation t) {
        t.getClass();
        float dx = fromX;
        float dy = fromY;
        if (fromX != toX) {
            // Example: with fromX 0 and toX 100, progress 0.25 gives dx = 0 + 100 × 0.25 = 25.
            dx = fromX + ((toX - fromX) * progress);
        }
        if (fromY != toY) {
            dy = fromY + ((toY - fromY) * progress);
        }
        t.getMatrix().postTranslate(dx, dy);
    }

    @Override
    public final void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        // Type 0 is Animation.ABSOLUTE, so the deltas are taken as plain pixels; the view and
        // parent sizes do not scale them. Start offsets are therefore 0.
        this.fromX = this.resolveSize(0, 0.0F, width, parentWidth);
        this.toX = this.resolveSize(0, this.toXDelta, width, parentWidth);
        this.fromY = this.resolveSize(0, 0.0F, height, parentHeight);
        this.toY = this.resolveSize(0, this.toYDelta, height, parentHeight);
        this.resolveSize(this.pivotXRelative ? 1 : 0, this.pivotX, width, parentWidth);
        this.resolveSize(this.pivotYRelative ? 1 : 0, this.pivotY, height, parentHeight);
    }
}
