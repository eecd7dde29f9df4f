/*
 * Supplies the pages of a custom gallery pager in which the editor picks a sorting option. The
 * constructor inflates one text page for each Sorting value in WidgetSorting's map and tags each
 * page with its Sorting, so getItem reads the model back from the view. moveToItem turns a map key
 * into a page position and scrolls the indicator there, so setIndicator must be called first.
 */
package com.ua.selvirex.contacthdwidgets.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.ua.selvirex.contacthdwidgets.R;
import com.ua.selvirex.contacthdwidgets.models.Sorting;
import com.ua.selvirex.contacthdwidgets.utils.UIUtils;
import com.ua.selvirex.contacthdwidgets.viewpager.CustomViewPageGallery;
import com.ua.selvirex.contacthdwidgets.viewpager.CustomViewPagerGalleryAdapter;
import com.ua.selvirex.contacthdwidgets.viewpager.GalleryItemView;
import com.ua.selvirex.contacthdwidgets.widget.widgetdata.WidgetSorting;

import java.util.ArrayList;

public class EditorSortingGalleryAdapter implements CustomViewPagerGalleryAdapter {

    private ArrayList<GalleryItemView> pageIndicatorViewList;
    private Activity activity;
    private LayoutInflater inflater;
    private CustomViewPageGallery indicator;

    public EditorSortingGalleryAdapter(Activity activity) {
        this.activity = activity;
        inflater = LayoutInflater.from(this.activity);
        // Pages are built once, here; the field is assigned nowhere else, so getCount and getView
        // reflect the map as it stood at construction.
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
        // The position comes from the same map whose values built the pages. It matches the page
        // order only while that map iterates in the same order on both passes.
        int position = UIUtils.getPositionByKey(widgetStyle, WidgetSorting.getHashMap());
        indicator.setCurrentItem(position);
    }

    public ArrayList<GalleryItemView> getPageIndicatorViewList() {
        ArrayList<GalleryItemView> itemViewList = new ArrayList<>();
        for (Sorting sorting : WidgetSorting.getHashMap().values()) {
            GalleryItemView itemView = (GalleryItemView) this.inflater.inflate(R.layout.editor_sorting_gallery_view, null);
            TextView textView = (TextView) itemView.findViewById(R.id.text);
            textView.setText(sorting.getTextResId());
            // The tag holds the Sorting, so getItem(position) can return the model without a
            // separate list.
            itemView.setTag(sorting);
            itemViewList.add(itemView);
        }
        return itemViewList;
    }

    public Sorting getItem(int position) {
        return (Sorting) pageIndicatorViewList.get(position).getTag();
    }

}
