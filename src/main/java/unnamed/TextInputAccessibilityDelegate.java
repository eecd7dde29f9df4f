/*
 * Accessibility delegate for a Material TextInputLayout that builds the node description from its
 * text, hint, helper text, placeholder, error and counter. After the wrapped delegate fills the
 * node, the node text falls back from entered text to the hint (joined with helper text) to the
 * placeholder, traversal is ordered after the prefix view or start icon, and the layout's icon
 * delegate is applied last to both node info and events.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

public final class TextInputAccessibilityDelegate extends AccessibilityDelegateBase
{
    public final TextInputLayout inputLayout;
    
    public TextInputAccessibilityDelegate(final TextInputLayout inputLayout) {
        this.inputLayout = inputLayout;
    }
    
    @Override
    public final void onInitializeAccessibilityNodeInfo(final View view, final AccessibilityNodeWrapper nodeWrapper) {
        final AccessibilityNodeInfo info = nodeWrapper.nodeInfo;
        this.originalDelegate.onInitializeAccessibilityNodeInfo(view, info);
        final TextInputLayout inputLayout = this.inputLayout;
        final EditText editText = inputLayout.getEditText();
        final CharSequence text = (editText != null) ? editText.getText() : null;
        final CharSequence hint = inputLayout.getHint();
        final CharSequence helperText = inputLayout.getHelperText();
        final CharSequence error = inputLayout.getError();
        final CharSequence placeholderText = inputLayout.getPlaceholderText();
        final int counterMaxLength = inputLayout.getCounterMaxLength();
        final CharSequence counterOverflowDescription = inputLayout.getCounterOverflowDescription();
        final boolean empty = TextUtils.isEmpty(text);
        final boolean empty2 = TextUtils.isEmpty(hint);
        final boolean placeholderSuppressed = inputLayout.P0;
        final boolean empty3 = TextUtils.isEmpty(error);
        // The error state is flagged when either an error or a counter overflow description is
        // present; the error text wins over the overflow text below.
        final int n = (empty3 && TextUtils.isEmpty(counterOverflowDescription)) ? 0 : 1;
        String s;
        if (!empty2) {
            s = hint.toString();
        }
        else {
            s = "";
        }
        if (!TextUtils.isEmpty(helperText)) {
            final IndicatorController indicator = inputLayout.E;
            // Helper text joins the label only when the indicator's caption state is 2, its helper
            // view exists and it holds non-empty helper text; e.g. hint "Phone" and helper
            // "Required" give "Phone, Required".
            if (indicator.captionState == 2 && indicator.helperView != null && !TextUtils.isEmpty(indicator.helperText)) {
                String string;
                if (TextUtils.isEmpty((CharSequence)s)) {
                    string = helperText.toString();
                }
                else {
                    final StringBuilder sb = new StringBuilder();
                    sb.append(s);
                    sb.append(", ");
                    sb.append(helperText);
                    string = sb.toString();
                }
                s = string;
            }
        }
        final StartLayout startLayout = inputLayout.v;
        final View prefixView = startLayout.prefixView;
        // Visibility 0 is View.VISIBLE; a visible prefix labels the node and traversal goes after
        // it, otherwise traversal follows the start icon.
        if (prefixView.getVisibility() == 0) {
            info.setLabelFor(prefixView);
            info.setTraversalAfter(prefixView);
        }
        else {
            info.setTraversalAfter(startLayout.iconView);
        }
        // Entered text wins; without it the label is used, extended with the placeholder unless
        // the layout flag copied into placeholderSuppressed is set, and failing that the bare
        // placeholder.
        if (!empty) {
            info.setText(text);
        }
        else if (!TextUtils.isEmpty((CharSequence)s)) {
            info.setText((CharSequence)s);
            if (!placeholderSuppressed && placeholderText != null) {
                final StringBuilder sb2 = new StringBuilder();
                sb2.append(s);
                sb2.append(", ");
                sb2.append(placeholderText);
                info.setText((CharSequence)sb2.toString());
            }
        }
        else if (placeholderText != null) {
            info.setText(placeholderText);
        }
        if (!TextUtils.isEmpty((CharSequence)s)) {
            info.setHintText((CharSequence)s);
            // The hint is reported as showing only while the field's text is empty.
            info.setShowingHintText(empty);
        }
        // Max length is exposed only when the text length exactly equals the counter maximum;
        // otherwise -1 reports no limit.
        if (text != null && text.length() == counterMaxLength) {
            info.setMaxTextLength(counterMaxLength);
        }
        else {
            info.setMaxTextLength(-1);
        }
        if (n != 0) {
            CharSequence label;
            if (!empty3) {
                label = error;
            }
            else {
                label = counterOverflowDescription;
            }
            info.setError(label);
        }
        inputLayout.w.getIconDelegate().onInitializeAccessibilityNodeInfo(nodeWrapper);
    }
    
    @Override
    public final void onPopulateAccessibilityEvent(final View view, final AccessibilityEvent accessibilityEvent) {
        super.onPopulateAccessibilityEvent(view, accessibilityEvent);
        this.inputLayout.w.getIconDelegate().onPopulateAccessibilityEvent(accessibilityEvent);
    }
}
