package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ua.selvirex.contacthdwidgets.ItemHolder;
import com.zalranix.contactswidget.R;

/**
 * A contact type's row of WidgetSettingsAdapter's contact-type list: its name, whether it is
 * chosen, its drag handle (container) and the area a tap toggles it from (the row).
 */
public final class ContactTypeHolder extends ItemHolder {
    public final TextView title;
    public final CheckBox checkBox;
    public final LinearLayout container;
    public final View clickArea;

    public ContactTypeHolder(View view) {
        super(view);
        this.title = view.findViewById(R.id.title);
        this.checkBox = view.findViewById(R.id.checkBox);
        this.container = view.findViewById(R.id.container);
        this.clickArea = view;
    }
}
