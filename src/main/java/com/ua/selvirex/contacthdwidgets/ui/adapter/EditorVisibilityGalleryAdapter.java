/*
 * Supplies the pages of a custom gallery pager in which the editor picks a visibility option. One
 * text page per Visibility value in WidgetVisibility's map is inflated up front and tagged with
 * its model, and getItem reads that tag back. moveToItem maps a key of the same map to a page
 * position and moves the indicator there, so setIndicator has to be called before it.
 */
package com.ua.selvirex.contacthdwidgets.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.ua.selvirex.contacthdwidgets.R;
import com.ua.selvirex.contacthdwidgets.models.Visibility;
import com.ua.selvirex.contacthdwidgets.utils.UIUtils;
import com.ua.selvirex.contacthdwidgets.viewpager.CustomViewPageGallery;
import com.ua.selvirex.contacthdwidgets.viewpager.CustomViewPagerGalleryAdapter;
import com.ua.selvirex.contacthdwidgets.viewpager.GalleryItemView;
import com.ua.selvirex.contacthdwidgets.widget.widgetdata.WidgetVisibility;

import java.util.ArrayList;

public class EditorVisibilityGalleryAdapter implements CustomViewPagerGalleryAdapter {

    private ArrayList<GalleryItemView> pageIndicatorViewList;
    private LayoutInflater inflater;
    private CustomViewPageGallery indicator;

    public EditorVisibilityGalleryAdapter(Activity activity) {
        inflater = LayoutInflater.from(activity);
        // All pages are created here, once; getCount and getView only read this list.
        pageIndicatorViewList = getPageIndicatorViewList();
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

    public void moveToItem(int widgetStyle) {
        // The argument is a key of WidgetVisibility's map. Its position matches page order because
        // the pages were built by iterating the same map's values.
        int position = UIUtils.getPositionByKey(widgetStyle, WidgetVisibility.getHashMap());
        indicator.setCurrentItem(position);
    }

    public ArrayList<GalleryItemView> getPageIndicatorViewList() {
        ArrayList<GalleryItemView> itemViewList = new ArrayList<>();
        for (Visibility visibility : WidgetVisibility.getHashMap().values()) {
            GalleryItemView itemView = (GalleryItemView) this.inflater.inflate(R.layout.editor_visibility_gallery_view, null);
            TextView textView = (TextView) itemView.findViewById(R.id.text);
            textView.setText(visibility.getTextResId());
            itemView.setTag(visibility);
            itemViewList.add(itemView);
        }
        return itemViewList;
    }

    public Visibility getItem(int position) {
        return (Visibility) pageIndicatorViewList.get(position).getTag();
    }
}
