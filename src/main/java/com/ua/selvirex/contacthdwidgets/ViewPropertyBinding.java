/*
 * Binds one of four accessibility properties of a view, chosen by propertyType, to a shared read,
 * write and compare interface. 0 is screen-reader focusability, 1 pane title, 2 state description,
 * and any other value heading. 0 and the default carry Boolean values; 1 and 2 carry CharSequence.
 */
package com.ua.selvirex.contacthdwidgets;

import android.text.TextUtils;
import android.view.View;

public final class ViewPropertyBinding extends ViewTagProperty {

    /**
     * Must agree with the values passed in: writeValue casts to Boolean or CharSequence by this
     * type, so a mismatch throws ClassCastException.
     */
    public final int propertyType;

    public ViewPropertyBinding(int tagKey, Class valueType, int minSdk, int changeType, int propertyType) {
        super(0);
        this.tagKey = tagKey;
        this.valueType = valueType;
        this.minSdk = minSdk;
        this.changeType = changeType;
        this.propertyType = propertyType;
    }

    @Override
    public final Object readValue(View view) {
        // Reads through the same helper pair that writeValue uses for each type, so a read returns
        // what the matching write set.
        switch (propertyType) {
            case 0:
                return AccessibilityViewHelper.isScreenReaderFocusable(view);
            case 1:
                return AccessibilityViewHelper.getAccessibilityPaneTitle(view);
            case 2:
                return StateDescriptionHelper.getStateDescription(view);
            default:
                return AccessibilityViewHelper.isAccessibilityHeading(view);
        }
    }

    @Override
    public final void writeValue(View view, Object obj) {
        switch (propertyType) {
            case 0:
                AccessibilityViewHelper.setScreenReaderFocusable(view, (Boolean) obj);
                return;
            case 1:
                AccessibilityViewHelper.setAccessibilityPaneTitle(view, (CharSequence) obj);
                return;
            case 2:
                StateDescriptionHelper.setStateDescription(view, (CharSequence) obj);
                return;
            default:
                AccessibilityViewHelper.setAccessibilityHeading(view, (Boolean) obj);
                return;
        }
    }

    @Override
    public final boolean valuesDiffer(Object oldValue, Object newValue) {
        boolean equal;
        switch (propertyType) {
            case 0:
                // Booleans compare with null taken as false, so null against FALSE counts as no
                // change while null against TRUE does.
                return !(((Boolean) oldValue != null && ((Boolean) oldValue).booleanValue()) == ((Boolean) newValue != null && ((Boolean) newValue).booleanValue()));
            case 1:
                // TextUtils.equals treats two nulls as equal and compares text content, so equal
                // text in a new object counts as no change.
                equal = TextUtils.equals((CharSequence) oldValue, (CharSequence) newValue);
                break;
            case 2:
                equal = TextUtils.equals((CharSequence) oldValue, (CharSequence) newValue);
                break;
            default:
                return !(((Boolean) oldValue != null && ((Boolean) oldValue).booleanValue()) == ((Boolean) newValue != null && ((Boolean) newValue).booleanValue()));
        }
        // True means a write would change the stored value.
        return !equal;
    }
}
