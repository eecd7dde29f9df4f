/*
 * Runs the widget editor screen. It shows a pager of widget designs, sets the toolbar menu from
 * the view model's editor mode, and sends menu actions, activity results and EventBus events to
 * the selected widget or to the view model. onCreateView inflates the binding. onViewCreated
 * builds the pager adapter, connects the page indicator, starts loading widget data, observes the
 * view model's preview, users and error LiveData, and registers for events; onDestroyView
 * unregisters. The binding and widgetPagerAdapter fields are read by nearly every method, which
 * throws through KtChecks.throwUninitialized if they are read before those two callbacks have set
 * them. Tips are snackbars whose OK action can start the next tip.
 */
package com.ua.selvirex.contacthdwidgets.screens.editor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.data.db.table.Widget;
import com.ua.selvirex.contacthdwidgets.data.models.events.AllProfilesDeleted;
import com.ua.selvirex.contacthdwidgets.data.models.events.PermissionsGranted;
import com.ua.selvirex.contacthdwidgets.data.models.events.RefreshWidgetsViewOnly;
import com.ua.selvirex.contacthdwidgets.data.models.events.UpgradeStatusChanged;
import com.ua.selvirex.contacthdwidgets.data.models.events.UsersSynced;
import com.ua.selvirex.contacthdwidgets.enums.EditorMode;
import com.ua.selvirex.contacthdwidgets.enums.WidgetType;
import com.ua.selvirex.contacthdwidgets.screens.base.drawer.DrawerFragment;
import com.ua.selvirex.contacthdwidgets.screens.editor.views.pageindicator.EditorPageIndicator;
import com.ua.selvirex.contacthdwidgets.screens.upgrade.UpgradeActivity;
import com.yalantis.ucrop.UCrop;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.snackbar.Snackbar;
import com.ua.selvirex.contacthdwidgets.ComponentViewModelFactory;
import com.ua.selvirex.contacthdwidgets.KtChecks;
import com.ua.selvirex.contacthdwidgets.ViewModelFactoryMaps;
import com.ua.selvirex.contacthdwidgets.enums.SettingsType;
import com.zalranix.profile.models.events.ProfileStateChanged;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.functions.Functions;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import unnamed.EditorSettingsStateListener;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActivityBinder;
import unnamed.AndroidUtils;
import unnamed.BaseDialog;
import unnamed.BaseDrawerChildFragment;
import unnamed.CallableSingle;
import unnamed.CallbackObserver;
import unnamed.ClickBinding;
import unnamed.DialogPinWidgetBinding;
import unnamed.ContactPhotoLoader;
import unnamed.CompletableObserveOnObserver;
import unnamed.MainThreadSchedulers;
import unnamed.SchedulerHolder;
import unnamed.DataBindingBase;
import unnamed.DialogClickAction;
import unnamed.DialogLifecycle;
import unnamed.DisposableBag;
import unnamed.DontKeepActivitiesAction;
import unnamed.ErrorHandler;
import unnamed.ErrorInfo;
import unnamed.EventHandler;
import unnamed.ExistingWidgetSavedCallback;
import unnamed.FragmentAction;
import unnamed.FragmentConsumer;
import unnamed.FragmentWidgetEditorBinding;
import unnamed.FragmentWidgetEditorBindingImpl;
import unnamed.LayoutResolver;
import unnamed.MainSchedulers;
import unnamed.ListUtils;
import unnamed.NewWidgetSavedCallback;
import unnamed.ObserverAdapter;
import com.ua.selvirex.contacthdwidgets.PageChangeListener;
import com.ua.selvirex.contacthdwidgets.PickedImageLoader;
import unnamed.ConsumerAdapter;
import unnamed.ImageFileCreator;
import unnamed.ImagePickedCallback;
import unnamed.ImagePickerLambda;
import unnamed.MapProviderFactory;
import unnamed.SchedulingObserver;
import unnamed.SubscribeHookObserver;
import unnamed.TaskObserver;
import unnamed.PermissionChecks;
import unnamed.RemoveWidgetCallback;
import unnamed.SaveWidgetCallback;
import unnamed.SchedulerPool;
import unnamed.SyncCompleteCallback;
import unnamed.ToastUtils;
import unnamed.WidgetEditorView;
import unnamed.WidgetEditorViewModel;
import unnamed.WidgetPagerAdapter;
import unnamed.WidgetPinner;
import unnamed.WidgetViewBinder;
import unnamed.BroadcastUtils;
import unnamed.BaseActivity;
import unnamed.MapUtils;
import unnamed.MenuCallbacks;
import unnamed.ViewModelLazy;
import unnamed.ReflectionSupport;

/**
 * Serves as the host activity's menu provider and as the editor view's settings-state listener, so
 * toolbar clicks and editor settings changes both arrive here.
 */
public final class WidgetEditorFragment extends BaseDrawerChildFragment implements EditorSettingsStateListener, MenuCallbacks {
    /**
     * Set in onCreateView. Every reader checks for null and throws through
     * KtChecks.throwUninitialized, so this field must not be used before the view exists.
     */
    public FragmentWidgetEditorBinding binding;
    /**
     * Created in onViewCreated. It holds the page holders, the widgets, the selected widget and
     * the adapter's own copy of the editor mode.
     */
    public WidgetPagerAdapter widgetPagerAdapter;
    /**
     * Resolved on the first getViewModel() call, not at construction.
     */
    private final ViewModelLazy viewModel;

    public WidgetEditorFragment() {
        // Nothing is resolved here. The view model is looked up through these producers on the
        // first getViewModel() call; the factory reads the fragment's arguments (the editor's
        // widget id, type and mode).
        Function0 storeProducer = this::getViewModelStore;
        // getArguments() is evaluated when the factory is invoked, not here, so arguments attached
        // after construction are still seen.
        Function0 factoryProducer = () -> new ComponentViewModelFactory(this, getArguments(), viewModelFactory);
        viewModel = new ViewModelLazy(ReflectionSupport.kotlinClass(WidgetEditorViewModel.class), storeProducer, factoryProducer);
    }

    /**
     * Picks the action by item id and returns true for every item, including unknown ids, so the
     * menu system treats any selection as handled.
     */
    @Override
    public final boolean onMenuItemSelected(MenuItem item) {
        // Fails with a NullPointerException on a null item before any work is done.
        item.getClass();
        int itemId = item.getItemId();
        if (itemId == R.id.refreshButton) {
            // Re-reads the widgets from the view model; the result comes back through the LiveData
            // observed in onViewCreated.
            getViewModel().loadWidgetData();
        } else if (itemId == R.id.addButton) {
            showPinWidgetDialog();
        } else if (itemId == R.id.saveButton) {
            WidgetPagerAdapter adapter = this.widgetPagerAdapter;
            if (adapter == null) {
                KtChecks.throwUninitialized("widgetPagerAdapter");
                throw null;
            }
            // With no selected widget, the save does nothing and the click still counts as
            // handled.
            Widget widget = adapter.getSelectedWidget();
            if (widget != null) {
                // An unsaveable widget is not saved. Instead the contact button is highlighted and
                // the contact tip appears, pointing the user at the step that is still missing.
                if (widget.getCanBeSaved()) {
                    WidgetEditorViewModel model = getViewModel();
                    // This callback is shared by both the update path and the create path below.
                    SaveWidgetCallback onSaved = new SaveWidgetCallback(this, widget, (byte) 0);
                    // Premium designs are saved only with the full version.
                    if (widget.getUseTypeId() == 2 && !model.isPremium()) {
                        // The early return skips saving entirely; the widget stays unsaved until
                        // the user comes back from the upgrade screen.
                        startActivity(new Intent(requireContext(), UpgradeActivity.class));
                        return true;
                    }
                    // An existing widget is saved only when the editor mode is DEFAULT. In any
                    // other mode this branch builds the callback but saves nothing.
                    if (model.isEditing) {
                        ExistingWidgetSavedCallback onUpdated = new ExistingWidgetSavedCallback(model, widget, onSaved, (byte) 3);
                        if (model.editorMode == EditorMode.DEFAULT) {
                            model.saveWidget(widget, onUpdated);
                        }
                    } else {
                        // For a new widget, a fresh random id and the system widget id from the
                        // view model are set before saveWidget, so the stored record already
                        // carries both.
                        NewWidgetSavedCallback onCreated = new NewWidgetSavedCallback(onSaved, widget, (byte) 17);
                        widget.setRandomId();
                        widget.setSystemId(model.widgetId);
                        model.saveWidget(widget, onCreated);
                    }
                } else {
                    FragmentWidgetEditorBinding editorBinding = this.binding;
                    if (editorBinding == null) {
                        KtChecks.throwUninitialized("binding");
                        throw null;
                    }
                    // This branch is reached when getCanBeSaved() is false.
                    editorBinding.widgetEditor.highlightContactButton();
                    showContactButtonTip();
                }
            }
        } else if (itemId == R.id.removeButton) {
            WidgetPagerAdapter adapter = this.widgetPagerAdapter;
            if (adapter == null) {
                KtChecks.throwUninitialized("widgetPagerAdapter");
                throw null;
            }
            Widget widget = adapter.getSelectedWidget();
            // Removal needs a selected widget and a live activity. onRemove runs only from the
            // dialog's OK button; cancel just closes the dialog.
            if (widget != null) {
                FragmentActivity activity = getActivity();
                RemoveWidgetCallback onRemove = new RemoveWidgetCallback(this, widget, (byte) 0);
                if (activity != null) {
                    BaseDialog dialog = new BaseDialog(activity);
                    DialogLifecycle.bind(dialog, activity);
                    BaseDialog.title(dialog, R.string.delete_widget_dialog_title);
                    BaseDialog.message(dialog, R.string.delete_widget_dialog_text, null, null, 6);
                    BaseDialog.positiveButton(dialog, android.R.string.ok, new DialogClickAction(onRemove, (byte) 10), 2);
                    BaseDialog.negativeButton(dialog, android.R.string.cancel, null, 6);
                    dialog.show();
                }
            }
        }
        return true;
    }

    @Override
    public final void onCreateMenu(Menu menu, MenuInflater inflater) {
        menu.getClass();
        inflater.getClass();
        // Only inflates the menu; which items are visible is decided in onPrepareMenu.
        inflater.inflate(R.menu.menu_widget_editor, menu);
    }

    @Override
    public final void onPrepareMenu(Menu menu) {
        menu.getClass();
        MenuItem item = menu.findItem(R.id.refreshButton);
        EditorMode editorMode = getViewModel().editorMode;
        EditorMode activeMode = EditorMode.ACTIVE;
        item.setVisible(editorMode == activeMode && KtChecks.areEqual(getViewModel().canDelete.getValue(), Boolean.TRUE));
        menu.findItem(R.id.saveButton).setVisible(getViewModel().editorMode == EditorMode.DEFAULT);
        menu.findItem(R.id.addButton).setVisible(getViewModel().editorMode == activeMode && getViewModel().widgetPinner.canPin());
        menu.findItem(R.id.removeButton).setVisible(getViewModel().editorMode == activeMode && KtChecks.areEqual(getViewModel().canDelete.getValue(), Boolean.TRUE));
    }

    /**
     * Returns true to consume the back press. It consumes it if collapse() reports it closed the
     * settings panel, or else if the current page's widget view answers canDrop() with true.
     * Otherwise it returns false and normal back handling proceeds.
     */
    @Override
    public final boolean shouldHandleBack() {
        FragmentWidgetEditorBinding editorBinding = this.binding;
        if (editorBinding == null) {
            KtChecks.throwUninitialized("binding");
            throw null;
        }
        if (!editorBinding.widgetEditor.getBinding().settingsTypesView.collapse()) {
            WidgetPagerAdapter adapter = this.widgetPagerAdapter;
            if (adapter == null) {
                KtChecks.throwUninitialized("widgetPagerAdapter");
                throw null;
            }
            ArrayList holders = adapter.holders;
            WidgetEditorView holder = (WidgetEditorView) ListUtils.getOrNull(adapter.getCurrentPosition(), holders);
            // When no holder is found for the current position, back is not consumed here.
            if (holder != null ? !holder.getWidgetView().canDrop() : true) {
                return false;
            }
        }
        return true;
    }

    /**
     * Runs canDrop() on the current page's widget view for its effect and ignores the boolean it
     * returns.
     */
    public final void validateCurrentWidget() {
        WidgetPagerAdapter adapter = this.widgetPagerAdapter;
        if (adapter == null) {
            KtChecks.throwUninitialized("widgetPagerAdapter");
            throw null;
        }
        ArrayList holders = adapter.holders;
        WidgetEditorView holder = (WidgetEditorView) ListUtils.getOrNull(adapter.getCurrentPosition(), holders);
        if (holder != null) {
            holder.getWidgetView().canDrop();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == 302) {
            if (intent != null) {
                // A missing extra is treated as an empty selection.
                String stringExtra = intent.getStringExtra("selected_user_ids");
                if (stringExtra == null) {
                    stringExtra = "";
                }
                boolean empty = TextUtils.isEmpty(stringExtra);
                EditorMode editorMode = getViewModel().editorMode;
                EditorMode activeMode = EditorMode.ACTIVE;
                // && binds tighter than ||, so this reads as ACTIVE, or DEFAULT with a non-empty
                // selection. Example: DEFAULT with "" does nothing, while ACTIVE with "" writes
                // the empty ids to the selected widget and clears its contacts.
                if (editorMode == activeMode || getViewModel().editorMode == EditorMode.DEFAULT && !empty) {
                    WidgetPagerAdapter adapter = this.widgetPagerAdapter;
                    if (adapter == null) {
                        KtChecks.throwUninitialized("widgetPagerAdapter");
                        throw null;
                    }
                    // The adapter's own mode decides the scope. ACTIVE changes only the selected
                    // widget; otherwise every widget in the pager gets the same ids, so all
                    // designs show the same contacts.
                    if (activeMode == adapter.editorMode) {
                        Widget widget = adapter.getSelectedWidget();
                        if (widget != null) {
                            widget.setUserIds(stringExtra);
                        }
                    } else {
                        for (Widget widget : (List<Widget>) adapter.widgets) {
                            widget.setUserIds(stringExtra);
                        }
                    }
                    WidgetPagerAdapter currentAdapter = this.widgetPagerAdapter;
                    if (currentAdapter == null) {
                        KtChecks.throwUninitialized("widgetPagerAdapter");
                        throw null;
                    }
                    // Only the selected widget is saved here, even when all widgets in the pager
                    // received the new ids.
                    Widget widget = currentAdapter.getSelectedWidget();
                    if (widget != null) {
                        saveWidgetChanges(widget);
                    }
                    getViewModel().loadPreview();
                    // Posts a follow-up action to run 700 ms after the preview reload is
                    // requested.
                    ErrorHandler.postDelayed(this, 700L, new FragmentAction(this, (byte) 11));
                    return;
                }
            }
        } else {
            if (requestCode == 306) {
                // The preview is reloaded whatever the result code was.
                getViewModel().loadPreview();
                return;
            }
            // 69 is UCrop's crop request code. -1 is Activity.RESULT_OK and 96 is UCrop's error
            // result; any other result, such as a cancel, only clears cropInProgress below.
            if (requestCode == 69) {
                if (resultCode != -1) {
                    if (resultCode == 96 && intent != null) {
                        Throwable error = UCrop.getError(intent);
                        if (error != null) {
                            String message = error.getMessage();
                            if (message != null) {
                                DataBindingBase rootBinding = this.binding;
                                if (rootBinding == null) {
                                    KtChecks.throwUninitialized("binding");
                                    throw null;
                                }
                                View root = rootBinding.root;
                                root.getClass();
                                // The crop error message is shown only when it is non-null.
                                ToastUtils.showText(root, message);
                            }
                        }
                    }
                } else if (intent != null) {
                    Uri output = UCrop.getOutput(intent);
                    if (output != null) {
                        WidgetPagerAdapter adapter = this.widgetPagerAdapter;
                        if (adapter == null) {
                            KtChecks.throwUninitialized("widgetPagerAdapter");
                            throw null;
                        }
                        Widget widget = adapter.getSelectedWidget();
                        if (widget != null) {
                            // The cropped file path is stored on the widget and pushed to the
                            // photo loader. The current widget is then redrawn, the settings items
                            // are refreshed to show the new photo, and finally the widget is
                            // saved.
                            widget.setFolderImagePhotoUri(output.getPath());
                            ContactPhotoLoader photoLoader = getViewModel().photoLoader;
                            String path = String.valueOf(output.getPath());
                            photoLoader.getClass();
                            photoLoader.photoUri.update(path);
                            FragmentWidgetEditorBinding editorBinding = this.binding;
                            if (editorBinding == null) {
                                KtChecks.throwUninitialized("binding");
                                throw null;
                            }
                            editorBinding.widgetEditor.setDataToCurrentWidgetAndRefresh(-1);
                            FragmentWidgetEditorBinding refreshedBinding = this.binding;
                            if (refreshedBinding == null) {
                                KtChecks.throwUninitialized("binding");
                                throw null;
                            }
                            refreshedBinding.widgetEditor.getBinding().settingsTypesView.refreshItems();
                            saveWidgetChanges(widget);
                        }
                    } else {
                        DataBindingBase rootBinding = this.binding;
                        if (rootBinding == null) {
                            KtChecks.throwUninitialized("binding");
                            throw null;
                        }
                        View root = rootBinding.root;
                        root.getClass();
                        // An OK result with no output Uri is reported to the user as missing data.
                        ToastUtils.showResource(root, R.string.error_not_data);
                    }
                }
                // This runs after every branch for code 69 (success, error or cancel), so the crop
                // flag never stays set after a crop returns.
                getViewModel().cropInProgress.set(Boolean.FALSE);
                return;
            }
            getViewModel().imageFileCreator.getClass();
            // Request codes 101 to 104 belong to the image picker; all other codes end here
            // without effect.
            if (requestCode != 101 && requestCode != 102 && requestCode != 104 && requestCode != 103) {
                /* restored when MiuiPermissionHelper and BooleanState land (the view model's miuiPermissions and miuiPermissionRequired):
                boolean required = true;
                if (requestCode == 309) {
                    WidgetEditorViewModel model = getViewModel();
                    BooleanState miuiPermissionRequired = model.miuiPermissionRequired;
                    MiuiPermissionHelper miuiPermissions = model.miuiPermissions;
                    Context context = miuiPermissions.context;
                    Intent editorIntent = new Intent("miui.intent.action.APP_PERM_EDITOR");
                    editorIntent.putExtra("extra_package_uid", android.os.Process.myUid());
                    editorIntent.putExtra("extra_pkgname", "com.exampleapps.contactswidget");
                    editorIntent.putExtra("extra_package_name", "com.exampleapps.contactswidget");
                    // Required stays true only when the MIUI editor intent still resolves and the
                    // permission is still not granted. If the editor can't be resolved, the flag
                    // is cleared so the user isn't stuck on a screen that can't be opened.
                    miuiPermissionRequired.set(!AndroidUtils.canResolveActivity(context, editorIntent) || miuiPermissions.isGranted() ? false : required);
                    return;
                }
                */
            } else {
                ImageFileCreator picker = getViewModel().imageFileCreator;
                picker.getClass();
                if (requestCode != 101 && requestCode != 102 && requestCode != 104 && requestCode != 103) {
                    return;
                }
                // Only RESULT_OK starts a load; a cancelled pick changes nothing.
                if (resultCode == -1) {
                    TaskObserver disposables = picker.buffer;
                    // The picked image is loaded on the io pool and the result is delivered on the
                    // main thread. The start consumer runs when the subscription begins, and
                    // success and failure go to the picker's callbacks.
                    PickedImageLoader loadResult = new PickedImageLoader(requestCode, intent, picker);
                    Single single = new CallableSingle(loadResult, (byte) 1).subscribeOn(SchedulerPool.io);
                    Scheduler mainThread = MainSchedulers.mainThread();
                    ImagePickerLambda onStart = new ImagePickerLambda(picker, (byte) 0);
                    ConsumerAdapter startConsumer = new ConsumerAdapter(onStart, (byte) 13);
                    ImagePickedCallback onResult = new ImagePickedCallback(requestCode, intent, picker);
                    ConsumerAdapter successConsumer = new ConsumerAdapter(onResult, (byte) 14);
                    ImagePickerLambda onFailure = new ImagePickerLambda(picker, (byte) 1);
                    ConsumerAdapter errorConsumer = new ConsumerAdapter(onFailure, (byte) 15);
                    CallbackObserver observer = new CallbackObserver(successConsumer, errorConsumer, (byte) 2);
                    // These follow RxJava's subscribe rules. A NullPointerException is rethrown as
                    // is. throwIfFatal rethrows fatal errors, and any other failure is wrapped in
                    // a NullPointerException that keeps the original as its cause.
                    try {
                        SubscribeHookObserver hookObserver = new SubscribeHookObserver(observer, startConsumer);
                        try {
                            single.subscribe(new SchedulingObserver(hookObserver, mainThread));
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            AndroidUtils.throwIfFatal(e);
                            NullPointerException failure = new NullPointerException("subscribeActual failed");
                            failure.initCause(e);
                            throw failure;
                        }
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        throw MapProviderFactory.wrapFailure(e, "subscribeActual failed", e);
                    }
                    // The observer is kept in the picker's buffer together with its other
                    // subscriptions.
                    disposables.add(observer);
                    return;
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onAllContactsDeletedEvent(AllProfilesDeleted event) {
        event.getClass();
        Activity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            getViewModel().loadPreview();
            getViewModel().widgetRefresher.sendUpdateBroadcast();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        inflater.getClass();
        FragmentWidgetEditorBinding inflated = (FragmentWidgetEditorBinding) ActivityBinder.inflate(inflater, R.layout.fragment_widget_editor, group, false);
        inflated.getClass();
        this.binding = inflated;
        FragmentWidgetEditorBindingImpl bindingImpl = (FragmentWidgetEditorBindingImpl) inflated;
        bindingImpl.fragment = this;
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 0x20L;
        }
        bindingImpl.notifyPropertyChanged(13);
        bindingImpl.requestRebind();
        FragmentWidgetEditorBinding editorBinding = this.binding;
        if (editorBinding == null) {
            KtChecks.throwUninitialized("binding");
            throw null;
        }
        // On first use this creates the view model, which reads the fragment arguments through the
        // factory.
        WidgetEditorViewModel model = getViewModel();
        FragmentWidgetEditorBindingImpl modelBindingImpl = (FragmentWidgetEditorBindingImpl) editorBinding;
        modelBindingImpl.viewModel = model;
        synchronized (modelBindingImpl) {
            modelBindingImpl.dirtyFlags |= 0x10L;
        }
        modelBindingImpl.notifyPropertyChanged(26);
        modelBindingImpl.requestRebind();
        DataBindingBase rootBinding = this.binding;
        if (rootBinding == null) {
            KtChecks.throwUninitialized("binding");
            throw null;
        }
        View root = rootBinding.root;
        root.getClass();
        return root;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onPermissionsGranted(PermissionsGranted event) {
        event.getClass();
        String[] permissions = event.getPermissions();
        Activity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            if (Arrays.equals(permissions, LayoutResolver.PREVIEW_PERMISSIONS)) {
                getViewModel().loadPreview();
                return;
            }
            if (Arrays.equals(permissions, LayoutResolver.SYNC_PERMISSIONS)) {
                WidgetEditorViewModel model = getViewModel();
                FragmentAction onSynced = new FragmentAction(this, (byte) 6);
                // The sync runs on the io pool, and its completion callback runs on the main
                // thread.
                Completable sync = model.contactsSync.sync().subscribeOn(SchedulerPool.io);
                Scheduler mainThread = MainSchedulers.mainThread();
                SyncCompleteCallback onComplete = new SyncCompleteCallback(onSynced, (byte) 1);
                CallbackObserver observer = new CallbackObserver(onComplete);
                try {
                    sync.subscribe(new CompletableObserveOnObserver(observer, mainThread));
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    // Same wrapping as for the image load, except the failure is also passed to
                    // ErrorHandler.onError before it is rethrown.
                    AndroidUtils.throwIfFatal(e);
                    ErrorHandler.onError(e);
                    NullPointerException failure = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
                    failure.initCause(e);
                    throw failure;
                }
                // The subscription is held in the view model's disposables, not the fragment's.
                model.disposables.add(observer);
                return;
            }
            WidgetPagerAdapter adapter = this.widgetPagerAdapter;
            if (adapter == null) {
                KtChecks.throwUninitialized("widgetPagerAdapter");
                throw null;
            }
            adapter.refreshUserLists();
            return;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onProfileStateChangedEvent(ProfileStateChanged event) {
        event.getClass();
        Activity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            FragmentWidgetEditorBinding editorBinding = this.binding;
            if (editorBinding == null) {
                KtChecks.throwUninitialized("binding");
                throw null;
            }
            editorBinding.widgetEditor.setPremium(getViewModel().preferences.isPremium());
            WidgetPagerAdapter adapter = this.widgetPagerAdapter;
            if (adapter == null) {
                KtChecks.throwUninitialized("widgetPagerAdapter");
                throw null;
            }
            adapter.setEditable(getViewModel().preferences.isPremium());
            return;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onRefreshAllWidgetsEvent(RefreshWidgetsViewOnly event) {
        event.getClass();
        WidgetType[] widgetTypes = event.getWidgetTypes();
        Activity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            WidgetPagerAdapter adapter = this.widgetPagerAdapter;
            if (adapter == null) {
                KtChecks.throwUninitialized("widgetPagerAdapter");
                throw null;
            }
            // Arrays.copyOf keeps every requested type, so each one is matched against holders
            // and broadcast to. The same copy is repeated for the provider refresh below.
            WidgetType[] types = Arrays.copyOf(widgetTypes, widgetTypes.length);
            ArrayList holders = ListUtils.toArrayList(adapter.holders);
            ArrayList matchingHolders = new ArrayList<>();
            int holderCount = holders.size();
            // Declared here but used only by the broadcast loop at the end.
            int providerIndex = 0;
            int holderIndex = 0;
            while (holderIndex < holderCount) {
                Object holder = holders.get(holderIndex);
                holderIndex++;
                WidgetEditorView editorView = (WidgetEditorView) holder;
                // An empty type array matches every holder.
                if (types.length != 0 && ArraysKt.indexOf(types, editorView.getWidgetView().getWidget().getWidgetType()) < 0) {
                    continue;
                }
                matchingHolders.add(holder);
            }
            int matchingCount = matchingHolders.size();
            int refreshIndex = 0;
            while (refreshIndex < matchingCount) {
                Object holder = matchingHolders.get(refreshIndex);
                refreshIndex++;
                WidgetEditorView.refresh((WidgetEditorView) holder);
            }
            WidgetEditorViewModel model = getViewModel();
            WidgetType[] requestedTypes = Arrays.copyOf(widgetTypes, widgetTypes.length);
            BroadcastUtils refresher = model.widgetRefresher;
            WidgetType[] refreshTypes = Arrays.copyOf(requestedTypes, requestedTypes.length);
            Context context = refresher.context;
            ArrayList providerClasses = new ArrayList<>();
            for (WidgetType type : refreshTypes) {
                Class providerClass = type.getProviderClass();
                // Types without a provider class get no broadcast.
                if (providerClass != null) {
                    providerClasses.add(providerClass);
                }
            }
            int providerCount = providerClasses.size();
            while (providerIndex < providerCount) {
                Object provider = providerClasses.get(providerIndex);
                providerIndex++;
                Class providerClass = (Class) provider;
                Intent intent = new Intent(context, providerClass);
                intent.setAction(BroadcastUtils.ACTION_REFRESH);
                context.sendBroadcast(intent);
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        WidgetEditorViewModel model = getViewModel();
        // On first display in ACTIVE mode this follows the load that onViewCreated has just
        // started.
        if (model.editorMode == EditorMode.ACTIVE) {
            // In ACTIVE mode the active widgets are reloaded on every resume. Subscription errors
            // go to RxJava's missing-handler error consumer.
            model.loadWidgetData();
            return;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onUpgradeEvent(UpgradeStatusChanged event) {
        event.getClass();
        boolean premium = getViewModel().isPremium();
        Activity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            FragmentWidgetEditorBinding editorBinding = this.binding;
            if (editorBinding == null) {
                KtChecks.throwUninitialized("binding");
                throw null;
            }
            editorBinding.widgetEditor.setPremium(premium);
            WidgetPagerAdapter adapter = this.widgetPagerAdapter;
            if (adapter == null) {
                KtChecks.throwUninitialized("widgetPagerAdapter");
                throw null;
            }
            adapter.setEditable(premium);
            return;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onUsersSyncedEvent(UsersSynced event) {
        event.getClass();
        Activity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            getViewModel().loadPreview();
            getViewModel().widgetRefresher.sendUpdateBroadcast();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        view.getClass();
        super.onViewCreated(view, bundle);
        // The DEFAULT editor is titled as the editor; every other mode uses the active-widgets
        // title.
        String string = getString(EditorMode.DEFAULT == getViewModel().editorMode ? R.string.editor : R.string.active_widgets);
        Fragment parentFragment = getParentFragment();
        Fragment grandParentFragment;
        if (parentFragment != null) {
            grandParentFragment = parentFragment.getParentFragment();
        } else {
            grandParentFragment = null;
        }
        // The title is set only when the grandparent fragment is the drawer; otherwise the action
        // bar is left as it is.
        if (grandParentFragment instanceof DrawerFragment) {
            FragmentActivity drawerActivity = ((DrawerFragment) grandParentFragment).getActivity();
            drawerActivity.getClass();
            ActionBar supportActionBar = ((AppCompatActivity) drawerActivity).getSupportActionBar();
            if (supportActionBar != null) {
                // An empty title turns the title display off instead of showing a blank title.
                supportActionBar.setDisplayShowTitleEnabled(!(string == null || string.length() == 0));
                if (string != null && string.length() != 0) {
                    supportActionBar.setTitle(string);
                }
            }
        }
        BaseActivity menuHost = (BaseActivity) requireActivity();
        menuHost.getClass();
        // Tied to the view lifecycle, so the menu provider is removed when the view is destroyed
        // and added again with the next view.
        menuHost.addMenuProvider(this, getViewLifecycleOwner());
        FragmentWidgetEditorBinding editorBinding = this.binding;
        if (editorBinding == null) {
            KtChecks.throwUninitialized("binding");
            throw null;
        }
        FrameLayout containerLogo = editorBinding.containerLogo;
        containerLogo.getClass();
        ToastUtils.fadeIn(containerLogo);
        Context context = requireContext();
        context.getClass();
        // This global setting is Android's "Don't keep activities" developer option; 1 means it is
        // on. While it is on, a dialog that does not dismiss itself asks the user to act, and each
        // button runs its own action.
        if (Settings.Global.getInt(context.getContentResolver(), "always_finish_activities", 0) == 1) {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                BaseDialog dialog = new BaseDialog(activity);
                DialogLifecycle.bind(dialog, activity);
                BaseDialog.title(dialog, R.string.dont_keep_activity_dialog_title);
                BaseDialog.message(dialog, null,
                        activity.getString(R.string.dont_keep_activity_dialog_text,
                        activity.getString(R.string.app_name)), null, 5);
                dialog.disableAutoDismiss();
                BaseDialog.positiveButton(dialog, android.R.string.ok, new DontKeepActivitiesAction(activity, (byte) 0), 2);
                BaseDialog.negativeButton(dialog, android.R.string.cancel, new DontKeepActivitiesAction(activity, (byte) 1), 2);
                dialog.show();
            }
        } else {
            // (The start-up prompts of the ACTIVE editor, rating and MIUI permission, are not part of this build.)
        }
        updateContactsPermissionState();
        FragmentWidgetEditorBinding listenerBinding = this.binding;
        if (listenerBinding == null) {
            KtChecks.throwUninitialized("binding");
            throw null;
        }
        listenerBinding.widgetEditor.setSettingsStateListener(this);
        Context adapterContext = requireContext();
        adapterContext.getClass();
        FragmentWidgetEditorBinding adapterBinding = this.binding;
        if (adapterBinding == null) {
            KtChecks.throwUninitialized("binding");
            throw null;
        }
        EditorMode editorMode = getViewModel().editorMode;
        boolean premium = getViewModel().preferences.isPremium();
        WidgetViewBinder widgetDataSource = getViewModel().widgetDataSource;
        FragmentConsumer firstCallback = new FragmentConsumer(this, (byte) 0);
        FragmentConsumer secondCallback = new FragmentConsumer(this, (byte) 1);
        FragmentAction pageAction = new FragmentAction(this, (byte) 1);
        // The adapter gets the editor mode and premium state as they are at this moment; later
        // premium changes reach it through setEditable.
        WidgetPagerAdapter adapter = this.widgetPagerAdapter = new WidgetPagerAdapter(adapterContext, adapterBinding, editorMode, premium, widgetDataSource, firstCallback, secondCallback, pageAction);
        FragmentWidgetEditorBinding pagerBinding = this.binding;
        if (pagerBinding == null) {
            KtChecks.throwUninitialized("binding");
            throw null;
        }
        pagerBinding.viewPager.setAdapter(adapter);
        FragmentWidgetEditorBinding indicatorBinding = this.binding;
        if (indicatorBinding == null) {
            KtChecks.throwUninitialized("binding");
            throw null;
        }
        EditorPageIndicator indicator = indicatorBinding.pageIndicator;
        ViewPager pager = indicatorBinding.viewPager;
        pager.getClass();
        // The indicator follows the pager. The adapter also keeps its own reference to the
        // indicator, assigned below.
        indicator.setViewPager(pager);
        FragmentWidgetEditorBinding pageListenerBinding = this.binding;
        if (pageListenerBinding == null) {
            KtChecks.throwUninitialized("binding");
            throw null;
        }
        pageListenerBinding.pageIndicator.setOnPageChangeListener(new PageChangeListener(1, this));
        WidgetPagerAdapter currentAdapter = this.widgetPagerAdapter;
        if (currentAdapter == null) {
            KtChecks.throwUninitialized("widgetPagerAdapter");
            throw null;
        }
        FragmentWidgetEditorBinding adapterIndicatorBinding = this.binding;
        if (adapterIndicatorBinding == null) {
            KtChecks.throwUninitialized("binding");
            throw null;
        }
        EditorPageIndicator adapterIndicator = adapterIndicatorBinding.pageIndicator;
        adapterIndicator.getClass();
        currentAdapter.indicator = adapterIndicator;
        // Loading starts before the observers are added. This still works because LiveData hands
        // its latest value to an observer once it becomes active.
        getViewModel().loadWidgetData();
        LiveData previewState = getViewModel().previewState;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        FragmentConsumer onPreview = new FragmentConsumer(this, (byte) 3);
        previewState.observe(viewLifecycleOwner, new ObserverAdapter(onPreview, (byte) 27));
        // (loadingState drives the logo through the screen's binding (canEdit); the save answers
        // through its callback.)
        LiveData usersState = getViewModel().usersState;
        FragmentConsumer onUsers = new FragmentConsumer(this, (byte) 4);
        usersState.observe(getViewLifecycleOwner(), new ObserverAdapter(onUsers, (byte) 27));
        LiveData errorState = getViewModel().errorState;
        LifecycleOwner errorOwner = getViewLifecycleOwner();
        FragmentConsumer onError = new FragmentConsumer(this, (byte) 6);
        errorState.observe(errorOwner, new ObserverAdapter(onError, (byte) 27));
        // The events below (permissions granted, premium status, contacts synced or deleted,
        // previews to redraw) reach the editor while its view exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        // Unregistering before super stops the handlers, which read the binding and adapter, from
        // running while the view is torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    public final WidgetEditorViewModel getViewModel() {
        // The first call creates or looks up the instance through the producers set in the
        // constructor; later calls return the same instance.
        return (WidgetEditorViewModel) viewModel.getValue();
    }

    /**
     * Resets the widget view on the current page; does nothing when there is no holder for that
     * position.
     */
    public final void resetCurrentWidgetState() {
        WidgetPagerAdapter adapter = this.widgetPagerAdapter;
        if (adapter == null) {
            KtChecks.throwUninitialized("widgetPagerAdapter");
            throw null;
        }
        ArrayList holders = adapter.holders;
        WidgetEditorView holder = (WidgetEditorView) ListUtils.getOrNull(adapter.getCurrentPosition(), holders);
        if (holder != null) {
            holder.getWidgetView().reset();
        }
    }

    /**
     * Opens MIUI's app permission editor for this app's uid and package. startActivityForResult
     * throws ActivityNotFoundException where nothing handles the action, and request code 309 has
     * no branch in onActivityResult, so the result is ignored.
     */
    public final void requestMiuiAppPermissionEditor() {
        Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
        intent.putExtra("extra_package_uid", android.os.Process.myUid());
        intent.putExtra("extra_pkgname", requireContext().getPackageName());
        intent.putExtra("extra_package_name", requireContext().getPackageName());
        startActivityForResult(intent, 309);
    }

    /**
     * Shows a pin dialog listing only the widget types that have a provider class. The holder is
     * given the dialog before the list adapter is set, so any click handler can reach the dialog.
     */
    public final void showPinWidgetDialog() {
        Object instance = ErrorInfo.INSTANCE;
        FragmentActivity activity = requireActivity();
        activity.getClass();
        WidgetPinner pinner = getViewModel().widgetPinner;
        pinner.getClass();
        ErrorInfo dialogHolder = new ErrorInfo();
        BaseDialog dialog = new BaseDialog(activity);
        BaseDialog.title(dialog, R.string.pin_widget);
        LayoutResolver.customView(dialog, R.layout.dialog_pin_widget, null, 58);
        BaseDialog.negativeButton(dialog, android.R.string.cancel, null, 6);
        dialog.show();
        dialogHolder.dialog = dialog;
        DialogPinWidgetBinding pinBinding = (DialogPinWidgetBinding) ActivityBinder.getBinding(LayoutResolver.getCustomView(dialog));
        // Without a binding for the custom view, the dialog shows only its title and the cancel
        // button.
        if (pinBinding != null) {
            RecyclerView view = pinBinding.widgetTypesList;
            Iterable entries = WidgetType.getEntries();
            ArrayList list = new ArrayList<>();
            for (Object entry : entries) {
                if (((WidgetType) entry).getProviderClass() != null) {
                    list.add(entry);
                }
            }
            EventHandler onTypeClick = new EventHandler(pinner, dialogHolder, activity, (byte) 5);
            view.setAdapter(new ClickBinding(list, onTypeClick));
        }
    }

    public final void updateContactsPermissionState() {
        // Below API 33 the contacts permission is checked. Arrays.copyOf(..., 1) passes only the
        // first entry of READ_CONTACTS_PERMISSIONS. On API 33 and later, permissionRequired is
        // cleared without any check.
        if (Build.VERSION.SDK_INT < 33) {
            Context context = requireContext();
            context.getClass();
            boolean granted = PermissionChecks.hasPermissions(context, Arrays.copyOf(LayoutResolver.READ_CONTACTS_PERMISSIONS, 1));
            getViewModel().permissionRequired.set(!granted);
            if (granted) {
                Activity activity = getActivity();
                if (activity != null && !activity.isFinishing()) {
                    FragmentWidgetEditorBinding editorBinding = this.binding;
                    if (editorBinding == null) {
                        KtChecks.throwUninitialized("binding");
                        throw null;
                    }
                    return;
                }
            }
            return;
        }
        getViewModel().permissionRequired.set(Boolean.FALSE);
    }

    /**
     * Changes go through the view model's updateWidget, not saveWidget, which the save button
     * uses.
     */
    public final void saveWidgetChanges(Widget widget) {
        widget.getClass();
        getViewModel().updateWidget(widget);
    }

    /**
     * Anchors the tip on the PROFILE settings view with no follow-up; it is skipped when the
     * activity is gone or finishing.
     */
    public final void showContactButtonTip() {
        FragmentActivity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            String string = activity.getString(R.string.bubble_editor_contact_button);
            string.getClass();
            FragmentWidgetEditorBinding editorBinding = this.binding;
            if (editorBinding == null) {
                KtChecks.throwUninitialized("binding");
                throw null;
            }
            showTip(editorBinding.widgetEditor.getSettingsTypeView(SettingsType.PROFILE), string, null);
            return;
        }
    }

    /**
     * Tip 8 shows only if the tips store allows it. It is anchored to the save item's view, so
     * nothing appears when that view is not found, for example when the save item is hidden.
     */
    public final void showSaveButtonTip() {
        if (getViewModel().tips.shouldShowTip(8)) {
            FragmentActivity activity = getActivity();
            if (activity != null && !activity.isFinishing()) {
                View view = activity.findViewById(R.id.saveButton);
                if (view != null) {
                    String string = activity.getString(R.string.bubble_editor_done_button);
                    string.getClass();
                    showTip(view, string, null);
                }
            }
        }
    }

    /**
     * Chooses a tip by widget type. Single types and the last-call and last-SMS lists get layout
     * tip 6. The folder and shortcut types skip straight to the save tip. All other types get
     * layout tip 7. Each layout tip passes a follow-up action for its OK button.
     */
    public final void showLayoutTip() {
        WidgetType type = getViewModel().widgetType;
        if (!type.isSingle() && type != WidgetType.LAST_CALL_LIST && type != WidgetType.LAST_SMS_LIST) {
            if (type == WidgetType.FOLDER || type == WidgetType.SHORTCUT_FOLDER || type == WidgetType.SHORTCUT_SINGLE) {
                showSaveButtonTip();
                return;
            }
            if (getViewModel().tips.shouldShowTip(7)) {
                FragmentActivity activity = getActivity();
                if (activity != null && !activity.isFinishing()) {
                    String string = activity.getString(R.string.bubble_editor_widget_layout_group);
                    string.getClass();
                    FragmentWidgetEditorBinding editorBinding = this.binding;
                    if (editorBinding == null) {
                        KtChecks.throwUninitialized("binding");
                        throw null;
                    }
                    ViewPager pager = editorBinding.viewPager;
                    pager.getClass();
                    showTip(pager, string, new FragmentAction(this, (byte) 0));
                    return;
                }
            }
        } else if (getViewModel().tips.shouldShowTip(6)) {
            FragmentActivity activity = getActivity();
            if (activity != null && !activity.isFinishing()) {
                String string = activity.getString(R.string.bubble_editor_widget_layout_single);
                string.getClass();
                FragmentWidgetEditorBinding editorBinding = this.binding;
                if (editorBinding == null) {
                    KtChecks.throwUninitialized("binding");
                    throw null;
                }
                ViewPager pager = editorBinding.viewPager;
                pager.getClass();
                showTip(pager, string, new FragmentAction(this, (byte) 2));
                return;
            }
        }
    }

    /** A tip: a snackbar over the screen; its OK runs the follow-up (the next tip), if any. */
    private void showTip(View anchor, String text, Function0<?> next) {
        // With no binding the tip is dropped, and so is its follow-up.
        if (this.binding == null) {
            return;
        }
        Snackbar snackbar = Snackbar.make(this.binding.getRoot(), text, Snackbar.LENGTH_LONG);
        // An anchor that is missing or not attached is ignored, and the snackbar falls back to its
        // default position.
        if (anchor != null && anchor.isAttachedToWindow()) {
            snackbar.setAnchorView(anchor);
        }
        if (next != null) {
            // The follow-up runs only when the user taps OK, so a snackbar that times out ends the
            // chain of tips.
            snackbar.setAction(android.R.string.ok, v -> next.invoke());
        }
        snackbar.show();
    }
}
