package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Ties a dialog to a screen's lifecycle: it is dismissed when the screen is destroyed.
 */
public final class DialogLifecycle {
    private DialogLifecycle() {
    }

    public static void bind(BaseDialog dialog, Object owner) {
        ((LifecycleOwner) owner).getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                dialog.dialog.dismiss();
            }
        });
    }
}
