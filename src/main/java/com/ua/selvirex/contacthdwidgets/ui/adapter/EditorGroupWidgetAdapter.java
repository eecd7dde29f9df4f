/*
 * Feeds a DynamicGridView with one rendered widget preview per User, each inflated from the
 * widget's style layout and filled by EditorWidgetViewBuilder, plus a shared plus cell for any
 * position that maps to no user. The user list itself lives in BaseDynamicGridAdapter and is
 * reached through set and getItems. Previews are cached by user id and convertView is never used,
 * so clearCache must be called to drop both the cached views and the prepared bitmaps when
 * previews must be rebuilt.
 */
package com.ua.selvirex.contacthdwidgets.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ua.selvirex.contacthdwidgets.R;
import com.ua.selvirex.contacthdwidgets.editor.EditorWidgetViewBuilder;
import com.ua.selvirex.contacthdwidgets.models.User;
import com.ua.selvirex.contacthdwidgets.models.Widget;
import com.ua.selvirex.contacthdwidgets.ui.dynamicgrid.BaseDynamicGridAdapter;
import com.ua.selvirex.contacthdwidgets.ui.dynamicgrid.DynamicGridView;
import com.ua.selvirex.contacthdwidgets.utils.BitmapCacheManager;
import com.ua.selvirex.contacthdwidgets.widget.widgetdata.WidgetStyle;

import java.util.ArrayList;
import java.util.HashMap;

public class EditorGroupWidgetAdapter extends BaseDynamicGridAdapter {
	private Activity activity;
	private LayoutInflater inflater;
	private HashMap<String, View> viewHashMap = new HashMap<>();
	private Widget widget;
	private EditorWidgetViewBuilder editorWidgetViewBuilder = EditorWidgetViewBuilder.getInstance();
	private BitmapCacheManager bitmapCacheManager = BitmapCacheManager.getInstance();
	private View plusView;

	public EditorGroupWidgetAdapter(Activity activity, Widget widget, int columnCount, ArrayList<User> users) {
		super(activity, users, columnCount);
		this.activity = activity;
		this.widget = widget;
		this.inflater = LayoutInflater.from(activity);
	}

	@Override
	public User getItem(int position) {
		// Out-of-range positions return null, which getView turns into the plus cell.
		return position >= 0 && position < getCount() ? (User) super.getItem(position) : null;
	}

	
	public void clearCache(){
		bitmapCacheManager.clearPreparedBitmapCache();
		viewHashMap.clear();
	}
	
	public void setData(ArrayList<User> users) {
		set(users);
		// Only replaces the list; the view cache is kept, so users already rendered reuse their
		// old preview until clearCache runs.
		notifyDataSetChanged();
	}
	
	public ArrayList<User> getData(){
		return (ArrayList) super.getItems();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final User user = getItem(position);
		View widgetView;
		if(user != null){
			// The cache is keyed by user id, so a user keeps the same View across scrolling and
			// reordering; two users with the same id would share one View.
			widgetView = viewHashMap.get(user.getId());

			if (widgetView == null) {
				widgetView = inflater.inflate(WidgetStyle.getWidgetStyleResId(widget.getWidgetStyleId()), parent, false);
				editorWidgetViewBuilder.updateSingleWidgetView(activity, widget, user, widgetView);
				viewHashMap.put(user.getId(), widgetView);
			}
		} else {
			// the trailing "plus" cell is created once and reused
			if(plusView == null) {
				// parent must be a DynamicGridView or this cast throws; the cell is made square at
				// the grid's requested column width, e.g. 200 by 200 for a width of 200.
				int requestedSize = ((DynamicGridView) (parent)).getRequestedColumnWidth();
				LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(requestedSize, requestedSize);

				plusView = inflater.inflate(R.layout.widget_plus_view, parent, false);
				plusView.setLayoutParams(layoutParams);
			}

			widgetView = plusView;
		}

		return widgetView;
	}
}
