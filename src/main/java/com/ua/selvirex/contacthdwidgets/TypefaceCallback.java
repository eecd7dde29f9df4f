/*
 * Receives the result of an asynchronous font load for a TextView and applies it through the
 * TextHelper that started the load. On API 28 and above, a requested weight is folded into the
 * typeface together with the italic bit of the style. The result is stored in the helper and set
 * on the view only while the helper still marks the font as pending. The view is held weakly, so a
 * collected view is skipped. A view attached to a window gets the typeface through a posted
 * TypefaceSetter instead of at once.
 */
package com.ua.selvirex.contacthdwidgets;

import android.graphics.Typeface;
import android.os.Build;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public final class TypefaceCallback extends TypefaceResolver {
    public final TextHelper helper;
    /**
     * A value of -1 means no weight was requested; any other value is applied on API 28 and above.
     */
    public final int fontWeight;
    public final int style;
    public final WeakReference textViewRef;

    public TypefaceCallback(TextHelper helper, int fontWeight, int style, WeakReference textViewRef) {
        super(0);
        this.helper = helper;
        this.fontWeight = fontWeight;
        this.style = style;
        this.textViewRef = textViewRef;
    }

    @Override
    public final void onFontRetrievalFailed(int reason) {
    }

    @Override
    public final void onFontRetrieved(Typeface typeface) {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 28) {
            int weight = this.fontWeight;
            if (weight != -1) {
                // bit 2 of the style marks italic
                typeface = TypefaceFactory.create(typeface, weight, (this.style & 2) != 0);
            }
        }
        TextHelper textHelper = this.helper;
        // If the helper no longer marks the font as pending, the loaded typeface is dropped.
        if (textHelper.asyncFontPending) {
            textHelper.fontTypeface = typeface;
            TextView textView = (TextView) this.textViewRef.get();
            if (textView != null) {
                if (textView.isAttachedToWindow()) {
                    int textStyle = textHelper.style;
                    textView.post(new TypefaceSetter(textView, typeface, textStyle));
                    return;
                }
                textView.setTypeface(typeface, textHelper.style);
            }
        }
    }
}
