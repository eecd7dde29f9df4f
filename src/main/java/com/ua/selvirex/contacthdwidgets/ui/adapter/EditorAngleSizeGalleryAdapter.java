/*
 * Builds one gallery item view at construction for each AngleSize value in WidgetAngleSize's map,
 * showing its image and tagged with the model. The gallery reads the items by index through
 * getCount and getView, and getItem recovers the model from the view tag. moveToItem turns a map
 * key into a position with UIUtils.getPositionByKey and scrolls the indicator, so setIndicator
 * must be called before it.
 */
package com.ua.selvirex.contacthdwidgets.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.ImageView;

import com.ua.selvirex.contacthdwidgets.R;
import com.ua.selvirex.contacthdwidgets.models.AngleSize;
import com.ua.selvirex.contacthdwidgets.utils.UIUtils;
import com.ua.selvirex.contacthdwidgets.viewpager.CustomViewPageGallery;
import com.ua.selvirex.contacthdwidgets.viewpager.CustomViewPagerGalleryAdapter;
import com.ua.selvirex.contacthdwidgets.viewpager.GalleryItemView;
import com.ua.selvirex.contacthdwidgets.widget.widgetdata.WidgetAngleSize;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

public class EditorAngleSizeGalleryAdapter implements CustomViewPagerGalleryAdapter{

    private CustomViewPageGallery indicator;
    private ArrayList<GalleryItemView> pageIndicatorViewList;

    private LayoutInflater inflater;

    public EditorAngleSizeGalleryAdapter(Activity activity){
        this.inflater = LayoutInflater.from(activity);
        // Index i holds the i-th value in the map's iteration order, and moveToItem relies on
        // getPositionByKey giving positions in that same order.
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
        ConcurrentHashMap<Integer, AngleSize> map = WidgetAngleSize.getHashMap();
        // indicator is null until setIndicator has been called.
        indicator.setCurrentItem(UIUtils.getPositionByKey(key, map));
    }

    public ArrayList<GalleryItemView> getPageIndicatorViewList() {
        ArrayList<GalleryItemView> result = new ArrayList<>();
        ConcurrentHashMap<Integer, AngleSize> map = WidgetAngleSize.getHashMap();

        for (AngleSize angleSize : map.values()) {

            // Inflated with a null root, so the layout gets no parent layout params; its root must
            // be a GalleryItemView for the cast to succeed.
            GalleryItemView view = (GalleryItemView) inflater.inflate(R.layout.editor_angle_gallery_view, null);
            ((ImageView) view.findViewById(R.id.icon)).setImageResource(angleSize.getImageResId());
            // The tag is the only link from a view back to its model, and getItem casts it back.
            view.setTag(angleSize);

            result.add(view);
        }

        return result;
    }

    public AngleSize getItem(int index) {
        return (AngleSize) pageIndicatorViewList.get(index).getTag();
    }
}
