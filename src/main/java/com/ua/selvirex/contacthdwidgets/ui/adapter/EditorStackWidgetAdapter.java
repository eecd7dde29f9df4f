/*
 * Feeds a list preview of a stack widget in the editor. Each non-null user entry is inflated with
 * the layout tied to the widget's style and filled in by the shared EditorWidgetViewBuilder, while
 * a null entry becomes a fixed-size plus tile. Two view types keep these kinds apart, so a
 * recycled row is reused only for its own kind. setData swaps the list and refreshes; clearCache
 * empties the prepared bitmap cache of the shared BitmapCacheManager.
 */
package com.ua.selvirex.contacthdwidgets.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.ua.selvirex.contacthdwidgets.App;
import com.ua.selvirex.contacthdwidgets.R;
import com.ua.selvirex.contacthdwidgets.editor.EditorWidgetViewBuilder;
import com.ua.selvirex.contacthdwidgets.models.User;
import com.ua.selvirex.contacthdwidgets.models.Widget;
import com.ua.selvirex.contacthdwidgets.utils.BitmapCacheManager;
import com.ua.selvirex.contacthdwidgets.widget.widgetdata.WidgetStyle;

import java.util.ArrayList;

/**
 * Stack widget preview. Each user is drawn with the layout of the widget's style. A position with
 * no user gets a plus view.
 */
public class EditorStackWidgetAdapter extends BaseAdapter {

    private Activity activity;
    private LayoutInflater inflater;
    private EditorWidgetViewBuilder editorWidgetViewBuilder = EditorWidgetViewBuilder.getInstance();
    private BitmapCacheManager bitmapCacheManager = BitmapCacheManager.getInstance();

    private ArrayList<User> users = new ArrayList<>();
    private Widget widget;
    private View plusView;
    private int itemSize;

    public EditorStackWidgetAdapter(Activity activity, Widget widget, ArrayList<User> users) {
        this.activity = activity;
        this.widget = widget;
        this.users = users;
        inflater = LayoutInflater.from(this.activity);
        // Side length in pixels of the square plus tile, read once from the stack column width
        // dimension.
        itemSize = App.getInstance().getResources().getDimensionPixelSize(R.dimen.stack_column_width);
    }

    @Override
    public int getCount() {
        return users.size();
    }

    @Override
    public User getItem(int position) {
        // A position outside 0..count-1 yields null instead of an exception, and so does a null
        // entry in the list; both are then handled as plus slots.
        if (position >= 0 && position < getCount()) {
            return users.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 is a user row and type 1 a plus tile. The list view passes in a convertView only
        // of the matching type, so each branch of getView gets back its own layout.
        return getItem(position) != null ? 0 : 1;
    }

    public void clearCache() {
        bitmapCacheManager.clearPreparedBitmapCache();
    }

    public void setData(ArrayList<User> data) {
        this.users = data;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        User user = getItem(position);
        if (user != null) {
            if (convertView == null) {
                // The style layout is chosen only when a row is first inflated; after that only
                // the row's contents are refreshed by updateSingleWidgetView.
                int layoutId = WidgetStyle.getWidgetStyleResId(widget.getWidgetStyleId());
                convertView = inflater.inflate(layoutId, parent, false);
            }
            editorWidgetViewBuilder.updateSingleWidgetView(activity, widget, user, convertView);
        } else {
            // A plus view is inflated unless a recycled one is passed in.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.widget_plus_view, parent, false);
                convertView.setLayoutParams(new LinearLayout.LayoutParams(itemSize, itemSize));
                plusView = convertView;
            }
        }
        return convertView;
    }
}
