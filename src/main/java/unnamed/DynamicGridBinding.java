/*
 * Abstract binding base that keeps a relative container layout and a dynamic grid view. It passes
 * 0 observed fields and the given binding component to DataBindingBase.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import com.ua.selvirex.contacthdwidgets.ui.dynamicgrid.DynamicGridView;

public abstract class DynamicGridBinding extends DataBindingBase {
    public final RelativeLayout containerLayout;
    public final DynamicGridView gridView;
    
    public DynamicGridBinding(BindingComponent bindingComponent, View root, RelativeLayout containerLayout, DynamicGridView gridView) {
        super(0, root, bindingComponent);
        this.containerLayout = containerLayout;
        this.gridView = gridView;
    }

    public static final int DEFAULT_ID;

    static {
        DEFAULT_ID = 0;
    }
}
