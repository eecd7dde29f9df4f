package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** androidx.databinding.DataBinderMapper under the names that the app's mappers implement. */
public abstract class DataBinderMapper extends androidx.databinding.DataBinderMapper {
    public abstract DataBindingBase getDataBinder(View view, int layoutId);

    public abstract DataBindingBase getDataBinderForViews(View[] views, int layoutId);

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return getDataBinder(view, layoutId);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return getDataBinderForViews(views, layoutId);
    }
}
