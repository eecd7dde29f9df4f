/*
 * Builds one gallery item view at construction for each ClickAction in WidgetButtonClickAction's
 * map, showing its icon and text. Each view carries two tags: the plain tag holds the model for
 * getItem, and the tag keyed by R.id.id holds the action id for moveToItem. moveToItem scans the
 * views for that id and scrolls the indicator set through setIndicator, which must be called
 * first.
 */
package com.ua.selvirex.contacthdwidgets.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import com.ua.selvirex.contacthdwidgets.R;
import com.ua.selvirex.contacthdwidgets.models.ClickAction;
import com.ua.selvirex.contacthdwidgets.viewpager.CustomViewPageGallery;
import com.ua.selvirex.contacthdwidgets.viewpager.CustomViewPagerGalleryAdapter;
import com.ua.selvirex.contacthdwidgets.viewpager.GalleryItemView;
import com.ua.selvirex.contacthdwidgets.widget.widgetdata.WidgetButtonClickAction;

import java.util.ArrayList;

public class EditorClickActionGalleryAdapter implements CustomViewPagerGalleryAdapter{

    private CustomViewPageGallery indicator;
    private ArrayList<GalleryItemView> pageIndicatorViewList;

    private LayoutInflater inflater;

    public EditorClickActionGalleryAdapter(Activity activity){
        this.inflater = LayoutInflater.from(activity);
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

    public void moveToItem(int currentId){
        // Linear search over the built views; if no view carries currentId, the indicator is not
        // moved.
        for(int i=0; i < pageIndicatorViewList.size(); i++){
            // Reads the keyed tag set when the view was built; the cast unboxes it to int for the
            // comparison.
            int id = (Integer) pageIndicatorViewList.get(i).getTag(R.id.id);
            if(currentId == id){
                indicator.setCurrentItem(i);
                break;
            }
        }
    }

    public ArrayList<GalleryItemView> getPageIndicatorViewList() {
        ArrayList<GalleryItemView> result = new ArrayList<>();

        for (ClickAction clickAction : WidgetButtonClickAction.getHashMap().values()) {

            GalleryItemView view = (GalleryItemView) inflater.inflate(R.layout.editor_click_action_gallery_view, null);
            ((ImageView) view.findViewById(R.id.icon)).setImageResource(clickAction.getImageResId());
            ((TextView) view.findViewById(R.id.text)).setText(clickAction.getTextResId());
            // The plain tag and the keyed tag are separate slots, so setting both keeps the model
            // and the id side by side.
            view.setTag(clickAction);
            view.setTag(R.id.id, clickAction.getId());

            result.add(view);
        }

        return result;
    }

    public ClickAction getItem(int index) {
        return (ClickAction) pageIndicatorViewList.get(index).getTag();
    }
}
