/*
 * Sets one View property, with the kind byte picking the variant: kinds 1 and 2 take a
 * CharSequence, and any other kind takes a Boolean. On SDK levels at or above minSdk, apply calls
 * the matching lb3 or nb3 setter directly. Below that level, the value lives in a view tag under
 * tagKey. When the new value differs from the stored one, the view's accessibility delegate is
 * turned into a z1 and passed to qb3.p, the tag is rewritten, and qb3.j receives changeType.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;

public final class ViewTagValue {
    public final byte kind;
    public final byte changeType;
    public final byte minSdk;
    public final int tagKey;
    public final Class valueType;

    /**
     * changeType and minSdk are narrowed to bytes, so callers must pass values within -128 to 127.
     */
    public ViewTagValue(int tagKey, Class valueType, int changeType, int minSdk, byte kind) {
        this.kind = kind;
        this.tagKey = tagKey;
        this.valueType = valueType;
        this.changeType = (byte) changeType;
        this.minSdk = (byte) minSdk;
    }

    public final void apply(View view, Object value) {
        z1 delegateCompat;
        Object current;
        int sdk = Build.VERSION.SDK_INT;
        byte kind = this.kind;
        byte minSdk = this.minSdk;
        if (sdk >= minSdk) {
            if (kind == 0) {
                lb3.f(view, (Boolean) value);
                return;
            } else if (kind == 1) {
                lb3.e(view, (CharSequence) value);
                return;
            } else if (kind == 2) {
                nb3.c(view, (CharSequence) value);
                return;
            } else {
                lb3.d(view, (Boolean) value);
                return;
            }
        } else {
            // Older platforms keep the value in a view tag and announce changes through the delegate.
            int tagKey = this.tagKey;
            boolean changed = true;
            if (Build.VERSION.SDK_INT >= minSdk) {
                if (kind == 0) {
                    current = lb3.c(view);
                } else if (kind == 1) {
                    current = lb3.a(view);
                } else if (kind == 2) {
                    current = nb3.b(view);
                } else {
                    current = lb3.b(view);
                }
            } else {
                // A missing tag, or one not of valueType, reads as null.
                current = view.getTag(tagKey);
                if (!this.valueType.isInstance(current)) {
                    current = null;
                }
            }
            // Booleans compare by truth value, with null counting as false, so writing false over
            // an absent tag is no change and returns early.
            if (kind == 0) {
                Boolean oldValue = (Boolean) current;
                Boolean newValue = (Boolean) value;
                if (!(oldValue != null && oldValue.booleanValue()) == (!(newValue != null && newValue.booleanValue()))) {
                    changed = false;
                }
            } else {
                if (kind != 1 && kind != 2) {
                    Boolean oldValue = (Boolean) current;
                    Boolean newValue = (Boolean) value;
                    if (!(oldValue != null && oldValue.booleanValue()) == (!(newValue != null && newValue.booleanValue()))) {
                        changed = false;
                    }
                } else if (TextUtils.equals((CharSequence) current, (CharSequence) value)) {
                    changed = false;
                }
            }
            if (!changed) {
                return;
            }
            // An existing y1 is unwrapped to its inner z1, and any other delegate is wrapped in a
            // new z1. A missing delegate, or a y1 holding null, gets a fresh z1.
            View.AccessibilityDelegate delegate = qb3.f(view);
            if (delegate == null) {
                delegateCompat = null;
            } else if (delegate instanceof y1) {
                delegateCompat = ((y1) delegate).a;
            } else {
                delegateCompat = new z1(delegate);
            }
            if (delegateCompat == null) {
                delegateCompat = new z1();
            }
            qb3.p(view, delegateCompat);
            view.setTag(tagKey, value);
            qb3.j(view, this.changeType);
        }
    }
}
