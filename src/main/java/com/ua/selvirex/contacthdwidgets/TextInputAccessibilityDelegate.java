/*
 * Builds the accessibility node for a Material TextInputLayout's field from the layout's text,
 * hint, placeholder, error and counter state. onInitializeNodeInfo first lets the wrapped delegate
 * fill the node, then overrides its text, hint, label, traversal order, max length and error. Both
 * callbacks finish by handing the node or event to the icon delegate reached through the layout's
 * m field.
 */
package com.ua.selvirex.contacthdwidgets;

import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

public final class TextInputAccessibilityDelegate extends AccessibilityDelegateWrapper {
    public final TextInputLayout textInputLayout;

    public TextInputAccessibilityDelegate(TextInputLayout textInputLayout) {
        this.textInputLayout = textInputLayout;
    }

    @Override
    public final void onInitializeNodeInfo(View host, NodeInfoWrapper nodeInfo) {
        AccessibilityNodeInfo info = nodeInfo.info;
        // Runs first so that every setter below overrides what the wrapped delegate filled in.
        this.delegate.onInitializeAccessibilityNodeInfo(host, info);
        EditText editText = this.textInputLayout.getEditText();
        CharSequence text;
        if (editText == null) {
            text = null;
        } else {
            text = editText.getText();
        }

        CharSequence hint = this.textInputLayout.getHint();
        CharSequence error = this.textInputLayout.getError();
        CharSequence placeholderText = this.textInputLayout.getPlaceholderText();
        int counterMaxLength = this.textInputLayout.getCounterMaxLength();
        CharSequence counterOverflowDescription = this.textInputLayout.getCounterOverflowDescription();
        boolean textEmpty = TextUtils.isEmpty(text);
        boolean hintEmpty = TextUtils.isEmpty(hint);
        boolean layoutFlag = this.textInputLayout.F0;
        boolean errorEmpty = TextUtils.isEmpty(error);
        // An error is reported when either the error text or the counter overflow description is
        // non-empty.
        boolean showError = !errorEmpty || !TextUtils.isEmpty(counterOverflowDescription);
        // Negation of the layout flag; it matters only when a hint exists, deciding whether the
        // placeholder joins it.
        boolean showPlaceholder = !layoutFlag;
        String hintText = "";
        if (!hintEmpty) {
            hintText = hint.toString();
        }

        StartViewsLayout startViews = this.textInputLayout.l;
        View labelView = startViews.labelView;
        // 0 is View.VISIBLE: a visible label view both labels the node and precedes it in
        // traversal, otherwise the anchor view only fixes traversal order.
        if (labelView.getVisibility() == 0) {
            info.setLabelFor(labelView);
            info.setTraversalAfter(labelView);
        } else {
            info.setTraversalAfter(startViews.anchorView);
        }

        // Typed text wins; with empty text, hint "Email" and placeholder "optional", the node
        // reads "Email, optional" when the flag is clear and "Email" when it is set, and with no
        // hint it reads just the placeholder.
        if (!textEmpty) {
            info.setText(text);
        } else {
            boolean hintTextEmpty = TextUtils.isEmpty(hintText);
            String combinedText;
            if (!hintTextEmpty) {
                info.setText(hintText);
                if (showPlaceholder && placeholderText != null) {
                    combinedText = hintText + ", " + placeholderText;
                    info.setText(combinedText);
                }
            } else if (placeholderText != null) {
                info.setText(placeholderText);
            }
        }

        if (!TextUtils.isEmpty(hintText)) {
            info.setHintText(hintText);
            // The node says the hint is showing only while the field is empty.
            info.setShowingHintText(textEmpty);
        }

        int maxTextLength;
        // A limit is reported only when the text has reached the counter maximum exactly: with a
        // maximum of 10, ten characters give 10 and nine give -1, meaning no limit.
        if (text != null && text.length() == counterMaxLength) {
            maxTextLength = counterMaxLength;
        } else {
            maxTextLength = -1;
        }

        info.setMaxTextLength(maxTextLength);
        if (showError) {
            // The error text is preferred; the overflow description is used only when the error is
            // empty.
            if (errorEmpty) {
                error = counterOverflowDescription;
            }

            info.setError(error);
        }

        CompatTextView messageView = this.textInputLayout.u.messageView;
        if (messageView != null) {
            // A node has a single labeled view, so this replaces the label view set above whenever
            // a message view exists.
            info.setLabelFor(messageView);
        }

        this.textInputLayout.m.getIconDelegate().onInitializeNodeInfo(nodeInfo);
    }

    @Override
    public final void onPopulateEvent(View host, AccessibilityEvent event) {
        // The base class populates the event before the icon delegate adds to it.
        super.onPopulateEvent(host, event);
        this.textInputLayout.m.getIconDelegate().onPopulateEvent(event);
    }
}
