/*
 * Restores and saves a state registry's data through one nested Bundle under a fixed key.
 * performRestore may run once, before the owner's lifecycle reaches STARTED, and stores the nested
 * bundle on the StateRegistryImpl; performSave later merges that restored data with the current
 * state of every registered provider and writes the result back under the same key.
 */
package com.ua.selvirex.contacthdwidgets;

import android.os.Bundle;

import java.util.Arrays;
import java.util.Map;
import java.util.Set;

public final class SavedStateController
{
    public final StateRegistryImpl owner;
    public final StateRegistry savedStateRegistry;

    public SavedStateController(StateRegistryImpl owner) {
        this.owner = owner;
        this.savedStateRegistry = new StateRegistry(owner);
    }

    public final void performRestore(final Bundle bundle) {
        final StateRegistryImpl owner = this.owner;
        final LifecycleHolder lifecycleOwner = owner.lifecycleOwner;
        if (!owner.attached) {
            owner.performAttach();
        }
        if (((LifecycleTracker) lifecycleOwner.getLifecycle()).currentState.compareTo(LifecycleState.STARTED) >= 0) {
            throw new IllegalStateException(("performRestore cannot be called when owner is " + ((LifecycleTracker) lifecycleOwner.getLifecycle()).currentState).toString());
        }
        if (owner.restored) {
            throw new IllegalStateException("SavedStateRegistry was already restored.");
        }
        // A null bundle or absent key leaves restoredState null; a key present but mapped to null
        // goes to keyNotFoundError.
        Bundle e = null;
        if (bundle != null && bundle.containsKey("androidx.lifecycle.BundlableSavedStateRegistry.key")) {
            e = bundle.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key");
            if (e == null) {
                IntentUtils.keyNotFoundError("androidx.lifecycle.BundlableSavedStateRegistry.key");
                throw null;
            }
        }
        owner.restoredState = e;
        owner.restored = true;
    }

    public final void performSave(final Bundle bundle) {
        final StateRegistryImpl owner = this.owner;
        final IdColorPair[] array = new IdColorPair[0];
        final Bundle b = ViewBindings.bundleOf(Arrays.copyOf(array, array.length));
        final Bundle f = owner.restoredState;
        // Restored entries go in first, so entries no provider claims survive another save, while
        // a provider whose key matches a restored one overwrites it.
        if (f != null) {
            b.putAll(f);
        }
        synchronized (owner.lock) {
            for (final Map.Entry entry : (Set<Map.Entry>) owner.providers.entrySet()) {
                AndroidUtils.putBundle(b, (String)entry.getKey(), ((StateProvider)entry.getValue()).saveState());
            }
        }
        // An empty result writes nothing, leaving the outer bundle without the key.
        if (!b.isEmpty()) {
            AndroidUtils.putBundle(bundle, "androidx.lifecycle.BundlableSavedStateRegistry.key", b);
        }
    }
}
