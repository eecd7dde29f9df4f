// Stand-in for androidx.databinding.DataBinderMapper (the databinding runtime AAR, which the
// registry does not serve): maps a layout and its root view to the binding built for it.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId);

    public abstract int getLayoutId(String tag);

    public List<? extends DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
