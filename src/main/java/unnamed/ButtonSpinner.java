package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;

/** The choice of a button slot's action in the widget's buttons dialog (list_item_edit_button). */
public class ButtonSpinner extends AppCompatSpinner {
    public ButtonSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
