/*
 * Shows one stored contact on a data-bound screen and lets the user sync, delete or reorder its
 * entries from the toolbar menu. The view model and the binding are held in lazy holders that
 * getViewModel and getBinding cast on each call. onCreate wires the binding, toolbar, menu and a
 * ContactTypeAdapter, then observes four LiveData streams of the view model for the lifetime of
 * this activity. The sync menu item and an OK result from the system contact screen, opened by
 * openSystemContact with request 55, both run the same pair of ActivityAction callbacks through
 * LayoutResolver.withPermission.
 */
package com.ua.selvirex.contacthdwidgets.screens.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.ModalDialog;
import com.google.android.material.snackbar.Snackbar;

import com.google.android.material.appbar.MaterialToolbar;
import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.data.db.table.Contact;
import com.ua.selvirex.contacthdwidgets.enums.ContactType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import unnamed.CommonUtils;
import unnamed.ActivityAction;
import unnamed.ObserverAdapter;
import unnamed.ContactIntents;
import unnamed.UserSorter;
import com.afollestad.materialdialogs.MaterialDialog;
import unnamed.LazyProvider;
import unnamed.ListConsumer;
import unnamed.LayoutResolver;
import unnamed.BaseActivity;
import androidx.lifecycle.LiveData;
import unnamed.MenuCallbacks;
import unnamed.ViewModelLazyLambda;
import unnamed.ToastUtils;
import kotlin.Unit;
import unnamed.WidgetUtils;
import com.ua.selvirex.contacthdwidgets.Intrinsics;
import unnamed.CursorUtil;
import com.ua.selvirex.contacthdwidgets.ContactTypeAdapter;
import unnamed.ViewModelLazy;
import unnamed.UserActivityBinding;
import unnamed.ReflectionSupport;
import unnamed.UserViewModel;

public final class UserActivity extends BaseActivity implements MenuCallbacks {

    public final ViewModelLazy viewModel;
    public final LazyProvider binding;

    public ContactTypeAdapter contactAdapter;

    /**
     * Nothing is built here: the view model comes from a ViewModelLazy fed by three
     * ViewModelLazyLambda variants (tags 0 to 2), and the binding from a LazyProvider around
     * ActivityAction variant 0, so both can be read once onCreate runs.
     */
    public UserActivity() {
        ViewModelLazyLambda factory = new ViewModelLazyLambda(this, (byte) 0);
        this.viewModel = new ViewModelLazy(ReflectionSupport.kotlinClass(UserViewModel.class), new ViewModelLazyLambda(this, (byte) 1), factory, new ViewModelLazyLambda(this, (byte) 2));
        ActivityAction bindingInitializer = new ActivityAction(this, (byte) 0);
        this.binding = new LazyProvider(bindingInitializer);
    }

    public final UserActivityBinding getBinding() {
        return (UserActivityBinding) this.binding.getValue();
    }

    public final UserViewModel getViewModel() {
        return (UserViewModel) this.viewModel.getValue();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK (-1) answer to request 55, the code passed to startActivityForResult in
        // openSystemContact, goes on; canceled results and other requests end here.
        if (resultCode != -1 || requestCode != 55) {
            return;
        }
        // Same call as the sync menu item, so coming back from the system contact screen repeats
        // the sync step behind the same permission check.
        LayoutResolver.withPermission(this,
                new ActivityAction(this, (byte) 3),
                new ActivityAction(this, (byte) 4));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        UserActivityBinding binding = this.getBinding();
        // The layout's binding expressions read this activity, so it is set before the dirty bit
        // is raised and the rebind is requested; bit 8 and property id 13 must match the binding's
        // own numbering.
        binding.activity = this;
        synchronized (binding) {
            binding.dirtyFlags |= 8;
        }
        binding.notifyPropertyChanged(13);
        binding.requestRebind();

        UserActivityBinding binding2 = this.getBinding();
        UserViewModel viewModel2 = this.getViewModel();
        binding2.getClass();
        // Calling getClass on a value throws NullPointerException when it is null, which is how
        // this method checks the toolbar, layout and menu arguments.
        MaterialToolbar toolbar = this.getBinding().toolbarBinding.toolbar;
        toolbar.getClass();
        BaseActivity.setupToolbar(this, toolbar, true, true, "");
        this.addMenuProvider(this, this);
        LinearLayout layout = this.getBinding().dataLayout;
        layout.getClass();
        UserSorter.applyInsets(layout);
        // The adapter gets two ListConsumer callbacks (variants 1 and 2) and must exist before the
        // RecyclerView is given it below.
        this.contactAdapter = new ContactTypeAdapter(this,
                new ListConsumer(this, (byte) 1),
                new ListConsumer(this, (byte) 2));
        RecyclerView view = this.getBinding().recyclerView;
        ContactTypeAdapter adapter = this.contactAdapter;
        if (adapter == null) {
            CommonUtils.throwUninitialized("contactAdapter");
            throw null;
        } else {
            view.setAdapter(adapter);
            // Each stream gets its own ListConsumer variant (3 to 6), wrapped the same way, and is
            // observed with this activity as lifecycle owner, so updates arrive only while the
            // screen is active.
            LiveData userData = getViewModel().userLiveData;
            ListConsumer consumer = new ListConsumer(this, (byte) 3);
            userData.observe(this, new ObserverAdapter(consumer, (byte) 25));

            LiveData contactsData = getViewModel().contactsLiveData;
            ListConsumer consumer2 = new ListConsumer(this, (byte) 4);
            contactsData.observe(this, new ObserverAdapter(consumer2, (byte) 25));

            LiveData syncData = getViewModel().syncLiveData;
            ListConsumer consumer3 = new ListConsumer(this, (byte) 5);
            syncData.observe(this, new ObserverAdapter(consumer3, (byte) 25));

            LiveData deleteData = getViewModel().deleteLiveData;
            ListConsumer consumer4 = new ListConsumer(this, (byte) 6);
            deleteData.observe(this, new ObserverAdapter(consumer4, (byte) 25));
        }
    }

    @Override
    public final boolean onMenuItemSelected(MenuItem item) {
        item.getClass();
        int id = item.getItemId();
        // android.R.id.home is the toolbar's Up button; it just closes the screen.
        if (id == android.R.id.home) {
            finish();
        } else if (id == R.id.sync) {
            LayoutResolver.withPermission(this,
                    new ActivityAction(this, (byte) 3),
                    new ActivityAction(this, (byte) 4));
        } else if (id == R.id.delete) {
            // The delete action is created up front but only invoked from the dialog's OK button;
            // Cancel passes no callback and only closes the dialog.
            ActivityAction deleteAction = new ActivityAction(this, (byte) 5);
            MaterialDialog dialog = new MaterialDialog(this, ModalDialog.INSTANCE);
            dialog.title(R.string.delete_profile_dialog_title, null);
            dialog.message(R.string.delete_profile_dialog_text, null, null);
            dialog.positiveButton(android.R.string.ok, null, d -> { deleteAction.invoke(); return Unit.INSTANCE; });
            dialog.negativeButton(android.R.string.cancel, null, null);
            dialog.show();
        } else if (id == R.id.flower) {
            // The user's saved entry order is stored as one string that CursorUtil.parseIdList
            // turns into a list of ids.
            String flowerMenuIds = getViewModel().getUser().getFlowerMenuIds();
            List array = CursorUtil.parseIdList(flowerMenuIds);
            if (array.isEmpty()) {
                // No saved menu order: fall back to the ids of all contact types of the user
                Map<ContactType, Contact> contacts = getViewModel().getUser().getContacts();
                Collection entries = contacts.entrySet();

                List contactIds = new ArrayList(contacts.size());

                Iterator iterator = entries.iterator();
                while (iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    Object key = entry.getKey();
                    contactIds.add(Integer.valueOf(((ContactType) key).getId()));
                }

                // Example: with no saved order and a contacts map whose keys have ids 3 and 7, the
                // list becomes [3, 7] in the map's iteration order.
                array = new ArrayList<Integer>((Collection<? extends Integer>) contactIds);
            }

            // The id list and a ListConsumer callback (variant 0) are handed to WidgetUtils; the
            // created object is not kept here.
            new WidgetUtils(this, array, new ListConsumer(this, (byte) 0));
        }
        // Every item, including ids not matched above, is reported as handled.
        return true;
    }

    @Override
    public final void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        menu.getClass();
        menuInflater.getClass();
        menuInflater.inflate(R.menu.menu_user, menu);
    }

    /**
     * Opens the stored user's entry in the system contacts app, built by the view model's
     * ContactIntents from the contact id and lookup key.
     */
    public final void openSystemContact() {
        UserViewModel model = this.getViewModel();
        ContactIntents factory = model.contactIntentFactory;
        long contactId = model.getUser().getContactId();
        String lookupKey = model.getUser().getLookupKey();
        factory.getClass();
        lookupKey.getClass();
        Intent intent = factory.createContactIntent(contactId, lookupKey);
        // The intent is started only when some app can handle it; otherwise a "no app found"
        // message is shown and no result will arrive.
        if (ToastUtils.canHandleIntent(this, intent)) {
            startActivityForResult(intent, 55);
        } else {
            CommonUtils.showNoAppFound(this);
        }
    }

    /** A hint that points at a view of the screen (the sync button). */
    public final void showInfo(android.view.View anchor, String text) {
        // The hint stays on screen for Snackbar.LENGTH_LONG, anchored to the given view.
        Snackbar.make(anchor, text, Snackbar.LENGTH_LONG).show();
    }

    public final void showToast(int textRes) {
        // Takes a string resource id, not text.
        ToastUtils.showToast(this, textRes);
    }

    public static final int DEFAULT_FLAGS = 0;
}
