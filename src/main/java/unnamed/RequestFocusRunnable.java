/*
 * Runnable that moves focus to a dialog action button when run.
 */
package unnamed;

import android.view.View;

import com.afollestad.materialdialogs.internal.button.DialogActionButton;

public final class RequestFocusRunnable implements Runnable {
    public final byte type;
    public final DialogActionButton button;

    public RequestFocusRunnable(DialogActionButton button, byte type) {
        this.type = type;
        this.button = button;
    }

    @Override
    public final void run() {
        byte type = this.type;
        View button = this.button;

        // Both branches request focus the same way, so the type value changes nothing.
        switch (type) {
            case 0:
                button.requestFocus();
                return;
            default:
                button.requestFocus();
                return;
        }
    }
}
