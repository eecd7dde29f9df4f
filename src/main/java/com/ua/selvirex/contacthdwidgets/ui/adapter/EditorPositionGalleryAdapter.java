/*
 * Builds one gallery page per widget position, each showing that position's image and text, once
 * when the adapter is created. The pages are served to the custom gallery by index. Every view
 * carries its Position as a tag, and getItem casts it back. moveToItem maps a position id to a
 * page index through the same static map. setIndicator must be called before moveToItem, which
 * drives the stored indicator.
 */
package com.ua.selvirex.contacthdwidgets.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import com.ua.selvirex.contacthdwidgets.R;
import com.ua.selvirex.contacthdwidgets.models.Position;
import com.ua.selvirex.contacthdwidgets.utils.UIUtils;
import com.ua.selvirex.contacthdwidgets.viewpager.CustomViewPageGallery;
import com.ua.selvirex.contacthdwidgets.viewpager.CustomViewPagerGalleryAdapter;
import com.ua.selvirex.contacthdwidgets.viewpager.GalleryItemView;
import com.ua.selvirex.contacthdwidgets.widget.widgetdata.WidgetPosition;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

public class EditorPositionGalleryAdapter implements CustomViewPagerGalleryAdapter {

    private CustomViewPageGallery indicator;
    private Activity activity;
    private ArrayList<GalleryItemView> pageIndicatorViewList;
    private LayoutInflater inflater;

    public EditorPositionGalleryAdapter(Activity activity) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
        // Pages are built eagerly, in the values() order the map has at this moment.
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
        ConcurrentHashMap<Integer, Position> widgetPositionHashMap = WidgetPosition.getHashMap();

        // The page found is correct only if getPositionByKey uses the same order the pages were
        // built in; a missing indicator throws here.
        indicator.setCurrentItem(UIUtils.getPositionByKey(id, widgetPositionHashMap));
    }

    public ArrayList<GalleryItemView> getPageIndicatorViewList() {

        ConcurrentHashMap<Integer, Position> widgetPositionHashMap = WidgetPosition.getHashMap();

        ArrayList<GalleryItemView> galleryItemViewList = new ArrayList<>();

        for (Position widgetPosition : widgetPositionHashMap.values()) {

            GalleryItemView pagerIndicatorView = (GalleryItemView) inflater.inflate(R.layout.editor_position_gallery_view, null);
            ((ImageView) pagerIndicatorView.findViewById(R.id.icon)).setImageResource(widgetPosition.getImageResId());
            ((TextView) pagerIndicatorView.findViewById(R.id.text)).setText(widgetPosition.getTextResId());

            // getItem relies on this tag being the Position object.
            pagerIndicatorView.setTag(widgetPosition);

            galleryItemViewList.add(pagerIndicatorView);
        }

        return galleryItemViewList;
    }

    public Position getItem(int position) {
        // Throws for any position outside 0 to getCount() - 1.
        return (Position) pageIndicatorViewList.get(position).getTag();
    }
}
