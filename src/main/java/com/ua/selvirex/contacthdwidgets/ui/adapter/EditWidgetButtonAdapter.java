/*
 * Backs a list in which each row is a Spinner that picks a button for one slot. The Integer list
 * holds one spinner index per slot. getView sets each spinner from its stored value, then installs
 * a listener that writes the chosen index back into the same list at that row and asks the preview
 * to refresh. The list passed in is both the ArrayAdapter's data and selectedButtonIds, so changes
 * show in the caller's list, and getResultIdsArray converts the current values through
 * ConvertUtils.
 */
package com.ua.selvirex.contacthdwidgets.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.ua.selvirex.contacthdwidgets.R;
import com.ua.selvirex.contacthdwidgets.interfaces.OnPreviewRefreshListener;
import com.ua.selvirex.contacthdwidgets.utils.ConvertUtils;

import java.util.List;

public class EditWidgetButtonAdapter extends ArrayAdapter<Integer> {

    private Activity activity;
    private LayoutInflater inflater;
    /**
     * Same list object as the superclass data; each value is used directly as a spinner position.
     */
    private List<Integer> selectedButtonIds;
    private OnPreviewRefreshListener previewRefreshListener;

    public EditWidgetButtonAdapter(Activity activity, List<Integer> buttonList, OnPreviewRefreshListener previewRefreshListener) {
        super(activity, R.layout.list_item_edit_button, buttonList);
        this.activity = activity;
        this.selectedButtonIds = buttonList;
        this.previewRefreshListener = previewRefreshListener;
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public int getCount() {
        return selectedButtonIds.size();
    }

    @Override
    public Integer getItem(int position) {
        return selectedButtonIds.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position itself serves as the item id.
        return position;
    }

    public Integer[] getResultIdsArray(){
        return ConvertUtils.listToIntArray(selectedButtonIds);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // The holder and its spinner adapter are created once per inflated row and are reused
        // through the view tag after that.
        if (convertView == null) {

            convertView = inflater.inflate(R.layout.list_item_edit_button, parent, false);

            holder = new ViewHolder();
            holder.spinner = (Spinner) convertView.findViewById(R.id.spinner);

            EditButtonsSpinnerAdapter adapter = new EditButtonsSpinnerAdapter(activity);
            holder.spinner.setAdapter(adapter);

            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Populate data from the data object via the viewHolder object
        // into the template view.

        Integer buttonId = selectedButtonIds.get(position);

        //select spinner item
        holder.spinner.setSelection(buttonId);

        //implements spinner logic
        holder.spinner.setTag(position);
        // The listener is replaced on every bind so that it captures the current position; a
        // recycled row then writes to its new slot, not its old one.
        holder.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int positionInSpinner, long id) {
                // The spinner index is stored as the button id, so choosing the third entry stores
                // 2 for this slot.
                selectedButtonIds.set(position, positionInSpinner);
                previewRefreshListener.onPreviewRefresh();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        return convertView;
    }

    static class ViewHolder {
        Spinner spinner;
    }
}
