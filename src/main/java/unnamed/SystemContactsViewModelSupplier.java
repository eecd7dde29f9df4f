package unnamed;

import com.ua.selvirex.contacthdwidgets.screens.systemcontacts.SelectSystemContactsActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * One class serves three lookups on the activity, selected by kind.
 */
public final class SystemContactsViewModelSupplier extends Lambda implements Function0 {
    public final byte kind;
    public final SelectSystemContactsActivity activity;

    public SystemContactsViewModelSupplier(SelectSystemContactsActivity activity, byte kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // 0 gives the factory and 1 the store; every other value asks for the creation extras, which
        // this lifecycle version does not have (ViewModelLazy never asks for them).
        switch (kind) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return null;
        }
    }
}
