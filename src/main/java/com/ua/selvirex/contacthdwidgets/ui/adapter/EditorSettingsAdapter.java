/*
 * Builds the top-level editor gallery. Editable settings without a category appear on their own,
 * and editable settings that share a category collapse into one category entry. setData walks
 * every SettingsType in declaration order, asks EditorHelper.abilityToEdit about each, replaces
 * the page list and notifies the indicator, which must already be set. Pages are tagged with
 * either a SettingsType or a SettingsCategory, so isCategory or isCurrentItemCategory decides
 * which typed getter applies. Views are cached in two maps by id and reused across rebuilds.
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

public class EditorSettingsAdapter implements CustomViewPagerGalleryAdapter {

    private CustomViewPageGallery indicator;
    private ArrayList<GalleryItemView> pageIndicatorViewList = new ArrayList<>();
    private SparseArray<GalleryItemView> indicatorViewHashMap = new SparseArray<>();
    /**
     * Categories have their own cache, so an equal numeric id in SettingsType and SettingsCategory
     * cannot hand a setting's view to a category.
     */
    private SparseArray<GalleryItemView> indicatorCategoryViewHashMap = new SparseArray<>();
    private LayoutInflater inflater;

    public EditorSettingsAdapter(final Context context) {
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

    public void setData(final Widget widget) {
        pageIndicatorViewList = getPageIndicatorList(widget);
        indicator.notifyDataSetChanged();
    }

    public ArrayList<GalleryItemView> getPageIndicatorList(final Widget widget) {
        ArrayList<GalleryItemView> result = new ArrayList<>();
        if(widget != null) {
            ArrayList<SettingsCategory> addedCategories = new ArrayList<>();
            SettingsType[] types = SettingsType.values();
            for (SettingsType type: types) {
                // NONE is skipped explicitly; abilityToEdit would also return false for it, since
                // it has no case there.
                if(type == SettingsType.NONE) {
                    continue;
                }
                boolean abilityToEdit = EditorHelper.abilityToEdit(widget, type);
                if(abilityToEdit) {
                    // A category entry goes at the position of its first editable member, and
                    // later members are ignored. For example, with editable X (no category), Y and
                    // Z (category P) and W (no category) in that order, the list is X, P, W. A
                    // category with no editable member gets no entry.
                    if(type.getCategory() == SettingsCategory.NONE) {
                        // Unlike the detail gallery, every page here shows its right divider.
                        result.add(getSettingItemView(type, true));
                    } else {
                        if(!addedCategories.contains(type.getCategory())) {
                            addedCategories.add(type.getCategory());
                            result.add(getCategoryItemView(type.getCategory(), true));
                        }
                    }
                }
            }
        }
        return result;
    }

    private GalleryItemView getCategoryItemView(SettingsCategory settingsType, boolean showRightDivider) {
        // Same reuse rule as for setting views, keyed by the category's own type id, with only the
        // divider refreshed on reuse.
        GalleryItemView viewFromList = indicatorCategoryViewHashMap.get(settingsType.getTypeId());
        if (viewFromList == null) {
            viewFromList = createCategoryIndicatorView(settingsType, showRightDivider);
            indicatorCategoryViewHashMap.put(settingsType.getTypeId(), viewFromList);
        } else {
            setDividerStatus(viewFromList, showRightDivider);
        }
        return viewFromList;
    }

    public GalleryItemView createCategoryIndicatorView(SettingsCategory settingsType, boolean showRightDivider) {
        View view = inflater.inflate(R.layout.editor_settings_gallery_view, null);
        ImageView icon = (ImageView) view.findViewById(R.id.icon);
        icon.setImageResource(settingsType.getIconResId());
        TextView nameView = (TextView) view.findViewById(R.id.name);
        nameView.setText(settingsType.getNameResId());
        View dividerView = view.findViewById(R.id.divider);
        dividerView.setVisibility(showRightDivider ? View.VISIBLE : View.GONE);
        // The tag is the category itself, which is how isCategory tells the two kinds of page
        // apart.
        view.setTag(settingsType);
        return (GalleryItemView) view;
    }

    private GalleryItemView getSettingItemView(SettingsType settingsType, boolean showRightDivider) {
        GalleryItemView viewFromList = indicatorViewHashMap.get(settingsType.getTypeId());
        if (viewFromList == null) {
            viewFromList = createSettingIndicatorView(settingsType, showRightDivider);
            indicatorViewHashMap.put(settingsType.getTypeId(), viewFromList);
        } else {
            setDividerStatus(viewFromList, showRightDivider);
        }
        return viewFromList;
    }

    public GalleryItemView createSettingIndicatorView(SettingsType settingsType, boolean showRightDivider) {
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

    /**
     * Casts without checking, so on a category page this throws ClassCastException; isCategory
     * tells which getter fits a position.
     */
    public SettingsType getSettingsType(int position) {
        return (SettingsType) pageIndicatorViewList.get(position).getTag();
    }

    public SettingsType getCurrentSettingsType() {
        SettingsType type = null;
        // Returns null when nothing is selected. Like getSettingsType, it expects the current page
        // to be a setting, not a category.
        if(indicator.getCurrentItemId() >= 0) {
            type = (SettingsType) pageIndicatorViewList.get(indicator.getCurrentItemId()).getTag();
        }
        return type;
    }

    public SettingsCategory getSettingsCategory(int position) {
        return (SettingsCategory) pageIndicatorViewList.get(position).getTag();
    }

    public SettingsCategory getCurrentSettingsCategory() {
        // Expects a selected category page: a negative current id or a setting page makes the list
        // access or the cast throw. isCurrentItemCategory checks both conditions.
        return (SettingsCategory) pageIndicatorViewList.get(indicator.getCurrentItemId()).getTag();
    }

    public boolean isCategory(int position) {
        Object tag = pageIndicatorViewList.get(position).getTag();
        return tag instanceof SettingsCategory;
    }

    public boolean isCurrentItemCategory() {
        // The index check comes first, so short-circuiting skips the list access when nothing is
        // selected.
        return indicator.getCurrentItemId() >= 0 && (pageIndicatorViewList.get(indicator.getCurrentItemId()).getTag() instanceof SettingsCategory);
    }

    public int getCurrentItemId() {
        return indicator.getCurrentItemId();
    }

    /**
     * Compares tags by identity, so category pages never match and a type folded into a category
     * is not found. Like an absent type, that yields 0, the same as the first position.
     */
    public int getSettingsIndexByType(final SettingsType typeToFind) {
        int result = 0;
        int listSize = pageIndicatorViewList.size();
        for (int i = 0; i < listSize; i++) {
            GalleryItemView galleryItemView = pageIndicatorViewList.get(i);
            Object id = galleryItemView.getTag();
            if(id == typeToFind) {
                result = i;
                break;
            }
        }
        return result;
    }
}
