package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import com.ua.selvirex.contacthdwidgets.ItemHolder;
import com.zalranix.contactswidget.R;

/** A button slot's row of the widget's buttons dialog (list_item_edit_button): the slot's action. */
public final class ButtonHolder extends ItemHolder {
    public final ButtonSpinner spinner;
    public final LinearLayout container;

    public ButtonHolder(View view) {
        super(view);
        this.spinner = view.findViewById(R.id.spinner);
        this.container = view.findViewById(R.id.container);
    }
}
