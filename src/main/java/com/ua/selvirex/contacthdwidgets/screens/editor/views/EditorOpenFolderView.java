/*
 * Hosts an open folder's grid in the editor. Construction inflates a layout into this LinearLayout
 * and keeps its grid view and container layout, and every later call goes through those two
 * references. Click, long-click, drag and drop listeners are passed straight to the grid, and the
 * grid's adapter is read back as a GroupWidgetAdapter. The other fields (screen width, folder
 * position, editor mode, widget view binder and the base-configuration flag) are written here only
 * by init and the setters, and are public for callers to read.
 */
package com.ua.selvirex.contacthdwidgets.screens.editor.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.RelativeLayout;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.enums.EditorMode;
import com.ua.selvirex.contacthdwidgets.ui.dynamicgrid.DynamicGridView;

import unnamed.BindingInflater;
import unnamed.CommonUtils;
import unnamed.DragListener;
import unnamed.DropListener;
import unnamed.DynamicGridBinding;
import unnamed.GroupWidgetAdapter;
import unnamed.WidgetViewBinder;

public final class EditorOpenFolderView extends LinearLayout {

    public static final int DEFAULT_FOLDER_STATE = 0;

    /**
     * Width in pixels, read once from the display metrics in init and not refreshed afterwards by
     * this class.
     */
    public int screenWidth;
    public int folderX;
    public int folderY;
    public boolean baseConfigurationAdded;
    public EditorMode editorMode = EditorMode.DEFAULT;
    public WidgetViewBinder widgetViewBuilder;
    public DynamicGridView gridView;
    public RelativeLayout folderLayout;

    public EditorOpenFolderView(final Context context) {
        super(context, null);
        this.editorMode = EditorMode.DEFAULT;
        // Both constructors run init, so gridView and folderLayout are set before any getter can
        // be called.
        init(context);
    }

    public EditorOpenFolderView(final Context context, AttributeSet attrs) {
        super(context, attrs);
        this.editorMode = EditorMode.DEFAULT;
        init(context);
    }

    public final void init(final Context context) {
        // With attachToRoot set to true, the inflated views become children of this layout; the
        // result must be a DynamicGridBinding or the cast throws.
        final DynamicGridBinding binding = (DynamicGridBinding) BindingInflater.inflate(LayoutInflater.from(context), R.layout.view_editor_open_folder, this, true);
        setGridView(binding.gridView);
        setFolderLayout(binding.containerLayout);
        screenWidth = getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Returns null when the grid has no adapter, and throws ClassCastException when it has an
     * adapter of another type.
     */
    public final GroupWidgetAdapter getAdapter() {
        final ListAdapter adapter = getGridView().getAdapter();
        return (GroupWidgetAdapter)adapter;
    }

    public final RelativeLayout getFolderLayout() {
        final RelativeLayout layout = folderLayout;
        if (layout != null) {
            return layout;
        } else {
            // The throw null after the helper makes sure the method can never return null: if the
            // helper returns normally, a NullPointerException is raised instead.
            CommonUtils.throwUninitializedProperty("folderLayout");
            throw null;
        }
    }

    public final DynamicGridView getGridView() {
        final DynamicGridView grid = gridView;
        if (grid != null) {
            return grid;
        } else {
            CommonUtils.throwUninitializedProperty("gridView");
            throw null;
        }
    }

    public final void setBaseConfigurationAdded(final boolean b) {
        baseConfigurationAdded = b;
    }

    public final void setDragListener(final DragListener dragListener) {
        getGridView().setOnDragListener(dragListener);
    }

    public final void setDropListener(final DropListener dropListener) {
        getGridView().setOnDropListener(dropListener);
    }

    public final void setEditorMode(final EditorMode editorMode) {
        this.editorMode = editorMode;
    }

    /**
     * Takes the given view's screen position. The x value is kept as is and the y value is halved:
     * a view at screen (120, 800) gives folderX 120 and folderY 400.
     */
    public final void setFolderCoordination(final View view) {
        final int[] loc = new int[2];
        view.getLocationOnScreen(loc);
        folderX = loc[0];
        folderY = loc[1] / 2;
    }

    public final void setFolderLayout(final RelativeLayout folderLayout) {
        this.folderLayout = folderLayout;
    }

    public final void setGridView(final DynamicGridView gridView) {
        this.gridView = gridView;
    }

    public final void setItemClickListener(final AdapterView.OnItemClickListener onItemClickListener) {
        getGridView().setOnItemClickListener(onItemClickListener);
    }

    public final void setItemLongClickListener(final AdapterView.OnItemLongClickListener onItemLongClickListener) {
        getGridView().setOnItemLongClickListener(onItemLongClickListener);
    }

    public final void setWidgetViewBuilder(final WidgetViewBinder widgetViewBuilder) {
        this.widgetViewBuilder = widgetViewBuilder;
    }
}
