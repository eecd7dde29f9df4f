/*
 * Base for editor galleries whose pages are prebuilt GalleryItemView objects. The constructor
 * captures the context, an inflater, a 60 dp height in pixels and the paid-access status, then
 * fills the page list from the subclass. getCount, getView and getItem all read that list, and
 * getItem returns each page's tag cast to T.
 */
package com.ua.selvirex.contacthdwidgets.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zalranix.profile.AccountSdk;
import com.zalranix.profile.storage.ProfilePreferences;
import com.ua.selvirex.contacthdwidgets.R;
import com.ua.selvirex.contacthdwidgets.utils.UIUtils;
import com.ua.selvirex.contacthdwidgets.viewpager.CustomViewPageGallery;
import com.ua.selvirex.contacthdwidgets.viewpager.CustomViewPagerGalleryAdapter;
import com.ua.selvirex.contacthdwidgets.viewpager.GalleryItemView;

import java.util.ArrayList;

public abstract class BaseEditorGalleryAdapter<T> implements CustomViewPagerGalleryAdapter {

    private static ProfilePreferences profilePreferences = AccountSdk.INSTANCE.getPreferences();
    public Context context;
    public LayoutInflater inflater;
    public CustomViewPageGallery indicator;
    public ArrayList<GalleryItemView> pageIndicatorViewList;
    public int accessTextHeight = 0;
    /**
     * Snapshot taken once in the constructor; a later change in the preferences is not seen until
     * a new adapter is built.
     */
    public boolean isFullVersionOrTrialPeriod;

    public BaseEditorGalleryAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        accessTextHeight = UIUtils.getPxFromDp(context, 60);
        isFullVersionOrTrialPeriod = profilePreferences.isFullVersionOrTrialPeriod();
        // Runs last so getPageIndicatorViewList can use the fields set above. It runs before the
        // subclass's own field initializers and constructor body, so it cannot rely on them.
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

    public abstract void moveToItem(int position);

    @SuppressWarnings("unchecked")
    public T getItem(int position) {
        // The cast is unchecked, so a tag of another type fails with ClassCastException only where
        // the caller uses it as T.
        return (T) pageIndicatorViewList.get(position).getTag();
    }

    public abstract ArrayList<GalleryItemView> getPageIndicatorViewList();

    /**
     * The view must contain a TextView with id isPaidText; its height is forced to the pixel value
     * computed in the constructor before it is shown.
     */
    public void showIsPaidView(View view) {
        TextView isPaidLayout = (TextView) view.findViewById(R.id.isPaidText);
        isPaidLayout.getLayoutParams().height = accessTextHeight;
        isPaidLayout.setVisibility(View.VISIBLE);
    }
}
