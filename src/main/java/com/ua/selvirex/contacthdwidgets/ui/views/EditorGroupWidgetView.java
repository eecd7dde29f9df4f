/*
 * Builds and refreshes the editor preview for group-style contact widgets. setEditorState inflates
 * the layout and sets rootView, so it must run before updateContent, which reads editorState and
 * rootView in every branch. updateContent picks a branch by the widget type's ordinal: a ListView
 * of recent SMS or call contacts, a DynamicGridView, a StackView, or folder rendering through
 * widgetViewHelper. On the first refresh each list branch creates its adapter and wires listeners
 * built with this view; later refreshes either re-render the existing adapter for a settings
 * change that touches only the adapter, or reload the sorted users. Item clicks, drops and button
 * clicks are passed on to the WidgetClickActionStore held in the inherited clickListener and
 * clickActionStore fields.
 */
package com.ua.selvirex.contacthdwidgets.ui.views;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.StackView;
import android.widget.TextView;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.BaseEditorView;
import com.ua.selvirex.contacthdwidgets.BuildFlags;
import com.ua.selvirex.contacthdwidgets.BatteryOptimizationHelper;
import com.ua.selvirex.contacthdwidgets.CallSmsListAdapter;
import com.ua.selvirex.contacthdwidgets.ContactInfo;
import com.ua.selvirex.contacthdwidgets.DragListener;
import com.ua.selvirex.contacthdwidgets.DropListener;
import com.ua.selvirex.contacthdwidgets.FlowerConfig;
import com.ua.selvirex.contacthdwidgets.FolderAdapter2;
import com.ua.selvirex.contacthdwidgets.FolderClickListener;
import com.ua.selvirex.contacthdwidgets.IntentUtils;
import com.ua.selvirex.contacthdwidgets.ItemClickListener;
import com.ua.selvirex.contacthdwidgets.ItemLongClickListener;
import com.ua.selvirex.contacthdwidgets.ItemsCount;
import com.ua.selvirex.contacthdwidgets.NextClickListener;
import com.ua.selvirex.contacthdwidgets.PermissionHelper;
import com.ua.selvirex.contacthdwidgets.SettingsType;
import com.ua.selvirex.contacthdwidgets.StackAdapter;
import com.ua.selvirex.contacthdwidgets.StackItemClickListener;
import com.ua.selvirex.contacthdwidgets.SupportClickListener;
import com.ua.selvirex.contacthdwidgets.ToastUtils;
import com.ua.selvirex.contacthdwidgets.WidgetClickActionStore;
import com.ua.selvirex.contacthdwidgets.WidgetSettings;
import com.ua.selvirex.contacthdwidgets.AppUtils;
import com.ua.selvirex.contacthdwidgets.ui.activity.RequestPermissionActivity;
import com.ua.selvirex.contacthdwidgets.ui.dynamicgrid.DynamicGridView;

import java.util.ArrayList;

public class EditorGroupWidgetView extends BaseEditorView {

    public EditorGroupWidgetView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EditorGroupWidgetView(Context context) {
        super(context);
    }

    @Override
    public void setEditorState(WidgetSettings editorState) {
        this.editorState = editorState;
        // The layout id comes from the widget's type id with the editor flag set to true; the
        // result becomes rootView, which updateContent searches for the list, grid, stack and
        // permission views.
        rootView = inflater.inflate(AppUtils.getLayoutResId(editorState.typeId, true), this);
    }

    @Override
    public void updateContent(SettingsType settingsType) {
        // Widget types whose ordinal is not listed fall through to default, so nothing in the
        // preview is refreshed for them.
        switch (editorState.getWidgetType().ordinal()) {
            // last sms and last call lists
            case 12:
            case 13: {
                // Both permissions are read once per refresh, so the overlay decision and the
                // list-filling decision below use the same values.
                boolean isSmsPermission = PermissionHelper.hasSmsPermission();
                boolean isCallPermission = PermissionHelper.hasCallLogPermission();

                View noPermissionView = rootView.findViewById(R.id.noPermissionLayout);

                // The overlay appears only when the permission that matches this list's type is
                // missing; holding the other permission does not count.
                if ((editorState.getWidgetType() == FlowerConfig.last_sms_list && !isSmsPermission) || (editorState.getWidgetType() == FlowerConfig.last_call_list && !isCallPermission)) {
                    if (noPermissionView != null) {
                        TextView permissionLayoutTextView = noPermissionView.findViewById(R.id.permissionLayoutTextView);
                        Button nextButton = noPermissionView.findViewById(R.id.nextButton);
                        // When permissionsBlocked is set, the button opens support instead of
                        // moving to the next step, and the message text changes to match.
                        if (BuildFlags.permissionsBlocked) {
                            permissionLayoutTextView.setText(R.string.permission_blocked_by_google);
                            nextButton.setOnClickListener(new SupportClickListener(this));
                            nextButton.setText(R.string.support);
                        } else {
                            permissionLayoutTextView.setText(R.string.permission_not_available);
                            nextButton.setOnClickListener(new NextClickListener(this));
                            nextButton.setText(R.string.next_with_arrow);
                        }
                        noPermissionView.setVisibility(VISIBLE);
                    }
                } else {
                    if (noPermissionView != null) {
                        noPermissionView.setVisibility(GONE);
                    }
                }

                // The list is filled only when the matching permission is held; without it, any
                // adapter already set stays untouched behind the overlay.
                if ((editorState.getWidgetType() == FlowerConfig.last_sms_list && isSmsPermission) || (editorState.getWidgetType() == FlowerConfig.last_call_list && isCallPermission)) {
                    ListView listView = rootView.findViewById(R.id.list);
                    // The first refresh creates the adapter with a null settingsType, so it
                    // renders every setting rather than a single changed one.
                    if (listView.getAdapter() == null) {
                        ArrayList<ContactInfo> userList = getLastCallSmsUsers();

                        CallSmsListAdapter adapter = new CallSmsListAdapter(getContext(), editorState, editorMode);
                        adapter.settingsType = null;
                        adapter.users = userList;
                        adapter.notifyDataSetChanged();
                        listView.setAdapter(adapter);
                    } else {
                        CallSmsListAdapter adapter = (CallSmsListAdapter) listView.getAdapter();
                        // A change that updates the adapter alone keeps the current users and only
                        // hands over the setting to re-render; reloadData also drops cached images
                        // so they are loaded again.
                        if (settingsType != null && settingsType.updatesAdapterOnly) {
                            adapter.settingsType = settingsType;
                            if (settingsType.reloadData) {
                                adapter.imageLoader.clearCache();
                            }
                            adapter.notifyDataSetChanged();
                        } else {
                            // A full refresh reloads the users and clears both the image cache and
                            // the item cache, so no row is drawn from an earlier contact.
                            ArrayList<ContactInfo> userList = getLastCallSmsUsers();
                            adapter.settingsType = null;
                            adapter.imageLoader.clearCache();
                            adapter.itemCache.clear();
                            adapter.settingsType = null;
                            adapter.users = userList;
                            adapter.notifyDataSetChanged();
                        }
                    }
                }

                // A specific setting is applied on its own; a null settingsType means a full
                // refresh, so every setting is applied to rootView.
                if (settingsType != null) {
                    widgetViewHelper.applySettingsType(getContext(), editorState, rootView, settingsType);
                } else {
                    widgetViewHelper.applyAllSettings(getContext(), editorState, rootView);
                }
            }
            break;
            // grid list
            case 6: {
                DynamicGridView gridView = rootView.findViewById(R.id.list);
                if (gridView != null) {
                    if (gridView.getAdapter() == null) {
                        ArrayList<ContactInfo> userList = getSortedUserListByType();

                        // The appended null is the trailing add cell: onGridItemClick treats a
                        // null item as a request to add a contact, and onDropToAdd removes the
                        // last item when a drag starts.
                        userList.add(null);

                        // Example: widget width 1040 with margins of 20 each leaves 1000; with a
                        // column width of 200 that first gives 5 columns, 4 gaps of 16 take 64,
                        // and (1000 - 64) / 200 gives 4 columns.
                        MarginLayoutParams marginLayoutParams = (MarginLayoutParams) gridView.getLayoutParams();
                        int availableScreenWidth = AppUtils.getWidgetWidth(editorState.getWidgetType());
                        availableScreenWidth -= marginLayoutParams.leftMargin + marginLayoutParams.rightMargin;
                        int columnCount = availableScreenWidth / gridView.getRequestedColumnWidth();
                        int totalSpacing = (columnCount - 1) * gridView.getRequestedHorizontalSpacing();
                        columnCount = (availableScreenWidth - totalSpacing) / gridView.getRequestedColumnWidth();
                        FolderAdapter2 adapter = new FolderAdapter2(getContext(), editorState, columnCount, userList, editorMode);
                        gridView.setAdapter(adapter);

                        // Listeners are wired only when the adapter is first created; later
                        // refreshes reuse them with the same adapter instance.
                        gridView.setOnItemClickListener(new ItemClickListener(this, adapter));
                        gridView.setOnItemLongClickListener(new ItemLongClickListener(this, adapter, gridView));
                        gridView.setOnDragListener(new DragListener(this, gridView));
                        gridView.setOnDropListener(new DropListener(this, editorState, adapter, gridView));
                    } else {
                        FolderAdapter2 adapter = (FolderAdapter2) gridView.getAdapter();
                        if (settingsType != null && settingsType.updatesAdapterOnly) {
                            adapter.settingsType = settingsType;
                            if (settingsType.reloadData) {
                                adapter.imageLoader.clearCache();
                            }
                            adapter.notifyDataSetChanged();
                        } else {
                            ArrayList<ContactInfo> userList = getSortedUserListByType();
                            // The null add cell is appended again on every reload, so it stays the
                            // last item.
                            userList.add(null);
                            adapter.settingsType = null;
                            adapter.imageLoader.clearCache();
                            adapter.itemCache.clear();
                            adapter.setUsers(userList);
                        }
                    }
                }
                if (settingsType != null) {
                    widgetViewHelper.applySettingsType(getContext(), editorState, rootView, settingsType);
                } else {
                    widgetViewHelper.applyAllSettings(getContext(), editorState, rootView);
                }
            }
            break;
            // folder types
            case 9:
            case 10: {
                if (settingsType != null) {
                    // Users are loaded only when the setting asks for reloadData or is SORTING;
                    // for example, a colour-only change passes an empty list, which then becomes a
                    // single null.
                    ArrayList<ContactInfo> folderUsers = !settingsType.reloadData && settingsType != SettingsType.SORTING
                            ? new ArrayList<>() : getSortedUserListByType();
                    // An empty list gets one null entry so the folder is always rendered with at
                    // least one item.
                    if (folderUsers.size() == 0) {
                        folderUsers.add(null);
                    }
                    widgetViewHelper.applyFolderSettingsType(getContext(), editorState, folderUsers, rootView, settingsType);
                } else {
                    ArrayList<ContactInfo> folderUsers = getSortedUserListByType();
                    if (folderUsers.size() == 0) {
                        folderUsers.add(null);
                    }
                    // The folder click listener is set only on a full refresh, not on
                    // single-setting updates.
                    rootView.setOnClickListener(new FolderClickListener(this));
                    widgetViewHelper.applyFolderSettings(getContext(), editorState, rootView, folderUsers);
                }

                // If a folder is open, it is refreshed with the same sort field and setting as the
                // closed folder.
                OpenFolderView openFolderView = findOpenFolderView(editorState, folderContainer);
                if (openFolderView != null) {
                    openFolderView.updateFolder(editorState, sortField, settingsType);
                }
            }
            break;
            // stack
            case 7: {
                StackView stackView = rootView.findViewById(R.id.list);
                if (stackView != null) {
                    if (stackView.getAdapter() == null) {
                        ArrayList<ContactInfo> userList = getSortedUserListByType();
                        // An empty user list becomes a single null entry, which onStackItemClick
                        // treats as a request to add a contact.
                        if (userList.size() == 0) {
                            userList.add(null);
                        }
                        StackAdapter adapter = new StackAdapter(getContext(), editorState, userList, editorMode);
                        stackView.setAdapter(adapter);

                        stackView.setOnItemClickListener(new StackItemClickListener(this, adapter));
                    } else {
                        StackAdapter adapter = (StackAdapter) stackView.getAdapter();
                        if (settingsType != null && settingsType.updatesAdapterOnly) {
                            adapter.settingsType = settingsType;
                            if (settingsType.reloadData) {
                                adapter.imageLoader.clearCache();
                            }
                            adapter.notifyDataSetChanged();
                        } else {
                            ArrayList<ContactInfo> userList = getSortedUserListByType();
                            if (userList.size() == 0) {
                                userList.add(null);
                            }
                            adapter.settingsType = null;
                            adapter.imageLoader.clearCache();
                            adapter.settingsType = null;
                            adapter.users = userList;
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
                if (settingsType != null) {
                    widgetViewHelper.applySettingsType(getContext(), editorState, rootView, settingsType);
                } else {
                    widgetViewHelper.applyAllSettings(getContext(), editorState, rootView);
                }
            }
            break;
            default:
                break;
        }
    }

    /**
     * Asks the action store to add a contact to this widget.
     */
    public void onAddClick(View view) {
        ((WidgetClickActionStore) clickListener).onAddUserClick(editorState);
    }

    /**
     * A null item, such as the grid's trailing add cell, starts adding a contact; any other item
     * opens that contact by its id.
     */
    public void onGridItemClick(FolderAdapter2 folderAdapter, AdapterView<?> parent, View view, int position, long id) {
        ContactInfo info = folderAdapter.getItem(position);
        if (info != null) {
            ((WidgetClickActionStore) clickListener).onUserClick(info.id);
        } else {
            ((WidgetClickActionStore) clickListener).onAddUserClick(editorState);
        }
    }

    /**
     * Same rule as the grid: a null item adds a contact, and any other item opens it by id.
     */
    public void onStackItemClick(StackAdapter folderAdapter, AdapterView<?> parent, View view, int position, long id) {
        ContactInfo info = folderAdapter.getItem(position);
        if (info != null) {
            ((WidgetClickActionStore) clickListener).onUserClick(info.id);
        } else {
            ((WidgetClickActionStore) clickListener).onAddUserClick(editorState);
        }
    }

    @Override
    public void onShow() {
        if (editorState.getWidgetType() == FlowerConfig.folder || editorState.getWidgetType() == FlowerConfig.shortcut_folder) {
            OpenFolderView openFolderView = findOpenFolderView(editorState, folderContainer);
            if (openFolderView != null && openFolderView.getVisibility() != VISIBLE) {
                openFolderView.show();
            }
        }
    }

    @Override
    public void onAnimate() {
        if (editorState.getWidgetType() == FlowerConfig.folder || editorState.getWidgetType() == FlowerConfig.shortcut_folder) {
            OpenFolderView openFolderView = findOpenFolderView(editorState, folderContainer);
            if (openFolderView != null) {
                openFolderView.animateFolder();
            }
        }
    }

    /**
     * Returns null when folderContainer is null. Each call sets the folder's anchor and editor
     * mode again, while the adapter and the click, long-click, drag and drop listeners are
     * attached once, guarded by the base-configuration flag.
     */
    public final OpenFolderView findOpenFolderView(WidgetSettings editorState, View folderContainer) {
        OpenFolderView openFolderView = null;
        if (folderContainer != null) {
            View bgLayout = folderContainer.findViewById(R.id.widget);
            openFolderView = folderContainer.findViewById(R.id.openFolderView);
            openFolderView.setFolderCoordination(bgLayout);
            openFolderView.setEditorMode(editorMode);
            if (!openFolderView.isBaseConfigurationAdded()) {
                openFolderView.getOrCreateAdapter(editorState);
                FolderAdapter2 adapter2 = openFolderView.getAdapter();
                DynamicGridView gridView = openFolderView.getGridView();
                openFolderView.setItemClickListener(new ItemClickListener(this, adapter2));
                openFolderView.setItemLongClickListener(new ItemLongClickListener(this, adapter2, gridView));
                openFolderView.setDragListener(new DragListener(this, gridView));
                openFolderView.setDropListener(new DropListener(this, editorState, adapter2, gridView));
                openFolderView.setBaseConfigurationAdded(true);
            }
        }
        return openFolderView;
    }

    /**
     * The drop is recorded through the action store first, then dragging stops and the dragged
     * item's view is made visible again.
     */
    public void onItemDropped(WidgetSettings editorState, FolderAdapter2 adapter, DynamicGridView gridView, View view, int position, int id, ContactInfo info, int x, int y) {
        WidgetClickActionStore widgetClickActionStore = (WidgetClickActionStore) clickActionStore;
        widgetClickActionStore.onUserDropped(editorState, adapter, position, id, info, x, y);
        gridView.stopDragging();
        gridView.setItemViewVisible(view, true);
    }

    /**
     * Example: with 4 contacts plus the add cell, the count is 5; dragging from position 2 (< 4)
     * removes the last item and starts dragging, while position 4 (the add cell) does nothing. The
     * method returns true in both cases.
     */
    public boolean onDropToAdd(FolderAdapter2 adapter, DynamicGridView gridView, AdapterView<?> parent, View view, int position, long id) {
        if (position < (adapter.getCount() - 1)) {
            adapter.removeItem(adapter.getItem(adapter.getCount() - 1));
            boolean userItemPlaced = false;
            // The dragged cell is hidden while dragging, and the settings panel gives way to the
            // drop target and drop hint.
            gridView.setItemViewVisible(view, userItemPlaced);
            gridView.startDragging(position);
            WidgetClickActionStore widgetClickActionStore = (WidgetClickActionStore) clickActionStore;
            widgetClickActionStore.settingsPanel.setVisibility(INVISIBLE);
            widgetClickActionStore.dropTargetView.setVisibility(VISIBLE);
            widgetClickActionStore.dropHintView.setVisibility(VISIBLE);
        }
        return true;
    }

    /**
     * Sorts the widget's users by the inherited sortField and the widget's sort type.
     */
    private ArrayList<ContactInfo> getSortedUserListByType() {
        return AppUtils.getSortedUsers(editorState.getUsers(), sortField,
                editorState.getSortType().intValue());
    }

    private ArrayList<ContactInfo> getLastCallSmsUsers() {
        // The row count comes from the widget's item-count setting.
        int rowCount = ItemsCount.fromSetting(editorState.getItemCountSetting()).getCount();
        Cursor cursor;
        ArrayList<ContactInfo> userList;
        if (editorState.getWidgetType() == FlowerConfig.last_sms_list) {
            cursor = AppUtils.getLastSmsCursor(getContext(), rowCount);
            userList = ContactInfo.listFromSmsCursor(getContext(), cursor);
        } else {
            // For calls, twice the row count is requested from the cursor (10 rows for a count of
            // 5), and the count itself is passed to the list builder.
            cursor = BatteryOptimizationHelper.getLastCallsCursor(getContext(), rowCount * 2);
            userList = ContactInfo.listFromCallCursor(getContext(), cursor, rowCount);
        }
        return userList;
    }

    /**
     * Starts the SMS or call-log permission request that matches the widget type; other types do
     * nothing.
     */
    public void onPermissionClick(View v) {
        if (editorState.getWidgetType() == FlowerConfig.last_sms_list) {
            getContext().startActivity(RequestPermissionActivity.getSmsPermissionIntent(getContext()));
        } else if (editorState.getWidgetType() == FlowerConfig.last_call_list) {
            getContext().startActivity(RequestPermissionActivity.getCallLogPermissionIntent(getContext()));
        }
    }

    public void onOpenAppClick(View v) {
        Context context = getContext();
        Intent intent = IntentUtils.getSupportIntent(context);
        // Opens the support intent only if an app can handle it; otherwise shows a "not found"
        // toast.
        if (IntentUtils.isIntentAvailable(context, intent)) {
            context.startActivity(intent);
        } else {
            ToastUtils.showToast(context, R.string.toast_application_not_found);
        }
    }

    public interface EditorGroupListener {
    }
}
