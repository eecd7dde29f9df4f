/*
 * Wraps another key listener and forwards every call to it, except that a key-down of a delete key
 * first goes to EditableSpans.handleDelete. When that call reports the key as handled, the meta
 * state is adjusted and true is returned without calling the wrapped listener.
 */
package unnamed;

import android.text.Editable;
import android.text.method.KeyListener;
import android.text.method.MetaKeyKeyListener;
import android.view.KeyEvent;
import android.view.View;

public final class DelegatingKeyListener implements KeyListener {
    public final KeyListener delegate;

    public DelegatingKeyListener(KeyListener keyListener) {
        this.delegate = keyListener;
    }

    @Override
    public final void clearMetaKeyState(View view, Editable editable, int i10) {
        this.delegate.clearMetaKeyState(view, editable, i10);
    }

    @Override
    public final int getInputType() {
        return this.delegate.getInputType();
    }

    @Override
    public final boolean onKeyDown(View view, Editable editable, int i10, KeyEvent keyEvent) {
        // KEYCODE_DEL deletes backwards, KEYCODE_FORWARD_DEL forwards
        if (!(i10 == 67 ? EditableSpans.handleDelete(editable, keyEvent, false) : i10 != 112 ? false : EditableSpans.handleDelete(editable, keyEvent, true))) {
            // Keys that are not delete keys, and deletes not handled above, get the wrapped
            // listener's result unchanged.
            if (!this.delegate.onKeyDown(view, editable, i10, keyEvent)) {
                return false;
            }
            return true;
        }
        // Resets one-shot meta states, such as a released shift, after the handled key, as a
        // normal key listener does.
        MetaKeyKeyListener.adjustMetaAfterKeypress(editable);
        return true;
    }

    @Override
    public final boolean onKeyOther(View view, Editable editable, KeyEvent keyEvent) {
        return this.delegate.onKeyOther(view, editable, keyEvent);
    }

    @Override
    public final boolean onKeyUp(View view, Editable editable, int i10, KeyEvent keyEvent) {
        return this.delegate.onKeyUp(view, editable, i10, keyEvent);
    }
}
