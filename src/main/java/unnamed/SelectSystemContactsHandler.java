/*
 * Routes values from a LiveData observer and from a Kotlin function call into one body, since
 * onChanged just calls invoke. Each branch acts on the activity according to the fixed kind and
 * returns Unit. Kinds 1 and 2 both call onLoadingFinished, so either a contact list or a shown
 * error message ends the loading state.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.lifecycle.Observer;

import com.google.android.material.snackbar.Snackbar;
import com.ua.selvirex.contacthdwidgets.ContactSelectAdapter;
import com.ua.selvirex.contacthdwidgets.data.models.ContactGroup;
import com.ua.selvirex.contacthdwidgets.data.models.SystemContact;
import com.ua.selvirex.contacthdwidgets.screens.systemcontacts.SelectSystemContactsActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * One callback for several activity events, chosen by kind: 0 the contact groups, 1 contacts
 * loaded, 2 error message, 3 contact picked, and any other value a selection change.
 */
public final class SelectSystemContactsHandler implements Observer, Function1 {
    public final byte kind;
    public final SelectSystemContactsActivity activity;

    public SelectSystemContactsHandler(SelectSystemContactsActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        invoke(value);
    }

    @Override
    public final Object invoke(Object value) {
        byte kind = this.kind;
        SelectSystemContactsActivity activity = this.activity;
        switch (kind) {
            case 0:
                {
                    Iterable iterable = (List) value;
                    iterable.getClass();
                    // Capacity is the list size when the value is a collection and 10 otherwise.
                    // Titles keep the group order, so spinner position i is group i.
                    ArrayList names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    for (ContactGroup group : (Iterable<ContactGroup>) iterable) {
                        names.add(group.getTitle());
                    }
                    ArrayAdapter adapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item,
                            android.R.id.text1, names);
                    activity.getBinding().groupsSpinner.setAdapter(adapter);
                    // The activity itself receives group selections from the spinner.
                    activity.getBinding().groupsSpinner.setOnItemSelectedListener(activity);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    List list = (List) value;
                    ContactSelectAdapter adapter = activity.adapter;
                    // If the adapter does not exist yet, the list is dropped, but loading still
                    // ends and the binding still refreshes.
                    if (adapter != null) {
                        list.getClass();
                        // The adapter's list reference is replaced and the whole list is redrawn.
                        adapter.contacts = list;
                        adapter.notifyDataSetChanged();
                    }
                    activity.onLoadingFinished();
                    // notifyChange tells the binding's observers that every property may have
                    // changed.
                    activity.getBinding().notifyChange();
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    ErrorResult errorResult = (ErrorResult) value;
                    String message = (String) errorResult.getValue();
                    // A null message shows nothing and leaves the loading state as it is; loading
                    // ends only when a message is shown.
                    if (message != null) {
                        View root = activity.getBinding().getRoot();
                        root.getClass();
                        Snackbar.make(root, message, Snackbar.LENGTH_LONG).show();
                        activity.onLoadingFinished();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    SystemContact contact = (SystemContact) value;
                    // A null contact throws NullPointerException here, before any result is set.
                    contact.getClass();
                    Intent intent = new Intent();
                    intent.putExtra("system_contact", contact);
                    // The picked contact is returned under "system_contact" and the activity
                    // closes.
                    activity.setResult(Activity.RESULT_OK, intent);
                    activity.finish();
                    return Unit.INSTANCE;
                }
            default:
                {
                    // The contact is only null-checked and is not otherwise used here.
                    SystemContact contact = (SystemContact) value;
                    contact.getClass();
                    activity.updateSelectAllState();
                    return Unit.INSTANCE;
                }
        }
    }
}
