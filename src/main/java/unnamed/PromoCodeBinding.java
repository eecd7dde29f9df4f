package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.button.MaterialButton;
import com.ua.selvirex.contacthdwidgets.screens.profile.ProfileActivity;
import com.zalranix.profile.enums.VersionType;
import com.zalranix.profile.models.ProfileScreenConfig;

/**
 * The promo-code card of the account screen (layout_profile_promo_code): shown until the account
 * has the full version; its button checks the code typed in.
 */
public final class PromoCodeBinding extends DataBindingBase implements ClickListenerHolder {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(com.zalranix.contactswidget.R.id.promoCodeEditText, 2);
    }

    public final View root;
    public final MaterialButton activateButton;
    public final EditText promoCodeEditText;
    public final View.OnClickListener activateClickListener;
    public ProfileActivity activity;
    public ProfileViewModel viewModel;
    // Dirty bits: 0x1 profile, 0x2 activity, 0x4 view model, 0x8 initial bind.
    public long dirtyFlags;

    public PromoCodeBinding(View view) {
        this(view, DataBindingBase.mapBindings(view, 3, null, viewsWithIds));
    }

    private PromoCodeBinding(View view, Object[] views) {
        super(1, view, null);
        this.root = (View) views[0];
        this.root.setTag(null);
        this.activateButton = (MaterialButton) views[1];
        this.activateButton.setTag(null);
        this.promoCodeEditText = (EditText) views[2];
        view.setTag(com.zalranix.contactswidget.R.id.dataBinding, this);
        this.activateClickListener = v -> onClick(v, 1);
        invalidateAll();
    }

    /** An empty code is not sent: the user is asked to type one. */
    @Override
    public final void onClick(View view, int sourceId) {
        ProfileActivity activity = this.activity;
        if (activity != null) {
            String promoCode = this.promoCodeEditText.getText().toString().trim();
            if (promoCode.isEmpty()) {
                ToastUtils.showToast(activity, com.zalranix.contactswidget.R.string.lib_profile_please_type_promo_code);
            } else {
                ProfileRequestsKt.activatePromoCode(activity.getViewModel(), promoCode);
            }
        }
    }

    public final void setViewModel(ProfileViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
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
        UserSorter.setVisible(this.root, config == null || config.getVersionType() != VersionType.FULL);
        if ((flags & 0x8L) != 0L) {
            this.activateButton.setOnClickListener(this.activateClickListener);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x8L;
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
