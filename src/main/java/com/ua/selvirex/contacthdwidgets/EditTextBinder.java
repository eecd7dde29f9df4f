/*
 * Moves the host's text watcher and end-icon focus listener from the EditText it last bound to the
 * one now inside a TextInputLayout. It then tells the host's end-icon delegate about the newly
 * attached field and reapplies that delegate.
 */
package com.ua.selvirex.contacthdwidgets;

import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

public final class EditTextBinder {
    public final EndIconHost host;

    public EditTextBinder(EndIconHost host) {
        this.host = host;
    }

    public final void bindEditText(TextInputLayout layout) {
        EditTextWatcher watcher = this.host.textWatcher;
        EditText currentEditText = this.host.editText;
        EditText newEditText = layout.getEditText();
        // The same instance, including both being null, means there is nothing to rebind.
        if (currentEditText == newEditText) {
            return;
        }
        EditText oldEditText = this.host.editText;
        if (oldEditText != null) {
            oldEditText.removeTextChangedListener(watcher);

            View.OnFocusChangeListener currentListener = oldEditText.getOnFocusChangeListener();
            View.OnFocusChangeListener expectedListener = this.host.getEndIconDelegate().getFocusChangeListener();
            // Only the delegate's own focus listener is cleared, so a listener set by other code
            // stays on the old field.
            if (currentListener == expectedListener) {
                oldEditText.setOnFocusChangeListener(null);
            }
        }
        this.host.editText = layout.getEditText();
        EditText attachedEditText = this.host.editText;
        if (attachedEditText != null) {
            attachedEditText.addTextChangedListener(watcher);
        }
        // The delegate is notified and reapplied even when the layout holds no EditText.
        this.host.getEndIconDelegate().onEditTextAttached(this.host.editText);
        this.host.applyEndIconDelegate(this.host.getEndIconDelegate());
    }
}
