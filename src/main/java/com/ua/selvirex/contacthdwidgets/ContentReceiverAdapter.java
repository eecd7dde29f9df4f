/*
 * Adapts the platform OnReceiveContentListener to a ContentReceiver delegate: the incoming
 * ContentInfo is wrapped, the delegate decides what to take, and its answer is translated back.
 * The delegate must be a RichContentReceiver, or the cast on each call throws ClassCastException.
 */
package com.ua.selvirex.contacthdwidgets;

import android.view.ContentInfo;
import android.view.OnReceiveContentListener;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

public final class ContentReceiverAdapter implements OnReceiveContentListener {

    public final ContentReceiver delegate;

    public ContentReceiverAdapter(ContentReceiver delegate) {
        this.delegate = delegate;
    }

    @Override
    @Nullable
    public final ContentInfo onReceiveContent(@NonNull View view, @NonNull ContentInfo payload) {
        ContentWrapper wrapper = new ContentWrapper(new TypedHolder(payload));
        ContentWrapper other = ((RichContentReceiver) delegate).onReceiveContent(view, wrapper);
        // Null means the delegate consumed everything. Returning the same wrapper hands back the
        // original payload untouched, and any other wrapper is unwrapped and converted.
        if (other == null) {
            return null;
        } else if (other == wrapper) {
            return payload;
        }
        ContentInfo unwrapped = other.wrapped.unwrap();
        Objects.requireNonNull(unwrapped);
        return ApiHelpers.toContentInfo(unwrapped);
    }
}
