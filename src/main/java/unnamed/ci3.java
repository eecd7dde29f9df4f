/*
 * Wraps platform WindowInsets in an implementation object chosen by SDK level, and every read,
 * equality check and hash goes through that object. h builds a wrapper and, for a view attached to
 * a window, copies root insets and root-view data into it. f builds a new wrapper from four edge
 * values through an SDK-specific builder, and e shrinks an inset set by given amounts.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.util.Objects;
import java.util.WeakHashMap;

public final class ci3 {

    public final zh3 a;

    /**
     * Static default chosen once per process from the SDK level, in three bands: 34 and up, 30 to
     * 33, and below 30.
     */
    public static ci3 b;

    static {
        if (Build.VERSION.SDK_INT >= 34) {
            b = WindowInsetsBase.w;
        } else if (Build.VERSION.SDK_INT >= 30) {
            b = vh3.v;
        } else {
            b = zh3.b;
        }
    }

    public ci3(WindowInsets insets) {
        // The first threshold the running SDK meets picks the class. For example, SDK 33 skips 35
        // and 34 and takes wh3 at 31.
        if (Build.VERSION.SDK_INT >= 35) {
            a = new WindowInsetsApi28(this, insets);
        } else if (Build.VERSION.SDK_INT >= 34) {
            a = new WindowInsetsBase(this, insets);
        } else if (Build.VERSION.SDK_INT >= 31) {
            a = new wh3(this, insets);
        } else if (Build.VERSION.SDK_INT >= 30) {
            a = new vh3(this, insets);
        } else if (Build.VERSION.SDK_INT >= 29) {
            a = new uh3(this, insets);
        } else if (Build.VERSION.SDK_INT >= 28) {
            a = new CutoutWindowInsets(this, insets);
        } else {
            a = new rh3(this, insets);
        }
    }

    public ci3() {
        a = new zh3(this);
    }

    public static m81 e(m81 insets,
                        int left, int top, int right, int bottom) {
        // Each edge is reduced and clamped at zero, so (10, 20, 0, 5) less (4, 30, 0, 0) gives (6,
        // 0, 0, 5). When nothing changes, as with all-zero amounts, the same object is returned
        // instead of a new one.
        int newLeft = Math.max(0, insets.a - left);
        int newTop = Math.max(0, insets.b - top);
        int newRight = Math.max(0, insets.c - right);
        int newBottom = Math.max(0, insets.d - bottom);
        return (newLeft == insets.a && newTop == insets.b && newRight == insets.c && newBottom == insets.d)
                ? insets
                : m81.b(newLeft, newTop, newRight, newBottom);
    }

    public static ci3 h(
            WindowInsets insets, View view) {
        ci3 windowInsets = new ci3(
                Objects.requireNonNull(insets));
        if (view != null && view.isAttachedToWindow()) {
            WeakHashMap views = qb3.a;
            // We need to propagate the WindowInsets to our impl class
            ci3 rootInsets = jb3.a(view);
            zh3 impl = windowInsets.a;
            impl.u(rootInsets);
            View rootView = view.getRootView();
            impl.d(rootView);
            impl.n(rootView);
            impl.o();
            impl.w(view.getWindowSystemUiVisibility());
        }
        return windowInsets;
    }

    /**
     * The four getters b, d, c and a read the first to fourth components of a.l(), which e treats
     * as left, top, right and bottom.
     */
    public final int b() {
        return a.l().a;
    }

    public final int d() {
        return a.l().b;
    }

    public final int c() {
        return a.l().c;
    }

    public final int a() {
        return a.l().d;
    }

    public final WindowInsets g() {
        // Only a qh3 implementation is read, through its c field; any other implementation yields
        // null.
        if (a instanceof qh3) {
            return ((qh3) a).c;
        }
        return null;
    }

    @Override
    public final int hashCode() {
        return a == null ? 0 : a.hashCode();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ci3)) return false;
        ci3 other = (ci3) o;
        return Objects.equals(a, other.a);
    }

    public final ci3 f(int left, int top, int right, int bottom) {
        ph3 builder;
        // Picks the builder in the same way as the constructor, highest threshold first, with 36
        // as the top threshold; SDK 32, for instance, gets lh3.
        if (Build.VERSION.SDK_INT >= 36) {
            builder = new oh3(this);
        } else if (Build.VERSION.SDK_INT >= 35) {
            builder = new nh3(this);
        } else if (Build.VERSION.SDK_INT >= 34) {
            builder = new mh3(this);
        } else if (Build.VERSION.SDK_INT >= 31) {
            builder = new lh3(this);
        } else if (Build.VERSION.SDK_INT >= 30) {
            builder = new kh3(this);
        } else if (Build.VERSION.SDK_INT >= 29) {
            builder = new jh3(this);
        } else {
            builder = new ih3(this);
        }
        builder.h(m81.b(left, top, right, bottom));
        return builder.b();
    }
}
