/*
 * Pre-draw listener with two behaviours chosen by a kind byte fixed by the constructor used. Kind
 * 0 holds a CoordinatorLayout directly and calls a method on it before each draw. Kind 1 holds a
 * ViewSizeResolver through a weak reference; once the view's padded width and height both resolve,
 * it delivers them to every waiting size callback, unregisters the resolver's listener and clears
 * the queue. Every draw is allowed to proceed.
 */
package unnamed;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class LayoutPreDrawListener implements ViewTreeObserver.OnPreDrawListener
{
    public final byte kind;
    public final Object target;

    public LayoutPreDrawListener(final ViewSizeResolver resolver) {
        this.kind = 1;
        // Weak reference so this listener, kept by the view tree observer, does not keep the
        // resolver alive; a cleared reference makes onPreDraw do nothing.
        this.target = new WeakReference<>(resolver);
    }

    @Override
    public final boolean onPreDraw() {
        switch (this.kind) {
            case 0: {
                final CoordinatorLayout coordinatorLayout = (CoordinatorLayout)this.target;
                coordinatorLayout.o(0);
                return true;
            }
            default: {
                if (Log.isLoggable("ViewTarget", 2)) {
                    Log.v("ViewTarget", "OnGlobalLayoutListener called attachStateListener=" + this);
                }
                final ViewSizeResolver resolver = (ViewSizeResolver)((WeakReference)this.target).get();
                if (resolver != null) {
                    final ArrayList callbacks = resolver.callbacks;
                    final View view = resolver.view;
                    if (!callbacks.isEmpty()) {
                        final int n = view.getPaddingLeft() + view.getPaddingRight();
                        final ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                        int width;
                        // Missing layout params count as a requested width of 0 when resolving;
                        // the same holds for height below.
                        if (layoutParams != null) {
                            width = layoutParams.width;
                        }
                        else {
                            width = 0;
                        }
                        final int resolveSize = resolver.resolveSize(view.getWidth(), width, n);
                        final int n2 = view.getPaddingTop() + view.getPaddingBottom();
                        final ViewGroup.LayoutParams layoutParams2 = view.getLayoutParams();
                        int height;
                        if (layoutParams2 != null) {
                            height = layoutParams2.height;
                        }
                        else {
                            height = 0;
                        }
                        final int resolveSize2 = resolver.resolveSize(view.getHeight(), height, n2);
                        // Both dimensions must be positive or equal Integer.MIN_VALUE, which this
                        // code accepts as a valid size; otherwise the callbacks stay queued for a
                        // later pre-draw.
                        if ((resolveSize > 0 || resolveSize == Integer.MIN_VALUE) && (resolveSize2 > 0 || resolveSize2 == Integer.MIN_VALUE)) {
                            // Copy before iterating so a callback that adds to or removes from the
                            // resolver's list cannot disrupt this loop.
                            final ArrayList list = new ArrayList(callbacks);
                            for (int size = list.size(), i = 0; i < size; ++i) {
                                ((SizeCallback)list.get(i)).onSize(resolveSize, resolveSize2);
                            }
                            // The observer may have died since registration, so removal is skipped
                            // then; the listener field and callback list are cleared either way.
                            final ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
                            if (viewTreeObserver.isAlive()) {
                                viewTreeObserver.removeOnPreDrawListener(resolver.listener);
                            }
                            resolver.listener = null;
                            callbacks.clear();
                        }
                    }
                }
                return true;
            }
        }
    }

    public LayoutPreDrawListener(final CoordinatorLayout target) {
        this.kind = 0;
        this.target = target;
    }
}
