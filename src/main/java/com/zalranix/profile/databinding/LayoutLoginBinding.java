/*
 * Connects the login layout's button to an AccountViewModel, so that clicking the button calls the
 * model's login handler. setViewModel and change callbacks from the model set bit 0x1 in
 * mDirtyFlags, invalidateAll sets 0x4, and executeBindings uses the mask 0x5 to decide when to
 * rebuild and attach the click listener. The screen config is only stored and returned; no binding
 * reads it. Static inflate and bind methods create an instance from an inflater or an existing
 * root view.
 */
package com.zalranix.profile.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.zalranix.profile.R;

public class LayoutLoginBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The status text is looked up by its id and placed in slot 2, instead of being found by a
        // binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.statusText, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.Button loginButton;
    /**
     * No expression here writes to this view; it is public, so holders of the binding can reach it
     * directly.
     */
    @NonNull
    public final android.widget.TextView statusText;
    // variables
    @Nullable
    private com.zalranix.profile.models.AccountScreenConfig mScreenConfig;
    @Nullable
    private com.zalranix.profile.viewmodels.AccountViewModel mViewModel;
    // listeners
    private com.zalranix.profile.databinding.LayoutLoginBinding.OnClickListenerImpl mLoginButtonClickListener;
    /**
     * The constructor's invalidateAll call replaces this initial all-ones value with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutLoginBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Three slots: the root layout at 0, the login button at 1, and the status text at 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loginButton = (android.widget.Button) bindings[1];
        this.loginButton.setTag(null);
        // Unlike the other two views, this one has no tag cleared, since it was located by id.
        this.statusText = (android.widget.TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x4 overlaps the 0x5 mask, so the first pass attaches the listener even if no
                // view model was set.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            case 1 :
                setScreenConfig((com.zalranix.profile.models.AccountScreenConfig) variable);
                break;
            case 2 :
                setViewModel((com.zalranix.profile.viewmodels.AccountViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setScreenConfig(@Nullable com.zalranix.profile.models.AccountScreenConfig ScreenConfig) {
        // Stores the config only: it sets no dirty bit, sends no notification and requests no
        // rebind, which has no visible effect because executeBindings never reads it.
        this.mScreenConfig = ScreenConfig;
    }
    @Nullable
    public com.zalranix.profile.models.AccountScreenConfig getScreenConfig() {
        return mScreenConfig;
    }

    public void setViewModel(@Nullable com.zalranix.profile.viewmodels.AccountViewModel ViewModel) {
        // Moves observation slot 0 to the new view model; its change callbacks come back through
        // onFieldChange with local id 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public com.zalranix.profile.viewmodels.AccountViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed; any other slot returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.zalranix.profile.viewmodels.AccountViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.zalranix.profile.viewmodels.AccountViewModel ViewModel, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true, which makes the base class schedule a
        // rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock, so a change made during this pass
        // triggers a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewModelLoginButtonClickAndroidViewViewOnClickListener = null;
        com.zalranix.profile.viewmodels.AccountViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x5L) != 0) {

                // A null view model leaves the listener null, and the apply block then removes the
                // click handler from the button.
                if (viewModel != null) {
                    // read viewModel::onLoginButtonClick
                    viewModelLoginButtonClickAndroidViewViewOnClickListener = (((mLoginButtonClickListener == null) ? (mLoginButtonClickListener = new com.zalranix.profile.databinding.LayoutLoginBinding.OnClickListenerImpl()) : mLoginButtonClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.loginButton.setOnClickListener(viewModelLoginButtonClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.zalranix.profile.viewmodels.AccountViewModel value;
        /**
         * Returns null for a null model, so the button's handler is cleared; otherwise it returns
         * this single reused holder, now pointing at the new model.
         */
        public OnClickListenerImpl setValue(com.zalranix.profile.viewmodels.AccountViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the view model's login handler.
            this.value.onLoginButtonClick(arg0); 
        }
    }
    @NonNull
    public static LayoutLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the login layout under the given parent and returns the binding
        // it builds.
        return (LayoutLoginBinding)android.databinding.DataBindingUtil.<LayoutLoginBinding>inflate(inflater, com.zalranix.profile.R.layout.layout_login, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutLoginBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then verifies the tag and binds through bind.
        return bind(inflater.inflate(com.zalranix.profile.R.layout.layout_login, null, false), bindingComponent);
    }
    @NonNull
    public static LayoutLoginBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutLoginBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not the login layout's tag, throwing a RuntimeException
        // that includes the tag found.
        if (!"layout/layout_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutLoginBinding(bindingComponent, view);
    }
}
