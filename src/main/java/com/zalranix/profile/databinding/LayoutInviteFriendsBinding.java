/*
 * Connects the invite-friends layout's ten views to an AccountScreenConfig and an
 * AccountViewModel, and redoes only the view updates whose inputs changed. The setters, and change
 * callbacks from the view model, set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits, derives the texts, the hint visibility and the click
 * listeners, and writes them to the views. Bit 0x1 tracks the view model, 0x2 the screen config
 * and 0x4 a full invalidation, so mask 0x5 selects view-model work and mask 0x6 selects config
 * work. Static inflate and bind methods create an instance from an inflater or from an existing
 * root view.
 */
package com.zalranix.profile.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.zalranix.profile.R;

public class LayoutInviteFriendsBinding extends android.databinding.ViewDataBinding  {

    /**
     * Both tables are null, so there are no included layouts and no views looked up by id; every
     * view comes from the indexed bindings array in the constructor.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.ImageView facebookShareButton;
    @NonNull
    public final android.widget.ImageView googlePlusShareButton;
    @NonNull
    public final android.widget.TextView invitedFriendsTextView;
    @NonNull
    public final android.widget.TextView linkTextView;
    /**
     * These private views are reached only through the bindings below, so nothing outside this
     * class sets their text, visibility or listeners.
     */
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.TextView proHintText;
    @NonNull
    private final android.widget.ImageView copyLinkButton;
    @NonNull
    private final android.widget.Button moreButton;
    @NonNull
    public final android.widget.ImageView vkontakteShareButton;
    // variables
    @Nullable
    private com.zalranix.profile.models.AccountScreenConfig mScreenConfig;
    @Nullable
    private com.zalranix.profile.viewmodels.AccountViewModel mViewModel;
    // listeners
    private com.zalranix.profile.databinding.LayoutInviteFriendsBinding.OnClickListenerImpl mCopyLinkClickListener;
    private com.zalranix.profile.databinding.LayoutInviteFriendsBinding.OnClickListenerImpl1 mFacebookShareClickListener;
    private com.zalranix.profile.databinding.LayoutInviteFriendsBinding.OnClickListenerImpl4 mGooglePlusShareClickListener;
    private com.zalranix.profile.databinding.LayoutInviteFriendsBinding.OnClickListenerImpl3 mMoreClickListener;
    private com.zalranix.profile.databinding.LayoutInviteFriendsBinding.OnClickListenerImpl2 mVkontakteShareClickListener;
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces this value with
     * 0x4 before any binding runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutInviteFriendsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 1 reserves one observable slot, local field id 0, which setViewModel fills
        // through updateRegistration.
        super(bindingComponent, root, 1);
        // Ten slots: index 0 is the root layout, then title 1, hint 2, invited count 3, link 4,
        // copy 5, Facebook 6, VK 7, Google Plus 8 and more 9.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.facebookShareButton = (android.widget.ImageView) bindings[6];
        // Each mapped view has its tag cleared once it has been found, so the tag is free for
        // other uses.
        this.facebookShareButton.setTag(null);
        this.googlePlusShareButton = (android.widget.ImageView) bindings[8];
        this.googlePlusShareButton.setTag(null);
        this.invitedFriendsTextView = (android.widget.TextView) bindings[3];
        this.invitedFriendsTextView.setTag(null);
        this.linkTextView = (android.widget.TextView) bindings[4];
        this.linkTextView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.proHintText = (android.widget.TextView) bindings[2];
        this.proHintText.setTag(null);
        this.copyLinkButton = (android.widget.ImageView) bindings[5];
        this.copyLinkButton.setTag(null);
        this.moreButton = (android.widget.Button) bindings[9];
        this.moreButton.setTag(null);
        this.vkontakteShareButton = (android.widget.ImageView) bindings[7];
        this.vkontakteShareButton.setTag(null);
        setRootTag(root);
        // Schedules a first full pass, so the views are filled even if no variable is ever set;
        // config texts then come from a null config.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: 0x4 overlaps both the 0x5 and 0x6 masks, so every
                // update block in executeBindings runs.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; it is cleared only when executeBindings takes its
            // snapshot.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than 1 (screen config) or 2 (view model), so a caller can
     * tell that the variable does not belong to this layout; a value of the wrong type fails on
     * the cast.
     */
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

    /**
     * Sets bit 0x2 and requests a rebind, but the config is not registered for change callbacks,
     * so edits made inside the same config object show only after it is set again or the binding
     * is invalidated.
     */
    public void setScreenConfig(@Nullable com.zalranix.profile.models.AccountScreenConfig ScreenConfig) {
        this.mScreenConfig = ScreenConfig;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public com.zalranix.profile.models.AccountScreenConfig getScreenConfig() {
        return mScreenConfig;
    }

    public void setViewModel(@Nullable com.zalranix.profile.viewmodels.AccountViewModel ViewModel) {
        // Moves observation slot 0 to the new view model, replacing any earlier registration in
        // that slot; its change callbacks then arrive through onFieldChange with local id 0.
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
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.zalranix.profile.viewmodels.AccountViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the view model dirty and returns true, and that return value makes the
     * base class schedule a rebind; changes reported for any other field id are ignored.
     */
    private boolean onChangeViewModel(com.zalranix.profile.viewmodels.AccountViewModel ViewModel, int fieldId) {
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
        // The flags are copied and reset under the lock, so a change that arrives while this pass
        // runs sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int screenConfigInvitedFriends = 0;
        java.lang.String screenConfigInvitedFriendsString = null;
        android.view.View.OnClickListener viewModelCopyLinkButtonClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelFacebookShareButtonClickAndroidViewViewOnClickListener = null;
        int proHintTextVisibility = 0;
        java.lang.String stringGetProForFreeStringInviteFriends = null;
        com.zalranix.profile.models.AccountScreenConfig screenConfig = mScreenConfig;
        com.zalranix.profile.enums.VersionType screenConfigVersionType = null;
        boolean intScreenConfigInvitedFriendsInt10 = false;
        com.zalranix.profile.viewmodels.AccountViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelVkontakteShareButtonClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelGooglePlusShareButtonClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelMoreButtonClickAndroidViewViewOnClickListener = null;
        boolean cOMMAKEEVAPPSPROFILEENUMSVERSIONTYPEFULLScreenConfigVersionType = false;
        java.lang.String viewModelUserLinkUrl = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null config the count stays 0 and the version type stays null; null !=
                // FULL is true, so a missing config shows the pro title and, because 0 < 10, a
                // visible hint.
                if (screenConfig != null) {
                    // read screenConfig.invitedFriends
                    screenConfigInvitedFriends = screenConfig.getInvitedFriends();
                    // read screenConfig.versionType
                    screenConfigVersionType = screenConfig.getVersionType();
                }
                // read String.valueOf(screenConfig.invitedFriends)
                screenConfigInvitedFriendsString = java.lang.String.valueOf(screenConfigInvitedFriends);


                // read (screenConfig.versionType) != (VersionType.FULL)
                cOMMAKEEVAPPSPROFILEENUMSVERSIONTYPEFULLScreenConfigVersionType = (screenConfigVersionType) != (com.zalranix.profile.enums.VersionType.FULL);
            // Branch bits 0x20 to 0x100 are set only on the local copy, never in mDirtyFlags;
            // 0x100 marks the non-FULL branch and gates the "< 10" test below.
            if((dirtyFlags & 0x6L) != 0) {
                if(cOMMAKEEVAPPSPROFILEENUMSVERSIONTYPEFULLScreenConfigVersionType) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
                // A non-FULL version type gives the get-pro-for-free title, and FULL gives the
                // invite-friends title; the string is read through the title view's resources.
                if (cOMMAKEEVAPPSPROFILEENUMSVERSIONTYPEFULLScreenConfigVersionType) {
                    // read @string/lib_profile_get_pro_for_free
                    stringGetProForFreeStringInviteFriends = this.titleText.getResources().getString(R.string.lib_profile_get_pro_for_free);
                }
                else {
                    // read @string/lib_profile_invite_friends
                    stringGetProForFreeStringInviteFriends = this.titleText.getResources().getString(R.string.lib_profile_invite_friends);
                }
        }
        // When the view model is null, all five listeners and the link URL stay null, and the
        // apply block below then clears the click handlers and the link text.
        if ((dirtyFlags & 0x5L) != 0) {

                if (viewModel != null) {
                    // read viewModel::onCopyLinkButtonClick
                    viewModelCopyLinkButtonClickAndroidViewViewOnClickListener = (((mCopyLinkClickListener == null) ? (mCopyLinkClickListener = new com.zalranix.profile.databinding.LayoutInviteFriendsBinding.OnClickListenerImpl()) : mCopyLinkClickListener).setValue(viewModel));
                    // read viewModel::onFacebookShareButtonClick
                    viewModelFacebookShareButtonClickAndroidViewViewOnClickListener = (((mFacebookShareClickListener == null) ? (mFacebookShareClickListener = new com.zalranix.profile.databinding.LayoutInviteFriendsBinding.OnClickListenerImpl1()) : mFacebookShareClickListener).setValue(viewModel));
                    // read viewModel::onVkontakteShareButtonClick
                    viewModelVkontakteShareButtonClickAndroidViewViewOnClickListener = (((mVkontakteShareClickListener == null) ? (mVkontakteShareClickListener = new com.zalranix.profile.databinding.LayoutInviteFriendsBinding.OnClickListenerImpl2()) : mVkontakteShareClickListener).setValue(viewModel));
                    // read viewModel::onGooglePlusShareButtonClick
                    viewModelGooglePlusShareButtonClickAndroidViewViewOnClickListener = (((mGooglePlusShareClickListener == null) ? (mGooglePlusShareClickListener = new com.zalranix.profile.databinding.LayoutInviteFriendsBinding.OnClickListenerImpl4()) : mGooglePlusShareClickListener).setValue(viewModel));
                    // read viewModel::onMoreButtonClick
                    viewModelMoreButtonClickAndroidViewViewOnClickListener = (((mMoreClickListener == null) ? (mMoreClickListener = new com.zalranix.profile.databinding.LayoutInviteFriendsBinding.OnClickListenerImpl3()) : mMoreClickListener).setValue(viewModel));

                    // read viewModel.userLinkUrl

                    viewModelUserLinkUrl = viewModel.getUserLinkUrl();
                }
        }
        // The count test runs only on the non-FULL branch; with FULL the value stays false.
        if ((dirtyFlags & 0x100L) != 0) {

                    // read screenConfig.invitedFriends < 10
                    intScreenConfigInvitedFriendsInt10 = (screenConfigInvitedFriends) < (10);
        }
        // The hint shows only for a non-FULL version with fewer than 10 invites. For example, a
        // count of 3 on a non-FULL version gives true and VISIBLE, a count of 12 gives GONE, and
        // FULL gives GONE whatever the count.
        if ((dirtyFlags & 0x6L) != 0) {

                    // read ((screenConfig.versionType) != (VersionType.FULL)) ? (screenConfig.invitedFriends < 10) : (false)
                    intScreenConfigInvitedFriendsInt10 = ((cOMMAKEEVAPPSPROFILEENUMSVERSIONTYPEFULLScreenConfigVersionType)?(intScreenConfigInvitedFriendsInt10):(false));
            if((dirtyFlags & 0x6L) != 0) {
                if(intScreenConfigInvitedFriendsInt10) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                    // read (...) ? View.VISIBLE : View.GONE
                    proHintTextVisibility = intScreenConfigInvitedFriendsInt10 ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Runs when the view model or a full invalidation is dirty; a null listener removes the
        // click handler from that view.
        if ((dirtyFlags & 0x5L) != 0) {

            this.facebookShareButton.setOnClickListener(viewModelFacebookShareButtonClickAndroidViewViewOnClickListener);
            this.googlePlusShareButton.setOnClickListener(viewModelGooglePlusShareButtonClickAndroidViewViewOnClickListener);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.linkTextView, viewModelUserLinkUrl);
            this.copyLinkButton.setOnClickListener(viewModelCopyLinkButtonClickAndroidViewViewOnClickListener);
            this.moreButton.setOnClickListener(viewModelMoreButtonClickAndroidViewViewOnClickListener);
            this.vkontakteShareButton.setOnClickListener(viewModelVkontakteShareButtonClickAndroidViewViewOnClickListener);
        }
        // The invited count is shown as its decimal string; for example, 3 becomes "3", and a null
        // config shows "0".
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.invitedFriendsTextView, screenConfigInvitedFriendsString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, stringGetProForFreeStringInviteFriends);
            this.proHintText.setVisibility(proHintTextVisibility);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.zalranix.profile.viewmodels.AccountViewModel value;
        /**
         * Returns null for a null view model, so setOnClickListener receives null and clears the
         * handler; otherwise it returns this holder, now pointing at the new model.
         */
        public OnClickListenerImpl setValue(com.zalranix.profile.viewmodels.AccountViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the view model's copy-link handler; value is non-null
            // whenever this holder is attached, because setValue hands out null otherwise.
            this.value.onCopyLinkButtonClick(arg0); 
        }
    }
    /**
     * Same holder pattern as above, forwarding clicks to the view model's Facebook share handler.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.zalranix.profile.viewmodels.AccountViewModel value;
        public OnClickListenerImpl1 setValue(com.zalranix.profile.viewmodels.AccountViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onFacebookShareButtonClick(arg0); 
        }
    }
    /**
     * Same holder pattern, forwarding clicks to the Google Plus share handler.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.zalranix.profile.viewmodels.AccountViewModel value;
        public OnClickListenerImpl4 setValue(com.zalranix.profile.viewmodels.AccountViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onGooglePlusShareButtonClick(arg0); 
        }
    }
    /**
     * Same holder pattern, forwarding clicks to the more-button handler.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.zalranix.profile.viewmodels.AccountViewModel value;
        public OnClickListenerImpl3 setValue(com.zalranix.profile.viewmodels.AccountViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onMoreButtonClick(arg0); 
        }
    }
    /**
     * Same holder pattern, forwarding clicks to the VK share handler.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.zalranix.profile.viewmodels.AccountViewModel value;
        public OnClickListenerImpl2 setValue(com.zalranix.profile.viewmodels.AccountViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onVkontakteShareButtonClick(arg0); 
        }
    }
    @NonNull
    public static LayoutInviteFriendsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutInviteFriendsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout under the given parent, attaching it only when
        // attachToRoot is true, and returns the binding it creates.
        return (LayoutInviteFriendsBinding)android.databinding.DataBindingUtil.<LayoutInviteFriendsBinding>inflate(inflater, com.zalranix.profile.R.layout.layout_invite_friends, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutInviteFriendsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutInviteFriendsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root is unattached and gets no layout params from a
        // parent, then checks and binds it through bind.
        return bind(inflater.inflate(com.zalranix.profile.R.layout.layout_invite_friends, null, false), bindingComponent);
    }
    @NonNull
    public static LayoutInviteFriendsBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutInviteFriendsBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view inflated from any other layout, or one
        // with no tag, makes bind throw a RuntimeException that names the tag it found.
        if (!"layout/layout_invite_friends_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutInviteFriendsBinding(bindingComponent, view);
    }
}
