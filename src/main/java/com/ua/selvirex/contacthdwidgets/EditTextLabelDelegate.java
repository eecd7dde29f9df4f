/*
 * Accessibility delegate that marks the view's node as labeled by the host's EditText; the
 * EditText is looked up again each time a node is initialized.
 */
package com.ua.selvirex.contacthdwidgets;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

public final class EditTextLabelDelegate extends View.AccessibilityDelegate {
    public final EditTextLabelHost host;

    public EditTextLabelDelegate(EditTextLabelHost host) {
        this.host = host;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo accessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
        EditText editText = this.host.editTextHolder.getEditText();
        // When the host has no EditText, the node gets no labeled-by link and nothing fails.
        if (editText != null) {
            accessibilityNodeInfo.setLabeledBy(editText);
        }
    }
}
