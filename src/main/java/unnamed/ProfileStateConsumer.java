package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.ShortcutManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.data.db.table.Widget;
import com.ua.selvirex.contacthdwidgets.enums.WidgetType;
import com.ua.selvirex.contacthdwidgets.screens.profile.ProfileActivity;
import com.ua.selvirex.contacthdwidgets.widgetsingle.Widget1x1Provider;

import java.util.ArrayList;
import java.util.List;

public final class ProfileStateConsumer implements Callback {
    // Selects which profile screen result this consumer handles.
    public final byte kind;
    public final ProfileActivity activity;

    public ProfileStateConsumer(ProfileActivity profileActivity, byte b) {
        this.kind = b;
        this.activity = profileActivity;
    }

    @Override
    public final Object accept(Object obj) {
        UnitValue unit;
        switch (this.kind) {
            case 0:
                StateResult stateResult = (StateResult) obj;
                int i = ProfileActivity.ZERO;
                final ProfileActivity profileActivity = this.activity;
                if (stateResult.state == ResultState.COMPLETED) {
                    profileActivity.getBinding().backupSection.progressView.setVisibility(8);
                    List<Widget> list = (List) stateResult.data;
                    if (list != null) {
                        WidgetViewBinder billingHelper = profileActivity.getViewModel().billingHelper;
                        ProfileAnalytics analytics = profileActivity.getViewModel().analytics;
                        ProfileStateConsumer profileStateConsumer = new ProfileStateConsumer(profileActivity, (byte) 2);
                        billingHelper.getClass();
                        analytics.getClass();
                        BaseDialog baseDialog = new BaseDialog(profileActivity);
                        DialogUtils.setContentLayout(baseDialog, R.layout.dialog_manage_widget_backup, null, 58);
                        baseDialog.show();
                        ManageWidgetBackupBinding manageWidgetBackupBinding = (ManageWidgetBackupBinding) BindingUtils.bind(DialogUtils.getContentView(baseDialog));
                        if (manageWidgetBackupBinding != null) {
                            RecyclerView recyclerView = manageWidgetBackupBinding.recyclerView;
                            View emptyView = manageWidgetBackupBinding.emptyView;
                            emptyView.getClass();
                            emptyView.setVisibility(list.isEmpty() ? 0 : 8);
                            recyclerView.getClass();
                            recyclerView.setVisibility(!list.isEmpty() ? 0 : 8);
                            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
                            WidgetBinding widgetBinding = new WidgetBinding(new ArrayList(list), billingHelper, analytics, new Importer(profileStateConsumer, (byte) 21));
                            recyclerView.setAdapter(widgetBinding);
                        }
                    }
                } else {
                    ErrorInfo errorInfo = stateResult.error;
                    String str = errorInfo != null ? (String) errorInfo.message : null;
                    TextView textView = profileActivity.getBinding().backupSection.progressView;
                    textView.getClass();
                    profileActivity.showError(textView, str);
                }
                unit = UnitValue.INSTANCE;
                break;
            case 1:
                StateResult stateResult2 = (StateResult) obj;
                int i2 = ProfileActivity.ZERO;
                ProfileActivity profileActivity2 = this.activity;
                if (stateResult2.state == ResultState.COMPLETED) {
                    profileActivity2.invalidateOptionsMenu();
                    profileActivity2.signOut();
                } else {
                    ErrorInfo errorInfo2 = stateResult2.error;
                    String str2 = errorInfo2 != null ? (String) errorInfo2.message : null;
                    TextView textView2 = profileActivity2.getBinding().backupSection.progressView;
                    textView2.getClass();
                    profileActivity2.showError(textView2, str2);
                }
                unit = UnitValue.INSTANCE;
                break;
            case 2:
                Widget widget = (Widget) obj;
                int i3 = ProfileActivity.ZERO;
                ProfileActivity profileActivity3 = this.activity;
                widget.getClass();
                final ProfileViewModel viewModel = profileActivity3.getViewModel();
                final ProfileErrorCallback profileErrorCallback = new ProfileErrorCallback(profileActivity3, (byte) 3);
                WidgetType widgetType = widget.getWidgetType();
                switch (widgetType) {
                    case SHORTCUT_SINGLE:
                    case SHORTCUT_FOLDER: {
                        ShortcutFactory shortcutFactory = (ShortcutFactory) viewModel.widgetDao;
                        Context context = shortcutFactory.context;
                        widget.setRandomId();
                        ShortcutData shortcutData;
                        switch (widget.getWidgetType()) {
                            case SHORTCUT_SINGLE:
                                shortcutData = shortcutFactory.createSingleShortcut(widget);
                                break;
                            case SHORTCUT_FOLDER:
                                shortcutData = shortcutFactory.createFolderShortcut(widget);
                                break;
                            default:
                                profileErrorCallback.run();
                                return UnitValue.INSTANCE;
                        }
                        Intent intent = new Intent(context, (Class<?>) Widget1x1Provider.class);
                        intent.setAction("com.zalranix.contactswidget.PIN_SHORTCUT");
                        // FLAG_IMMUTABLE | FLAG_UPDATE_CURRENT
                        IntentSender intentSender = PendingIntent.getBroadcast(context, 0, intent, 167772160).getIntentSender();
                        if (context.getSystemService(ShortcutManager.class).requestPinShortcut(shortcutData.build(), intentSender)) {
                            viewModel.onWidgetSaved(widget);
                        } else {
                            profileErrorCallback.run();
                        }
                        break;
                    }
                    default:
                        viewModel.errorReporter.pinWidget(widget.getWidgetType(), widget, new ProfileCallback(viewModel, (byte) 6), profileErrorCallback);
                        break;
                }
                unit = UnitValue.INSTANCE;
                break;
            case 3:
                StateResult stateResult3 = (StateResult) obj;
                int i4 = ProfileActivity.ZERO;
                ProfileActivity profileActivity4 = this.activity;
                if (stateResult3.state == ResultState.COMPLETED) {
                    profileActivity4.invalidateOptionsMenu();
                    SaveResult saveResult = (SaveResult) stateResult3.data;
                    if (saveResult != null && saveResult.signedOut) {
                        profileActivity4.signOut();
                    }
                    if (profileActivity4.getViewModel().isLoginOnly) {
                        String string = profileActivity4.getString(R.string.lib_profile_success);
                        if (string != null) {
                            ToastUtils.show(profileActivity4, string);
                        }
                        profileActivity4.finish();
                    }
                } else {
                    ErrorInfo errorInfo3 = stateResult3.error;
                    String str3 = errorInfo3 != null ? (String) errorInfo3.message : null;
                    if (profileActivity4.getViewModel().isLoginOnly) {
                        if (str3 != null) {
                            ToastUtils.show(profileActivity4, str3);
                        }
                        profileActivity4.finish();
                    } else {
                        TextView textView3 = profileActivity4.getBinding().deleteSection.errorView;
                        textView3.getClass();
                        profileActivity4.showError(textView3, str3);
                    }
                }
                unit = UnitValue.INSTANCE;
                break;
            case 4:
                StateResult stateResult4 = (StateResult) obj;
                int i5 = ProfileActivity.ZERO;
                ProfileActivity profileActivity5 = this.activity;
                if (stateResult4.state == ResultState.COMPLETED) {
                    profileActivity5.getBinding().deleteSection.errorView.setVisibility(8);
                    DeleteResult deleteResult2 = (DeleteResult) stateResult4.data;
                    if (deleteResult2 != null && deleteResult2.deleted) {
                        profileActivity5.signOut();
                    }
                } else {
                    ErrorInfo errorInfo4 = stateResult4.error;
                    String str4 = errorInfo4 != null ? (String) errorInfo4.message : null;
                    TextView textView4 = profileActivity5.getBinding().deleteSection.errorView;
                    textView4.getClass();
                    profileActivity5.showError(textView4, str4);
                }
                unit = UnitValue.INSTANCE;
                break;
            default:
                StateResult stateResult5 = (StateResult) obj;
                int i6 = ProfileActivity.ZERO;
                ProfileActivity profileActivity6 = this.activity;
                if (stateResult5.state == ResultState.COMPLETED) {
                    profileActivity6.getBinding().logoutSection.errorView.setVisibility(8);
                    profileActivity6.signOut();
                } else {
                    ErrorInfo errorInfo5 = stateResult5.error;
                    String str5 = errorInfo5 != null ? (String) errorInfo5.message : null;
                    TextView textView5 = profileActivity6.getBinding().logoutSection.errorView;
                    textView5.getClass();
                    profileActivity6.showError(textView5, str5);
                }
                unit = UnitValue.INSTANCE;
                break;
        }
        return unit;
    }
}
