/*
 * Observes data for the Telegram edit screen, chosen by kind: kind 0 takes a Contact, pushes it
 * into the screen binding and recomputes whether Telegram can be offered, while any other kind
 * takes a list of phone entries and fills the phone input's dropdown. Each binding change sets a
 * dirty bit, notifies the property and requests a rebind, in that order, so the views refresh on
 * the next binding pass.
 */
package unnamed;

import android.view.View;
import android.widget.ArrayAdapter;

import androidx.lifecycle.Observer;

import com.ua.selvirex.contacthdwidgets.data.db.table.Contact;
import com.ua.selvirex.contacthdwidgets.enums.ContactType;
import com.ua.selvirex.contacthdwidgets.screens.contact.EditTelegramActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class EditTelegramCallback implements Observer {
    public final byte kind;
    public final EditTelegramActivity activity;

    public EditTelegramCallback(EditTelegramActivity activity, byte b) {
        this.kind = b;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        byte kind = this.kind;
        boolean defaultValue = false;
        EditTelegramActivity activity = this.activity;
        switch (kind) {
            case 0:
            {
                Contact contact = (Contact) o;
                int defaultActionId = EditTelegramActivity.DEFAULT_ACTION_ID;
                EditTelegramBinding binding = activity.getBinding();
                binding.contact = contact;
                synchronized (binding) {
                    // Dirty bit 8 marks the contact field for the next rebind, and notifyPropertyChanged(7)
                    // tells that field's observers.
                    binding.dirtyFlags |= 8L;
                }
                binding.notifyPropertyChanged(7);
                binding.requestRebind();
                EditTelegramBinding binding1 = activity.getBinding();
                String lookupKey = contact.getLookupKey();
                // Telegram is available when the contact has a lookup key and a Telegram client is installed
                binding1.telegramAvailable = lookupKey != null && lookupKey.length() != 0 && (ToastUtils.isPackageInstalled(
                        activity,
                        ContactType.TELEGRAM.getPackageName()
                ) || ToastUtils.isPackageInstalled(
                        activity,
                        "org.telegram.messenger.web"
                ) || ToastUtils.isPackageInstalled(activity, "org.telegram.BifToGram") || ToastUtils.isPackageInstalled(
                        activity,
                        "ir.ilmili.telegraph"
                )) ? true : defaultValue;
                // Bit 4 marks telegramAvailable dirty and property 19 is its change notification;
                // a contact with a null or empty lookup key gets false without any package check,
                // because of the short-circuit.
                synchronized (binding1) {
                    binding1.dirtyFlags |= 4L;
                }
                binding1.notifyPropertyChanged(19);
                binding1.requestRebind();
                return;
            }
            default:
            {
                List list = (List) o;
                int defaultActionId = EditTelegramActivity.DEFAULT_ACTION_ID;
                // getClass throws on a null list before any view is touched.
                list.getClass();
                if (!list.isEmpty()) {
                    // Capacity is the list size, since the input is a collection; two entries with
                    // numbers 111 and 222 give the adapter items 111 and 222 in that order.
                    ArrayList list1 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(
                            list,
                            10
                    ));
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext())
                        list1.add(((PhoneEntry) iterator.next()).number);
                    activity.adapter = new ArrayAdapter(
                            activity,
                            android.R.layout.simple_spinner_item,
                            android.R.id.text1,
                            list1
                    );
                    activity.getBinding().phoneInput.setAdapter(activity.adapter);
                    // Item clicks go to ItemClickAction with kind 5, bound to this activity.
                    activity.getBinding().phoneInput.setOnItemClickListener(new ItemClickAction(
                            activity,
                            (byte) 5
                    ));
                    // After the adapter is set, the input is filled with the phone number
                    // currently held by the view model's contact.
                    activity.getBinding().phoneInput.setText(
                            activity.getViewModel().contact.getPhoneNumber(),
                            false
                    );
                    View view = activity.getBinding().phoneContainer;
                    view.getClass();
                    view.setVisibility(View.VISIBLE);
                } else {
                    // An empty list hides the whole phone container instead of showing an empty
                    // dropdown.
                    View view = activity.getBinding().phoneContainer;
                    view.getClass();
                    view.setVisibility(View.GONE);
                }
                return;
            }
        }
    }
}
