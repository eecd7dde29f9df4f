/*
 * Shows an opened contact folder as a grid over the editor and keeps its adapter and background in
 * step with widget settings. getOrCreateAdapter must run before updateFolder or getAdapter are
 * used, because those cast the grid's adapter and updateFolder uses it directly. updateFolder
 * either refreshes the existing items for a changed setting or reloads the contacts from the
 * widget's id list. setFolderCoordination records a screen position that animateFolder and
 * positionFolder pass to AppUtils, and show makes the view visible before queuing
 * FolderShowRunnable.
 */
package com.ua.selvirex.contacthdwidgets.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.AppUtils;
import com.ua.selvirex.contacthdwidgets.ContactInfo;
import com.ua.selvirex.contacthdwidgets.EditorMode;
import com.ua.selvirex.contacthdwidgets.FolderAdapter2;
import com.ua.selvirex.contacthdwidgets.FolderAnimationListener;
import com.ua.selvirex.contacthdwidgets.FolderShowRunnable;
import com.ua.selvirex.contacthdwidgets.SettingsType;
import com.ua.selvirex.contacthdwidgets.WidgetSettings;
import com.ua.selvirex.contacthdwidgets.editor.EditorWidgetViewBuilder;
import com.ua.selvirex.contacthdwidgets.ui.dynamicgrid.DynamicGridView;

import java.util.ArrayList;
import java.util.HashMap;

public class OpenFolderView extends LinearLayout {

    /**
     * Taken from display metrics once in initView and used only to work out the grid's column
     * count.
     */
    public int screenWidth;
    public EditorMode editorMode;

    @BindView(R.id.list)
    public DynamicGridView gridView;

    /**
     * Screen coordinates recorded by setFolderCoordination; folderY holds half of the on-screen y
     * value.
     */
    public int folderX;
    public int folderY;

    @BindView(R.id.folderLayout)
    public RelativeLayout folderLayout;

    public EditorWidgetViewBuilder widgetViewBuilder = EditorWidgetViewBuilder.getInstance();

    /**
     * Only stored and read here; what the flag guards is decided by the callers.
     */
    public boolean baseConfigurationAdded;

    public OpenFolderView(Context context) {
        super(context, null);
        initView(context);
    }

    public OpenFolderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Runs from both constructors, so the layout is inflated and the grid and folder views are
     * bound before any setter can run.
     */
    public final void initView(Context context) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.view_editor_open_folder, this);

        ButterKnife.bind(this, view);

        DisplayMetrics metrics = getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        int screenHeight = metrics.heightPixels;
    }

    public boolean isBaseConfigurationAdded() {
        return baseConfigurationAdded;
    }

    public void setBaseConfigurationAdded(boolean baseConfigurationAdded) {
        this.baseConfigurationAdded = baseConfigurationAdded;
    }

    public void setEditorMode(EditorMode editorMode) {
        this.editorMode = editorMode;
    }

    /**
     * These setters reach gridView directly and need the binding done in initView, otherwise
     * gridView is null.
     */
    public void setDropListener(DynamicGridView.DropListener dropListener) {
        gridView.setOnDropListener(dropListener);
    }

    public void setDragListener(DynamicGridView.DragListener dragListener) {
        gridView.setOnDragListener(dragListener);
    }

    public void setItemClickListener(AdapterView.OnItemClickListener itemClickListener) {
        gridView.setOnItemClickListener(itemClickListener);
    }

    public void setItemLongClickListener(AdapterView.OnItemLongClickListener itemLongClickListener) {
        gridView.setOnItemLongClickListener(itemLongClickListener);
    }

    public void setFolderCoordination(View childContainer) {
        int[] location = new int[2];
        // getLocationOnScreen fills index 0 with x and index 1 with y in absolute screen pixels; y
        // 800 is stored as 400.
        childContainer.getLocationOnScreen(location);
        folderX = location[0];
        folderY = location[1] / 2;
    }

    public void animateFolder() {
        AppUtils.animateFolderView(folderLayout, folderX, folderY, new FolderAnimationListener(this));
    }

    public void positionFolder() {
        AppUtils.setFolderPosition(folderLayout, folderX, folderY);
    }

    public void show() {
        setVisibility(VISIBLE);
        // A zero delay still queues the runnable on folderLayout's message queue, so it runs after
        // the current work rather than inside show.
        folderLayout.postDelayed(new FolderShowRunnable(this), 0);
    }

    public void hide() {
        setVisibility(GONE);
    }

    /**
     * Requires an adapter already set by getOrCreateAdapter; a null adapter makes both branches
     * fail.
     */
    public void updateFolder(WidgetSettings widgetSettings, HashMap<String, ContactInfo> contacts, SettingsType settingsType) {
        FolderAdapter2 adapter = (FolderAdapter2) gridView.getAdapter();
        // An update-type setting keeps the current items and only passes the setting on, clearing
        // the item helper first when the setting asks for it.
        if (settingsType != null && settingsType.isUpdate) {
            adapter.settingsType = settingsType;

            if (settingsType.clearItems) {
                adapter.itemHelper.reset();
            }

            adapter.notifyDataSetChanged();
        } else {
            // A null or non-update setting reloads the contacts up to the widget's items count and
            // resets the adapter state before setting the new list.
            ArrayList<ContactInfo> contactInfos = AppUtils.loadFolderContacts(widgetSettings.getContactIds(), contacts, widgetSettings.getItemsCount());
            // Trailing empty slot
            contactInfos.add(null);

            adapter.settingsType = null;
            adapter.itemHelper.reset();
            adapter.items.clear();
            adapter.setItems(contactInfos);
        }

        // Any non-null setting, update or not, only applies that change to the background; null
        // rebinds the whole background.
        if (settingsType != null) {
            widgetViewBuilder.applyBackgroundChange(getContext(), widgetSettings, folderLayout, settingsType);
        } else {
            widgetViewBuilder.bindBackground(getContext(), widgetSettings, folderLayout);
        }
    }

    public FolderAdapter2 getAdapter() {
        return (FolderAdapter2) gridView.getAdapter();
    }

    public DynamicGridView getGridView() {
        return gridView;
    }

    /**
     * Creates the adapter once; later calls return the existing one, so the column count is never
     * recomputed.
     */
    public FolderAdapter2 getOrCreateAdapter(WidgetSettings widgetSettings) {
        FolderAdapter2 folderAdapter = (FolderAdapter2) gridView.getAdapter();

        if (folderAdapter == null) {
            // Fit as many columns as the width left after margins allows
            MarginLayoutParams gridLayoutParams = (MarginLayoutParams) gridView.getLayoutParams();
            // Both casts need margin-aware layout params from the grid's and this view's parents,
            // otherwise a ClassCastException is thrown.
            MarginLayoutParams viewLayoutParams = (MarginLayoutParams) getLayoutParams();
            int viewWidth = screenWidth - gridLayoutParams.leftMargin -
                    gridLayoutParams.rightMargin - viewLayoutParams.leftMargin - viewLayoutParams.rightMargin;
            // Estimates the gaps between columns as one fewer than the columns that fit without
            // spacing; 1080 width less 80 margin gives 1000, and 1000 / 200 - 1 = 4 gaps.
            int right = (viewWidth / gridView.getRequestedColumnWidth()) - 1;
            int horizontalSpacing = gridView.getRequestedHorizontalSpacing() * right;

            // With 10 px spacing, 4 gaps take 40 px, so (1000 - 40) / 200 = 4 columns after
            // integer division.
            int columnCount = (viewWidth - horizontalSpacing) / gridView.getRequestedColumnWidth();

            folderAdapter = new FolderAdapter2(getContext(), widgetSettings, columnCount, new ArrayList<ContactInfo>(),
                    editorMode);
            gridView.setAdapter(folderAdapter);
        }
        return folderAdapter;
    }
}
