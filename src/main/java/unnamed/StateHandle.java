package unnamed;

import androidx.lifecycle.SavedStateHandle;

/** A view model's saved state (SavedStateHandle: the screen's intent extras) under the name the view model reads. */
public final class StateHandle {
    public final SavedStateHandle handle;

    public StateHandle(SavedStateHandle handle) {
        this.handle = handle;
    }

    public Object get(String key) {
        return handle.get(key);
    }
}
