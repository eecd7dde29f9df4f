/*
 * Abstract data binding for a row that holds an image button and a linear layout; subclasses
 * supply how values are bound to them.
 */
package unnamed;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

public abstract class ButtonRowBinding extends DataBindingBase {

    public static final int NO_FLAGS = 0;
    public final ImageButton imageButton;
    public final LinearLayout linearLayout;

    public ButtonRowBinding(final BindingComponent bindingComponent, final View view, final ImageButton imageButton, final LinearLayout linearLayout) {
        super(0, view, bindingComponent);
        this.imageButton = imageButton;
        this.linearLayout = linearLayout;
    }
}
