/*
 * Receives observed values for the web-site editing screen and acts by the kind byte. Kind 0 takes
 * a Contact and pushes it into the activity's binding so the views rebind. Any other kind takes a
 * list of WebsiteEntry, builds a spinner adapter of their urls on the activity, and selects the
 * url that matches the view model's contact.
 */
package unnamed;

import android.widget.ArrayAdapter;

import androidx.lifecycle.Observer;

import com.ua.selvirex.contacthdwidgets.data.db.table.Contact;
import com.ua.selvirex.contacthdwidgets.screens.contact.EditWebSiteActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class EditWebSiteCallback implements Observer {
    public final byte kind;
    public final EditWebSiteActivity activity;

    public EditWebSiteCallback(EditWebSiteActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        switch (kind) {
            case 0:
                Contact contact = (Contact) o;
                int actionId = EditWebSiteActivity.DEFAULT_ACTION_ID;
                EditWebSiteActivity editWebSiteActivity = activity;
                unnamed.EditWebSiteBinding binding = editWebSiteActivity.getBinding();
                binding.contact = contact;
                synchronized (binding) {
                    binding.dirtyFlags |= 2;
                }
                binding.notifyPropertyChanged(7);
                binding.invalidateAll();
                return;
            default:
                Iterable iterable = (List) o;
                int defaultActionId = EditWebSiteActivity.DEFAULT_ACTION_ID;
                EditWebSiteActivity editWebSiteActivity2 = activity;
                // getClass() here only forces a NullPointerException if the list is null.
                iterable.getClass();
                // Capacity is the list size when it is a Collection, else 10, so a three-entry
                // list gives 3.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    arrayList.add(((WebsiteEntry) it.next()).url);
                }
                editWebSiteActivity2.adapter = new ArrayAdapter(editWebSiteActivity2, android.R.layout.simple_spinner_item, android.R.id.text1, arrayList);
                // Finds the first url equal to the contact's url, comparing null-safely. With urls
                // a and b and contact url b, i ends at 1; with contact url c it ends at -1.
                Iterator it2 = arrayList.iterator();
                int i = 0;
                while (true) {
                    if (!it2.hasNext()) {
                        i = -1;
                        break;
                    }
                    String str = (String) it2.next();
                    if (Intrinsics.areEqual(str, editWebSiteActivity2.getViewModel().contact.getWebSiteUrl())) {
                        break;
                    }
                    i++;
                }
                editWebSiteActivity2.getBinding().webSiteSpinner.setAdapter(editWebSiteActivity2.adapter);
                editWebSiteActivity2.getBinding().webSiteSpinner.setSelection(i);
                return;
        }
    }
}
