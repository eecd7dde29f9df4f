/*
 * Lifecycle owner that also exposes an OnBackPressedDispatcher through a single getter.
 */
package unnamed;

import androidx.activity.OnBackPressedDispatcher;

public interface OnBackPressedDispatcherOwner extends androidx.lifecycle.LifecycleOwner {
    /** Get the {@link OnBackPressedDispatcher}. */
    OnBackPressedDispatcher getOnBackPressedDispatcher();
}
