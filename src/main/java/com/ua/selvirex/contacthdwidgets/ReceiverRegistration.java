package com.ua.selvirex.contacthdwidgets;

import android.content.Context;
import android.content.IntentFilter;
import android.net.Uri;
import android.view.MenuItem;

import java.io.File;

/**
 * context and owner hold different types depending on the constructor, and each method casts them.
 * Calling a method that the chosen constructor did not prepare for throws ClassCastException.
 */
public abstract class ReceiverRegistration implements ModelLoaderFactory2 {
    public Object context;
    public Object owner;

    public ReceiverRegistration(Context context) {
        this.context = context;
    }

    public void unregister() {
        // After the CompatDelegate constructor, context holds the registered receiver.
        // unregisterReceiver throws IllegalArgumentException for an unregistered receiver, and
        // that is ignored here.
        FilterReceiver r = (FilterReceiver) this.context;
        if (r != null) {
            try {
                ((CompatDelegate) this.owner).context.unregisterReceiver(r);
            } catch (IllegalArgumentException e) {
            }
            this.context = null;
        }
    }

    public MenuItem wrapMenuItem(MenuItem menuItem) {
        if (!(menuItem instanceof CompatMenuItem)) {
            return menuItem;
        }
        CompatMenuItem compatItem = (CompatMenuItem) menuItem;
        // Wrappers are cached per item, so the same CompatMenuItem always returns the same
        // wrapper.
        if (((ItemArrayMap) this.owner) == null) {
            this.owner = new ItemArrayMap(0);
        }
        MenuItem menuItem2 = (MenuItem) ((ItemArrayMap) this.owner).get(compatItem);
        if (menuItem2 != null) {
            return menuItem2;
        }
        Context context2 = (Context) this.context;
        WrappedMenuItem wrappedItem = new WrappedMenuItem(context2, compatItem);
        ((ItemArrayMap) this.owner).put(compatItem, wrappedItem);
        return wrappedItem;
    }

    public abstract IntentFilter createIntentFilter();

    public abstract int getVersion();

    public abstract void onReceive();

    public void register() {
        // Drops any earlier registration first. Because unregister clears context, a new
        // FilterReceiver is made each time. A filter with no actions registers nothing.
        unregister();
        IntentFilter createIntentFilter = createIntentFilter();
        if (createIntentFilter.countActions() != 0) {
            if (((FilterReceiver) this.context) == null) {
                this.context = new FilterReceiver(this);
            }
            ((CompatDelegate) this.owner).context.registerReceiver((FilterReceiver) this.context, createIntentFilter);
        }
    }

    @Override
    public ResourceModelLoader createModelLoader(MetadataHolder multiFactory) {
        Class cls = (Class) this.owner;
        return new FileUriModelLoader((Context) this.context, multiFactory.build(File.class, cls), multiFactory.build(Uri.class, cls), cls);
    }

    public ReceiverRegistration(Context context2, Class resclass) {
        this.context = context2;
        this.owner = resclass;
    }

    public ReceiverRegistration(CompatDelegate delegate) {
        this.owner = delegate;
    }
}
