package unnamed;

import com.ua.selvirex.contacthdwidgets.screens.systemcontacts.SelectSystemContactsActivity;

/**
 * One class serves three lookups on the activity, selected by kind.
 */
public final class SystemContactsViewModelSupplier extends SuppliedBase implements NameProvider {
    public final byte kind;
    public final SelectSystemContactsActivity activity;

    public SystemContactsViewModelSupplier(SelectSystemContactsActivity activity, byte kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // 0 gives the factory and 1 the store; every other value falls through to the creation
        // extras.
        switch (kind) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
