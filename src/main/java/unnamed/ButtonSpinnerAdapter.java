package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalranix.contactswidget.R;

import java.util.ArrayList;

/**
 * The buttons a widget's button slot can show, for that slot's spinner: every button of
 * EditorButtons, each drawn as its icon and name. position is the slot.
 */
public final class ButtonSpinnerAdapter extends BaseAdapter {
    public final Context context;
    public int position;
    public final ArrayList buttons = new ArrayList(EditorButtons.byId.values());

    public ButtonSpinnerAdapter(Context context, int position) {
        this.context = context;
        this.position = position;
    }

    @Override
    public final int getCount() {
        return buttons.size();
    }

    @Override
    public final Object getItem(int i) {
        return buttons.get(i);
    }

    @Override
    public final long getItemId(int i) {
        return ((EditorButton) buttons.get(i)).id;
    }

    @Override
    public final View getView(int i, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(R.layout.list_item_edit_button_spinner, parent, false);
        EditorButton button = (EditorButton) buttons.get(i);
        ((ImageView) view.findViewById(R.id.image)).setImageResource(button.imageResId);
        ((TextView) view.findViewById(R.id.name)).setText(button.textResId);
        return view;
    }

    @Override
    public final View getDropDownView(int i, View convertView, ViewGroup parent) {
        return getView(i, convertView, parent);
    }
}
