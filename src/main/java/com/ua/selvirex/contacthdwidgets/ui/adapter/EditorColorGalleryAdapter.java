/*
 * Builds the editor's color picker pages once, in the constructor: page 0 is a custom-color view,
 * followed by one swatch per Color from WidgetColor.getColorHashMap, each painted with its color
 * and tagged with its Color. The gallery reads pages through getCount and getView, and getItem
 * returns a page's tag. moveToItem scrolls the indicator, so setIndicator must be called before
 * it.
 */
package com.ua.selvirex.contacthdwidgets.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.ua.selvirex.contacthdwidgets.R;
import com.ua.selvirex.contacthdwidgets.models.Color;
import com.ua.selvirex.contacthdwidgets.utils.UIUtils;
import com.ua.selvirex.contacthdwidgets.viewpager.CustomViewPageGallery;
import com.ua.selvirex.contacthdwidgets.viewpager.CustomViewPagerGalleryAdapter;
import com.ua.selvirex.contacthdwidgets.viewpager.GalleryItemView;
import com.ua.selvirex.contacthdwidgets.widget.widgetdata.WidgetColor;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

public class EditorColorGalleryAdapter implements CustomViewPagerGalleryAdapter {

	private Activity activity;
	private CustomViewPageGallery indicator;
	private LayoutInflater inflater;
	private ArrayList<GalleryItemView> pageIndicatorViewList;

	public EditorColorGalleryAdapter(Activity activity) {
		this.activity = activity;
		inflater = LayoutInflater.from(activity);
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
		// Keys missing from the map fall back to page 0, the custom-color view; a known key is
		// shifted by one to skip that leading page, so position 0 from getPositionByKey becomes
		// page 1.
		int position = 0;
		final ConcurrentHashMap<Integer, Color> _colors = WidgetColor.getColorHashMap(activity);
		if (_colors.containsKey(key)) {
			position = UIUtils.getPositionByKey(key, _colors) + 1;
		}
		indicator.setCurrentItem(position);
	}

	public ArrayList<GalleryItemView> getPageIndicatorViewList() {
		final ArrayList<GalleryItemView> result = new ArrayList<>();
		final ConcurrentHashMap<Integer, Color> _colors = WidgetColor.getColorHashMap(activity);
		
		// Added first so it sits at index 0 ahead of every swatch, and gets no setTag call here.
		result.add((GalleryItemView) inflater.inflate(R.layout.editor_color_gallery_my_color_view, null));

		for (Color color : _colors.values()) {
			final GalleryItemView galleryItemView = (GalleryItemView) inflater.inflate(R.layout.editor_color_gallery_view, null);
			View view = galleryItemView.findViewById(R.id.color);
			view.setBackgroundColor(color.getColor());
			galleryItemView.setTag(color);
			result.add(galleryItemView);
		}
		return result;
	}

	public Color getItem(int index) {
		return (Color) pageIndicatorViewList.get(index).getTag();
	}
}
