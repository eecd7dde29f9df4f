package com.ua.selvirex.contacthdwidgets;

import android.view.View;

import com.zalranix.contactswidget.R;

import unnamed.BindingObservable;
import unnamed.DataBindingBase;

/** DataBindingBase under the names the root package's bindings call. */
public abstract class BindingBase extends DataBindingBase {
    protected BindingBase(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }

    /** Marks the root view as this binding's (DataBindingUtil.getBinding finds it). */
    public final void setRootTag(View root) {
        root.setTag(R.id.dataBinding, this);
    }

    /** Schedules a rebind pass (ViewDataBinding.requestRebind). */
    public final void scheduleRebind() {
        super.requestRebind();
    }

    /** Every view is bound again on the next pass (the binding's requestRebind marks it dirty). */
    @Override
    public void invalidateAll() {
        requestRebind();
    }

    public abstract boolean onFieldChange(int localFieldId, int fieldId, Object object);

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, BindingObservable observable) {
        return onFieldChange(localFieldId, fieldId, (Object) observable);
    }
}
