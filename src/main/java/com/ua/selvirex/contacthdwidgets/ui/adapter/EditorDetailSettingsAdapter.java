/*
 * Builds the gallery of individual settings inside one category, showing only those the widget
 * allows. setData asks SettingsType for the category's types, keeps the ones
 * EditorHelper.abilityToEdit approves, replaces the page list and tells the indicator to redraw.
 * Views are cached by type id and reused across calls. Lookups map between gallery positions and
 * setting types through each view's tag.
 */
package com.ua.selvirex.contacthdwidgets.ui.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ua.selvirex.contacthdwidgets.R;
import com.ua.selvirex.contacthdwidgets.editor.EditorHelper;
import com.ua.selvirex.contacthdwidgets.enums.SettingsCategory;
import com.ua.selvirex.contacthdwidgets.enums.SettingsType;
import com.ua.selvirex.contacthdwidgets.models.Widget;
import com.ua.selvirex.contacthdwidgets.viewpager.CustomViewPageGallery;
import com.ua.selvirex.contacthdwidgets.viewpager.CustomViewPagerGalleryAdapter;
import com.ua.selvirex.contacthdwidgets.viewpager.GalleryItemView;

import java.util.ArrayList;

public class EditorDetailSettingsAdapter implements CustomViewPagerGalleryAdapter {

    private CustomViewPageGallery indicator;
    private ArrayList<GalleryItemView> pageIndicatorViewList = new ArrayList<>();
    /**
     * Cache of inflated views keyed by SettingsType.getTypeId(). It only grows, so a type dropped
     * by one setData call gets its old view back when it reappears.
     */
    private SparseArray<GalleryItemView> indicatorViewHashMap = new SparseArray<>();
    private LayoutInflater inflater;

    public EditorDetailSettingsAdapter(final Context context) {
        inflater = LayoutInflater.from(context);
    }

    public void setIndicator(CustomViewPageGallery indicator) {
        this.indicator = indicator;
    }

    @Override
    public int getCount() {
        return pageIndicatorViewList.size();
    }

    @Override
    public GalleryItemView getView(int position) {
        return pageIndicatorViewList.get(position);
    }

    public void setData(final SettingsCategory settingsCategory, final Widget widget) {
        // The list is swapped before the notify so the indicator reads the new count and views;
        // setIndicator must have been called beforehand.
        pageIndicatorViewList = getPageIndicatorList(settingsCategory, widget);
        indicator.notifyDataSetChanged();
    }

    public ArrayList<GalleryItemView> getPageIndicatorList(final SettingsCategory settingsCategory, final Widget widget) {
        ArrayList<GalleryItemView> result = new ArrayList<>();
        // A null widget yields an empty list rather than an exception, leaving the gallery with no
        // pages.
        if(widget != null) {
            ArrayList<SettingsType> types = SettingsType.getSettingsTypesByCategory(settingsCategory);
            for (SettingsType type: types) {
                if(EditorHelper.abilityToEdit(widget, type)) {
                    // Dividers are always hidden in this gallery. The flag is still passed so that
                    // a cached view gets its divider reset.
                    result.add(getGalleryItemView(type, false));
                }
            }
        }
        return result;
    }

    private GalleryItemView getGalleryItemView(SettingsType settingsType, boolean showRightDivider) {
        // Reuses the view made for this type id and updates only its divider; the icon and name
        // are set once, at creation.
        GalleryItemView viewFromList = indicatorViewHashMap.get(settingsType.getTypeId());
        if (viewFromList == null) {
            viewFromList = createIndicatorView(settingsType, showRightDivider);
            indicatorViewHashMap.put(settingsType.getTypeId(), viewFromList);
        } else {
            setDividerStatus(viewFromList, showRightDivider);
        }
        return viewFromList;
    }

    public GalleryItemView createIndicatorView(SettingsType settingsType, boolean showRightDivider) {
        // Inflated with a null parent, so layout params from the XML root are not applied. The
        // cast assumes the layout's root is a GalleryItemView. The tag holds the SettingsType that
        // the lookup methods below read back.
        View view = inflater.inflate(R.layout.editor_settings_gallery_view, null);
        ImageView icon = (ImageView) view.findViewById(R.id.icon);
        icon.setImageResource(settingsType.getIconResId());
        TextView nameView = (TextView) view.findViewById(R.id.name);
        nameView.setText(settingsType.getNameResId());
        View dividerView = view.findViewById(R.id.divider);
        dividerView.setVisibility(showRightDivider ? View.VISIBLE : View.GONE);
        view.setTag(settingsType);
        return (GalleryItemView) view;
    }

    private void setDividerStatus(View view, boolean show) {
        View dividerView = view.findViewById(R.id.divider);
        dividerView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public SettingsType getSettingsTypeId(int position) {
        return (SettingsType) pageIndicatorViewList.get(position).getTag();
    }

    public SettingsType getCurrentSettingsType() {
        SettingsType type = null;
        // A negative current item id means nothing is selected, so null is returned instead of
        // indexing the list.
        if(indicator.getCurrentItemId() >= 0) {
            type = (SettingsType) pageIndicatorViewList.get(indicator.getCurrentItemId()).getTag();
        }
        return type;
    }

    /**
     * Linear search comparing enum tags by identity; it returns the first matching position, or 0
     * when the type is absent or the list is empty. For example, pages tagged A, B, C give 2 for C
     * and 0 for a missing D, the same as for A.
     */
    public int getSettingsIndexByType(final SettingsType typeToFind) {
        int result = 0;
        int listSize = pageIndicatorViewList.size();
        for (int i = 0; i < listSize; i++) {
            GalleryItemView galleryItemView = pageIndicatorViewList.get(i);
            SettingsType id = (SettingsType) galleryItemView.getTag();
            if(id == typeToFind) {
                result = i;
                break;
            }
        }
        return result;
    }
}
