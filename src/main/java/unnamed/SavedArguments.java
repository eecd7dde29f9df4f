package unnamed;

import androidx.lifecycle.SavedStateHandle;

/**
 * A view model's arguments (its SavedStateHandle): the keys present and their values.
 */
public final class SavedArguments {
    public final SavedStateHandle handle;
    public final ArgumentMap store;

    public SavedArguments(SavedStateHandle handle) {
        this.handle = handle;
        this.store = new ArgumentMap(handle);
    }

    public Object get(String key) {
        return handle.get(key);
    }
}
