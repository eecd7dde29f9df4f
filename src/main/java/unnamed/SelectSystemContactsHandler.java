package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.ArrayAdapter;

import com.ua.selvirex.contacthdwidgets.data.models.SystemContact;
import com.ua.selvirex.contacthdwidgets.screens.systemcontacts.SelectSystemContactsActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * One callback for several activity events, chosen by kind: 0 account list, 1 contacts loaded, 2
 * error message, 3 contact picked, and any other value a selection change.
 */
public final class SelectSystemContactsHandler implements Callback {
    public final byte kind;
    public final SelectSystemContactsActivity activity;

    public SelectSystemContactsHandler(SelectSystemContactsActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        SelectSystemContactsActivity activity = this.activity;
        switch (kind) {
            case 0:
                {
                    Iterable iterable = (List) obj;
                    int flags = SelectSystemContactsActivity.STABILITY;
                    iterable.getClass();
                    // The spinner shows account names in list order, and the activity receives
                    // item selections.
                    ArrayList names = new ArrayList<>(IterableUtils.sizeOrDefault(iterable, 10));
                    for (AccountItem accountItem : (Iterable<AccountItem>) iterable) {
                        names.add(accountItem.name);
                    }
                    ArrayAdapter adapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item,
                            android.R.id.text1, names);
                    activity.getBinding().spinner.setAdapter(adapter);
                    activity.getBinding().spinner.setOnItemSelectedListener(activity);
                    // When view-model flag 4 is set, action 3 is posted with zero delay instead of
                    // running inline.
                    if (activity.getViewModel().flags.isSet(4)) {
                        RuntimeHelpers.postDelayed(activity, 0L, new ActivityActionSupplier(activity, (byte) 3));
                    }
                    return UnitResult.INSTANCE;
                }
            case 1:
                {
                    List list = (List) obj;
                    SystemContactsAdapter adapter = activity.adapter;
                    // With no adapter the list is dropped, but loading still finishes and the
                    // binding is still notified.
                    if (adapter != null) {
                        list.getClass();
                        adapter.contacts = list;
                        adapter.refresh();
                    }
                    activity.onLoadingFinished();
                    BindingObservable binding = activity.getBinding();
                    notify: {
                        BindingListener listener;
                        // The listener is read under the binding's lock and called outside it. A
                        // null listener skips notification.
                        synchronized (binding) {
                            listener = binding.listener;
                            if (listener == null) {
                                break notify;
                            }
                        }
                        listener.notifyChanged(0, binding);
                    }
                    return UnitResult.INSTANCE;
                }
            case 2:
                {
                    ErrorResult errorResult = (ErrorResult) obj;
                    int flags = SelectSystemContactsActivity.STABILITY;
                    // A null message shows nothing and leaves the loading state unchanged.
                    String message = (String) errorResult.consume();
                    if (message != null) {
                        View root = activity.getBinding().root;
                        root.getClass();
                        AppUtils.showMessage(root, message);
                        activity.onLoadingFinished();
                    }
                    return UnitResult.INSTANCE;
                }
            case 3:
                {
                    SystemContact contact = (SystemContact) obj;
                    int flags = SelectSystemContactsActivity.STABILITY;
                    contact.getClass();
                    Intent intent = new Intent();
                    intent.putExtra("system_contact", contact);
                    // -1 is RESULT_OK. The picked contact is returned under "system_contact" and
                    // the activity closes.
                    activity.setResult(-1, intent);
                    activity.finish();
                    return UnitResult.INSTANCE;
                }
            default:
                {
                    // Here the contact is only null-checked; only the select-all state is
                    // refreshed.
                    SystemContact contact = (SystemContact) obj;
                    int flags = SelectSystemContactsActivity.STABILITY;
                    contact.getClass();
                    activity.updateSelectAllState();
                    return UnitResult.INSTANCE;
                }
        }
    }
}
