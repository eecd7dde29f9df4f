package unnamed;

import androidx.databinding.ViewDataBinding;

/** ViewDataBinding.IncludedLayouts under the name that the app's bindings use. */
public class IncludedLayouts extends ViewDataBinding.IncludedLayouts {
    public IncludedLayouts(int bindingCount) {
        super(bindingCount);
    }
}
