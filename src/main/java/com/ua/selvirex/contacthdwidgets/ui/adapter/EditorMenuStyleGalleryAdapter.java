/*
 * Builds one gallery page per flower menu when the adapter is created, then serves those prebuilt
 * views to the custom gallery by index. Each page shows the image of the menu's first button and,
 * for some menus, a paid label. The FlowerMenu is stored as the view's tag, so getItem reads it
 * back from the page rather than from the map. moveToItem moves the gallery stored by
 * setIndicator, so setIndicator must be called first.
 */
package com.ua.selvirex.contacthdwidgets.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ua.selvirex.contacthdwidgets.R;
import com.ua.selvirex.contacthdwidgets.models.FlowerMenu;
import com.ua.selvirex.contacthdwidgets.models.FlowerMenuButton;
import com.ua.selvirex.contacthdwidgets.utils.Preferences;
import com.ua.selvirex.contacthdwidgets.utils.UIUtils;
import com.ua.selvirex.contacthdwidgets.viewpager.CustomViewPageGallery;
import com.ua.selvirex.contacthdwidgets.viewpager.CustomViewPagerGalleryAdapter;
import com.ua.selvirex.contacthdwidgets.viewpager.GalleryItemView;
import com.ua.selvirex.contacthdwidgets.widget.widgetdata.FlowerMenus;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

public class EditorMenuStyleGalleryAdapter implements CustomViewPagerGalleryAdapter {

    private CustomViewPageGallery indicator;
    private Activity activity;
    private ArrayList<GalleryItemView> pageIndicatorViewList;
    private LayoutInflater inflater;
    private Preferences preferences = Preferences.getInstance();
    /**
     * Pixel height given to the paid label, converted from 60 dp in the constructor before the
     * pages are built.
     */
    private int accessTextHeight = 0;

    public EditorMenuStyleGalleryAdapter(Activity activity) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
        accessTextHeight = UIUtils.getPxFromDp(activity, 60);
        // Pages are built once here, so the gallery shows the menu map as it was at construction.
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
        ConcurrentHashMap<Integer, FlowerMenu> flowerMenus = FlowerMenus.getHashMap(activity);
        // Turns a menu id into a page index. Pages follow the map's values() order, so the index
        // only lands on the right page if getPositionByKey walks the map in that same order. This
        // throws if setIndicator was never called.
        indicator.setCurrentItem(UIUtils.getPositionByKey(id, flowerMenus));
    }

    public ArrayList<GalleryItemView> getPageIndicatorViewList() {

        ConcurrentHashMap<Integer, FlowerMenu> flowerMenuHashMap = FlowerMenus.getHashMap(activity);

        ArrayList<GalleryItemView> galleryItemViewList = new ArrayList<>();

        for (FlowerMenu flowerMenu : flowerMenuHashMap.values()) {

            // Inflated without a parent; the gallery attaches the view itself.
            GalleryItemView pagerIndicatorView = (GalleryItemView) inflater.inflate(R.layout.editor_menu_style_gallery_view, null);

            // The first button's image stands for the whole menu, so a menu with no buttons makes
            // get(0) throw here.
            int buttonResId = ((FlowerMenuButton) flowerMenu.getFlowerMenuButtons().get(0)).getButtonResId();
            ((ImageView) pagerIndicatorView.findViewById(R.id.icon)).setImageResource(buttonResId);

            // The label is sized and shown only when getIsFree returns 2 and preferences report
            // neither full version nor trial. Otherwise the label keeps its layout defaults.
            if (flowerMenu.getIsFree() == 2 && !preferences.isFullVersionOrTrialPeriod()) {
                TextView isPaidLayout = (TextView) pagerIndicatorView.findViewById(R.id.isPaidText);
                ViewGroup.LayoutParams layoutParams = isPaidLayout.getLayoutParams();
                layoutParams.height = accessTextHeight;

                isPaidLayout.setVisibility(View.VISIBLE);
            }

            // getItem casts this tag back to FlowerMenu, so the tag must stay the menu object.
            pagerIndicatorView.setTag(flowerMenu);

            galleryItemViewList.add(pagerIndicatorView);
        }

        return galleryItemViewList;
    }

    public FlowerMenu getItem(int position) {
        return (FlowerMenu) pageIndicatorViewList.get(position).getTag();
    }
}
