/*
 * Grid adapter for editing a widget's users, where each slot shows either a built user view or a
 * shared plus view for an empty slot. Built user views are cached by user id and reused; when the
 * settings type is not the default, a reused view is updated in place instead of rebuilt.
 * setSettingsType and setUsers change this state and redraw the grid, and setUsers also assigns
 * new stable ids from the base class's counter.
 */
package com.ua.selvirex.contacthdwidgets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.data.db.table.User;
import com.ua.selvirex.contacthdwidgets.data.db.table.Widget;
import com.ua.selvirex.contacthdwidgets.enums.EditorMode;
import com.ua.selvirex.contacthdwidgets.enums.SettingsType;
import com.ua.selvirex.contacthdwidgets.ui.dynamicgrid.DynamicGridView;

import java.util.HashMap;
import java.util.List;

public final class WidgetEditorAdapter extends BaseGridAdapter {
    public final EditorMode editorMode;
    public final EditorWidgetViewBuilder viewBuilder;
    public final LayoutInflater inflater;

    public final Widget widget;
    public SettingsType settingsType;
    public View plusView;

    /**
     * Maps a user id to the view built for it; emptied when the user list is replaced or the
     * settings type becomes RANDOM or MAGIC_DESIGN.
     */
    public final HashMap viewCache;

    public WidgetEditorAdapter(
            @NonNull Context context,
            @NonNull Widget widget,
            int columnCount,
            @NonNull List users,
            @NonNull EditorMode editorMode,
            @NonNull EditorWidgetViewBuilder editorWidgetViewBuilder) {
        super(context, users, columnCount);
        Intrinsics.checkNotNullParameter("widget", widget);
        Intrinsics.checkNotNullParameter("users", users);
        Intrinsics.checkNotNullParameter("editorMode", editorMode);
        Intrinsics.checkNotNullParameter("editorWidgetViewBuilder", editorWidgetViewBuilder);

        this.widget = widget;
        this.editorMode = editorMode;
        this.viewBuilder = editorWidgetViewBuilder;
        LayoutInflater from = LayoutInflater.from(context);
        Intrinsics.checkNotNullExpressionValue("from(...)", from);
        this.inflater = from;

        this.viewCache = new HashMap<>();
        // Starting at the default means getView leaves cached views untouched until another type
        // is set.
        this.settingsType = SettingsType.Companion.defaultValue();
    }

    public final void setSettingsType(@NonNull SettingsType settingsType) {
        Intrinsics.checkNotNullParameter("settingsType", settingsType);
        this.settingsType = settingsType;

        // In ACTIVE mode a touch-photo type drops this widget's cached photos before the redraw.
        if (editorMode == EditorMode.ACTIVE) {
            if (settingsType.isTouchPhoto()) {
                viewBuilder.photoCacheManager.clearCache(widget.getId());
            }
        }

        // Emptying the cache makes getView build fresh views for these two types rather than
        // update the old ones.
        if (settingsType == SettingsType.RANDOM
                || settingsType == SettingsType.MAGIC_DESIGN) {
            viewCache.clear();
        }

        notifyDataSetChanged();
    }

    public final void setUsers(@NonNull List newUsers) {
        Intrinsics.checkNotNullParameter("newUsers", newUsers);
        // Reset so that views for the new list are built plainly rather than updated with the
        // previous type.
        settingsType = SettingsType.Companion.defaultValue();
        viewCache.clear();

        HashMap rankByIds = this.idMap;
        rankByIds.clear();
        List items = this.items;
        items.clear();

        // Ids keep counting across calls: with the counter at 5 and three users, they get 5, 6 and
        // 7 and the counter ends at 8; equal users end up with the last id given.
        for (Object next : newUsers) {
            rankByIds.put(next, this.nextStableId++);
        }
        items.addAll(newUsers);

        notifyDataSetChanged();
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        Intrinsics.checkNotNullParameter("parent", parent);
        User user = (User) CollectionUtils.getOrNull(position, this.items);

        // A null user or one flagged empty gets the plus view instead of a built user view.
        boolean isEmptyUser = user == null || user.isEmptyUser();

        if (isEmptyUser) {
            View view = this.plusView;
            if (view == null || view.getParent() != null) {
                // Reused while it is not hosted in the grid; otherwise a new one is inflated. It is
                // square, sized to the column width when it is built.
                int spanWidth = ((DynamicGridView) parent).getColumnWidth();
                this.viewBuilder.getClass();
                LayoutInflater inflater = this.inflater;
                Intrinsics.checkNotNullParameter("inflater", inflater);
                view = inflater.inflate(R.layout.widget_plus_view, parent, false);
                view.setLayoutParams(
                        new LinearLayout.LayoutParams(spanWidth, spanWidth));
                this.plusView = view;
            }
            return view;
        } else {
            String userId = user.getId();
            // Keyed by user id, so a user that moves to another position keeps its view.
            View view = (View) viewCache.get(userId);

            if (view == null) {
                Widget widget = this.widget;
                EditorMode editorMode = this.editorMode;
                view = viewBuilder.buildView(inflater, widget, user, parent, editorMode);
                viewCache.put(user.getId(), view);
            } else {
                // Under the default type a cached view is returned as built; any other type
                // updates it in place with the current context and widget.
                if (this.settingsType != SettingsType.Companion.defaultValue()) {
                    SettingsType settingsType = this.settingsType;
                    EditorMode editorMode = this.editorMode;
                    viewBuilder.updateView(this.context, this.widget, user, view, settingsType, editorMode);
                }
            }
            return view;
        }
    }
}
