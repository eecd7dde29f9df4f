/*
 * Runs one of four actions on a select-system-contacts screen when invoked, chosen by the kind
 * byte fixed at construction, so one class serves as several callbacks that differ only in that
 * byte.
 */
package unnamed;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.screens.systemcontacts.SelectSystemContactsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActivityActionSupplier implements Function0 {
    public final SelectSystemContactsActivity activity;
    /**
     * Set by the caller: 0 reloads contacts, 1 shows a permission toast, 2 inflates the screen
     * layout, and any other value opens the import-groups dialog, passing false.
     */
    public final byte kind;

    public ActivityActionSupplier(SelectSystemContactsActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ContactsViewModel viewModel;
        // Kinds 0, 1 and any kind above 2 return Unit. Only kind 2 returns something useful.
        switch (this.kind) {
            case 0:
                viewModel = this.activity.getViewModel();
                viewModel.loadContacts();
                return Unit.INSTANCE;
            case 1:
                ToastUtils.show(this.activity, R.string.permission_not_available);
                return Unit.INSTANCE;
            case 2:
                return (SelectSystemContactsBinding) ActivityBinder.setContentView(this.activity, R.layout.activity_select_system_contacts);
            default:
                this.activity.showImportGroupsDialog(false);
                return Unit.INSTANCE;
        }
    }
}
