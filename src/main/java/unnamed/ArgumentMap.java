package unnamed;

import androidx.lifecycle.SavedStateHandle;

import java.util.LinkedHashMap;

/**
 * The arguments present in a SavedStateHandle, by key.
 */
public final class ArgumentMap {
    public final LinkedHashMap<String, Object> entries = new LinkedHashMap<>();

    public ArgumentMap(SavedStateHandle handle) {
        for (String key : handle.keys()) {
            entries.put(key, handle.get(key));
        }
    }
}
