/*
 * Lets the user pick address-book contacts from a list that can be searched and filtered by group.
 * onCreate wires the binding and ContactsViewModel together, hands a ContactSelectAdapter to the
 * recycler view and observes three LiveData streams through SelectSystemContactsHandler callbacks.
 * Submitting a search, or receiving a SEARCH intent, writes the view model's searchQuery and
 * pushes filterContacts() into contactsLiveData. Collapsing the search item clears the query and
 * reloads. The select-all checkbox edits the adapter's selectedKeys list directly.
 * updateSelectAllState recomputes the checkbox's tick with its listener swapped out, so restoring
 * the tick never changes the selection.
 */
package com.ua.selvirex.contacthdwidgets.screens.systemcontacts;

import android.app.SearchManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.SearchView;

import com.google.android.material.appbar.MaterialToolbar;
import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.data.models.SystemContact;
import com.ua.selvirex.contacthdwidgets.enums.ContactType;

import java.util.ArrayList;
import java.util.List;

import com.ua.selvirex.contacthdwidgets.ContactSelectAdapter;
import com.ua.selvirex.contacthdwidgets.GroupsDialogHelper;
import com.ua.selvirex.contacthdwidgets.SelectAllCheckBoxAction;
import com.ua.selvirex.contacthdwidgets.data.models.ContactGroup;


import unnamed.ActivityActionSupplier;
import unnamed.wt;
import unnamed.UserSorter;
import unnamed.ObserverWrapper;
import unnamed.LayoutResolver;
import unnamed.CollectionExtKt;
import unnamed.CheckedChangeListener;
import unnamed.BaseActivity;
import unnamed.ContactsViewModel;
import unnamed.LazyProvider;
import unnamed.MenuCallbacks;
import unnamed.ReflectionSupport;
import unnamed.SelectSystemContactsBinding;
import unnamed.SelectSystemContactsHandler;
import unnamed.SystemContactsViewModelSupplier;

/**
 * One instance receives the spinner, checkbox, search-item, query-text and menu callbacks, so all
 * of them read and write the same adapter and view model.
 */
public final class SelectSystemContactsActivity extends BaseActivity
        implements AdapterView.OnItemSelectedListener, CompoundButton.OnCheckedChangeListener, MenuItem.OnActionExpandListener, SearchView.OnQueryTextListener, MenuCallbacks {

    public static final int NO_VALUE = 0;

    /**
     * Built from three SystemContactsViewModelSupplier objects that differ only in their byte tag;
     * getViewModel casts its value to ContactsViewModel.
     */
    public final wt viewModel = new wt(ReflectionSupport.kotlinClass(ContactsViewModel.class),
            new SystemContactsViewModelSupplier(this, (byte) 1),
            new SystemContactsViewModelSupplier(this, (byte) 0),
            new SystemContactsViewModelSupplier(this, (byte) 2));

    /**
     * Null until onCreate builds it; updateSelectAllState and onCheckedChanged treat null as no
     * contacts.
     */
    public ContactSelectAdapter adapter;
    /**
     * The binding is created on the first getBinding() call, through ActivityActionSupplier tag 2.
     */
    public final LazyProvider bindingLazy = new LazyProvider(new ActivityActionSupplier(this, (byte) 2));
    /**
     * Set in onCreateMenu from the search item's action view; it stays null when that view is not
     * a SearchView, and onNewIntent then skips echoing the query.
     */
    public SearchView searchView;

    public final SelectSystemContactsBinding getBinding() {
        return (SelectSystemContactsBinding) bindingLazy.getValue();
    }

    public final ContactsViewModel getViewModel() {
        return (ContactsViewModel) viewModel.getValue();
    }

    /**
     * Ticks the select-all box only when every shown contact's lookup key is among the adapter's
     * selected keys. For example, shown keys a and b with selected a, b, c give ticked, while
     * selected a alone gives unticked; no adapter or an empty list leaves it unticked.
     */
    public final void updateSelectAllState() {
        CompoundButton checkBoxView = getBinding().selectAllCheckBox;
        // Replace the listener while restoring the state so onCheckedChanged is not called
        checkBoxView.setOnCheckedChangeListener(new CheckedChangeListener());
        boolean isAllSelected;
        ContactSelectAdapter adapter = this.adapter;
        if (adapter == null || adapter.contacts.isEmpty()) {
            isAllSelected = false;
        } else {
            // The keys are gathered first so that containsAll checks the whole shown list in one
            // call.
            ArrayList<String> lookupKeys = new ArrayList<>(CollectionExtKt.sizeOrDefault(adapter.contacts, 10));
            for (SystemContact contact : (Iterable<SystemContact>) adapter.contacts) {
                lookupKeys.add(contact.getLookupKey());
            }
            isAllSelected = adapter.selectedKeys.containsAll(lookupKeys);
        }
        checkBoxView.setChecked(isAllSelected);
        // The real listener must return only after setChecked, otherwise the programmatic tick
        // would run onCheckedChanged and add or remove every shown contact.
        checkBoxView.setOnCheckedChangeListener(this);
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        ContactsViewModel contactsViewModel = getViewModel();
        if (i == 308) {
            contactsViewModel.reload();
        }
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        compoundButton.getClass();
        ContactSelectAdapter adapterImport = adapter;
        if (adapterImport != null) {
            List<String> selectedContactsLookupKeys = adapterImport.selectedKeys;
            List<SystemContact> filteredAddressBookContacts = adapterImport.contacts;
            if (z) {
                // At most 100 contacts can be selected for import at once
                if (filteredAddressBookContacts.size() > 100) {
                    // Over the limit, for example with 150 shown, the box is unticked again, a
                    // bubble appears at the groups spinner, a message with the limit is posted on
                    // the root view, and no key is added.
                    compoundButton.setChecked(false);
                    showImportGroupsDialog(true);
                    String string = getString(R.string.maximum_contacts_selected_for_import, 100);
                    string.getClass();
                    View connectionLostView = getBinding().root;
                    connectionLostView.getClass();
                    UserSorter.showMessage(connectionLostView, string);
                    return;
                }
                for (SystemContact filteredSmsAddressBookContact : filteredAddressBookContacts) {
                    // The contains check keeps a key that was already picked by hand from being
                    // added a second time.
                    if (!selectedContactsLookupKeys.contains(filteredSmsAddressBookContact.getLookupKey())) {
                        selectedContactsLookupKeys.add(filteredSmsAddressBookContact.getLookupKey());
                    }
                }
                adapterImport.refresh();
                return;
            }
            for (SystemContact filteredSmsAddressBookContact2 : filteredAddressBookContacts) {
                if (selectedContactsLookupKeys.contains(filteredSmsAddressBookContact2.getLookupKey())) {
                    selectedContactsLookupKeys.remove(filteredSmsAddressBookContact2.getLookupKey());
                }
            }
            adapterImport.refresh();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        SelectSystemContactsBinding binding = getBinding();
        // Each binding field is stored, marked dirty under the binding's own lock, announced by
        // property id and followed by a rebind request, so the layout expressions see the activity
        // and then the view model.
        binding.activity = this;
        synchronized (binding) {
            binding.dirtyFlags |= 0x10;
        }
        binding.notifyPropertyChanged(13);
        binding.requestRebind();
        SelectSystemContactsBinding binding2 = getBinding();
        binding2.viewModel = getViewModel();
        synchronized (binding2) {
            binding2.dirtyFlags |= 8;
        }
        binding2.notifyPropertyChanged(26);
        binding2.requestRebind();
        LinearLayout linearLayout = getBinding().mainLayout;
        linearLayout.getClass();
        UserSorter.prepareLayout(linearLayout);
        LayoutResolver.attach(this, new ActivityActionSupplier(this, (byte) 0),
                new ActivityActionSupplier(this, (byte) 1));
        MaterialToolbar materialToolbar = getBinding().toolbarLayout.toolbar;
        materialToolbar.getClass();
        BaseActivity.setupToolbar(this, materialToolbar, true, true, getString(R.string.contact_choice));
        // The activity acts as both menu provider and lifecycle owner, so onCreateMenu and
        // onMenuItemSelected are called from here on.
        addMenuProvider(this, this);
        // The adapter gets the view model's selected-key list, and onCheckedChanged edits the list
        // the adapter holds.
        // Setting up one action picks one contact; importing checks several.
        adapter = new ContactSelectAdapter(getViewModel().contactType != ContactType.NONE,
                new SelectSystemContactsHandler(this, (byte) 3),
                new SelectSystemContactsHandler(this, (byte) 4));
        // A fixed size lets the recycler view skip re-measuring itself when the adapter's content
        // changes.
        getBinding().contactsRecyclerView.setHasFixedSize(true);
        getBinding().contactsRecyclerView.setAdapter(adapter);
        // All three observers are tied to this activity's lifecycle and differ only in handler
        // tags 0, 1 and 2.
        getViewModel().stateLiveData.d(this, new ObserverWrapper(new SelectSystemContactsHandler(this, (byte) 0), (byte) 21));
        getViewModel().contactsLiveData.d(this, new ObserverWrapper(new SelectSystemContactsHandler(this, (byte) 1), (byte) 21));
        getViewModel().eventLiveData.d(this, new ObserverWrapper(new SelectSystemContactsHandler(this, (byte) 2), (byte) 21));
    }

    @Override
    public final void onItemSelected(AdapterView adapterView, View view, int i, long j) {
        adapterView.getClass();
        getViewModel().selectGroup((ContactGroup) getViewModel().groups.get(i));
    }

    @Override
    public final boolean onMenuItemActionCollapse(MenuItem menuItem) {
        menuItem.getClass();
        getViewModel().searchQuery = "";
        ContactsViewModel ContactsViewModel = getViewModel();
        if (ContactsViewModel.contactType == ContactType.NONE) {
            ContactsViewModel.selectGroup(ContactsViewModel.currentGroup);
            return true;
        } else {
            ContactsViewModel.loadContacts();
            return true;
        }
    }

    @Override
    public final boolean onMenuItemActionExpand(MenuItem menuItem) {
        menuItem.getClass();
        return true;
    }

    @Override
    public final void onNewIntent(Intent intent) {
        intent.getClass();
        super.onNewIntent(intent);
        if ("android.intent.action.SEARCH".equals(intent.getAction())) {
            String stringExtra = intent.getStringExtra("query");
            if (searchView != null) {
                searchView.setQuery(stringExtra, false);
            }
            ContactsViewModel ContactsViewModel = getViewModel();
            if (stringExtra == null) {
                stringExtra = "";
            }
            ContactsViewModel.searchQuery = stringExtra;
            ContactsViewModel.contactsLiveData.h(ContactsViewModel.filterContacts());
        }
    }

    @Override
    public final void onNothingSelected(AdapterView adapterView) {
        adapterView.getClass();
    }

    @Override
    public final boolean onMenuItemSelected(MenuItem menuItem) {
        menuItem.getClass();
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return true;
    }

    @Override
    public final boolean onQueryTextChange(String str) {
        str.getClass();
        return false;
    }

    @Override
    public final boolean onQueryTextSubmit(String str) {
        str.getClass();
        View progressLayoutView = getBinding().toolbarLayout.progressView;
        progressLayoutView.getClass();
        progressLayoutView.setVisibility(0);
        getBinding().selectAllCheckBox.setEnabled(false);
        ContactsViewModel ContactsViewModel = getViewModel();
        ContactsViewModel.searchQuery = str;
        ContactsViewModel.contactsLiveData.h(ContactsViewModel.filterContacts());
        return false;
    }

    /** Before the sync settings open: the list reloads when they close (308). */
    public final void prepareForSyncSettings() {
        getBinding().toolbarBinding.progressView.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the progress view. It re-enables and recomputes the select-all box only while its row
     * is visible (0 is VISIBLE), so a hidden row keeps its box disabled.
     */
    public final void onLoadingFinished() {
        View progressLayoutView = getBinding().toolbarLayout.progressView;
        progressLayoutView.getClass();
        progressLayoutView.setVisibility(8);
        View selectAllView = getBinding().selectAllLayout;
        selectAllView.getClass();
        if (selectAllView.getVisibility() == 0) {
            getBinding().selectAllCheckBox.setEnabled(true);
            updateSelectAllState();
        }
    }

    @Override
    public final void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        menu.getClass();
        menuInflater.getClass();
        menuInflater.inflate(R.menu.menu_select_system_contacts, menu);
        MenuItem findItem = menu.findItem(R.id.action_search);
        if (findItem != null) {
            Object systemService = getSystemService("search");
            systemService.getClass();
            SearchManager searchManager = (SearchManager) systemService;
            View actionView = findItem.getActionView();
            if (actionView instanceof SearchView) {
                searchView = (SearchView) actionView;
            } else {
                searchView = null;
            }
            if (searchView != null) {
                searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
            }
            SearchView searchImport = searchView;
            if (searchImport != null) {
                searchImport.setIconifiedByDefault(false);
            }
            SearchView searchImport2 = searchView;
            if (searchImport2 != null) {
                searchImport2.setOnQueryTextListener(this);
            }
            findItem.setOnActionExpandListener(this);
        }
    }

    /**
     * Shows the group hint as a bubble anchored on the groups spinner. z is passed to
     * SelectAllCheckBoxAction together with this activity, and onCheckedChanged passes true when
     * the import limit is hit.
     */
    public final void showImportGroupsDialog(boolean z) {
        String string = getString(R.string.bubble_import_list_groups);
        string.getClass();
        Spinner spinner = getBinding().groupsSpinner;
        spinner.getClass();
        GroupsDialogHelper.showBubble(this, spinner, string, new SelectAllCheckBoxAction(z, this), 24);
    }
}
