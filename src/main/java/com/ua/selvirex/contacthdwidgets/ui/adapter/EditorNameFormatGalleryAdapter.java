/*
 * Builds one text-only gallery page per name format when the adapter is created, then serves the
 * pages to the custom gallery by index. Each page carries its NameFormat as a tag, which getItem
 * casts back. moveToItem turns a format id into a page index through the same static map and moves
 * the indicator. That indicator must have been supplied by setIndicator beforehand.
 */
package com.ua.selvirex.contacthdwidgets.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.ua.selvirex.contacthdwidgets.R;
import com.ua.selvirex.contacthdwidgets.models.NameFormat;
import com.ua.selvirex.contacthdwidgets.utils.UIUtils;
import com.ua.selvirex.contacthdwidgets.viewpager.CustomViewPageGallery;
import com.ua.selvirex.contacthdwidgets.viewpager.CustomViewPagerGalleryAdapter;
import com.ua.selvirex.contacthdwidgets.viewpager.GalleryItemView;
import com.ua.selvirex.contacthdwidgets.widget.widgetdata.WidgetNameFormat;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

public class EditorNameFormatGalleryAdapter implements CustomViewPagerGalleryAdapter {

    private CustomViewPageGallery indicator;
    private Activity activity;
    private ArrayList<GalleryItemView> pageIndicatorViewList;
    private LayoutInflater inflater;

    public EditorNameFormatGalleryAdapter(Activity activity) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
        // Built once, in the values() order the map has at construction; later map changes are not
        // reflected.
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

    public void moveToItem(int id) {
        ConcurrentHashMap<Integer, NameFormat> nameFormatConcurrentHashMap = WidgetNameFormat.getHashMap();
        // The resulting index matches a page only if getPositionByKey walks the map in the order
        // used to build the pages.
        indicator.setCurrentItem(UIUtils.getPositionByKey(id, nameFormatConcurrentHashMap));
    }

    public ArrayList<GalleryItemView> getPageIndicatorViewList() {

        ConcurrentHashMap<Integer, NameFormat> nameFormatConcurrentHashMap = WidgetNameFormat.getHashMap();

        ArrayList<GalleryItemView> galleryItemViewList = new ArrayList<>();

        for (NameFormat widgetNameFormat : nameFormatConcurrentHashMap.values()) {

            GalleryItemView pagerIndicatorView = (GalleryItemView) inflater.inflate(R.layout.editor_name_format_gallery_view, null);
            ((TextView) pagerIndicatorView.findViewById(R.id.text)).setText(widgetNameFormat.getTextResId());

            // getItem casts this tag back, so it must remain the NameFormat.
            pagerIndicatorView.setTag(widgetNameFormat);

            galleryItemViewList.add(pagerIndicatorView);
        }

        return galleryItemViewList;
    }

    public NameFormat getItem(int position) {
        // Throws for any position outside 0 to getCount() - 1.
        return (NameFormat) pageIndicatorViewList.get(position).getTag();
    }
}
