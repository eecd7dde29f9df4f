/*
 * Builds one gallery page per message type, each showing that type's image and text, once when the
 * adapter is created. The pages are served to the custom gallery by index. Each view carries its
 * MessageType as a tag, and getItem casts it back. moveToItem converts a type id into a page index
 * through the same static map. setIndicator must be called before moveToItem, or the indicator is
 * null there.
 */
package com.ua.selvirex.contacthdwidgets.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import com.ua.selvirex.contacthdwidgets.R;
import com.ua.selvirex.contacthdwidgets.models.MessageType;
import com.ua.selvirex.contacthdwidgets.utils.UIUtils;
import com.ua.selvirex.contacthdwidgets.viewpager.CustomViewPageGallery;
import com.ua.selvirex.contacthdwidgets.viewpager.CustomViewPagerGalleryAdapter;
import com.ua.selvirex.contacthdwidgets.viewpager.GalleryItemView;
import com.ua.selvirex.contacthdwidgets.widget.widgetdata.WidgetMessageType;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

public class EditorMessageTypeGalleryAdapter implements CustomViewPagerGalleryAdapter {

    private CustomViewPageGallery indicator;
    private ArrayList<GalleryItemView> pageIndicatorViewList;
    private LayoutInflater inflater;

    public EditorMessageTypeGalleryAdapter(Activity activity) {
        inflater = LayoutInflater.from(activity);
        // Pages are fixed here, in the values() order the map has at this moment.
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
        ConcurrentHashMap<Integer, MessageType> messageTypeConcurrentHashMap = WidgetMessageType.getHashMap();
        // The index is correct only if getPositionByKey walks the map in the same order the pages
        // were built.
        indicator.setCurrentItem(UIUtils.getPositionByKey(id, messageTypeConcurrentHashMap));
    }

    public ArrayList<GalleryItemView> getPageIndicatorViewList() {

        ConcurrentHashMap<Integer, MessageType> messageTypeConcurrentHashMap = WidgetMessageType.getHashMap();

        ArrayList<GalleryItemView> galleryItemViewList = new ArrayList<>();

        for (MessageType messageType : messageTypeConcurrentHashMap.values()) {

            GalleryItemView pagerIndicatorView = (GalleryItemView) inflater.inflate(R.layout.editor_message_type_gallery_view, null);
            ((ImageView) pagerIndicatorView.findViewById(R.id.icon)).setImageResource(messageType.getImageResId());
            ((TextView) pagerIndicatorView.findViewById(R.id.text)).setText(messageType.getTextResId());

            // getItem depends on this tag being the MessageType itself.
            pagerIndicatorView.setTag(messageType);

            galleryItemViewList.add(pagerIndicatorView);
        }

        return galleryItemViewList;
    }

    public MessageType getItem(int position) {
        // Throws for any position outside 0 to getCount() - 1.
        return (MessageType) pageIndicatorViewList.get(position).getTag();
    }
}
