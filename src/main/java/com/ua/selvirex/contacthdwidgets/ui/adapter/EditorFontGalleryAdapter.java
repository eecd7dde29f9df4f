/*
 * Builds one gallery page per TextFont from WidgetTextFont.getHashMap, in the map's iteration
 * order, each showing the font's preview image and tagged with its TextFont. Pages are made once
 * in the constructor, so the paid badge reflects Preferences at construction time. The gallery
 * reads pages through getCount and getView. getItem turns a page index back into a TextFont, and
 * moveToItem scrolls an indicator that setIndicator must already have supplied.
 */
package com.ua.selvirex.contacthdwidgets.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ua.selvirex.contacthdwidgets.R;
import com.ua.selvirex.contacthdwidgets.models.TextFont;
import com.ua.selvirex.contacthdwidgets.utils.Preferences;
import com.ua.selvirex.contacthdwidgets.utils.UIUtils;
import com.ua.selvirex.contacthdwidgets.viewpager.CustomViewPageGallery;
import com.ua.selvirex.contacthdwidgets.viewpager.CustomViewPagerGalleryAdapter;
import com.ua.selvirex.contacthdwidgets.viewpager.GalleryItemView;
import com.ua.selvirex.contacthdwidgets.widget.widgetdata.WidgetTextFont;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

public class EditorFontGalleryAdapter implements CustomViewPagerGalleryAdapter {

	private Preferences preferences = Preferences.getInstance();
	private CustomViewPageGallery indicator;
	private LayoutInflater inflater;
	private ArrayList<GalleryItemView> pageIndicatorViewList;
	private int accessTextHeight = 0;

	public EditorFontGalleryAdapter(Activity activity) {
		inflater = LayoutInflater.from(activity);
		// Must be set before the page list is built, since each locked page's badge height comes
		// from this value.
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
		final ConcurrentHashMap<Integer, TextFont> _fonts = WidgetTextFont.getHashMap();
		// No offset is added: the index from getPositionByKey over the same font map is used as
		// the page index directly.
		indicator.setCurrentItem(UIUtils.getPositionByKey(key, _fonts));
	}

	public ArrayList<GalleryItemView> getPageIndicatorViewList() {
		final ArrayList<GalleryItemView> result = new ArrayList<>();
		final ConcurrentHashMap<Integer, TextFont> _fonts = WidgetTextFont.getHashMap();
		for (TextFont font : _fonts.values()) {
			final GalleryItemView galleryItemView = (GalleryItemView) inflater.inflate(R.layout.editor_font_gallery_view, null);
			((ImageView) galleryItemView.findViewById(R.id.icon)).setImageResource(font.getImageResId());

			// type 2 marks a paid item
			if (font.getType() == 2 && !preferences.isFullVersionOrTrialPeriod()) {
				// Only reached for a locked font while neither the full version nor a trial is
				// active; the badge is sized and shown, and other pages leave it as the layout
				// defines.
				TextView isPaidLayout = (TextView) galleryItemView.findViewById(R.id.isPaidText);
				isPaidLayout.getLayoutParams().height = accessTextHeight;
				isPaidLayout.setVisibility(View.VISIBLE);
			}
			galleryItemView.setTag(font);
			result.add(galleryItemView);
		}
		return result;
	}

	/**
	 * Returns the TextFont stored as the page tag when the pages were built.
	 */
	public TextFont getItem(int index) {
		return (TextFont) pageIndicatorViewList.get(index).getTag();
	}
}
