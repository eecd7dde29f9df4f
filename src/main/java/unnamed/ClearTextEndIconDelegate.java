/*
 * Drives an end icon whose visibility follows focus and content. shouldShowEndIcon requires an
 * attached EditText, focus on either the field or the icon, and either non-empty text or a suffix.
 * setUp builds a scale-plus-fade-in set and a separate fade-out animator, and
 * animateEndIconVisibility picks between them. Text changes feed it only when there is no suffix,
 * and suffix visibility changes feed it only when there is one. setUp must run before any animated
 * change, because both animators are null until then. Durations and easing come from theme
 * attributes, with fixed fallbacks.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;
import android.widget.EditText;

import com.zalranix.contactswidget.R;

public final class ClearTextEndIconDelegate extends EndIconDelegate {

    public final int shortDuration;
    public final int emphasizedDuration;
    public final ClickHandler clickListener;
    public final FocusChangeHandler focusChangeListener;
    public final TimeInterpolator linearInterpolator;
    public final TimeInterpolator emphasizedInterpolator;

    public AnimatorSet animatorSet;
    public ValueAnimator fadeOutAnimator;
    public EditText editText;

    public ClearTextEndIconDelegate(EndIconLayout textInputLayout) {
        super(textInputLayout);

        this.clickListener = new ClickHandler(this, (byte) 1);
        this.focusChangeListener = new FocusChangeHandler(this, (byte) 0);

        // Read as milliseconds by the fade animators, with 100 passed as the fallback value.
        this.shortDuration =
                AttrResolver.resolveInt(textInputLayout.getContext(),
                        R.attr.motionDurationShort3, 100);
        this.emphasizedDuration =
                AttrResolver.resolveInt(textInputLayout.getContext(),
                        R.attr.motionDurationShort3, 150);
        this.linearInterpolator = InterpolatorResolver.resolve(textInputLayout.getContext(), R.attr.motionEasingLinearInterpolator, AnimationInterpolators.LINEAR);
        this.emphasizedInterpolator = InterpolatorResolver.resolve(textInputLayout.getContext(), R.attr.motionEasingEmphasizedInterpolator, AnimationInterpolators.EMPHASIZED);
    }

    @Override
    public final void onEditTextChanged() {
        // While a suffix is shown, visibility is driven by onSuffixVisibilityChanged instead, so
        // text edits are ignored here.
        if (endLayout.suffixText != null) {
            return;
        }
        animateEndIconVisibility(shouldShowEndIcon());
    }

    @Override
    public final int getIconContentDescription() {
        return R.string.clear_text_end_icon_content_description;
    }

    @Override
    public final int getIconDrawable() {
        return R.drawable.mtrl_ic_cancel;
    }

    @Override
    public final View.OnFocusChangeListener getOnEditTextFocusChangeListener() {
        return focusChangeListener;
    }

    @Override
    public final View.OnClickListener getOnIconClickListener() {
        return clickListener;
    }

    @Override
    public final View.OnFocusChangeListener getOnIconViewFocusChangeListener() {
        return focusChangeListener;
    }

    @Override
    public final void onEditTextAttached(EditText editText) {
        this.editText = editText;
        // Applies the initial visibility at once, without animation, from the current focus and
        // text state.
        inputLayout.setEndIconVisible(shouldShowEndIcon());
    }

    @Override
    public final void onSuffixVisibilityChanged(boolean isEndIconChecked) {
        // Mirrors onEditTextChanged: this acts only when a suffix is present, and it uses the
        // passed flag as the target visibility.
        if (endLayout.suffixText == null) {
            return;
        }
        animateEndIconVisibility(isEndIconChecked);
    }

    @Override
    public final void setUp() {
        // Animation for when icon appears.
        ValueAnimator iconInAnimator = ValueAnimator.ofFloat(0.8f, 1);
        // The scale uses emphasized easing over emphasizedDuration, while the paired fade uses
        // linear easing over shortDuration, so the two need not finish together.
        iconInAnimator.setInterpolator(emphasizedInterpolator);
        iconInAnimator.setDuration(emphasizedDuration);
        iconInAnimator.addUpdateListener(new AnimatorUpdateHandler(this, (byte) 1));

        // Fade-in played together with the scale animation.
        ValueAnimator iconOutAnimator = ValueAnimator.ofFloat(0, 1);
        iconOutAnimator.setInterpolator(linearInterpolator);
        iconOutAnimator.setDuration(shortDuration);
        iconOutAnimator.addUpdateListener(new AnimatorUpdateHandler(this, (byte) 0));

        animatorSet = new AnimatorSet();
        // Both animators are started, cancelled and ended as one unit by animateEndIconVisibility.
        animatorSet.playTogether(iconInAnimator, iconOutAnimator);
        animatorSet.addListener(new AnimatorListenerHandler(this, (byte) 0));

        // Animation for when the icon fades out.
        fadeOutAnimator = ValueAnimator.ofFloat(1, 0);
        fadeOutAnimator.setInterpolator(linearInterpolator);
        fadeOutAnimator.setDuration(shortDuration);
        fadeOutAnimator.addUpdateListener(new AnimatorUpdateHandler(this, (byte) 0));
        fadeOutAnimator.addListener(new AnimatorListenerHandler(this, (byte) 1));
    }

    @Override
    public final void tearDown() {
        if (editText != null) {
            // Posting defers the work to the EditText's message queue, so it runs after tearDown
            // has returned.
            editText.post(new TaskRunnable(this, (byte) 6));
        }
    }

    /**
     * Animates the clear button icon to be fully visible or not depending on the passed in check
     * flag.
     */
    public final void animateEndIconVisibility(boolean isVisible) {
        // True when the icon is already in the requested state, for example already visible and
        // asked to show.
        boolean wasChecked = (endLayout.isEndIconVisible() == isVisible);
        if (isVisible) {
            // Don't animate if it is already running
            if (animatorSet.isRunning()) {
                return;
            }
            // If it is in the middle of hiding the icon, stop it.
            fadeOutAnimator.cancel();
            animatorSet.start();
            // Even when no change is needed the set is still started, so its listener runs and the
            // final values are applied without a visible animation.
            if (wasChecked) {
                // manually fire off onAnimationEndListener
                animatorSet.end();
            }
        } else {
            // Forcibly stop any icon animations before updating the visibility of the end icon.
            animatorSet.cancel();
            fadeOutAnimator.start();
            if (wasChecked) {
                // manually fire off onAnimationEndListener
                fadeOutAnimator.end();
            }
        }
    }

    public final boolean shouldShowEndIcon() {
        // Example: a focused field with empty text and no suffix gives false, and typing one
        // character makes it true.
        return editText != null
                && (editText.hasFocus() || endIconView.hasFocus())
                && (editText.getText().length() > 0 || endLayout.suffixText != null);
    }
}
