/*
 * Binds the promo-code activation layout to an AccountViewModel so that taps on the activate
 * button reach the model. The static inflate and bind factories build the binding over a view
 * tree. setViewModel or setVariable then stores the model and sets a dirty bit, and a later
 * executeBindings reads and clears the bits in one step and attaches the click listener.
 * mDirtyFlags is shared between the setters, change notifications and executeBindings, and is only
 * touched under the object's lock. The screen config is stored but not read when binding, and the
 * edit text and status text are public for callers to use directly.
 */
package com.zalranix.profile.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalranix.profile.R;
import com.zalranix.profile.models.AccountScreenConfig;
import com.zalranix.profile.viewmodels.AccountViewModel;

public class LayoutPromoCodeActivationBinding extends ViewDataBinding {
    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @SuppressWarnings("unused")
    private static final SparseIntArray viewsWithIds;

    static {
        // Maps the two id-looked-up views to their slots in the bindings array, 2 and 3. The root
        // layout and the button fill slots 0 and 1 and have their tags cleared in the constructor
        // instead.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.promoCodeEditText, 2);
        viewsWithIds.put(R.id.statusText, 3);
    }

    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.Button activateButton;
    public final android.widget.EditText promoCodeEditText;
    public final android.widget.TextView statusText;
    // variables
    private AccountScreenConfig mScreenConfig;
    private AccountViewModel mViewModel;
    /**
     * Created on the first bind with a non-null view model and then kept, so later rebinds
     * retarget the same listener object instead of allocating a new one.
     */
    private OnClickListenerImpl mViewModelOnActivatePromoCodeButtonClickAndroidViewViewOnClickListener;

    // dirty flags: 0x1 viewModel, 0x2 screenConfig, 0x4 full rebind
    private long mDirtyFlags = -1L;

    public LayoutPromoCodeActivationBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observable local fields; only the view model uses one, slot 0.
        super(bindingComponent, root, 1);
        // Sizes the bindings array to 4, matching slots 0 to 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.activateButton = (android.widget.Button) bindings[1];
        this.activateButton.setTag(null);
        this.promoCodeEditText = (android.widget.EditText) bindings[2];
        this.statusText = (android.widget.TextView) bindings[3];
        setRootTag(root);
        // Schedules the first bind. The 0x4 bit passes executeBindings' 0x5 test even with no view
        // model, so the button starts with a null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, from a setter, a model change or a full invalidation, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // variable ids: 1 screenConfig, 2 viewModel
        switch (variableId) {
            case 1:
                // A value of the wrong type throws ClassCastException here rather than being
                // ignored.
                setScreenConfig((AccountScreenConfig) variable);
                break;
            case 2:
                setViewModel((AccountViewModel) variable);
                break;
            default:
                // An unknown id returns false so the caller can tell this binding has no such
                // variable.
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Only stores the reference: no dirty bit is set and no rebind is requested, since nothing in
     * executeBindings reads it.
     */
    public void setScreenConfig(AccountScreenConfig screenConfig) {
        this.mScreenConfig = screenConfig;
    }

    public AccountScreenConfig getScreenConfig() {
        return mScreenConfig;
    }

    public void setViewModel(AccountViewModel viewModel) {
        // Moves observation from any previous model to this one, so its change notifications
        // arrive at onFieldChange with local field id 0.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1;
        }
        // Tells observers of this binding that variable id 2, the view model, changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public AccountViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((AccountViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(AccountViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Field id 0 is what data binding sends when the whole observed object changed, so the
            // listener is rebound on that notification only.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags under the lock. A change that arrives while binding sets
            // fresh bits for another pass instead of being cleared by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalranix.profile.viewmodels.AccountViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnActivatePromoCodeButtonClickAndroidViewViewOnClickListener = null;

        // 0x5 covers the view-model bit 0x1 and the full-rebind bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {


                // With a null model the listener stays null, and the button is cleared below.
                if (viewModel != null) {
                    // read viewModelOnActivatePromoCodeButtonClickAndroidViewViewOnClickListener
                    viewModelOnActivatePromoCodeButtonClickAndroidViewViewOnClickListener = (((mViewModelOnActivatePromoCodeButtonClickAndroidViewViewOnClickListener == null) ? (mViewModelOnActivatePromoCodeButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnActivatePromoCodeButtonClickAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.activateButton.setOnClickListener(viewModelOnActivatePromoCodeButtonClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private AccountViewModel value;
        /**
         * Returns null for a null model, so the caller installs no listener rather than one that
         * points at nothing.
         */
        public OnClickListenerImpl setValue(AccountViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, because executeBindings only installs this object when
            // setValue returned it.
            this.value.onActivatePromoCodeButtonClick(arg0);
        }
    }

    @NonNull
    public static LayoutPromoCodeActivationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot,  DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutPromoCodeActivationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LayoutPromoCodeActivationBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.layout_promo_code_activation, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutPromoCodeActivationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutPromoCodeActivationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the new root is detached and keeps its layout tag for bind
        // to check.
        return bind(inflater.inflate(R.layout.layout_promo_code_activation, null, false), bindingComponent);
    }
    @NonNull
    public static LayoutPromoCodeActivationBinding bind(@NonNull View view) {
        return bind(view,  DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutPromoCodeActivationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from this layout carries this tag; any other view throws, with its
        // tag shown in the message.
        if (!"layout/layout_promo_code_activation_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutPromoCodeActivationBinding(bindingComponent, view);
    }
}
