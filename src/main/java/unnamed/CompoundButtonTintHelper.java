/*
 * Applies a stored tint list and tint mode to the button drawable of a CompoundButton or the
 * check-mark drawable of a TintCheckedTextView, and reads the button drawable and tint from styled
 * attributes. The two has-flags decide which tint setting is applied, so a null list or mode is
 * still applied once its flag is set. Each method casts the view to the type it needs, so a helper
 * must only call the method matching its view's type.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.TextView;

public final class CompoundButtonTintHelper {
    public boolean pending;
    public ColorStateList buttonTintList = null;
    public PorterDuff.Mode buttonTintMode = null;
    public boolean hasButtonTintList = false;
    public boolean hasButtonTintMode = false;
    public final TextView view;

    public CompoundButtonTintHelper(TextView textView) {
        this.view = textView;
    }

    /**
     * Does nothing when the view has no button drawable or when neither tint flag is set.
     */
    public final void applyButtonTint() {
        CompoundButton compoundButton = (CompoundButton) this.view;
        Drawable buttonDrawable = compoundButton.getButtonDrawable();
        if (buttonDrawable != null && (this.hasButtonTintList || this.hasButtonTintMode)) {
            // Mutating first keeps the tint on this view's drawable instead of on every drawable
            // sharing its constant state.
            Drawable mutate = buttonDrawable.mutate();
            if (this.hasButtonTintList) {
                mutate.setTintList(this.buttonTintList);
            }
            if (this.hasButtonTintMode) {
                mutate.setTintMode(this.buttonTintMode);
            }
            // Copying the view's current state lets a state-dependent tint show the right color at
            // once, not only after the next state change.
            if (mutate.isStateful()) {
                mutate.setState(compoundButton.getDrawableState());
            }
            // Setting the mutated drawable back makes the view draw the tinted instance.
            compoundButton.setButtonDrawable(mutate);
        }
    }

    /**
     * Same steps as applyButtonTint, but on the check mark, and it is a no-op when there is no
     * check mark or no flag set.
     */
    public final void applyCheckMarkTint() {
        TintCheckedTextView checkedTextView = (TintCheckedTextView) this.view;
        Drawable checkMarkDrawable = checkedTextView.getCheckMarkDrawable();
        if (checkMarkDrawable != null && (this.hasButtonTintList || this.hasButtonTintMode)) {
            Drawable mutate = checkMarkDrawable.mutate();
            if (this.hasButtonTintList) {
                mutate.setTintList(this.buttonTintList);
            }
            if (this.hasButtonTintMode) {
                mutate.setTintMode(this.buttonTintMode);
            }
            if (mutate.isStateful()) {
                mutate.setState(checkedTextView.getDrawableState());
            }
            checkedTextView.setCheckMarkDrawable(mutate);
        }
    }

    /**
     * Index 1 is tried first for the button drawable, then index 0; indexes 2 and 3 give the tint
     * list and tint mode.
     */
    public final void loadFromAttributes(AttributeSet attributeSet, int i) {
        CompoundButton compoundButton = (CompoundButton) this.view;
        Context context = compoundButton.getContext();
        int[] attrs = StyleableArrays.styleableAttrs;
        IncludedLayouts styledAttributes = IncludedLayouts.obtain(context, attributeSet, attrs, i);
        TypedArray typedArray = (TypedArray) styledAttributes.typedArray;
        ViewAttributeHelper.recordAttributes(compoundButton, compoundButton.getContext(), attrs, attributeSet, (TypedArray) styledAttributes.typedArray, i);
        try {
            boolean buttonDrawableSet = false;
            if (typedArray.hasValue(1)) {
                int resourceId = typedArray.getResourceId(1, 0);
                if (resourceId != 0) {
                    // A missing resource for index 1 is swallowed so the index 0 fallback below
                    // can still run.
                    try {
                        compoundButton.setButtonDrawable(DrawableLoader.getDrawableCompat(compoundButton.getContext(), resourceId));
                        buttonDrawableSet = true;
                    } catch (Resources.NotFoundException unused) {
                    }
                }
            }
            // Fall back to attribute 0 when attribute 1 gave no drawable
            if (!buttonDrawableSet && typedArray.hasValue(0)) {
                // Unlike index 1, a missing resource here is not caught and propagates after the
                // recycle below.
                int resourceId = typedArray.getResourceId(0, 0);
                if (resourceId != 0) {
                    compoundButton.setButtonDrawable(DrawableLoader.getDrawableCompat(compoundButton.getContext(), resourceId));
                }
            }
            if (typedArray.hasValue(2)) {
                compoundButton.setButtonTintList(styledAttributes.getColorStateList(2));
            }
            if (typedArray.hasValue(3)) {
                // The mode is read with -1 as its default and parsed with a null fallback before
                // being set.
                compoundButton.setButtonTintMode(TintModes.parseTintMode(typedArray.getInt(3, -1), null));
            }
        } finally {
            // Recycling in finally releases the styled attributes even when setting a drawable
            // throws.
            styledAttributes.recycle();
        }
    }
}
