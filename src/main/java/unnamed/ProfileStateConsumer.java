/*
 * Routes asynchronous results from the profile screen's view model back into ProfileActivity. A
 * single Function1 class serves six handlers, chosen by the kind byte given at construction. Kinds
 * 0, 1, 3, 4 and the default take a Resource: on COMPLETED they act on its data (open the
 * restored-widgets dialog, sign out, finish a login-only screen), and otherwise they show the
 * ErrorResponse message in a status text view. Kind 2 instead takes one Widget and pins it again
 * on the home screen, then hands it to the view model's onWidgetSaved. Every branch that completes
 * returns Unit.INSTANCE.
 */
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

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.ModalDialog;
import com.afollestad.materialdialogs.customview.DialogCustomViewExtKt;
import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.ErrorResponse;
import com.zalranix.profile.models.LoginResponse;
import com.zalranix.profile.models.RemoveAccountResponse;
import com.zalranix.profile.models.Resource;
import com.zalranix.profile.models.SyncUserResponse;
import com.ua.selvirex.contacthdwidgets.ProfileActionHandler;
import com.ua.selvirex.contacthdwidgets.ShortcutData;
import com.ua.selvirex.contacthdwidgets.WidgetShortcutFactory;
import com.ua.selvirex.contacthdwidgets.data.db.table.Widget;
import com.ua.selvirex.contacthdwidgets.enums.WidgetType;
import com.ua.selvirex.contacthdwidgets.screens.profile.ProfileActivity;
import com.ua.selvirex.contacthdwidgets.widgetsingle.Widget1x1Provider;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProfileStateConsumer implements Function1<Object, Object> {
    // Selects which profile screen result this consumer handles.
    public final byte kind;
    /**
     * Each handler reads this screen's binding and view model.
     */
    public final ProfileActivity activity;

    public ProfileStateConsumer(ProfileActivity profileActivity, byte kind) {
        this.kind = kind;
        this.activity = profileActivity;
    }

    /**
     * The runtime type of obj depends on kind: it is a Widget for kind 2 and a Resource for every
     * other kind. A wrong pairing fails with ClassCastException at the cast.
     */
    @Override
    public final Object invoke(Object obj) {
        Unit unit;
        switch (this.kind) {
            case 0:
                Resource stateResult = (Resource) obj;
                final ProfileActivity profileActivity = this.activity;
                // Any status other than COMPLETED falls into the error branch.
                if (stateResult.getStatus() == Resource.Status.COMPLETED) {
                    // The backup status line is hidden before the dialog opens. If the data list
                    // is null, the line stays hidden and no dialog appears.
                    profileActivity.getBinding().backupBinding.backupStatusText.setVisibility(View.GONE);
                    List<Widget> list = (List) stateResult.getData();
                    if (list != null) {
                        WidgetImageRenderer billingHelper = profileActivity.getViewModel().billingHelper;
                        BroadcastUtils analytics = profileActivity.getViewModel().analytics;
                        // This kind-2 consumer is given to WidgetBinding as its callback, so any
                        // Widget the adapter passes back is pinned through case 2.
                        ProfileStateConsumer profileStateConsumer = new ProfileStateConsumer(profileActivity, (byte) 2);
                        // The getClass() calls act only as null checks. They throw
                        // NullPointerException before the dialog is built.
                        billingHelper.getClass();
                        analytics.getClass();
                        MaterialDialog baseDialog = new MaterialDialog(profileActivity, ModalDialog.INSTANCE);
                        DialogCustomViewExtKt.customView(baseDialog, R.layout.dialog_manage_widget_backup, null, false, false, false, false);
                        baseDialog.show();
                        // The binding comes from the dialog's custom view. If bind returns null,
                        // the dialog stays shown with its layout as inflated and without a list.
                        DialogManageWidgetBackupBinding manageWidgetBackupBinding = (DialogManageWidgetBackupBinding) BindingUtils.bind(DialogCustomViewExtKt.getCustomView(baseDialog));
                        if (manageWidgetBackupBinding != null) {
                            RecyclerView recyclerView = manageWidgetBackupBinding.recyclerView;
                            View emptyView = manageWidgetBackupBinding.emptyView;
                            emptyView.getClass();
                            // Exactly one of the two views is visible. An empty backup shows the
                            // empty view, while three widgets would show the list.
                            emptyView.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                            recyclerView.getClass();
                            recyclerView.setVisibility(!list.isEmpty() ? View.VISIBLE : View.GONE);
                            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
                            // The adapter gets a copy of the list, so later changes to the
                            // Resource's list do not reach it.
                            WidgetBinding widgetBinding = new WidgetBinding(new ArrayList(list), billingHelper, profileStateConsumer);
                            recyclerView.setAdapter(widgetBinding);
                        }
                    }
                } else {
                    ErrorResponse errorInfo = stateResult.getErrorResponse();
                    // When there is no ErrorResponse, a null message goes to showError.
                    String errorMessage = errorInfo != null ? errorInfo.getMessage() : null;
                    TextView textView = profileActivity.getBinding().backupBinding.backupStatusText;
                    textView.getClass();
                    profileActivity.showError(textView, errorMessage);
                }
                unit = Unit.INSTANCE;
                break;
            case 1:
                Resource stateResult2 = (Resource) obj;
                int i2 = ProfileActivity.ZERO;
                ProfileActivity profileActivity2 = this.activity;
                if (stateResult2.getStatus() == Resource.Status.COMPLETED) {
                    // The options menu is invalidated so that it is rebuilt the next time it is
                    // shown.
                    profileActivity2.invalidateOptionsMenu();
                    profileActivity2.signOut();
                } else {
                    ErrorResponse errorInfo2 = stateResult2.getErrorResponse();
                    String str2 = errorInfo2 != null ? errorInfo2.getMessage() : null;
                    TextView textView2 = profileActivity2.getBinding().backupBinding.backupStatusText;
                    textView2.getClass();
                    profileActivity2.showError(textView2, str2);
                }
                unit = Unit.INSTANCE;
                break;
            case 2:
                Widget widget = (Widget) obj;
                ProfileActivity profileActivity3 = this.activity;
                widget.getClass();
                final ProfileViewModel viewModel = profileActivity3.getViewModel();
                // The handler with code 3 is the failure callback for both pin paths.
                final ProfileActionHandler profileErrorCallback = new ProfileActionHandler(profileActivity3, 3);
                WidgetType widgetType = widget.getWidgetType();
                switch (widgetType) {
                    case SHORTCUT_SINGLE:
                    case SHORTCUT_FOLDER: {
                        WidgetShortcutFactory shortcutFactory = viewModel.widgetDao;
                        Context context = shortcutFactory.context;
                        // The random id is set before the shortcut is built and before
                        // onWidgetSaved, so both use the new id.
                        widget.setRandomId();
                        ShortcutData shortcutData;
                        switch (widget.getWidgetType()) {
                            case SHORTCUT_SINGLE:
                                shortcutData = shortcutFactory.createUserShortcut(widget);
                                break;
                            case SHORTCUT_FOLDER:
                                shortcutData = shortcutFactory.createFolderShortcut(widget);
                                break;
                            // This is reached only if the type read again here is neither shortcut
                            // kind. It reports failure and returns at once.
                            default:
                                profileErrorCallback.invoke();
                                return Unit.INSTANCE;
                        }
                        // Request code 0 with FLAG_UPDATE_CURRENT means every pin request reuses
                        // and updates one PendingIntent. FLAG_MUTABLE states the mutability that
                        // Android 12 and later require.
                        Intent intent = new Intent(context, Widget1x1Provider.class);
                        intent.setAction("com.zalranix.contactswidget.PIN_SHORTCUT");
                        IntentSender intentSender = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE).getIntentSender();
                        // requestPinShortcut returns false when the launcher cannot pin shortcuts.
                        // The widget is saved as soon as the request is accepted, not when the
                        // user confirms the pin.
                        if (context.getSystemService(ShortcutManager.class).requestPinShortcut(shortcutData.build(), intentSender)) {
                            viewModel.onWidgetSaved(widget);
                        } else {
                            profileErrorCallback.invoke();
                        }
                        break;
                    }
                    default:
                        // Types that are not shortcuts go through the WidgetPinner. The widget is
                        // saved only in its success callback, using the widget that callback
                        // receives.
                        viewModel.errorReporter.pinWidget(widget.getWidgetType(), widget, pinned -> {
                            viewModel.onWidgetSaved((Widget) pinned);
                            return Unit.INSTANCE;
                        }, profileErrorCallback);
                        break;
                }
                unit = Unit.INSTANCE;
                break;
            case 3:
                Resource stateResult3 = (Resource) obj;
                ProfileActivity profileActivity4 = this.activity;
                if (stateResult3.getStatus() == Resource.Status.COMPLETED) {
                    profileActivity4.invalidateOptionsMenu();
                    // The sign-in or sync answer says whether the app should hear of a new premium
                    // state (notifyApp).
                    Object saveResult = stateResult3.getData();
                    // If the data is neither response type, or is null, this step is skipped.
                    if (saveResult instanceof LoginResponse && ((LoginResponse) saveResult).getNotifyApp()
                            || saveResult instanceof SyncUserResponse && ((SyncUserResponse) saveResult).getNotifyApp()) {
                        profileActivity4.signOut();
                    }
                    // A screen opened in login-only mode closes itself after success, with a
                    // toast. Otherwise it stays open.
                    if (profileActivity4.getViewModel().isLoginOnly) {
                        String successMessage = profileActivity4.getString(R.string.lib_profile_success);
                        if (successMessage != null) {
                            ToastUtils.show(profileActivity4, successMessage);
                        }
                        profileActivity4.finish();
                    }
                } else {
                    ErrorResponse errorInfo3 = stateResult3.getErrorResponse();
                    String errorMessage = errorInfo3 != null ? errorInfo3.getMessage() : null;
                    // In login-only mode, a toast appears only if there is a message, and the
                    // screen finishes either way. Otherwise the error goes to the login panel's
                    // statusText, unlike the other kinds, which use the backup status text.
                    if (profileActivity4.getViewModel().isLoginOnly) {
                        if (errorMessage != null) {
                            ToastUtils.show(profileActivity4, errorMessage);
                        }
                        profileActivity4.finish();
                    } else {
                        TextView textView3 = profileActivity4.getBinding().loginBinding.statusText;
                        textView3.getClass();
                        profileActivity4.showError(textView3, errorMessage);
                    }
                }
                unit = Unit.INSTANCE;
                break;
            case 4:
                Resource stateResult4 = (Resource) obj;
                ProfileActivity profileActivity5 = this.activity;
                if (stateResult4.getStatus() == Resource.Status.COMPLETED) {
                    profileActivity5.getBinding().backupBinding.backupStatusText.setVisibility(View.GONE);
                    // The server answered the removal: the repository has logged out.
                    RemoveAccountResponse deleteResult2 = (RemoveAccountResponse) stateResult4.getData();
                    // If the data is null, the call still counts as completed, but there is no
                    // sign-out.
                    if (deleteResult2 != null) {
                        profileActivity5.signOut();
                    }
                } else {
                    ErrorResponse errorInfo4 = stateResult4.getErrorResponse();
                    String errorMessage = errorInfo4 != null ? errorInfo4.getMessage() : null;
                    TextView textView4 = profileActivity5.getBinding().backupBinding.backupStatusText;
                    textView4.getClass();
                    profileActivity5.showError(textView4, errorMessage);
                }
                unit = Unit.INSTANCE;
                break;
            // Any kind other than 0 to 4 lands here. On completion it hides the backup status and
            // signs out without reading the data.
            default:
                Resource stateResult5 = (Resource) obj;
                ProfileActivity profileActivity6 = this.activity;
                if (stateResult5.getStatus() == Resource.Status.COMPLETED) {
                    profileActivity6.getBinding().backupBinding.backupStatusText.setVisibility(View.GONE);
                    profileActivity6.signOut();
                } else {
                    ErrorResponse errorInfo5 = stateResult5.getErrorResponse();
                    String errorMessage = errorInfo5 != null ? errorInfo5.getMessage() : null;
                    TextView textView5 = profileActivity6.getBinding().backupBinding.backupStatusText;
                    textView5.getClass();
                    profileActivity6.showError(textView5, errorMessage);
                }
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
