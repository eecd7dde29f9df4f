/*
 * Data binding for the system contacts picker. It takes its views from the mapped layout, keeps
 * pending changes as bits in dirtyFlags, and in executeBindings turns the view model's contact
 * type, sync status and sync enabled values into visibilities and text. Changes to the observables
 * registered there come back through onFieldChange as bits 1 and 2, while invalidateAll sets 0x20
 * to force a full pass. The save and sync settings buttons both route through onClick, with ids 2
 * and 1, to act on the activity field.
 */
package unnamed;

import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ua.selvirex.contacthdwidgets.ContactSelectAdapter;
import com.ua.selvirex.contacthdwidgets.enums.ContactType;
import com.ua.selvirex.contacthdwidgets.screens.systemcontacts.SelectSystemContactsActivity;

import java.util.ArrayList;

public final class SelectSystemContactsBinding extends DataBindingBase implements ClickListenerHolder {
    /**
     * Slot 0, the root, includes the toolbar layout into binding slot 6, as set up in the static
     * block.
     */
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(11);
    /**
     * Maps the ids of the container, spinner, check box and recycler view to binding slots 7 to
     * 10.
     */
    public static final SparseIntArray VIEW_IDS;
    public final LinearLayout container;
    public final LinearLayout contentLayout;
    public final FloatingActionButton fab;
    public final Spinner groupsSpinner;
    public final RecyclerView recyclerView;
    public final CheckBox selectAllCheckBox;
    public final Button syncSettingsButton;
    public final LinearLayout syncNoticeLayout;
    public final TextView syncNoticeText;
    public final ToolbarBinding toolbarBinding;
    /** The screen's views under the names the screen reads them by. */
    public final LinearLayout mainLayout;
    public final LinearLayout selectAllLayout;
    public final RecyclerView contactsRecyclerView;
    public final ToolbarBinding toolbarLayout;
    /**
     * Bit 1 is syncStatus, 2 syncEnabled, 4 the toolbar and 0x20 a full rebind; 0x40 and 0x80 are
     * set only inside executeBindings to record whether a contact type is present. Guarded by
     * this.
     */
    public long dirtyFlags;

    public ContactsViewModel viewModel;
    public SelectSystemContactsActivity activity;
    public final View.OnClickListener saveClickListener;
    public final View.OnClickListener settingsClickListener;

    @Override
    public final void executeBindings() {
        long j;
        // Copy and clear under the lock, so a change that arrives during the pass sets a fresh bit
        // that is kept for the next pass instead of being cleared with this one.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ContactsViewModel viewModel = this.viewModel;
        String contactBookNotSynchronized;
        boolean syncNoticeVisible;
        boolean fabVisible;
        boolean hasContactType;
        // 0x2b covers bits 1, 2, 8 and 0x20; when none of them is dirty, every derived value keeps
        // its default of null or false.
        if ((j & 0x2bL) != 0L) {
            long typeFlags = j & 0x2aL;
            if (typeFlags != 0L) {
                ContactType contactType;
                if (viewModel != null) {
                    contactType = viewModel.contactType;
                } else {
                    contactType = null;
                }
                // A null view model gives a null contact type, which counts as present because
                // only NONE is treated as absent.
                hasContactType = contactType != ContactType.NONE;
                if (typeFlags != 0L) {
                    // Records the branch in j, so the later 0x80 test reads syncEnabled only when
                    // a contact type is present.
                    if (hasContactType) {
                        j |= 0x80L;
                    } else {
                        j |= 0x40L;
                    }
                }
                // The notice is shown exactly when the contact type is NONE.
                syncNoticeVisible = (j & 0x28L) != 0L && contactType == ContactType.NONE;
            } else {
                syncNoticeVisible = false;
                hasContactType = false;
            }
            if ((j & 0x29L) != 0L) {
                ObservableValue syncStatus;
                if (viewModel != null) {
                    syncStatus = viewModel.syncStatus;
                } else {
                    syncStatus = null;
                }
                // Registers syncStatus as local field 0, so its later changes reach onFieldChange
                // case 0 and set bit 1.
                updateRegistration(0, syncStatus);
                // The FAB is visible when there is no syncStatus or its value is false, and hidden
                // while it is true.
                fabVisible = !(syncStatus != null ? (Boolean) syncStatus.value : false);
            } else {
                fabVisible = false;
            }
            if ((j & 0x28L) != 0L) {
                // The contact book's display name comes from the contact type's text resource and
                // is formatted into the not-synchronized string; with no view model, null is
                // passed as the argument.
                String contactBookName = viewModel != null
                        ? this.syncNoticeText.getResources().getString(viewModel.contactType.getTextResId())
                        : null;
                contactBookNotSynchronized = this.syncNoticeText.getResources()
                        .getString(com.zalranix.contactswidget.R.string.contact_book_not_synchronized, contactBookName);
            } else {
                contactBookNotSynchronized = null;
            }
        } else {
            contactBookNotSynchronized = null;
            syncNoticeVisible = false;
            fabVisible = false;
            hasContactType = false;
        }
        boolean contentVisible;
        if ((j & 0x80L) != 0L) {
            ObservableValue syncEnabled;
            if (viewModel != null) {
                syncEnabled = viewModel.syncEnabled;
            } else {
                syncEnabled = null;
            }
            updateRegistration(1, syncEnabled);
            // Content is visible when a contact type is present and syncEnabled's value unboxes to
            // false; registering it as local field 1 routes later changes to bit 2.
            contentVisible = !DataBindingBase.safeUnbox(syncEnabled != null ? (Boolean) syncEnabled.value : null);
        } else {
            contentVisible = false;
        }
        long typeFlags = 0x2aL & j;
        // Content stays hidden when the type is NONE, whatever syncEnabled holds.
        if (typeFlags == 0L || !hasContactType) {
            contentVisible = false;
        }
        if ((0x28L & j) != 0L) {
            this.syncNoticeLayout.setVisibility(syncNoticeVisible ? View.VISIBLE : View.GONE);
            BindingUtils.setText(this.syncNoticeText, contactBookNotSynchronized);
        }
        if (typeFlags != 0L) {
            this.contentLayout.setVisibility(contentVisible ? View.VISIBLE : View.GONE);
        }
        // 0x20 is set only by a full rebind, so listeners are attached once.
        if ((0x20L & j) != 0L) {
            this.fab.setOnClickListener(this.saveClickListener);
            this.syncSettingsButton.setOnClickListener(this.settingsClickListener);
        }
        if ((j & 0x29L) != 0L) {
            this.fab.setVisibility(fabVisible ? View.VISIBLE : View.GONE);
        }
        // The included toolbar runs its own pending bindings after this binding's views are
        // updated, on every pass.
        this.toolbarBinding.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Own flags are read under the same lock executeBindings uses; the toolbar is asked only
        // when none are set.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, BindingObservable object) {
        // Ids 0 and 1 match the updateRegistration calls in executeBindings and 2 is the toolbar;
        // any other id is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSyncStatus((ObservableValue) object, fieldId);
            case 1:
                return onChangeViewModelSyncEnabled((ObservableValue) object, fieldId);
            case 2:
                return onChangeToolbarBinding(object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelSyncStatus(ObservableValue syncStatus, int fieldId) {
        // Only field id 0 marks the binding dirty; any other field id returns false and changes
        // nothing.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSyncEnabled(ObservableValue syncEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbarBinding(BindingObservable toolbarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(View view, int i) {
        SelectSystemContactsActivity selectSystemContactsActivity;
        switch (i) {
            case 1:
                selectSystemContactsActivity = this.activity;
                if (selectSystemContactsActivity != null) {
                    // prepareForSyncSettings runs before the resolve check, so it happens even
                    // when no activity can handle the intent.
                    selectSystemContactsActivity.prepareForSyncSettings();
                    Intent intent = new Intent("android.settings.SYNC_SETTINGS");
                    // The sync settings screen is started only when some activity resolves the
                    // intent, with request code 308.
                    if (ToastUtils.canResolveActivity(selectSystemContactsActivity, intent)) {
                        selectSystemContactsActivity.startActivityForResult(intent, 308);
                    }
                }
                return;
            case 2:
                selectSystemContactsActivity = this.activity;
                if (selectSystemContactsActivity != null) {
                    ContactSelectAdapter contactSelectionState = selectSystemContactsActivity.adapter;
                    if (contactSelectionState != null) {
                        ArrayList selectedIds = contactSelectionState.selectedKeys;
                        // A null adapter or selection list ends the click silently; an empty list
                        // shows a toast and keeps the screen open.
                        if (selectedIds == null) {
                            return;
                        }
                        if (selectedIds.isEmpty()) {
                            ToastUtils.showToast(selectSystemContactsActivity, com.zalranix.contactswidget.R.string.please_select_profile);
                            return;
                        }
                        Intent intent = new Intent();
                        // Selected keys go back as a String array under system_contact_ids with
                        // result code -1, the value of Activity.RESULT_OK, before the screen
                        // finishes.
                        intent.putExtra("system_contact_ids", (String[]) selectedIds.toArray(new String[0]));
                        selectSystemContactsActivity.setResult(-1, intent);
                        selectSystemContactsActivity.finish();
                        return;
                    }
                    return;
                }
                return;
            default:
                return;
        }
    }

    public SelectSystemContactsBinding(View root) {
        // mapBindings fills an 11-slot array from the root's views using INCLUDES and VIEW_IDS;
        // the private constructor reads it slot by slot.
        this(root, DataBindingBase.mapBindings(root, 11, INCLUDES, VIEW_IDS));
    }

    private SelectSystemContactsBinding(View root, Object[] bindings) {
        super(3, root, null);
        LinearLayout container = (LinearLayout) bindings[7];
        Spinner groupsSpinner = (Spinner) bindings[8];
        LinearLayout syncNoticeLayout = (LinearLayout) bindings[1];
        LinearLayout rootLayout = (LinearLayout) bindings[0];
        RecyclerView recyclerView = (RecyclerView) bindings[10];
        CheckBox selectAllCheckBox = (CheckBox) bindings[9];
        Button syncSettingsButton = (Button) bindings[4];
        TextView syncNoticeText = (TextView) bindings[3];
        ToolbarBinding toolbarBinding = (ToolbarBinding) bindings[6];
        this.container = container;
        this.groupsSpinner = groupsSpinner;
        this.syncNoticeLayout = syncNoticeLayout;
        this.recyclerView = recyclerView;
        this.selectAllCheckBox = selectAllCheckBox;
        this.syncSettingsButton = syncSettingsButton;
        this.syncNoticeText = syncNoticeText;
        this.toolbarBinding = toolbarBinding;
        // -1 marks every bit dirty for now; invalidateAll at the end narrows it to 0x20.
        this.dirtyFlags = -1L;
        this.syncNoticeLayout.setTag(null);
        rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.fab = (FloatingActionButton) bindings[5];
        this.fab.setTag(null);
        // These second names are aliases of the same views: root, content layout, recycler view
        // and toolbar.
        this.mainLayout = rootLayout;
        this.selectAllLayout = this.contentLayout;
        this.contactsRecyclerView = recyclerView;
        this.toolbarLayout = toolbarBinding;
        this.syncSettingsButton.setTag(null);
        this.syncNoticeText.setTag(null);
        if (this.toolbarBinding != null) {
            this.toolbarBinding.containingBinding = this;
        }
        setRootTag(root);
        // Listeners forward to onClick with the fixed ids its switch expects: 1 opens sync
        // settings, 2 saves the selection.
        this.settingsClickListener = v -> onClick(v, 1);
        this.saveClickListener = v -> onClick(v, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so pending bits are replaced by 0x20 alone, which still
            // enters every masked branch of executeBindings.
            this.dirtyFlags = 32L;
        }
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    static {
        INCLUDES.setIncludes(0, new String[]{"toolbar"}, new int[]{6}, new int[]{com.zalranix.contactswidget.R.layout.toolbar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(com.zalranix.contactswidget.R.id.container, 7);
        VIEW_IDS.put(com.zalranix.contactswidget.R.id.groupsSpinner, 8);
        VIEW_IDS.put(com.zalranix.contactswidget.R.id.selectAllCheckBox, 9);
        VIEW_IDS.put(com.zalranix.contactswidget.R.id.recyclerView, 10);
    }
}
