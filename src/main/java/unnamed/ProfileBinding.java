/*
 * Binds the profile screen's layout to a ProfileViewModel and a ProfileActivity, and coordinates a
 * toolbar plus four included section bindings. Changes arrive in two ways: as observable callbacks
 * through onFieldChange, which set dirty bits, or as a replaced view model or activity.
 * executeBindings then reads the mask once and re-reads only the inputs whose bits are set. It
 * toggles the progress bars, the scroll content and the login or account layouts, pushes the
 * activity and view model into the includes, and finally flushes every include. The mask is
 * guarded by this binding's lock, and each include's mask by that include's own lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import com.ua.selvirex.contacthdwidgets.ProfileStatusBinding;
import com.ua.selvirex.contacthdwidgets.screens.profile.ProfileActivity;
import com.zalranix.profile.models.ProfileScreenConfig;

public final class ProfileBinding extends DataBindingBase {

    public final BackupScreenBinding backupBinding;

    public final ScrollView scrollView;

    public final FullVersionBinding fullVersionBinding;

    public final ProgressBar loadingProgressBar;

    public final ProgressBar actionProgressBar;

    public final LinearLayout loginLayout;

    public final LinearLayout accountLayout;

    public final ProfileStatusBinding loginBinding;

    public final PromoCodeBinding promoCodeBinding;

    public final ToolbarBinding toolbarBinding;

    /**
     * A new activity needs bit 0x100 set before executeBindings will pass it to the backup, login
     * and promo code includes.
     */
    public ProfileActivity activity;

    /**
     * A new view model needs bit 0x80; its user status and progress observables are registered
     * again on each pass that reads them.
     */
    public ProfileViewModel viewModel;

    // Dirty bits: 0x1 user status, 0x4 progress state, 0x80 view model, 0x100 activity, 0x200 initial bind.
    public long dirtyFlags;

    /**
     * The root (index 0) includes the toolbar at slot 6, layout 4 includes the login section at 7,
     * and layout 5 includes full version, backup and promo code at 8 to 10.
     */
    public static final IncludedLayouts includes;

    /**
     * Lets mapBindings place mainLayout by its view id into slot 11.
     */
    public static final SparseIntArray viewsWithIds;

    static {
        IncludedLayouts layouts;
        layouts = new IncludedLayouts(12);
        includes = layouts;
        layouts.setIncludes(0, new String[]{"toolbar"}, new int[]{6}, new int[]{com.zalranix.contactswidget.R.layout.toolbar});
        includes.setIncludes(4, new String[]{"layout_profile_login"}, new int[]{7}, new int[]{com.zalranix.contactswidget.R.layout.layout_profile_login});
        includes.setIncludes(5, new String[]{"layout_profile_full_version", "layout_profile_backup", "layout_profile_promo_code"}, new int[]{8, 9, 10}, new int[]{com.zalranix.contactswidget.R.layout.layout_profile_full_version, com.zalranix.contactswidget.R.layout.layout_profile_backup, com.zalranix.contactswidget.R.layout.layout_profile_promo_code});
        final SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(com.zalranix.contactswidget.R.id.mainLayout, 11);
    }

    public ProfileBinding(final View view) {
        // 12 slots: 0 root, 1 loading bar, 2 scroll view, 3 action progress bar, 4 login
        // container, 5 account container, 6 to 10 the included bindings, 11 mainLayout.
        this(view, DataBindingBase.mapBindings(view, 12, includes, viewsWithIds));
    }

    private ProfileBinding(final View view, final Object[] views) {
        super(7, view, null);
        final BackupScreenBinding backup = (BackupScreenBinding) views[9];
        final ScrollView scroll = (ScrollView) views[2];
        final FullVersionBinding fullVersion = (FullVersionBinding) views[8];
        final LinearLayout mainLayout = (LinearLayout) views[11];
        final ProfileStatusBinding login = (ProfileStatusBinding) views[7];
        final PromoCodeBinding promoCode = (PromoCodeBinding) views[10];
        final ToolbarBinding toolbar = (ToolbarBinding) views[6];
        this.backupBinding = backup;
        this.scrollView = scroll;
        this.fullVersionBinding = fullVersion;
        this.loginBinding = login;
        this.promoCodeBinding = promoCode;
        this.toolbarBinding = toolbar;
        // -1 keeps every bit set while the fields are wired; the initial-bind bit replaces it
        // below.
        this.dirtyFlags = -1L;
        // Each include's containingBinding is pointed back to this binding.
        if (this.backupBinding != null) {
            this.backupBinding.containingBinding = this;
        }
        this.scrollView.setTag((Object) null);
        if (this.fullVersionBinding != null) {
            this.fullVersionBinding.containingBinding = this;
        }
        ((LinearLayout) views[0]).setTag((Object) null);
        final ProgressBar loadingBar = (ProgressBar) views[1];
        (this.loadingProgressBar = loadingBar).setTag((Object) null);
        final ProgressBar actionBar = (ProgressBar) views[3];
        (this.actionProgressBar = actionBar).setTag((Object) null);
        final LinearLayout loginContainer = (LinearLayout) views[4];
        (this.loginLayout = loginContainer).setTag((Object) null);
        final LinearLayout accountContainer = (LinearLayout) views[5];
        (this.accountLayout = accountContainer).setTag((Object) null);
        if (this.loginBinding != null) {
            this.loginBinding.containingBinding = this;
        }
        if (this.promoCodeBinding != null) {
            this.promoCodeBinding.containingBinding = this;
        }
        if (this.toolbarBinding != null) {
            this.toolbarBinding.containingBinding = this;
        }
        // Stores this binding on the root view under the dataBinding id.
        view.setTag(com.zalranix.contactswidget.R.id.dataBinding, (Object) this);
        synchronized (this) {
            // Every mask tested in executeBindings contains 0x200, so the first pass computes and
            // applies everything.
            this.dirtyFlags = 512L;
        }
        this.toolbarBinding.invalidateAll();
        // Four includes get one dirty bit set directly under their own lock plus a rebind request,
        // rather than invalidateAll; only the toolbar is fully invalidated.
        synchronized (this.loginBinding) {
            this.loginBinding.dirtyFlags = 4L;
        }
        this.loginBinding.requestRebind();
        synchronized (this.fullVersionBinding) {
            this.fullVersionBinding.dirtyFlags = 4L;
        }
        this.fullVersionBinding.requestRebind();
        synchronized (this.backupBinding) {
            this.backupBinding.dirtyFlags = 8L;
        }
        this.backupBinding.requestRebind();
        synchronized (this.promoCodeBinding) {
            this.promoCodeBinding.dirtyFlags = 8L;
        }
        this.promoCodeBinding.requestRebind();
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        final long flags;
        synchronized (this) {
            // Clearing the mask under the same lock that observable callbacks use means a change
            // during the pass sets a new bit and triggers another pass instead of being dropped.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final ProfileViewModel viewModel = this.viewModel;
        final ProfileActivity activity = this.activity;
        boolean loading;
        boolean contentVisible;
        boolean progressVisible;
        boolean loginVisible;
        boolean loggedIn;
        // 0x285 is the union of the three read masks below; when none applies, every computed flag
        // stays false and the setters that use them are skipped.
        if ((flags & 0x285L) != 0x0L) {
            // 0x281 is a user status change (0x1), a replaced view model (0x80) or the initial
            // bind (0x200).
            if ((flags & 0x281L) != 0x0L) {
                ObservableValue<ProfileScreenConfig> userStatus;
                if (viewModel != null) {
                    userStatus = viewModel.userStatus;
                }
                else {
                    userStatus = null;
                }
                // Registers userStatus under local id 0, whose callback lands in onFieldChange
                // case 0 and sets bit 0x1.
                this.updateRegistration(0, userStatus);
                ProfileScreenConfig statusValue;
                if (userStatus != null) {
                    statusValue = userStatus.value;
                }
                else {
                    statusValue = null;
                }
                // Example: no view model, or a status value of null, gives loggedIn false, so the
                // login layout shows and the account layout hides.
                loggedIn = statusValue != null && statusValue.isLoggedIn();
                loginVisible = !loggedIn;
            }
            else {
                // These defaults are never applied, because the setters below test the same mask.
                loggedIn = false;
                loginVisible = false;
            }
            if ((flags & 0x280L) != 0x0L) {
                // loading is a plain field rather than an observable, so it is re-read only when
                // the view model is replaced or on the initial bind; a null view model counts as
                // not loading.
                loading = viewModel != null && viewModel.loading;
                // Content and loading bar are opposites: while loading, the loading bar shows and
                // the scroll view hides.
                contentVisible = !loading;
            }
            else {
                loading = false;
                contentVisible = false;
            }
            progressVisible = false;
            // 0x284 adds the show-progress bit 0x4; the observable is registered under local id 2,
            // matching onFieldChange case 2.
            if ((flags & 0x284L) != 0x0L) {
                ObservableValue<Boolean> showProgress;
                if (viewModel != null) {
                    showProgress = viewModel.showProgress;
                }
                else {
                    showProgress = null;
                }
                this.updateRegistration(2, showProgress);
                // The boxed value, or null when there is no observable, is turned into a primitive
                // by safeUnbox.
                progressVisible = DataBindingBase.safeUnbox(showProgress != null ? showProgress.value : null);
            }
        }
        else {
            loading = false;
            contentVisible = false;
            progressVisible = false;
            loginVisible = false;
            loggedIn = false;
        }
        // 0x300 is a replaced activity or the initial bind. Three includes each get the activity
        // field, a dirty bit raised under their own lock, a property-change notice and a rebind
        // request; the full version include gets no activity.
        if ((flags & 0x300L) != 0x0L) {
            final BackupScreenBinding backup = this.backupBinding;
            backup.activity = activity;
            synchronized (backup) {
                backup.dirtyFlags |= 4L;
            }
            backup.notifyPropertyChanged(13);
            backup.requestRebind();
            final ProfileStatusBinding login = this.loginBinding;
            login.activity = activity;
            synchronized (login) {
                login.dirtyFlags |= 1L;
            }
            login.notifyPropertyChanged(13);
            login.requestRebind();
            final PromoCodeBinding promoCode = this.promoCodeBinding;
            promoCode.activity = activity;
            synchronized (promoCode) {
                promoCode.dirtyFlags |= 2L;
            }
            promoCode.notifyPropertyChanged(13);
            promoCode.requestRebind();
        }
        // Example: replacing only the view model sets 0x80, which passes 0x280, 0x281 and 0x284,
        // so every visibility and the three view-model includes refresh, while the activity block
        // is skipped.
        if ((flags & 0x280L) != 0x0L) {
            this.backupBinding.setViewModel(viewModel);
            UserSorter.setVisible(this.scrollView, contentVisible);
            this.fullVersionBinding.setViewModel(viewModel);
            UserSorter.setVisible(this.loadingProgressBar, loading);
            this.promoCodeBinding.setViewModel(viewModel);
        }
        if ((flags & 0x284L) != 0x0L) {
            UserSorter.setVisible(this.actionProgressBar, progressVisible);
        }
        if ((flags & 0x281L) != 0x0L) {
            UserSorter.setVisible(this.loginLayout, loginVisible);
            UserSorter.setVisible(this.accountLayout, loggedIn);
        }
        // Every include is flushed on each pass, so its own pending changes apply along with this
        // binding's.
        this.toolbarBinding.executePendingBindings();
        this.loginBinding.executePendingBindings();
        this.fullVersionBinding.executePendingBindings();
        this.backupBinding.executePendingBindings();
        this.promoCodeBinding.executePendingBindings();
    }

    @Override
    public final void invalidateAll() {
        // Resets to the initial-bind bit alone; unlike the constructor, this fully invalidates
        // each include.
        synchronized (this) {
            this.dirtyFlags = 512L;
        }
        this.toolbarBinding.invalidateAll();
        this.loginBinding.invalidateAll();
        this.fullVersionBinding.invalidateAll();
        this.backupBinding.invalidateAll();
        this.promoCodeBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Stops at the first include that has work queued.
        return this.toolbarBinding.hasPendingBindings() || this.loginBinding.hasPendingBindings() || this.fullVersionBinding.hasPendingBindings() || this.backupBinding.hasPendingBindings() || this.promoCodeBinding.hasPendingBindings();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final int fieldId, final BindingObservable bindingObservable) {
        // Local id n maps to dirty bit 1 << n (id 0 to 0x1, id 6 to 0x40), but only when fieldId
        // is 0; any other fieldId or unknown id returns false and leaves the mask unchanged.
        switch (localFieldId) {
            default: {
                return false;
            }
            case 6: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 64L;
                    }
                    return true;
                }
                break;
            }
            case 5: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 32L;
                    }
                    return true;
                }
                break;
            }
            case 4: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 16L;
                    }
                    return true;
                }
                break;
            }
            case 3: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8L;
                    }
                    return true;
                }
                break;
            }
            case 2: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                    }
                    return true;
                }
                break;
            }
            case 1: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                    }
                    return true;
                }
                break;
            }
            case 0: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                    }
                    return true;
                }
                break;
            }
        }
        return false;
    }
}
