/*
 * View holder for a button row; it wraps the binding's root view and routes image-button clicks to
 * the widget loader through a DispatchingClickListener built with this holder and the byte 5.
 */
package unnamed;

import android.view.View;

import java.util.Objects;

public final class ButtonClickHolder extends BaseViewHolder {

    public final ButtonRowBinding bindingHolder;

    public ButtonClickHolder(final WidgetLoader2 widgetLoader, final ButtonRowBinding bindingHolder) {
        // A binding without a root view throws NullPointerException here.
        super(widgetLoader, (View) Objects.requireNonNull(bindingHolder.root));
        (this.bindingHolder = bindingHolder)
                .imageButton
                .setOnClickListener(new DispatchingClickListener(widgetLoader, this, (byte) 5));
    }
}
