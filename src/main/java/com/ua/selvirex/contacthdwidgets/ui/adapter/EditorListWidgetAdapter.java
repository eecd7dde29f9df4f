/*
 * Supplies a list with one widget preview per User, inflated from the widget's style layout and
 * filled by EditorWidgetViewBuilder. Previews are cached by user id instead of being recycled
 * through convertView. setData drops that cache together with the prepared bitmaps, so every row
 * is rebuilt for the new list.
 */
package com.ua.selvirex.contacthdwidgets.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ua.selvirex.contacthdwidgets.editor.EditorWidgetViewBuilder;
import com.ua.selvirex.contacthdwidgets.models.User;
import com.ua.selvirex.contacthdwidgets.models.Widget;
import com.ua.selvirex.contacthdwidgets.utils.BitmapCacheManager;
import com.ua.selvirex.contacthdwidgets.widget.widgetdata.WidgetStyle;

import java.util.ArrayList;
import java.util.HashMap;

public class EditorListWidgetAdapter extends BaseAdapter {
	private ArrayList<User> users = new ArrayList<>();
	private Activity activity;
	private Widget widget;
	private LayoutInflater inflater;
	private HashMap<String, View> viewHashMap = new HashMap<>();
	private BitmapCacheManager bitmapCacheManager = BitmapCacheManager.getInstance();

	public EditorListWidgetAdapter(Activity activity, Widget widget) {
		this.activity = activity;
		this.widget = widget;
		this.inflater = LayoutInflater.from(activity);
	}

	@Override
	public int getCount() {
		return users.size();
	}

	public ArrayList<User> getItems() {
		return users;
	}

	@Override
	public User getItem(int position) {
		// Unlike getView, which indexes the list directly, this returns null for any position
		// outside 0 to getCount()-1.
		return position >= 0 && position < getCount() ? users.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		// Ids are plain positions, so they change whenever the list is replaced or reordered.
		return position;
	}

	public void setData(ArrayList<User> users) {
		// Keeps the caller's list itself rather than a copy, so getItems returns that same object.
		this.users = users;
		bitmapCacheManager.clearPreparedBitmapCache();
		viewHashMap.clear();
		notifyDataSetChanged();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View widgetView = null;
		final User user = users.get(position);
		
		// A hit returns the previously built preview unchanged; only setData clears these entries.
		if (viewHashMap.containsKey(user.getId())) {
			widgetView = viewHashMap.get(user.getId());
		} else {
			widgetView = inflater.inflate(WidgetStyle.getWidgetStyleResId(widget.getWidgetStyleId()), parent, false);
			EditorWidgetViewBuilder.getInstance().updateSingleWidgetView(activity, widget, user, widgetView);
			viewHashMap.put(user.getId(), widgetView);
		}
		
		return widgetView;
	}
}
