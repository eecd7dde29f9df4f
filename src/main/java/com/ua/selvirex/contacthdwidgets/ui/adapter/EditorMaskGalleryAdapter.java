/*
 * Builds one gallery page per photo Mask from WidgetPhotoMask.getHashMap, in the map's iteration
 * order, each showing the mask image and tagged with its Mask. Every page is created in the
 * constructor, so the paid badge depends on Preferences at construction, and a later upgrade takes
 * effect only with a new adapter. The gallery reads pages through getCount and getView, getMask
 * maps a page index back to its Mask, and moveToItem scrolls an indicator that setIndicator must
 * already have set.
 */
package com.ua.selvirex.contacthdwidgets.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ua.selvirex.contacthdwidgets.R;
import com.ua.selvirex.contacthdwidgets.models.Mask;
import com.ua.selvirex.contacthdwidgets.utils.Preferences;
import com.ua.selvirex.contacthdwidgets.utils.UIUtils;
import com.ua.selvirex.contacthdwidgets.viewpager.CustomViewPageGallery;
import com.ua.selvirex.contacthdwidgets.viewpager.CustomViewPagerGalleryAdapter;
import com.ua.selvirex.contacthdwidgets.viewpager.GalleryItemView;
import com.ua.selvirex.contacthdwidgets.widget.widgetdata.WidgetPhotoMask;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

public class EditorMaskGalleryAdapter implements CustomViewPagerGalleryAdapter {

	private Preferences preferences = Preferences.getInstance();
	private CustomViewPageGallery indicator;
	private LayoutInflater inflater;
	private ArrayList<GalleryItemView> pageIndicatorViewList;
	private int accessTextHeight = 0;

	public EditorMaskGalleryAdapter(Activity activity) {
		inflater = LayoutInflater.from(activity);
		// Must come before the page list is built, because each locked page's badge takes this
		// height; computed later, it would still be 0.
		accessTextHeight = UIUtils.getPxFromDp(activity, 60);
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
	public GalleryItemView getView(final int index) {
		return pageIndicatorViewList.get(index);
	}

	public void moveToItem(int key) {
		final ConcurrentHashMap<Integer, Mask> _countItems = WidgetPhotoMask.getHashMap();
		// Uses the photo mask map, not the folder one, so the position matches this gallery's
		// pages with no offset.
		indicator.setCurrentItem(UIUtils.getPositionByKey(key, _countItems));
	}

	public ArrayList<GalleryItemView> getPageIndicatorViewList() {
		final ArrayList<GalleryItemView> result = new ArrayList<>();
		final ConcurrentHashMap<Integer, Mask> _countItems = WidgetPhotoMask.getHashMap();
		for (Mask countItems : _countItems.values()) {
			final GalleryItemView galleryItemView = (GalleryItemView) inflater.inflate(R.layout.editor_mask_gallery_view, null);
			ImageView image = ((ImageView) galleryItemView.findViewById(R.id.mask));
			image.setImageResource(countItems.getMaskResId());

			// type 2 marks a paid item
			if (countItems.getType() == 2 && !preferences.isFullVersionOrTrialPeriod()) {
				TextView isPaidLayout = (TextView) galleryItemView.findViewById(R.id.isPaidText);
				isPaidLayout.getLayoutParams().height = accessTextHeight;
				isPaidLayout.setVisibility(View.VISIBLE);
			}
			galleryItemView.setTag(countItems);
			result.add(galleryItemView);
		}
		return result;
	}

	/**
	 * Casts the tag set while building the page back to Mask, so any index from 0 to getCount()-1
	 * yields its mask.
	 */
	public Mask getMask(int index) {
		return (Mask) pageIndicatorViewList.get(index).getTag();
	}
}
