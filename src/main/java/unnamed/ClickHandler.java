/*
 * Routes clicks from many different views through one View.OnClickListener: the type byte picks a
 * branch, and target is cast to the object that branch works on, such as a call log screen, a
 * drawer fragment, an editor widget or a password toggle holder. Types 0 to 8 each have their own
 * branch, and every other value falls to the password-toggle default. Both fields are fixed at
 * construction, so the target's class must match the type or the cast in onClick throws
 * ClassCastException. The flower branch does the most work, choosing between a busy toast, the
 * upgrade screen, the widget editor or a background contact action.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ua.selvirex.contacthdwidgets.data.db.table.User;
import com.ua.selvirex.contacthdwidgets.data.db.table.Widget;
import com.ua.selvirex.contacthdwidgets.enums.ContactType;
import com.ua.selvirex.contacthdwidgets.enums.EditorMode;
import com.ua.selvirex.contacthdwidgets.enums.WidgetType;
import com.ua.selvirex.contacthdwidgets.screens.base.drawer.DrawerFragment;
import com.ua.selvirex.contacthdwidgets.screens.calllog.CallLogActivity;
import com.ua.selvirex.contacthdwidgets.screens.editor.WidgetEditorActivity;
import com.ua.selvirex.contacthdwidgets.screens.editor.views.EditorSingleWidgetView;
import com.ua.selvirex.contacthdwidgets.screens.editor.views.gallery.EditorSettingsGallery;
import com.ua.selvirex.contacthdwidgets.screens.editor.views.gallery.EditorSettingsGalleryItemView;
import com.ua.selvirex.contacthdwidgets.screens.editor.views.pageindicator.EditorPageIndicator;
import com.ua.selvirex.contacthdwidgets.screens.editor.views.pageindicator.EditorPageIndicatorView;
import com.ua.selvirex.contacthdwidgets.screens.flower.FlowerActivity;
import com.ua.selvirex.contacthdwidgets.screens.permissions.PermissionsActivity;
import com.ua.selvirex.contacthdwidgets.screens.upgrade.UpgradeActivity;

import java.util.Arrays;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Selects the onClick branch; any value outside 0 to 8 reaches the password-toggle default.
     */
    public final byte type;
    /**
     * Object acted on by the chosen branch; its runtime class must match the type, for example a
     * Dialog for type 3.
     */
    public final Object target;

    public ClickHandler(Object target, byte type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        byte type = this.type;
        // Starts as 1 and is used only by the default branch, as its masked-text flag.
        int i = 1;
        Object target = this.target;

        switch (type) {
            case 0: {
                CallLogActivity callLogActivity = (CallLogActivity) target;
                int defaultValue = CallLogActivity.defaultValue;
                // Hands the resolver two callbacks tagged 1 and 2 and a new four-entry copy of
                // LayoutResolver.LAYOUTS; Arrays.copyOf pads with null if LAYOUTS has fewer than
                // four entries and leaves the shared array untouched.
                LayoutResolver.resolve(callLogActivity, new LayoutCallback(callLogActivity, (byte) 1), new LayoutCallback(callLogActivity, (byte) 2), Arrays.copyOf(LayoutResolver.LAYOUTS, 4));

                return;
            }
            case 1: {
                ClearTextEndIconDelegate clearTextEndIconDelegate = (ClearTextEndIconDelegate) target;
                EditText editText = clearTextEndIconDelegate.editText;

                if (editText != null) {
                    Editable editable = editText.getText();
                    // Focus moves back to the field only when the clicked icon itself holds focus.
                    if (v.hasFocus()) {
                        clearTextEndIconDelegate.editText.requestFocus();
                    }

                    // A null Editable is skipped, but clearText still runs afterwards.
                    if (editable != null) {
                        editable.clear();
                    }

                    clearTextEndIconDelegate.clearText();
                }

                return;
            }
            case 2: {
                DrawerFragment drawerFragment = (DrawerFragment) target;
                Fragment navHost = drawerFragment.navHostFragment;
                // navHost, navController and appBarConfig are checked in this order; a missing one
                // is reported by name, and the throw after the report ends the click.
                if (navHost == null) {
                    CommonUtils.throwUninitializedProperty("navHost");
                    throw null;
                }

                Fragment childFragment = navHost.getChildFragmentManager().z;
                NavController navController = drawerFragment.navController;
                if (navController == null) {
                    CommonUtils.throwUninitializedProperty("navController");
                    throw null;
                }

                AppBarConfiguration appBarConfig = drawerFragment.appBarConfig;
                if (appBarConfig != null) {
                    // Reached only when all three drawer properties are set.
                    ActionDispatcher.setupActionBar(navController, appBarConfig);

                    return;
                }

                CommonUtils.throwUninitializedProperty("appBarConfig");
                throw null;
            }
            case 3: {
                ((Dialog) target).dismiss();
                return;
            }
            case 4: {
                EditorPageIndicator editorPageIndicator = (EditorPageIndicator) target;
                int defaultIndex = EditorPageIndicator.DEFAULT_INDEX;
                // getClass acts as a null check: a null view throws NullPointerException before
                // the cast.
                v.getClass();
                EditorPageIndicatorView editorPageIndicatorView = (EditorPageIndicatorView) v;
                ViewPager vp = editorPageIndicator.pager;

                vp.getClass();
                vp.getCurrentItem();
                // The clicked indicator view carries its own page index, and the pager jumps
                // straight to it; for example, tapping the view with index 2 shows page 2.
                int index = editorPageIndicatorView.getIndex();

                ViewPager pager = editorPageIndicator.pager;
                pager.getClass();
                pager.setCurrentItem(index);

                return;
            }
            case 5: {
                EditorSettingsGallery editorSettingsGallery = (EditorSettingsGallery) target;
                int defaultIndex = EditorSettingsGallery.DEFAULT_INDEX;
                v.getClass();
                int index = ((EditorSettingsGalleryItemView) v).getIndex();

                // The gallery's own selection is updated before its listener hears of the index,
                // so the listener sees the new current index.
                editorSettingsGallery.setCurrentIndex(index);
                editorSettingsGallery.listener.onIndexSelected(index);

                return;
            }
            case 6: {
                EditorSingleWidgetView editorSingleWidgetView = (EditorSingleWidgetView) target;
                int defaultWidgetState = EditorSingleWidgetView.DEFAULT_WIDGET_STATE;
                User findUser = editorSingleWidgetView.findUser(editorSingleWidgetView.getWidget());
                WidgetClickListener widgetClickListener;
                // An empty user sends the whole widget to the adapter's click listener; otherwise
                // only the user's id is sent. In both cases nothing happens if no listener is set.
                if (findUser.isEmptyUser()) {
                    widgetClickListener = editorSingleWidgetView.getWidgetClickListener();
                    if (widgetClickListener != null) {
                        Widget widget = editorSingleWidgetView.getWidget();
                        widget.getClass();
                        ((WidgetPagerAdapter) widgetClickListener).onClickListener.onWidgetClick(widget);
                    }

                } else {
                    widgetClickListener = editorSingleWidgetView.getWidgetClickListener();
                    if (widgetClickListener != null) {
                        String id = findUser.getId();
                        id.getClass();
                        ((WidgetPagerAdapter) widgetClickListener).onLongClickListener.onUserIdClick(id);
                    }
                }

                return;
            }
            case 7: {
                Context context = ((WidgetViewBinder) target).context;
                // The request screen opens only when permissions are missing; when they are all
                // granted, the click does nothing.
                if (!PermissionChecks.hasPermissions(context)) {
                    int zero = PermissionsActivity.ZERO;
                    context.getClass();

                    Intent intent = PermissionRequestIntents.createRequestIntent(context, LayoutResolver.REQUEST_CODE);
                    context.startActivity(intent);
                }

                return;
            }
            case 8: {
                FlowerActivity flowerActivity = (FlowerActivity) target;
                int noFlags = FlowerActivity.NO_FLAGS;
                v.getClass();

                ContactActionType type2 = ((FlowerButtonView) v).getButton().type;
                FlowerViewModel viewModel = flowerActivity.getViewModel();

                // Every activity launched from this branch goes through this starter, bound to the
                // flower activity.
                ActivityStarter starter = new ActivityStarter(flowerActivity, (byte) 1);
                int id = viewModel.appWidgetId;

                ContactIntents intents = viewModel.contactIntents;
                type2.getClass();
                // The toast ends the click; the action below does not run.
                if (((Boolean) viewModel.processing.getValue()).booleanValue()) {
                    ToastUtils.show(viewModel.toaster.message);
                    return;
                }

                ContactType contactType = type2.contactType;
                // Free contact types always proceed; paid ones proceed only once purchases are
                // unlocked, and otherwise the upgrade screen opens instead.
                if (contactType.isFree() || viewModel.purchases.isUnlocked()) {
                    switch (type2) {
                        case SETTINGS: {
                            Widget widget = viewModel.widget;
                            // Settings needs the view model's widget to know the widget type;
                            // without it, the missing property is reported and the click fails.
                            if (widget != null) {
                                WidgetType widgetType = widget.getWidgetType();
                                intents.getClass();
                                widgetType.getClass();

                                Context context2 = intents.context;
                                EditorMode editorMode = EditorMode.DEFAULT;
                                editorMode.getClass();

                                Intent intent2 = new Intent(context2, WidgetEditorActivity.class);
                                // The editor receives the widget id, the DEFAULT editor mode id
                                // and the widget type id as extras.
                                intent2.putExtra("appWidgetId", id);
                                intent2.putExtra("editorModeId", editorMode.getId());
                                intent2.putExtra("widgetTypeId", widgetType.getId());
                                intent2.addFlags(32768);

                                starter.start(intent2);
                                return;
                            }
                            CommonUtils.throwUninitializedProperty("widget");
                            throw null;
                        }
                        default: {
                            WidgetRepository widgetRepository = viewModel.repository;
                            Integer widgetId = id;
                            User user = viewModel.user;

                            if (user != null) {
                                widgetRepository.getClass();

                                // The request combines the repository, contact type, widget id and
                                // user. Its provider is subscribed on the io scheduler, and
                                // results reach the starter through the importer and dispatcher
                                // chain.
                                WidgetRequest widgetRequest = new WidgetRequest(false, widgetRepository, contactType, widgetId, user);
                                MapUtils observable = new WidgetDataProvider(widgetRequest, (byte) 1).subscribeOn(SchedulerHolder.io);
                                Scheduler scheduler = Schedulers.io();

                                Importer importer = new Importer(starter, (byte) 18);
                                CallbackDispatcher callbackDispatcher = new CallbackDispatcher(importer, (byte) 7);
                                ContactTypeConverter contactTypeConverter = CursorExtKt.converter;
                                Disposable disposable = new Disposable(callbackDispatcher, contactTypeConverter, (byte) 2);
                                try {
                                    // A NullPointerException is rethrown unchanged, while any
                                    // other Throwable is passed to MapProviderFactory.propagate
                                    // with a message, and the result is thrown.
                                    observable.subscribe(new SubscriberWrapper(disposable, scheduler));
                                } catch (NullPointerException e) {
                                    throw e;
                                } catch (Throwable error) {
                                    throw MapProviderFactory.propagate(error, "subscribeActual failed", error);
                                }

                                // The disposable is added to viewModel.disposables only after
                                // subscribe returns without throwing.
                                viewModel.disposables.add(disposable);

                                return;
                            }
                            CommonUtils.throwUninitializedProperty("user");
                            throw null;
                        }
                    }
                } else {
                    intents.getClass();
                    Context context3 = intents.context;
                    // Locked paid actions open the upgrade screen through the same starter.
                    starter.start(new Intent(context3, UpgradeActivity.class));
                }

                return;
            }
            default: {
                PasswordToggleHolder passwordToggleHolder = (PasswordToggleHolder) target;
                TextView textView = passwordToggleHolder.textView;

                if (textView != null) {
                    // Read before the transformation changes and restored afterwards;
                    // getSelectionEnd gives -1 when there is no selection, which the check below
                    // skips.
                    int selectionEnd = textView.getSelectionEnd();

                    // i stays 1 only while the text is currently masked
                    TextView textView2 = passwordToggleHolder.textView;
                    if (textView2 == null || !(textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        i = 0;
                    }

                    // Masked text is shown plainly by removing the transformation, and plain text
                    // gets the password transformation back.
                    TextView textView3 = passwordToggleHolder.textView;
                    if (i != 0) {
                        textView3.setTransformationMethod(null);
                    } else {
                        textView3.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }

                    if (selectionEnd >= 0) {
                        passwordToggleHolder.textView.setSelection(selectionEnd);
                    }

                    // refresh follows every toggle; when textView is null, the whole branch is
                    // skipped, refresh included.
                    passwordToggleHolder.refresh();
                }

                return;
            }
        }
    }
}
