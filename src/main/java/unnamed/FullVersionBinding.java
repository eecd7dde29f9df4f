package unnamed;

import android.view.View;

import com.zalranix.profile.enums.VersionType;
import com.zalranix.profile.models.ProfileScreenConfig;

/**
 * The full-version card of the account screen (layout_profile_full_version): shown only while the
 * account has the full version.
 */
public final class FullVersionBinding extends DataBindingBase {
    public final View root;
    public ProfileViewModel viewModel;
    // Dirty bits: 0x1 profile, 0x2 view model, 0x4 initial bind.
    public long dirtyFlags;

    public FullVersionBinding(View view) {
        this(view, DataBindingBase.mapBindings(view, 2, null, null));
    }

    private FullVersionBinding(View view, Object[] views) {
        super(1, view, null);
        this.root = (View) views[0];
        this.root.setTag(null);
        view.setTag(com.zalranix.contactswidget.R.id.dataBinding, this);
        invalidateAll();
    }

    public final void setViewModel(ProfileViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ProfileViewModel viewModel = this.viewModel;
        ObservableValue<ProfileScreenConfig> status = viewModel != null ? viewModel.userStatus : null;
        updateRegistration(0, status);
        ProfileScreenConfig config = status != null ? status.value : null;
        UserSorter.setVisible(this.root, config != null && config.getVersionType() == VersionType.FULL);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, BindingObservable observable) {
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
