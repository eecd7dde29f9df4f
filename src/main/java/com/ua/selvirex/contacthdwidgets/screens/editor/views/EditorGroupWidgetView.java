package com.ua.selvirex.contacthdwidgets.screens.editor.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;

import com.ua.selvirex.contacthdwidgets.data.db.table.User;
import com.ua.selvirex.contacthdwidgets.data.db.table.Widget;
import com.ua.selvirex.contacthdwidgets.enums.EditorMode;
import com.ua.selvirex.contacthdwidgets.enums.SettingsType;

import java.util.ArrayList;
import java.util.List;

import unnamed.UserSorter;
import unnamed.WidgetClickListener;
import unnamed.WidgetPagerAdapter;
import unnamed.WidgetPreviewView;

/**
 * The editor's preview of a widget that holds several contacts (group, folder, stack, lists): the
 * widget's contacts in their sort order, one cell each (drawn by the preview binder with the
 * widget's item style), in a grid of the widget's column count, over the group background colour.
 * The last cell is an empty contact: tapping it adds contacts; tapping a contact opens it.
 *
 * This build has no drag and drop reordering and no open-folder preview (the grid view those used
 * is not part of the app's sources); the order follows the widget's sorting setting.
 */
public final class EditorGroupWidgetView extends WidgetPreviewView {

    public EditorGroupWidgetView(Context context) {
        super(context);
    }

    public EditorGroupWidgetView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Every setting redraws the whole group: the cells share the changed properties. */
    @Override
    public void bindItem(SettingsType item) {
        View root = getWidgetView();
        if (!(root instanceof ViewGroup)) {
            return;
        }
        ViewGroup frame = (ViewGroup) root;
        frame.removeAllViews();
        Widget widget = getWidget();
        Integer background = widget.getGroupBackgroundColor();
        if (background != null) {
            frame.setBackgroundColor(background);
        }
        GridLayout grid = new GridLayout(getContext());
        int columns = widget.getColumnsCountId() > 0 ? widget.getColumnsCountId() : 4;
        grid.setColumnCount(columns);
        frame.addView(grid, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
        for (User user : cellUsers(widget)) {
            View cell = getWidgetViewBuilder().createWidgetView(getInflater(), widget, user, grid,
                    getEditorMode() != null ? getEditorMode() : EditorMode.DEFAULT);
            cell.setOnClickListener(v -> onCellClicked(user));
            grid.addView(cell);
        }
    }

    @SuppressWarnings("unchecked")
    private List<User> cellUsers(Widget widget) {
        ArrayList<User> cells = new ArrayList<>();
        if (!widget.getUserIds().isEmpty()) {
            cells.addAll((List<User>) UserSorter.sortUsers(widget.getUserIdsList(), getUsers(), widget.getSortType()));
        }
        cells.add(User.Companion.empty());
        return cells;
    }

    private void onCellClicked(User user) {
        WidgetClickListener listener = getWidgetClickListener();
        if (!(listener instanceof WidgetPagerAdapter)) {
            return;
        }
        WidgetPagerAdapter pager = (WidgetPagerAdapter) listener;
        if (user.isEmptyUser()) {
            pager.onClickListener.invoke(getWidget());
        } else {
            pager.onLongClickListener.invoke(user.getId());
        }
    }
}
