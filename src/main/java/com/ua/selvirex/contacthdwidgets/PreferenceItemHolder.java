/*
 * Holds a list item's views, caching the title, summary, icon and both icon-frame views by id in a
 * SparseArray at construction, together with the item's original background and title text colors.
 * findCachedView serves later lookups from that cache and fills it on demand.
 */
package com.ua.selvirex.contacthdwidgets;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import com.zalranix.contactswidget.R;

public final class PreferenceItemHolder extends BaseViewHolder {
    public final SparseArray viewCache = new SparseArray(4);
    public final Drawable background;
    public boolean clickable;
    public boolean selectable;
    public ColorStateList titleColors;

    public PreferenceItemHolder(View view) {
        super(view);
        TextView textView = (TextView) view.findViewById(android.R.id.title);
        viewCache.put(android.R.id.title, textView);
        viewCache.put(android.R.id.summary, view.findViewById(android.R.id.summary));
        viewCache.put(android.R.id.icon, view.findViewById(android.R.id.icon));
        viewCache.put(R.id.icon_frame, view.findViewById(R.id.icon_frame));
        viewCache.put(android.R.id.icon_frame, view.findViewById(android.R.id.icon_frame));
        this.background = view.getBackground();
        // Without a title view titleColors stays null.
        if (textView != null) {
            this.titleColors = textView.getTextColors();
        }
    }

    public final View findCachedView(int id) {
        SparseArray sparseArray = viewCache;
        View view = (View) sparseArray.get(id);
        // A null entry, such as one stored above for a missing view, counts as a miss and the tree
        // is searched again.
        if (view != null) {
            return view;
        }
        View findViewById = this.itemView.findViewById(id);
        // Ids with no view are not cached, so each lookup for them searches again.
        if (findViewById != null) {
            sparseArray.put(id, findViewById);
        }
        return findViewById;
    }
}
