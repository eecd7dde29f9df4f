/*
 * Builds one gallery item view at construction for each Background in WidgetBackground's map,
 * showing its image resource and tagged with the model. The gallery reads items through getCount
 * and getView, and getItem returns the Background stored in a view's tag. moveToItem converts a
 * map key to a position through UIUtils.getPositionByKey and scrolls the indicator, so
 * setIndicator has to run first.
 */
package com.ua.selvirex.contacthdwidgets.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.ImageView;

import com.ua.selvirex.contacthdwidgets.R;
import com.ua.selvirex.contacthdwidgets.models.Background;
import com.ua.selvirex.contacthdwidgets.utils.UIUtils;
import com.ua.selvirex.contacthdwidgets.viewpager.CustomViewPageGallery;
import com.ua.selvirex.contacthdwidgets.viewpager.CustomViewPagerGalleryAdapter;
import com.ua.selvirex.contacthdwidgets.viewpager.GalleryItemView;
import com.ua.selvirex.contacthdwidgets.widget.widgetdata.WidgetBackground;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

public class EditorBackgroundGalleryAdapter implements CustomViewPagerGalleryAdapter {

    private Activity activity;
    private CustomViewPageGallery indicator;
    private ArrayList<GalleryItemView> pageIndicatorViewList;

    private LayoutInflater inflater;

    public EditorBackgroundGalleryAdapter(Activity activity){
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
        // The list is filled in map.values() iteration order, and moveToItem relies on
        // getPositionByKey counting positions in that same order.
        this.pageIndicatorViewList = getPageIndicatorViewList();
    }

    public void setIndicator(CustomViewPageGallery indicator) {
        this.indicator = indicator;
    }

    @Override
    public int getCount() {
        return pageIndicatorViewList.size();
    }

    @Override
    public GalleryItemView getView(int index) {
        return pageIndicatorViewList.get(index);
    }

    public void moveToItem(int key){
        ConcurrentHashMap<Integer, Background> map = WidgetBackground.getHashMap();
        // indicator is null until setIndicator has been called.
        indicator.setCurrentItem(UIUtils.getPositionByKey(key, map));
    }

    public ArrayList<GalleryItemView> getPageIndicatorViewList() {
        ArrayList<GalleryItemView> result = new ArrayList<>();
        ConcurrentHashMap<Integer, Background> map = WidgetBackground.getHashMap();

        for (Background background : map.values()) {

            // Inflated with a null root, so no parent layout params are applied; the layout root
            // must be a GalleryItemView for the cast to succeed.
            GalleryItemView view = (GalleryItemView) inflater.inflate(R.layout.editor_background_gallery_view, null);
            ((ImageView) view.findViewById(R.id.background)).setImageResource(background.getResId());
            // getItem reads this tag back and casts it to Background.
            view.setTag(background);

            result.add(view);
        }

        return result;
    }

    public Background getItem(int index) {
        return (Background) pageIndicatorViewList.get(index).getTag();
    }
}
