/*
 * Lets the user pick device contacts for import. After the contacts permission is granted, the
 * view model loads the contacts. Three LiveData streams (name, type and id results) push each new
 * list into a ContactSelectAdapter, and each push re-syncs the select-all checkbox. Search text,
 * group spinner picks and collapsing the search view all ask the view model to reload or filter,
 * and its results come back through those same observers. Some of these paths show a progress bar
 * and disable select-all, which hideProgress later undoes.
 */
package com.ua.selvirex.contacthdwidgets.screens.systemcontacts

import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.CompoundButton
import androidx.activity.viewModels
import androidx.appcompat.widget.SearchView
import androidx.core.view.MenuProvider
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.zalranix.contactswidget.R
import com.ua.selvirex.contacthdwidgets.ActivityBinding
import com.ua.selvirex.contacthdwidgets.ActivityTargets
import com.ua.selvirex.contacthdwidgets.BaseActivity
import com.ua.selvirex.contacthdwidgets.ContactListViewModel
import com.ua.selvirex.contacthdwidgets.ContactSelectAdapter
import com.ua.selvirex.contacthdwidgets.ContactsCheckChangeListener
import com.ua.selvirex.contacthdwidgets.GroupsDialogHelper
import com.ua.selvirex.contacthdwidgets.SelectAllCheckBoxAction
import com.ua.selvirex.contacthdwidgets.StringCallback
import com.ua.selvirex.contacthdwidgets.applyInsets
import com.ua.selvirex.contacthdwidgets.enums.ContactType
import com.ua.selvirex.contacthdwidgets.showErrorSnackBar

class SelectSystemContactsActivity : BaseActivity(),
    AdapterView.OnItemSelectedListener, CompoundButton.OnCheckedChangeListener, MenuItem.OnActionExpandListener,
    StringCallback, MenuProvider {

    val viewModel by viewModels<ContactListViewModel>()

    /**
     * Lazy, so the first access (in onCreate) is what calls setContentView; touching it before
     * onCreate would inflate the layout too early.
     */
    val binding: ActivityBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.activity_select_system_contacts)
    }

    var contactsAdapter: ContactSelectAdapter? = null

    var searchView: SearchView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.activity = this
        binding.viewModel = viewModel

        binding.container.applyInsets()

        // Loading starts only if the permission is granted; if it is refused, the screen closes.
        ActivityTargets.requestContactsPermission(
            this,
            { viewModel.loadContacts() },
            { finish() }
        )

        with(binding.vgProgress.toolbar) {
            BaseActivity.setupToolbar(this@SelectSystemContactsActivity, this, true, true, getString(R.string.contact_choice))
        }

        addMenuProvider(this, this)

        // In both callbacks, a false return means the view model started no reload, so the
        // checkbox is refreshed here; otherwise the result observers refresh it when the new data
        // arrives.
        contactsAdapter = ContactSelectAdapter(
            viewModel.contactsData.contactsList,
            {
                val newDataRequested = viewModel.onNameSelected(it)
                if (newDataRequested.not()) {
                    updateSelectAllCheckbox()
                }
            },
            {
                val newDataRequested = viewModel.onAvatarSelected(it)
                if (newDataRequested.not()) {
                    updateSelectAllCheckbox()
                }
            }
        )

        with(binding.rvContacts) {
            setHasFixedSize(true)
            adapter = contactsAdapter
        }

        // Name results do not hide the progress bar, unlike the type and id streams below.
        viewModel.nameResults.observe(this) {
            contactsAdapter?.addData(it)
            updateSelectAllCheckbox()
        }

        viewModel.typeResults.observe(this) {
            contactsAdapter?.addData(it)
            hideProgress()
            updateSelectAllCheckbox()
        }

        viewModel.idResults.observe(this) {
            contactsAdapter?.addData(it)
            hideProgress()
            updateSelectAllCheckbox()
        }
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.menu_select_system_contacts, menu)

        val searchItem = menu.findItem(R.id.action_search)
        if (searchItem != null) {
            val searchManager = getSystemService(Context.SEARCH_SERVICE) as SearchManager

            // A safe cast, so a menu without a SearchView leaves searchView null and every later
            // use is skipped.
            searchView = searchItem.actionView as? SearchView
            searchView?.setSearchableInfo(searchManager.getSearchableInfo(componentName))
            searchView?.isIconifiedByDefault = false
            searchView?.setOnQueryTextListener(this)
            searchItem.setOnActionExpandListener(this)
        }
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        // Returns true for every item, so all menu items count as handled, not only Home.
        if (menuItem.itemId == android.R.id.home) finish()
        return true
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // The query is put into the field without being submitted (false), and a null extra
        // becomes an empty filter.
        if (Intent.ACTION_SEARCH == intent.action) {
            val query = intent.getStringExtra(SearchManager.QUERY)
            searchView?.setQuery(query, false)

            viewModel.searchQuery = query ?: ""
            viewModel.typeResults.value = viewModel.getFilteredContacts()
        }
    }

    /**
     * Shows progress and disables select-all until the typeResults observer calls hideProgress
     * after the filtered list is posted.
     */
    override fun onAdded(newText: String) {
        binding.vgProgress.progressBar.isVisible = true
        binding.chkSelectAll.isEnabled = false

        viewModel.searchQuery = newText
        viewModel.typeResults.value = viewModel.getFilteredContacts()
    }

    override fun onRemoved(query: String) {
        //ignore
    }

    override fun onMenuItemActionExpand(item: MenuItem): Boolean {
        return true
    }

    /**
     * Clearing the query reloads the full list. With ContactType.NONE it reloads by the stored
     * selectedContactId, otherwise by type.
     */
    override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
        viewModel.searchQuery = ""

        if (viewModel.contactType == ContactType.NONE) {
            viewModel.loadContactsById(viewModel.selectedContactId)
        } else {
            viewModel.loadContactsByType()
        }

        return true
    }

    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        // Assumes the spinner rows are in the same order as viewModel.groups, since position is
        // used directly as the index.
        viewModel.loadContactsById(viewModel.groups[position].groupId)
    }

    override fun onNothingSelected(parent: AdapterView<*>) {
        //ignore
    }

    fun updateSelectAllCheckbox() {
        val selectAll = binding.chkSelectAll
        // Detach the listener so that setting the state does not trigger a selection change
        selectAll.setOnCheckedChangeListener(ContactsCheckChangeListener())

        // Checked only if every visible contact's lookupKey is in selectedKeys; extra selections
        // outside the view do not matter. Example: visible {a,b}, selected {a,b,c} gives checked;
        // visible {a,b}, selected {a} gives unchecked. An empty list or a missing adapter gives
        // unchecked.
        selectAll.isChecked = contactsAdapter?.let {
            if (it.contacts.isNotEmpty()) {
                val selectedContacts = it.selectedKeys
                val visibleContacts = it.contacts.map { contact -> contact.lookupKey }

                selectedContacts.containsAll(visibleContacts)
            } else {
                false
            }
        } ?: false

        selectAll.setOnCheckedChangeListener(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // A result for request code 308 triggers a full contact reload; the result code and
            // data are ignored.
            308 -> {
                viewModel.loadContacts()
            }
        }
    }

    /**
     * Changes only the shared selectedKeys of the adapter, then redraws the whole list.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        val contactsAdapter = contactsAdapter ?: return
        val selectedContacts = contactsAdapter.selectedKeys

        if (isChecked) {
            // Select-all is refused above 100 visible contacts: 150 shown resets the box and
            // points the user to the groups spinner, while 80 shown selects all 80. Setting
            // isChecked to false here calls this listener again, which takes the else branch and
            // removes any of the visible keys that are in the selection.
            if (contactsAdapter.contacts.size > 100) {
                buttonView.isChecked = false
                showGroupSelection(true)
                binding.root.showErrorSnackBar(getString(R.string.maximum_contacts_selected_for_import, 100))

                return
            }

            contactsAdapter.contacts.forEach {
                if (selectedContacts.contains(it.lookupKey).not()) {
                    selectedContacts.add(it.lookupKey)
                }
            }
        } else {
            // Unchecking removes only the visible contacts, so selections hidden by a filter or
            // group stay.
            contactsAdapter.contacts.forEach {
                if (selectedContacts.contains(it.lookupKey)) {
                    selectedContacts.remove(it.lookupKey)
                }
            }
        }

        contactsAdapter.notifyDataSetChanged()
    }

    fun showGroupSelection(isSelectAll: Boolean) {
        val message = getString(R.string.bubble_import_list_groups)
        // Anchors a hint bubble to the groups spinner. The isSelectAll flag and this activity are
        // passed to SelectAllCheckBoxAction, and 24 is passed on to showBubble.
        GroupsDialogHelper.showBubble(
            this,
            binding.groupsSpinner,
            message,
            SelectAllCheckBoxAction(isSelectAll, this),
            24
        )
    }

    fun hideProgress() {
        binding.vgProgress.progressBar.isVisible = false

        // Select-all is re-enabled only while the groups spinner layout is visible; otherwise it
        // stays disabled after a search.
        if (binding.groupsSpinnerLayout.isVisible) {
            binding.chkSelectAll.isEnabled = true
            updateSelectAllCheckbox()
        }
    }

    companion object {
        const val NO_RESULT = 0
    }
}
