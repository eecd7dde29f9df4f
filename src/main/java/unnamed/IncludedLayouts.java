package unnamed;

import android.content.SharedPreferences;

import androidx.databinding.ViewDataBinding;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * ViewDataBinding.IncludedLayouts under the name that the app's bindings use; the same name holds
 * the Odnoklassniki SDK's payment report queue (queue, and the preferences it is saved in).
 */
public class IncludedLayouts extends ViewDataBinding.IncludedLayouts {
    public Object queue;
    public Object preferences;

    public IncludedLayouts(int bindingCount) {
        super(bindingCount);
    }

    public IncludedLayouts(SharedPreferences preferences) {
        super(0);
        this.queue = new ConcurrentLinkedQueue<PendingTransaction>();
        this.preferences = preferences;
    }
}
