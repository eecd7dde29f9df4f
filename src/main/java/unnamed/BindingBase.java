/*
 * Abstract DataBindingBase subclass adding a lifecycle-owner field and a cached flag; the
 * constructor forwards its three arguments unchanged.
 */
package unnamed;

import android.view.View;

public abstract class BindingBase  extends DataBindingBase {

    public static final int NO_ID = 0;

    public BindingModel mLifecycleOwner;

    public Boolean mCachedFlag;

    public BindingBase(int _where, View view, Object _bindingComponent) {
        super(_where,
                view,
                _bindingComponent);
    }
}
