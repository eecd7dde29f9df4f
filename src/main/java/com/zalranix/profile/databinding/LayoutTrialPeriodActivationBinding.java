/*
 * Binds the trial-period activation layout to an AccountViewModel and an AccountScreenConfig. The
 * model supplies two texts and the start-trial click handler, and the config's trial mode state
 * decides which one of three panels is visible. The setters record which input changed as bits in
 * mDirtyFlags, held under the object's lock. executeBindings then takes and clears the bits and
 * refreshes only the views whose inputs are dirty: model-driven views on 0x5, the panels on 0x6,
 * and all of them after invalidateAll sets 0x4. The static inflate and bind factories create the
 * binding from this layout's root view.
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
import com.zalranix.profile.enums.TrialModeState;
import com.zalranix.profile.models.AccountScreenConfig;
import com.zalranix.profile.viewmodels.AccountViewModel;

public class LayoutTrialPeriodActivationBinding extends ViewDataBinding {
    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @SuppressWarnings("unused")
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Only statusText is found by id, at slot 7. Every other view is captured by slot index in
        // the constructor and has its tag cleared there.
        viewsWithIds.put(R.id.statusText, 7);
    }

    // views
    public final android.widget.TextView statusText;
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.LinearLayout trialFinishedLayout;
    public final android.widget.LinearLayout trialNotStartedLayout;
    public final android.widget.LinearLayout trialStartedLayout;
    /**
     * The private views below are written only by executeBindings; callers reach the panels and
     * statusText through the public fields above.
     */
    private final android.widget.TextView maxTrialDaysText;
    private final android.widget.Button startTrialButton;
    private final android.widget.TextView trialTimeLeftText;
    // variables
    private AccountScreenConfig mScreenConfig;
    private AccountViewModel mViewModel;
    /**
     * Created on the first bind with a non-null view model and reused afterwards; each rebind
     * points it at the current model.
     */
    private OnClickListenerImpl mViewModelOnStartTrialButtonClickAndroidViewViewOnClickListener;

    // dirty flags: 0x1 viewModel, 0x2 screenConfig, 0x4 full rebind, 0x8-0x100 trial state branches
    private long mDirtyFlags = -1L;

    public LayoutTrialPeriodActivationBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observable local fields; only the view model uses one, slot 0.
        super(bindingComponent, root, 1);
        // Sizes the bindings array to 8, matching slots 0 to 7 used below.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, includes, viewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.maxTrialDaysText = (android.widget.TextView) bindings[2];
        this.maxTrialDaysText.setTag(null);
        this.startTrialButton = (android.widget.Button) bindings[3];
        this.startTrialButton.setTag(null);
        this.trialTimeLeftText = (android.widget.TextView) bindings[5];
        this.trialTimeLeftText.setTag(null);
        this.statusText = (android.widget.TextView) bindings[7];
        this.trialFinishedLayout = (android.widget.LinearLayout) bindings[6];
        this.trialFinishedLayout.setTag(null);
        this.trialNotStartedLayout = (android.widget.LinearLayout) bindings[1];
        this.trialNotStartedLayout.setTag(null);
        this.trialStartedLayout = (android.widget.LinearLayout) bindings[4];
        this.trialStartedLayout.setTag(null);
        setRootTag(root);
        // Schedules the first bind. The 0x4 bit passes both the 0x5 and 0x6 tests, so every view
        // is set even before any variable is supplied.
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
                // A value of the wrong type throws ClassCastException here.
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

    public void setScreenConfig(AccountScreenConfig screenConfig) {
        this.mScreenConfig = screenConfig;
        synchronized (this) {
            // Setting 0x2 makes the next executeBindings recompute panel visibility. The config
            // itself is not observed, so changes made inside it show only after another set or
            // invalidateAll.
            mDirtyFlags |= 0x2;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public AccountScreenConfig getScreenConfig() {
        return mScreenConfig;
    }

    public void setViewModel(AccountViewModel viewModel) {
        // Moves observation to the new model, so its change notifications arrive at onFieldChange
        // with local field id 0.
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
            // Field id 0 is sent when the whole observed object changed. It marks the model-driven
            // texts and listener for refresh but not the panels, which depend on the config.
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
            dirtyFlags = mDirtyFlags;
            // Copies and clears the flags under the lock, so changes arriving during the bind set
            // fresh bits for another pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMaxTrialDaysText = null;
        TrialModeState screenConfigTrialModeState = null;
        boolean screenConfigTrialModeStateTrialModeStateACTIVE = false;
        com.zalranix.profile.models.AccountScreenConfig screenConfig = mScreenConfig;
        boolean screenConfigTrialModeStateTrialModeStateNOTACTIVE = false;
        int screenConfigTrialModeStateTrialModeStateFINISHEDViewVISIBLEViewGONE = 0;
        int screenConfigTrialModeStateTrialModeStateACTIVEViewVISIBLEViewGONE = 0;
        int screenConfigTrialModeStateTrialModeStateNOTACTIVEViewVISIBLEViewGONE = 0;
        boolean screenConfigTrialModeStateTrialModeStateFINISHED = false;
        java.lang.String viewModelTrialTimeLeft = null;
        com.zalranix.profile.viewmodels.AccountViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnStartTrialButtonClickAndroidViewViewOnClickListener = null;

        // 0x6 covers the config bit 0x2 and the full-rebind bit 0x4. A null config leaves the
        // state null, so all three comparisons below are false.
        if ((dirtyFlags & 0x6L) != 0) {

                if (screenConfig != null) {
                    // read screenConfig.trialModeState
                    screenConfigTrialModeState = screenConfig.getTrialModeState();
                }


                // read screenConfig.trialModeState == TrialModeState.ACTIVE
                screenConfigTrialModeStateTrialModeStateACTIVE = (screenConfigTrialModeState) == (((com.zalranix.profile.enums.TrialModeState.ACTIVE)));
                // read screenConfig.trialModeState == TrialModeState.NOT_ACTIVE
                screenConfigTrialModeStateTrialModeStateNOTACTIVE = (screenConfigTrialModeState) == (((com.zalranix.profile.enums.TrialModeState.NOT_ACTIVE)));
                // read screenConfig.trialModeState == TrialModeState.FINISHED
                screenConfigTrialModeStateTrialModeStateFINISHED = (screenConfigTrialModeState) == (((com.zalranix.profile.enums.TrialModeState.FINISHED)));
            // Records each comparison's outcome as a branch bit on the local copy only. For ACTIVE
            // the local flags gain 0x40, 0x80 and 0x8.
            if((dirtyFlags & 0x6L) != 0) {
                if(screenConfigTrialModeStateTrialModeStateACTIVE) {
                        dirtyFlags |= 0x40L;
                } else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(screenConfigTrialModeStateTrialModeStateNOTACTIVE) {
                        dirtyFlags |= 0x100L;
                } else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(screenConfigTrialModeStateTrialModeStateFINISHED) {
                        dirtyFlags |= 0x10L;
                } else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read screenConfig.trialModeState == TrialModeState.ACTIVE ? View.VISIBLE : View.GONE
                screenConfigTrialModeStateTrialModeStateACTIVEViewVISIBLEViewGONE = ((screenConfigTrialModeStateTrialModeStateACTIVE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read screenConfig.trialModeState == TrialModeState.NOT_ACTIVE ? View.VISIBLE : View.GONE
                screenConfigTrialModeStateTrialModeStateNOTACTIVEViewVISIBLEViewGONE = ((screenConfigTrialModeStateTrialModeStateNOTACTIVE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read screenConfig.trialModeState == TrialModeState.FINISHED ? View.VISIBLE : View.GONE
                screenConfigTrialModeStateTrialModeStateFINISHEDViewVISIBLEViewGONE = ((screenConfigTrialModeStateTrialModeStateFINISHED) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x5 covers the view-model bit 0x1 and the full-rebind bit 0x4. With a null model both
        // texts and the listener stay null, which clears them below.
        if ((dirtyFlags & 0x5L) != 0) {


                if (viewModel != null) {
                    // read viewModel.maxTrialDaysText
                    viewModelMaxTrialDaysText = viewModel.getMaxTrialDaysText();
                    // read viewModelOnStartTrialButtonClickAndroidViewViewOnClickListener
                    viewModelOnStartTrialButtonClickAndroidViewViewOnClickListener = (((mViewModelOnStartTrialButtonClickAndroidViewViewOnClickListener == null) ? (mViewModelOnStartTrialButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnStartTrialButtonClickAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel.trialTimeLeft
                    viewModelTrialTimeLeft = viewModel.getTrialTimeLeft();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.maxTrialDaysText, viewModelMaxTrialDaysText);
            // A null listener removes any earlier one, so taps do nothing until a model is bound.
            this.startTrialButton.setOnClickListener(viewModelOnStartTrialButtonClickAndroidViewViewOnClickListener);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.trialTimeLeftText, viewModelTrialTimeLeft);
        }
        // Panel visibility is applied only when the config or a full rebind is dirty, so a
        // model-only change leaves the panels as they are.
        if ((dirtyFlags & 0x6L) != 0) {

            this.trialFinishedLayout.setVisibility(screenConfigTrialModeStateTrialModeStateFINISHEDViewVISIBLEViewGONE);
            this.trialNotStartedLayout.setVisibility(screenConfigTrialModeStateTrialModeStateNOTACTIVEViewVISIBLEViewGONE);
            this.trialStartedLayout.setVisibility(screenConfigTrialModeStateTrialModeStateACTIVEViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private AccountViewModel value;
        public OnClickListenerImpl setValue(AccountViewModel value) {
            this.value = value;
            // Returns null for a null model, so no listener is installed that would call through a
            // null reference.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, because executeBindings only installs this object after
            // setValue returned it.
            this.value.onStartTrialButtonClick(arg0);
        }
    }

    @NonNull
    public static LayoutTrialPeriodActivationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot,  DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutTrialPeriodActivationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LayoutTrialPeriodActivationBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.layout_trial_period_activation, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutTrialPeriodActivationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutTrialPeriodActivationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root is detached and keeps its layout tag for bind to
        // check.
        return bind(inflater.inflate(R.layout.layout_trial_period_activation, null, false), bindingComponent);
    }
    @NonNull
    public static LayoutTrialPeriodActivationBinding bind(@NonNull View view) {
        return bind(view,  DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutTrialPeriodActivationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from this layout carries this tag; any other view throws, with its
        // tag in the message.
        if (!"layout/layout_trial_period_activation_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutTrialPeriodActivationBinding(bindingComponent, view);
    }
}
