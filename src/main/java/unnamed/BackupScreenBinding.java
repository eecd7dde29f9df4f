/*
 * Data binding for a backup card. It binds the views found by mapBindings and shows the backup
 * date, its container and the restore button only when the profile config holds a non-empty backup
 * date. It routes four button clicks to the owning activity. A long of dirty flags, read and
 * changed only under synchronized(this), records pending work: 0x1 for the observed status field,
 * 0x2 for the view model and 0x8 for listener wiring. executeBindings takes the flags and clears
 * them in one step. Every click checks the premium preference first and otherwise opens the
 * upgrade screen.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.ModalDialog;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.ua.selvirex.contacthdwidgets.ProfileActionHandler;
import com.ua.selvirex.contacthdwidgets.screens.profile.ProfileActivity;
import com.zalranix.profile.models.ProfileScreenConfig;
import com.ua.selvirex.contacthdwidgets.screens.upgrade.UpgradeActivity;

import java.text.DateFormat;
import java.util.Date;

import kotlin.Unit;

public final class BackupScreenBinding extends DataBindingBase implements ClickListenerHolder {

    /**
     * The status text view has an id but no tag, so it is mapped to slot 7. Slots 0 to 6 come from
     * tagged views, whose tags the constructor clears.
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
    
    /**
     * Starts at -1, meaning every bit is pending. The constructor narrows it to 0x8 before the
     * first rebind.
     */
    public long dirtyFlags;
    public final View.OnClickListener overwriteCallback;
    public final View.OnClickListener restoreCallback;
    public final View.OnClickListener backupCallback;
    public final View.OnClickListener createCallback;
    
    public ProfileActivity activity;
    public ProfileViewModel viewModel;

    public BackupScreenBinding(View root) {
        // 8 is the size of the components array, covering slots 0 through 7.
        this(root, DataBindingBase.mapBindings(root, 8, null, sViewsWithIds));
    }

    private BackupScreenBinding(View root, Object[] components) {
        super(1, root, null);
        final TextView statusText = (TextView) components[7];
        this.backupStatusText = statusText;
        this.dirtyFlags = -1L;
        // Slot 0, the card, is only untagged and not kept in a field.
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

        // Stores this binding on the root under the dataBinding tag so it can be found again from
        // the view.
        root.setTag(com.zalranix.contactswidget.R.id.dataBinding, this);
        // Each lambda funnels into onClick with a case number. executeBindings attaches case 1 to
        // createBackupButton, 2 to restoreButton, 3 to backupButton and 4 to createButton.
        this.createCallback = v -> onClick(v, 4);
        this.restoreCallback = v -> onClick(v, 2);
        this.backupCallback = v -> onClick(v, 3);
        this.overwriteCallback = v -> onClick(v, 1);

        synchronized (this) {
            // 0x8 alone already passes the 0xB mask in executeBindings. The first rebind therefore
            // attaches the listeners and also applies the visibility, which hides the backup views
            // while no view model is set.
            this.dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(View view, int viewId) {
        ProfileActivity profileActivity;

        // Every case does nothing while activity is null. Each case sends a non-premium user to
        // UpgradeActivity instead of acting.
        switch (viewId) {
            case 1: {
                profileActivity = this.activity;
                if (profileActivity != null) {
                    if (profileActivity.getViewModel().repository.getPrefs().isPremium()) {
                        // Action 1 runs only from the dialog's OK button. Cancel closes the dialog
                        // without running it.
                        ProfileActionHandler overwriteAction = new ProfileActionHandler(profileActivity, 1);
                        MaterialDialog baseDialog = new MaterialDialog(profileActivity, ModalDialog.INSTANCE);
                        baseDialog.title(com.zalranix.contactswidget.R.string.create_backup, null);
                        baseDialog.message(com.zalranix.contactswidget.R.string.backup_overwrite_attention, null, null);
                        baseDialog.positiveButton(android.R.string.ok, null, dialog -> {
                            overwriteAction.invoke();
                            return Unit.INSTANCE;
                        });
                        baseDialog.negativeButton(android.R.string.cancel, null, null);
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
                    if (profileActivity.getViewModel().repository.getPrefs().isPremium()) {
                        // Restored widgets show their contacts: the restore waits for the contacts
                        // permission (without it, 5 says so).
                        ProfileActionHandler restoreAction = new ProfileActionHandler(profileActivity, 4);
                        ProfileActionHandler importAction = new ProfileActionHandler(profileActivity, 5);
                        PermissionHelper.requestPermissions(profileActivity, restoreAction, importAction, PermissionHelper.basePermissions);
                    } else {
                        profileActivity.startActivity(new Intent(profileActivity, UpgradeActivity.class));
                    }
                }
                break;
            }

            case 3: {
                profileActivity = this.activity;
                if (profileActivity != null) {
                    if (profileActivity.getViewModel().repository.getPrefs().isPremium()) {
                        // The launcher gets a suggested name of the form "Backup <time>
                        // <date>.txt". Both parts use short style (3) in the default locale, with
                        // the time written before the date.
                        androidx.activity.result.ActivityResultLauncher<String> launcher = profileActivity.accountResultLauncher;
                        profileActivity.getViewModel();
                        Date currentDate = new Date(System.currentTimeMillis());
                        
                        DateFormat shortDateFormatter = DateFormat.getDateInstance(3);
                        String datePart = shortDateFormatter.format(currentDate);
                        
                        DateFormat timeFormatter = DateFormat.getTimeInstance(3);
                        String timePart = timeFormatter.format(currentDate);
                        String fullTimestamp = timePart + " " + datePart;
                        
                        String backupFileName = "Backup " + fullTimestamp + ".txt";
                        launcher.launch(backupFileName);
                    } else {
                        profileActivity.startActivity(new Intent(profileActivity, UpgradeActivity.class));
                    }
                }
                break;
            }

            case 4: {
                profileActivity = this.activity;
                if (profileActivity != null) {
                    if (profileActivity.getViewModel().repository.getPrefs().isPremium()) {
                        // The import (6 opens the file) waits for the same permission as the restore.
                        ProfileActionHandler uploadAction = new ProfileActionHandler(profileActivity, 6);
                        ProfileActionHandler downloadAction = new ProfileActionHandler(profileActivity, 7);
                        PermissionHelper.requestPermissions(profileActivity, uploadAction, downloadAction, PermissionHelper.basePermissions);
                    } else {
                        profileActivity.startActivity(new Intent(profileActivity, UpgradeActivity.class));
                    }
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long flagSnapshot;
        boolean showViews;
        String rawStatus;
        
        // The flags are copied and cleared together under the lock. Bits set by a change during
        // this pass are kept for the next pass instead of being wiped.
        synchronized (this) {
            flagSnapshot = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ProfileViewModel viewModel = this.viewModel;
        // 0xB covers 0x1 (field change), 0x2 (view model set) and 0x8 (construction), so any of
        // them refreshes the title and visibility.
        long uiFlags = flagSnapshot & 0xBL;
        showViews = false;
        rawStatus = null;

        if (uiFlags != 0L) {
            ObservableValue<ProfileScreenConfig> statusField = null;
            if (viewModel != null) {
                statusField = viewModel.userStatus;
            }
            // Registers field 0 so that changes to the profile reach onFieldChange as localFieldId
            // 0.
            updateRegistration(0, statusField);

            if (statusField != null) {
                ProfileScreenConfig observableContainer = statusField.value;
                // A null config or a null date leaves rawStatus null. TextUtils.isEmpty treats
                // null as empty, so the views are hidden and the title gets null.
                rawStatus = (observableContainer != null) ? observableContainer.getBackupDate() : null;
            }
            showViews = !TextUtils.isEmpty(rawStatus);
        }

        if (uiFlags != 0L) {
            // The container and the restore button always share one visibility.
            UserSorter.setVisible(this.backupContainer, showViews);
            ActionDispatcher.setText(this.titleText, rawStatus);
            UserSorter.setVisible(this.restoreButton, showViews);
        }

        // Listeners are attached only when 0x8 is present, which happens after construction and
        // after invalidateAll.
        if ((flagSnapshot & 0x8L) != 0L) {
            this.createBackupButton.setOnClickListener(this.overwriteCallback);
            this.restoreButton.setOnClickListener(this.restoreCallback);
            this.backupButton.setOnClickListener(this.backupCallback);
            this.createButton.setOnClickListener(this.createCallback);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0xB includes 0x8, so a full invalidation also re-attaches all four click listeners.
            this.dirtyFlags = 0xBL;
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
        // Only local field 0 with fieldId 0 sets bit 0x1 and returns true. Any other change
        // returns false and schedules nothing.
        if (localFieldId == 0) {
            ObservableValue backupState = (ObservableValue) observable;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Sets 0x2, notifies property 26 and schedules a rebind. The new view model's status field is
     * registered during the next executeBindings.
     */
    public final void setViewModel(ProfileViewModel profileViewModel) {
        this.viewModel = profileViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        requestRebind();
    }
}
