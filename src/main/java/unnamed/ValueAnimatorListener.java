/*
 * Animator update listener that copies each animated value onto owner.targetView, with kind
 * choosing the property: 0 alpha, 1 uniform X and Y scale, and any other kind vertical
 * translation.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class ValueAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final byte kind;
    public final Stepper owner;

    public ValueAnimatorListener(Stepper owner, byte kind) {
        this.kind = kind;

        this.owner = owner;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        switch (this.kind) {
            case 0:
                // Kinds 0 and 1 need a Float animator and the others an Integer one, or the cast
                // throws ClassCastException.
                this.owner.targetView.setAlpha((Float) animation.getAnimatedValue());
                break;
            case 1:
                float floatValue = ((Float) animation.getAnimatedValue()).floatValue();
                View target = owner.targetView;
                target.setScaleX(floatValue);
                target.setScaleY(floatValue);
                break;
            case 2:
                int translation = (Integer) animation.getAnimatedValue();
                // The int is widened to float for setTranslationY.
                this.owner.targetView.setTranslationY(translation);
                break;
            default:
                int otherTranslation = (Integer) animation.getAnimatedValue();
                this.owner.targetView.setTranslationY(otherTranslation);
                break;
        }
    }
}
