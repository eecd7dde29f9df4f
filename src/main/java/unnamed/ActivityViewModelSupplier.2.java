/*
 * Returns one of three view-model objects from the main activity on each get call, picked by the
 * kind byte fixed at construction: 0 gives the default factory, 1 the view-model store, and any
 * other value the default creation extras.
 */
package unnamed;

import com.ua.selvirex.contacthdwidgets.screens.main.MainActivity;

public final class ActivityViewModelSupplier extends SuppliedBase implements ValueProvider {
    public final byte kind;
    public final MainActivity activity;

    public ActivityViewModelSupplier(MainActivity activity, byte kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object get() {
        byte kind = this.kind;
        MainActivity activity = this.activity;
        switch (kind) {
            case 0:
                return activity.getDefaultViewModelProviderFactory();
            case 1:
                return activity.getViewModelStore();
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
