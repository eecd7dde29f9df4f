/*
 * Lists every button click action, taken from the values of WidgetButtonClickAction.getHashMap()
 * when the adapter is built, in a RecyclerView whose rows show each action's icon and text
 * resource. Rows come from one layout with a single view type. Each ViewHolder registers itself as
 * its row's click listener and passes the row view and its layout position to the listener given
 * to the constructor. The caller can turn that position back into a ClickAction with getItem.
 */
package com.ua.selvirex.contacthdwidgets.ui.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ua.selvirex.contacthdwidgets.R;
import com.ua.selvirex.contacthdwidgets.interfaces.OnRecycleViewItemClickListener;
import com.ua.selvirex.contacthdwidgets.models.ClickAction;
import com.ua.selvirex.contacthdwidgets.utils.BitmapCacheManager;
import com.ua.selvirex.contacthdwidgets.widget.widgetdata.WidgetButtonClickAction;

import java.util.ArrayList;
import java.util.List;

public class EditorClickActionListAdapter extends RecyclerView.Adapter<EditorClickActionListAdapter.ViewHolder> {

	private Activity activity;
	public static BitmapCacheManager bitmapCacheManager = BitmapCacheManager.getInstance();
	private LayoutInflater inflater;
	private List<ClickAction> clickActions = new ArrayList<>();
	private final OnRecycleViewItemClickListener onItemClickListener;

	public EditorClickActionListAdapter(Activity activity, OnRecycleViewItemClickListener onItemClickListener) {
		this.activity = activity;
		this.onItemClickListener = onItemClickListener;
		this.inflater = LayoutInflater.from(this.activity);
		// Copies the map's values into a new list, so actions added to the map later do not appear
		// here; row order is the map's iteration order.
		clickActions = new ArrayList<>(WidgetButtonClickAction.getHashMap().values());
	}

	public ClickAction getItem(int position) {
		ClickAction clickAction = null;

		// Positions at or past the end give null instead of reaching get, e.g. with 5 actions
		// getItem(5) returns null.
		if(clickActions != null && clickActions.size() > position)
			clickAction = clickActions.get(position);

		return clickAction;
	}

	@Override
	public int getItemCount() {
		return clickActions.size();
	}

	@Override
	public int getItemViewType(int position) {
		return 0;
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
		View v = inflater.inflate(R.layout.list_item_click_action, viewGroup, false);
		return new ViewHolder(v);
	}

	@Override
	public void onBindViewHolder(ViewHolder viewHolder, int position) {
		ClickAction clickAction = clickActions.get(position);
		viewHolder.iconImageView.setImageResource(clickAction.getImageResId());
		viewHolder.nameTextView.setText(clickAction.getTextResId());
	}

	public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

		private final ImageView iconImageView;
		private final TextView nameTextView;

		public ViewHolder(View v) {
			super(v);
			iconImageView = (ImageView) v.findViewById(R.id.iconImageView);
			nameTextView = (TextView) v.findViewById(R.id.nameTextView);
			v.setOnClickListener(this);
		}

		@Override
		public void onClick(View v) {
			// getLayoutPosition reports the row's position in the current layout; with a null
			// listener a tap does nothing.
			if(onItemClickListener != null)                 onItemClickListener.onItemClick(v, getLayoutPosition());
		}
	}
}
