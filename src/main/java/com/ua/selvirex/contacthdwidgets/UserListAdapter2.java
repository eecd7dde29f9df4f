/*
 * RecyclerView adapter that renders one preview of the same widget for each user in users, every
 * row using the layout of the widget's style. A view is inflated once per holder and filled in
 * onBindViewHolder by the WidgetRenderer, either fully or for the one setting chosen through
 * settingsType. Both users and settingsType are public and mutable, so after changing them the
 * caller must notify the adapter for rows to refresh.
 */
package com.ua.selvirex.contacthdwidgets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ua.selvirex.contacthdwidgets.data.db.table.User;
import com.ua.selvirex.contacthdwidgets.data.db.table.Widget;
import com.ua.selvirex.contacthdwidgets.enums.EditorMode;
import com.ua.selvirex.contacthdwidgets.enums.SettingsType;

import java.util.List;

public final class UserListAdapter2 extends RecyclerAdapterBase {
    public List users;
    public final Widget widget;
    public final EditorMode editorMode;
    public final WidgetRenderer editorWidgetViewBuilder;
    public final Context context;
    public final LayoutInflater inflater;
    /**
     * Starts at the default type, which, like RANDOM and MAGIC_DESIGN, leads to a full bind.
     */
    public SettingsType settingsType;

    public UserListAdapter2(Context context, Widget widget, List users, EditorMode editorMode, WidgetRenderer editorWidgetViewBuilder) {
        Intrinsics.p("widget", widget);
        Intrinsics.p("users", users);
        Intrinsics.p("editorMode", editorMode);
        Intrinsics.p("editorWidgetViewBuilder", editorWidgetViewBuilder);
        this.context = context;
        this.widget = widget;
        this.users = users;
        this.editorMode = editorMode;
        this.editorWidgetViewBuilder = editorWidgetViewBuilder;
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        Intrinsics.o("from(...)", layoutInflater);
        this.inflater = layoutInflater;
        this.settingsType = SettingsType.Companion.defaultValue();
        setHasStableIds(true);
    }

    @Override
    public final int getItemCount() {
        return this.users.size();
    }

    @Override
    public final long getItemId(int position) {
        // Ids are positions, so stable ids hold only while the list order does not change;
        // reordering users gives an id to a different user.
        return (long) position;
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder viewHolder, final int position) {
        SimpleViewHolder simpleHolder = (SimpleViewHolder) viewHolder;
        final User user = (User) CollectionsKt.U(position, this.users);
        // When the lookup yields null, the holder is left unbound and keeps whatever it showed
        // before.
        if (user != null) {
            SettingsType type = this.settingsType;
            // Only a single non-default setting is applied; otherwise the whole widget is bound.
            if (type != SettingsType.Companion.defaultValue() && type != SettingsType.RANDOM && type != SettingsType.MAGIC_DESIGN) {
                View view = simpleHolder.itemView;
                this.editorWidgetViewBuilder.updateSetting(this.context, this.widget, user, view, type, this.editorMode);
                return;
            }
            View view = simpleHolder.itemView;
            this.editorWidgetViewBuilder.bindWidget(this.widget, user, view, this.editorMode);
        }
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        int layoutId = CursorUtil.getLayoutResId(this.widget.getWidgetStyleId(), true);
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View view = this.inflater.inflate(layoutId, viewGroup, false);
        Intrinsics.k(view);
        return new SimpleViewHolder(view);
    }
}
