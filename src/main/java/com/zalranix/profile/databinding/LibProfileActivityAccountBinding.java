/*
 * Builds the account screen from a scroll view that holds two sections: a not-logged-in section
 * with a login include, and a logged-in section with full-version, trial-period, promo-code and
 * invite-friends includes. Callers hand it an AccountScreenConfig and an AccountViewModel through
 * the setters or setVariable. Each change sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings then reads and clears those bits, works out visibilities, and pushes both
 * objects down to every include before running their bindings. The version type picks which
 * includes in the logged-in section are shown, and the view model's login state picks which of the
 * two sections is shown.
 */
package com.zalranix.profile.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.zalranix.profile.R;
import com.zalranix.profile.enums.VersionType;
import com.zalranix.profile.models.AccountScreenConfig;
import com.zalranix.profile.viewmodels.AccountViewModel;

@SuppressWarnings("all")
public class LibProfileActivityAccountBinding extends android.databinding.ViewDataBinding  {

    /**
     * Describes the layouts included by id: four includes sit inside the view at index 2 (the
     * logged-in layout), and the login include sits inside the view at index 1 (the not-logged-in
     * layout).
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slots in the bindings array, so that mapBindings can place views that
     * have an id but no binding expression at slots 8 to 10.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots in all: 0 is the root, 1 and 2 are the two sections, 3 to 7 are includes,
        // and 8 to 10 are plain views with ids.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(11);
        // The index arrays are parallel; for example the second entry places
        // layout_trial_period_activation at slot 5 under the parent at slot 2.
        sIncludes.setIncludes(2, 
            new String[] {"layout_full_version", "layout_trial_period_activation", "layout_promo_code_activation", "layout_invite_friends"},
            new int[] {4, 5, 6, 7},
            new int[] {com.zalranix.profile.R.layout.layout_full_version, com.zalranix.profile.R.layout.layout_trial_period_activation, com.zalranix.profile.R.layout.layout_promo_code_activation, com.zalranix.profile.R.layout.layout_invite_friends});
        sIncludes.setIncludes(1, 
            new String[] {"layout_login"},
            new int[] {3},
            new int[] {com.zalranix.profile.R.layout.layout_login});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalranix.contactswidget.R.id.mainLayout, 8);
        sViewsWithIds.put(R.id.logoImageView, 9);
        sViewsWithIds.put(R.id.appNameTextView, 10);
    }
    // views
    @NonNull
    public final android.widget.TextView appNameTextView;
    @NonNull
    public final LayoutFullVersionBinding fullVersionInclude;
    @NonNull
    public final LayoutInviteFriendsBinding inviteFriendsInclude;
    @NonNull
    public final android.widget.LinearLayout loggedInUserLayout;
    @NonNull
    public final android.widget.ImageView logoImageView;
    @NonNull
    public final android.widget.LinearLayout mainLayout;
    @NonNull
    private final android.widget.ScrollView rootScrollView;
    @NonNull
    public final LayoutLoginBinding notLoggedInInclude;
    @NonNull
    public final android.widget.LinearLayout notLoggedInUserLayout;
    @NonNull
    public final LayoutPromoCodeActivationBinding promoCodeInclude;
    @NonNull
    public final LayoutTrialPeriodActivationBinding trialPeriodInclude;
    // variables
    @Nullable
    private AccountScreenConfig mScreenConfig;
    @Nullable
    private AccountViewModel mViewModel;

    /**
     * Holds one bit per input or derived value, as listed in the flag mapping at the end of the
     * class. The initial -1 is replaced by 0x80 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;

    public LibProfileActivityAccountBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument reserves six local field ids, 0 to 5, which onFieldChange switches on:
        // five include bindings and the view model.
        super(bindingComponent, root, 6);
        // Walks the view tree once, filling the eleven-slot array that the casts below read. A
        // slot's type must match the layout, or the cast throws.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.appNameTextView = (android.widget.TextView) bindings[10];
        this.fullVersionInclude = (LayoutFullVersionBinding) bindings[4];
        // Links each include's binding to this one, so this binding checks and runs the include's
        // pending work.
        setContainedBinding(this.fullVersionInclude);
        this.inviteFriendsInclude = (LayoutInviteFriendsBinding) bindings[7];
        setContainedBinding(this.inviteFriendsInclude);
        this.loggedInUserLayout = (android.widget.LinearLayout) bindings[2];
        // Clears the tag that marked this view for lookup, now that it is held in a field; the
        // same applies to the other setTag(null) calls.
        this.loggedInUserLayout.setTag(null);
        this.logoImageView = (android.widget.ImageView) bindings[9];
        this.mainLayout = (android.widget.LinearLayout) bindings[8];
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.notLoggedInInclude = (LayoutLoginBinding) bindings[3];
        setContainedBinding(this.notLoggedInInclude);
        this.notLoggedInUserLayout = (android.widget.LinearLayout) bindings[1];
        this.notLoggedInUserLayout.setTag(null);
        this.promoCodeInclude = (LayoutPromoCodeActivationBinding) bindings[6];
        setContainedBinding(this.promoCodeInclude);
        this.trialPeriodInclude = (LayoutTrialPeriodActivationBinding) bindings[5];
        setContainedBinding(this.trialPeriodInclude);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings applies the current (null)
        // config and view model: with both null, the not-logged-in section shows and the
        // full-version include hides.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x80 alone already passes both the 0xc0 and
                // 0xa0 checks in executeBindings, so every expression is re-evaluated.
                mDirtyFlags = 0x80L;
        }
        // Includes keep their own dirty state, so each one is invalidated as well, before a single
        // rebind is requested.
        notLoggedInInclude.invalidateAll();
        fullVersionInclude.invalidateAll();
        trialPeriodInclude.invalidateAll();
        promoCodeInclude.invalidateAll();
        inviteFriendsInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own bits first, then each include in turn, and stops at the
            // first one with pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (notLoggedInInclude.hasPendingBindings()) {
            return true;
        }
        if (fullVersionInclude.hasPendingBindings()) {
            return true;
        }
        if (trialPeriodInclude.hasPendingBindings()) {
            return true;
        }
        if (promoCodeInclude.hasPendingBindings()) {
            return true;
        }
        if (inviteFriendsInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 routes to screenConfig and id 2 to viewModel. Any other id returns false
        // and changes nothing. A value of the wrong type throws ClassCastException from the cast.
        if (1 == variableId) {
            setScreenConfig((AccountScreenConfig) variable);
        }
        else if (2 == variableId) {
            setViewModel((AccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only replacing the config triggers a rebind, because the config is not registered as an
     * observable: changes made inside the same config object are not seen until it is set again.
     */
    public void setScreenConfig(@Nullable AccountScreenConfig ScreenConfig) {
        this.mScreenConfig = ScreenConfig;
        synchronized(this) {
            // Bit 0x40 makes executeBindings recompute the version-type visibilities and pass the
            // config down to the includes.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public AccountScreenConfig getScreenConfig() {
        return mScreenConfig;
    }
    public void setViewModel(@Nullable AccountViewModel ViewModel) {
        // Registers the view model as observable field 5, so that its change events come back
        // through onFieldChange and onChangeViewModel. Passing null drops the earlier
        // registration.
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 makes executeBindings re-read isLoggedIn and pass the view model down to
            // the includes.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public AccountViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the local field id given at registration. Ids 0 to 4 are the includes and
        // 5 is the view model, matching flags 0x1 to 0x20. Any unknown id returns false, so no
        // rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeTrialPeriodInclude((LayoutTrialPeriodActivationBinding) object, fieldId);
            case 1 :
                return onChangePromoCodeInclude((LayoutPromoCodeActivationBinding) object, fieldId);
            case 2 :
                return onChangeFullVersionInclude((LayoutFullVersionBinding) object, fieldId);
            case 3 :
                return onChangeInviteFriendsInclude((LayoutInviteFriendsBinding) object, fieldId);
            case 4 :
                return onChangeNotLoggedInInclude((LayoutLoginBinding) object, fieldId);
            case 5 :
                return onChangeViewModel((AccountViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTrialPeriodInclude(LayoutTrialPeriodActivationBinding TrialPeriodInclude, int fieldId) {
        // Only field id 0 marks this include dirty. Any other id returns false and leaves the
        // flags untouched; the sibling handlers below follow the same pattern with their own bit.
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
    private boolean onChangePromoCodeInclude(LayoutPromoCodeActivationBinding PromoCodeInclude, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeFullVersionInclude(LayoutFullVersionBinding FullVersionInclude, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeInviteFriendsInclude(LayoutInviteFriendsBinding InviteFriendsInclude, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeNotLoggedInInclude(LayoutLoginBinding NotLoggedInInclude, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Field id 0 sets the same 0x20 bit as setViewModel, so a change event from the view model
     * re-reads isLoggedIn just as replacing it would.
     */
    private boolean onChangeViewModel(AccountViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a copy of the bits and clears them under the lock. A change that arrives while
        // views are being updated then sets fresh bits and schedules another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsNotLoggedInVisibility = 0;
        VersionType screenConfigVersionType = null;
        int viewModelIsLoggedInVisibility = 0;
        int screenConfigVersionTypeIsFullIsFullVersionVisibilityIsNotFullVersionVisibilit = 0;
        int screenConfigVersionTypeIsFullIsFullVersionVisibilityIsNotFullVersionVisibilit2 = 0;
        AccountScreenConfig screenConfig = mScreenConfig;
        boolean screenConfigVersionTypeIsFull = false;
        boolean viewModelIsLoggedIn = false;
        AccountViewModel viewModel = mViewModel;
        boolean screenConfigVersionTypeIsNotFull = false;
        boolean viewModelIsNotLoggedIn = false;

        // 0xc0 is screenConfig (0x40) or full invalidation (0x80). With a null config the version
        // type stays null, which counts as not FULL.
        if ((dirtyFlags & 0xc0L) != 0) {
                if (screenConfig != null) {
                    screenConfigVersionType = screenConfig.getVersionType();
                }


                // Both comparisons use enum identity. A null or any non-FULL type makes only
                // IsNotFull true.
                screenConfigVersionTypeIsFull = (screenConfigVersionType) == (VersionType.FULL);
                screenConfigVersionTypeIsNotFull = (screenConfigVersionType) != (VersionType.FULL);
                if((dirtyFlags & 0xc0L) != 0) {
                        // These bits on the local copy record which branch of each conditional was
                        // chosen, as named in the flag mapping.
                        if(screenConfigVersionTypeIsFull) {
                                dirtyFlags |= 0x8000L;
                        } else {
                                dirtyFlags |= 0x4000L;
                        }
                }
                if((dirtyFlags & 0xc0L) != 0) {
                        if(screenConfigVersionTypeIsNotFull) {
                                dirtyFlags |= 0x2000L;
                        } else {
                                dirtyFlags |= 0x1000L;
                        }
                }


                // read screenConfig.versionType == VersionType.FULL ? View.VISIBLE : View.GONE
                screenConfigVersionTypeIsFullIsFullVersionVisibilityIsNotFullVersionVisibilit = ((screenConfigVersionTypeIsFull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read screenConfig.versionType != VersionType.FULL ? View.VISIBLE : View.GONE
                screenConfigVersionTypeIsFullIsFullVersionVisibilityIsNotFullVersionVisibilit2 = ((screenConfigVersionTypeIsNotFull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xa0 is viewModel (0x20) or full invalidation (0x80). A null view model leaves
        // isLoggedIn false, so the not-logged-in section is shown.
        if ((dirtyFlags & 0xa0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isLoggedIn
                    viewModelIsLoggedIn = viewModel.isLoggedIn();
                }
                if((dirtyFlags & 0xa0L) != 0) {
                        if(viewModelIsLoggedIn) {
                                dirtyFlags |= 0x200L;
                        } else {
                                dirtyFlags |= 0x100L;
                        }
                }


                // read !viewModel.isLoggedIn
                viewModelIsNotLoggedIn = !viewModelIsLoggedIn;
                if((dirtyFlags & 0xa0L) != 0) {
                        if(viewModelIsNotLoggedIn) {
                                dirtyFlags |= 0x800L;
                        } else {
                                dirtyFlags |= 0x400L;
                        }
                }


                // read viewModel.isLoggedIn ? View.VISIBLE : View.GONE
                viewModelIsLoggedInVisibility = ((viewModelIsLoggedIn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read !viewModel.isLoggedIn ? View.VISIBLE : View.GONE
                viewModelIsNotLoggedInVisibility = ((viewModelIsNotLoggedIn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Writes views only when the config or a full invalidation is among the copied bits, so a
        // view model change alone leaves these visibilities and the includes' config as they were.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.fullVersionInclude.getRoot().setVisibility(screenConfigVersionTypeIsFullIsFullVersionVisibilityIsNotFullVersionVisibilit);
            this.fullVersionInclude.setScreenConfig(screenConfig);
            this.inviteFriendsInclude.setScreenConfig(screenConfig);
            this.notLoggedInInclude.setScreenConfig(screenConfig);
            // The promo-code and trial-period includes share the not-FULL visibility, so they
            // always appear or hide together.
            this.promoCodeInclude.getRoot().setVisibility(screenConfigVersionTypeIsFullIsFullVersionVisibilityIsNotFullVersionVisibilit2);
            this.promoCodeInclude.setScreenConfig(screenConfig);
            this.trialPeriodInclude.getRoot().setVisibility(screenConfigVersionTypeIsFullIsFullVersionVisibilityIsNotFullVersionVisibilit2);
            this.trialPeriodInclude.setScreenConfig(screenConfig);
        }
        // Uses the same gate as the login-state computation, so the visibility values used here
        // were computed in this pass.
        if ((dirtyFlags & 0xa0L) != 0) {
            this.fullVersionInclude.setViewModel(viewModel);
            this.inviteFriendsInclude.setViewModel(viewModel);
            this.loggedInUserLayout.setVisibility(viewModelIsLoggedInVisibility);
            this.notLoggedInInclude.setViewModel(viewModel);
            this.notLoggedInUserLayout.setVisibility(viewModelIsNotLoggedInVisibility);
            this.promoCodeInclude.setViewModel(viewModel);
            this.trialPeriodInclude.setViewModel(viewModel);
        }
        // Runs each include's pending bindings on every pass, whatever the flags, so values pushed
        // through their setters above take effect now.
        executeBindingsOn(notLoggedInInclude);
        executeBindingsOn(fullVersionInclude);
        executeBindingsOn(trialPeriodInclude);
        executeBindingsOn(promoCodeInclude);
        executeBindingsOn(inviteFriendsInclude);
    }

    @NonNull
    public static LibProfileActivityAccountBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component when the caller gives none; the other inflate and
        // bind shorthands do the same.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LibProfileActivityAccountBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates under the given parent and lets DataBindingUtil build the binding, attaching to
        // the parent only when attachToRoot is true.
        return android.databinding.DataBindingUtil.<LibProfileActivityAccountBinding>inflate(inflater, com.zalranix.contactswidget.R.layout.lib_profile_activity_account, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LibProfileActivityAccountBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LibProfileActivityAccountBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and does not attach, then checks the tag and binds through bind.
        return bind(inflater.inflate(com.zalranix.contactswidget.R.layout.lib_profile_activity_account, null, false), bindingComponent);
    }
    @NonNull
    public static LibProfileActivityAccountBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LibProfileActivityAccountBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root view must carry the layout's tag. A view from any other layout, or one with no
        // tag, throws here before any cast can fail.
        if (!"layout/lib_profile_activity_account_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LibProfileActivityAccountBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): trialPeriodInclude
        flag 1 (0x2L): promoCodeInclude
        flag 2 (0x4L): fullVersionInclude
        flag 3 (0x8L): inviteFriendsInclude
        flag 4 (0x10L): notLoggedInInclude
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): screenConfig
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.isLoggedIn ? View.VISIBLE : View.GONE (not logged in)
        flag 9 (0x200L): viewModel.isLoggedIn ? View.VISIBLE : View.GONE (logged in)
        flag 10 (0x400L): !viewModel.isLoggedIn ? View.VISIBLE : View.GONE (logged in)
        flag 11 (0x800L): !viewModel.isLoggedIn ? View.VISIBLE : View.GONE (not logged in)
        flag 12 (0x1000L): screenConfig.versionType != VersionType.FULL ? View.GONE : View.VISIBLE
        flag 13 (0x2000L): screenConfig.versionType != VersionType.FULL ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): screenConfig.versionType == VersionType.FULL ? View.GONE : View.VISIBLE
        flag 15 (0x8000L): screenConfig.versionType == VersionType.FULL ? View.VISIBLE : View.GONE
    flag mapping end*/
}
