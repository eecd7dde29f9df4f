package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.ua.selvirex.contacthdwidgets.screens.profile.ProfileActivity;
import com.ua.selvirex.contacthdwidgets.screens.upgrade.UpgradeActivity;

import java.text.DateFormat;
import java.util.Date;

/**
 * Data binding for the backup card: four premium-gated buttons plus status views driven by the
 * view model's backupState.
 */
public final class BackupScreenBinding extends DataBindingBase implements ClickListenerHolder {

    /**
     * Slot 7 holds backupStatusText; the constructor reads slots 0 to 6 for the card, the
     * container, the title text and the buttons.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zalranix.contactswidget.R.id.backupStatusText, 7);
    }

    public final LinearLayout backupContainer;
    public final TextView backupStatusText;
    public final TextView titleText;
    public final MaterialButton createBackupButton;
    public final MaterialButton restoreButton;
    public final MaterialButton backupButton;
    public final MaterialButton createButton;
    
    public long mDirtyFlags;
    public final ClickCallback overwriteCallback;
    public final ClickCallback restoreCallback;
    public final ClickCallback backupCallback;
    public final ClickCallback createCallback;
    
    public ProfileActivity activity;
    public ProfileViewModel viewModel;

    public BackupScreenBinding(View root) {
        // The array has 8 slots, matching indexes 0 to 7 used below.
        Object[] components = DataBindingBase.mapBindings(root, 8, null, sViewsWithIds);
        final TextView statusText = (TextView) components[7];
        super(1, root, null);
        this.backupStatusText = statusText;
        this.mDirtyFlags = -1L;
        MaterialCardView cardView = (MaterialCardView) components[0];
        cardView.setTag(null);
        LinearLayout linearLayout = (LinearLayout) components[1];
        this.backupContainer = linearLayout;
        linearLayout.setTag(null);
        TextView timestampText = (TextView) components[2];
        this.titleText = timestampText;
        timestampText.setTag(null);
        MaterialButton createBackupBtn = (MaterialButton) components[3];
        this.createBackupButton = createBackupBtn;
        createBackupBtn.setTag(null);
        MaterialButton restoreBtn = (MaterialButton) components[4];
        this.restoreButton = restoreBtn;
        restoreBtn.setTag(null);
        MaterialButton backupBtn = (MaterialButton) components[5];
        this.backupButton = backupBtn;
        backupBtn.setTag(null);
        MaterialButton createBtn = (MaterialButton) components[6];
        this.createButton = createBtn;
        createBtn.setTag(null);

        root.setTag(com.zalranix.contactswidget.R.id.dataBinding, this);
        // Each ClickCallback number is the viewId that onClick switches on: 1 overwrite, 2
        // restore, 3 backup, 4 create.
        this.createCallback = new ClickCallback(this, 4);
        this.restoreCallback = new ClickCallback(this, 2);
        this.backupCallback = new ClickCallback(this, 3);
        this.overwriteCallback = new ClickCallback(this, 1);

        // 0x8 schedules only attaching the listeners; the status flags 0x1 and 0x2 are set later
        // by onFieldChange and setViewModel.
        synchronized (this) {
            this.mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(View view, int viewId) {
        ProfileActivity profileActivity;

        // Every case does nothing without a bound activity and sends users without the premium
        // feature to UpgradeActivity.
        switch (viewId) {
            case 1: {
                profileActivity = this.activity;
                if (profileActivity != null) {
                    if (profileActivity.getViewModel().purchaseRepository.premiumFeature.isAvailable()) {
                        // The overwrite action runs only from the dialog's OK button.
                        ProfileAction overwriteAction = new ProfileAction(profileActivity, (byte) 1);
                        BaseDialog baseDialog = new BaseDialog(profileActivity);
                        BaseDialog.title(baseDialog, com.zalranix.contactswidget.R.string.create_backup);
                        BaseDialog.message(baseDialog, com.zalranix.contactswidget.R.string.backup_overwrite_attention, null, null, 6);
                        BaseDialog.positiveButton(baseDialog, android.R.string.ok, new Importer(overwriteAction, (byte) 2), 2);
                        BaseDialog.negativeButton(baseDialog, android.R.string.cancel, null, 6);
                        baseDialog.show();
                    } else {
                        profileActivity.startActivity(new Intent(profileActivity, UpgradeActivity.class));
                    }
                }
                break;
            }

            case 2: {
                profileActivity = this.activity;
                if (profileActivity != null) {
                    if (profileActivity.getViewModel().purchaseRepository.premiumFeature.isAvailable()) {
                        ProfileAction restoreAction = new ProfileAction(profileActivity, (byte) 4);
                        ProfileAction importAction = new ProfileAction(profileActivity, (byte) 5);
                        LayoutResolver.dispatch(profileActivity, restoreAction, importAction);
                    } else {
                        profileActivity.startActivity(new Intent(profileActivity, UpgradeActivity.class));
                    }
                }
                break;
            }

            case 3: {
                profileActivity = this.activity;
                if (profileActivity != null) {
                    if (profileActivity.getViewModel().purchaseRepository.premiumFeature.isAvailable()) {
                        ResultLauncher launcher = profileActivity.accountResultLauncher;
                        profileActivity.getViewModel();
                        Date currentDate = new Date(System.currentTimeMillis());
                        
                        // Style 3 is DateFormat.SHORT in both calls, giving a name like "Backup
                        // <short time> <short date>.txt" in the default locale, time before date.
                        DateFormat shortDateFormatter = DateFormat.getDateInstance(3);
                        String datePart = shortDateFormatter.format(currentDate);
                        
                        DateFormat timeFormatter = DateFormat.getTimeInstance(3);
                        String timePart = timeFormatter.format(currentDate);
                        String fullTimestamp = MapProviderFactory.concat(timePart, " ", datePart);
                        
                        String backupFileName = "Backup " + fullTimestamp + ".txt";
                        launcher.launch(backupFileName, null);
                    } else {
                        profileActivity.startActivity(new Intent(profileActivity, UpgradeActivity.class));
                    }
                }
                break;
            }

            case 4: {
                profileActivity = this.activity;
                if (profileActivity != null) {
                    if (profileActivity.getViewModel().purchaseRepository.premiumFeature.isAvailable()) {
                        ProfileAction uploadAction = new ProfileAction(profileActivity, (byte) 6);
                        ProfileAction downloadAction = new ProfileAction(profileActivity, (byte) 7);
                        LayoutResolver.dispatch(profileActivity, uploadAction, downloadAction);
                    } else {
                        profileActivity.startActivity(new Intent(profileActivity, UpgradeActivity.class));
                    }
                }
                break;
            }
        }
    }

    @Override
    public final void executePendingBindings() {
        long flagSnapshot;
        boolean showViews;
        String rawStatus;
        
        synchronized (this) {
            flagSnapshot = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ProfileViewModel viewModel = this.viewModel;
        // 0xB is 0x1 | 0x2 | 0x8, so a backupState change, a new view model or the initial bind
        // all refresh the status views.
        long uiFlags = flagSnapshot & 0xBL;
        showViews = false;
        rawStatus = null;

        if (uiFlags != 0L) {
            ObservableValue statusField = null;
            if (viewModel != null) {
                statusField = viewModel.backupState;
            }
            // Registers field 0 so that changes to backupState reach onFieldChange as localFieldId
            // 0.
            updateRegistration(0, statusField);

            if (statusField != null) {
                BackupState observableContainer = (BackupState) statusField.value;
                rawStatus = (observableContainer != null) ? observableContainer.description : null;
            }
            // The container and restore button are shown only for a non-empty description; both
            // null and "" hide them.
            showViews = !TextUtils.isEmpty(rawStatus);
        }

        if (uiFlags != 0L) {
            SharedUtils.setVisible(this.backupContainer, showViews);
            ActionDispatcher.setText(this.titleText, rawStatus);
            SharedUtils.setVisible(this.restoreButton, showViews);
        }

        // Listeners are attached only when flag 0x8 is set, which the constructor does once.
        if ((flagSnapshot & 0x8L) != 0L) {
            this.createBackupButton.setOnClickListener(this.overwriteCallback);
            this.restoreButton.setOnClickListener(this.restoreCallback);
            this.backupButton.setOnClickListener(this.backupCallback);
            this.createButton.setOnClickListener(this.createCallback);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, BindingObservable observable) {
        // Only localFieldId 0 with fieldId 0 sets flag 0x1; every other change is ignored and
        // returns false.
        if (localFieldId == 0) {
            ObservableValue backupState = (ObservableValue) observable;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Sets flag 0x2 so the next bind reads backupState from the new view model.
     */
    public final void setViewModel(ProfileViewModel profileViewModel) {
        this.viewModel = profileViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        requestRebind();
    }
}
