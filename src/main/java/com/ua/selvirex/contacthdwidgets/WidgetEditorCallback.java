/*
 * Handles one kind of editor event for a WidgetEditorFragment, with the kind fixed by an integer
 * given at construction. Depending on that integer, invoke treats its argument as one of several
 * things: a widget to open settings for behind a permission step, a user id to open the user
 * screen with, a widget to delete through the view model, a full widgets-and-users load for the
 * pager adapter, a refreshed set of users, an edit-mode event, or a message event. The branches
 * read the fragment's widgetPagerAdapter and binding fields, which must already be set; an unset
 * one raises an uninitialized-property exception.
 */
package com.ua.selvirex.contacthdwidgets;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.ua.selvirex.contacthdwidgets.data.db.table.User;
import com.ua.selvirex.contacthdwidgets.data.db.table.Widget;
import com.ua.selvirex.contacthdwidgets.data.models.EditorUsers;
import com.ua.selvirex.contacthdwidgets.data.models.WidgetsWithUsers;
import com.ua.selvirex.contacthdwidgets.enums.EditorMode;
import com.ua.selvirex.contacthdwidgets.screens.editor.WidgetEditorFragment;
import com.ua.selvirex.contacthdwidgets.screens.editor.views.pageindicator.EditorPageIndicator;
import com.ua.selvirex.contacthdwidgets.screens.user.UserActivity;

import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public final class WidgetEditorCallback implements Callback {

    /**
     * Chooses the branch in invoke: 0 settings, 1 open user, 2 delete, 3 full load, 4 user
     * refresh, 5 edit-mode event, and any other value the message event.
     */
    public final int callbackType;
    public final WidgetEditorFragment fragment;

    public WidgetEditorCallback(WidgetEditorFragment widgetEditorFragment, int i) {
        this.callbackType = i;
        this.fragment = widgetEditorFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int type = this.callbackType;
        do2 unit = do2.a;
        WidgetEditorFragment widgetEditorFragment = this.fragment;
        // The callback type chosen at construction selects which editor event is handled
        switch (type) {
            case 0:
                Widget widget = (Widget) obj;
                LogUtilsKt.checkNotNullParameter("widget", widget);
                // A null activity, for example after the fragment has detached, makes this branch
                // do nothing.
                FragmentActivity activity = widgetEditorFragment.getActivity();
                if (activity != null) {
                    // The widget, activity and fragment are captured in a SettingsCallback, which
                    // is handed to the permission helper together with a FragmentAction of kind 8.
                    PermissionNames.runWithPermissions(activity, new SettingsCallback(activity, widget, widgetEditorFragment, 0), new FragmentAction(widgetEditorFragment, 8));
                }
                return unit;
            case 1:
                String str = (String) obj;
                LogUtilsKt.checkNotNullParameter("userId", str);
                // The activity is read twice: once as a FragmentActivity to build the Intent, and
                // once as an ObserverDispatcher to launch it. Nothing is started if either read is
                // null.
                FragmentActivity activity2 = widgetEditorFragment.getActivity();
                if (activity2 != null) {
                    ObserverDispatcher activity3 = widgetEditorFragment.getActivity();
                    if (activity3 != null) {
                        int defaultResult = UserActivity.defaultResult;
                        Intent intent = new Intent(activity2, UserActivity.class);
                        intent.putExtra("user_id", str);
                        // The target screen gets the id under the "user_id" extra, and the result
                        // comes back under request code 306, which the result handler has to
                        // match.
                        activity3.startActivityForResult(intent, 306);
                    }
                }
                return unit;
            case 2:
                Widget widget2 = (Widget) obj;
                LogUtilsKt.checkNotNullParameter("widgetToDelete", widget2);
                // The view model's widgetRepository is cast to WidgetTemplateRepository, and that
                // repository's widgetDao field supplies the data access used below.
                WidgetEditorViewModel viewModel = widgetEditorFragment.getViewModel();
                WidgetTemplateRepository widgetTemplateRepository = (WidgetTemplateRepository) viewModel.widgetRepository;
                UserRepository userRepository = widgetTemplateRepository.widgetDao;
                String id = widget2.getId();
                LogUtilsKt.checkNotNullParameter("id", id);
                // The chain is built from the DAO task for this id followed by a
                // WidgetInsertAction on the widget and repository. It is started by p(), and the
                // returned handle is kept in the view model's disposables, so its lifetime is tied
                // to that collection.
                viewModel.disposables.add(new vs(new vs(new FlowWrapper(0, new TaskCallable(userRepository, 14, id)), new WidgetInsertAction(widget2, widgetTemplateRepository, 1), 2).s(LazyHolders.lazyThird), i8.a(), 1).p());
                return unit;
            case 3:
                WidgetsWithUsers widgetsWithUsers = (WidgetsWithUsers) obj;
                // Each check of an unset adapter or binding throws inside
                // throwUninitializedPropertyAccessException, so the following throw null is never
                // reached.
                WidgetPagerAdapter widgetPagerAdapter = widgetEditorFragment.widgetPagerAdapter;
                if (widgetPagerAdapter == null) {
                    LogUtilsKt.throwUninitializedPropertyAccessException("widgetPagerAdapter");
                    throw null;
                }
                List<Widget> widgets = widgetsWithUsers.getWidgets();
                List<User> users = widgetsWithUsers.getUsers();
                List<User> callUsers = widgetsWithUsers.getCallUsers();
                List<User> smsUsers = widgetsWithUsers.getSmsUsers();
                LogUtilsKt.checkNotNullParameter("widgets", widgets);
                LogUtilsKt.checkNotNullParameter("users", users);
                LogUtilsKt.checkNotNullParameter("callUsers", callUsers);
                LogUtilsKt.checkNotNullParameter("smsUsers", smsUsers);
                // The three user lists are stored before setWidgets, so anything that setWidgets
                // builds can already read the new lists.
                widgetPagerAdapter.defaultUserList = users;
                widgetPagerAdapter.callUserList = callUsers;
                widgetPagerAdapter.smsUserList = smsUsers;
                widgetPagerAdapter.setWidgets(widgets);
                // WidgetSwitchMaps turns DEFAULT into 1 and ACTIVE into 2. Any other mode maps to
                // 0, which reaches the NoWhenBranchMatchedException below.
                int modeIndex = WidgetSwitchMaps.$SwitchMap$com$ua$selvirex$contacthdwidgets$enums$EditorMode[widgetEditorFragment.getViewModel().editorMode.ordinal()];
                if (modeIndex != 1) {
                    if (modeIndex == 2) {
                        // In ACTIVE mode the options menu is rebuilt, and then the adapter's
                        // current widget, if there is one, is shown in the editor view and marks
                        // the view model as loading.
                        Activity activity4 = widgetEditorFragment.getActivity();
                        if (activity4 != null) {
                            activity4.invalidateOptionsMenu();
                        }
                        WidgetPagerAdapter widgetPagerAdapter2 = widgetEditorFragment.widgetPagerAdapter;
                        if (widgetPagerAdapter2 == null) {
                            LogUtilsKt.throwUninitializedPropertyAccessException("widgetPagerAdapter");
                            throw null;
                        }
                        Widget currentWidget = widgetPagerAdapter2.getCurrentWidget();
                        if (currentWidget != null) {
                            FragmentWidgetEditorBinding fragmentWidgetEditorBinding = widgetEditorFragment.binding;
                            if (fragmentWidgetEditorBinding == null) {
                                LogUtilsKt.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            fragmentWidgetEditorBinding.widgetEditorView.setWidget(currentWidget);
                            widgetEditorFragment.getViewModel().isLoading = true;
                        }
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                } else {
                    // In DEFAULT mode this finds the index of the first widget that is not a
                    // template, or -1 if there is none. For example, with [template, template,
                    // user widget] the count rises to 2 and the loop breaks at the third item. An
                    // empty list or an all-template list gives -1.
                    Iterator<Widget> it = widgetsWithUsers.getWidgets().iterator();
                    int firstNonTemplateIndex = 0;
                    while (true) {
                        if (!it.hasNext()) {
                            firstNonTemplateIndex = -1;
                            break;
                        }
                        if (!it.next().isTemplate()) {
                            break;
                        }
                        firstNonTemplateIndex++;
                    }
                    if (firstNonTemplateIndex != -1) {
                        widgetEditorFragment.getViewModel().isLoading = true;
                    }
                    // A positive index moves the page indicator to that page. An index of 0 or -1
                    // leaves the page as it is and shows the adapter's current widget directly.
                    // For example, [T, T, W] moves to page 2, while [W, T] or [] keeps the current
                    // widget.
                    if (firstNonTemplateIndex > 0) {
                        WidgetPagerAdapter widgetPagerAdapter3 = widgetEditorFragment.widgetPagerAdapter;
                        if (widgetPagerAdapter3 == null) {
                            LogUtilsKt.throwUninitializedPropertyAccessException("widgetPagerAdapter");
                            throw null;
                        }
                        EditorPageIndicator editorPageIndicator = widgetPagerAdapter3.indicator;
                        if (editorPageIndicator == null) {
                            LogUtilsKt.throwUninitializedPropertyAccessException("indicator");
                            throw null;
                        }
                        editorPageIndicator.setCurrentItem(firstNonTemplateIndex);
                    } else {
                        WidgetPagerAdapter widgetPagerAdapter4 = widgetEditorFragment.widgetPagerAdapter;
                        if (widgetPagerAdapter4 == null) {
                            LogUtilsKt.throwUninitializedPropertyAccessException("widgetPagerAdapter");
                            throw null;
                        }
                        Widget currentWidget2 = widgetPagerAdapter4.getCurrentWidget();
                        if (currentWidget2 != null) {
                            FragmentWidgetEditorBinding fragmentWidgetEditorBinding2 = widgetEditorFragment.binding;
                            if (fragmentWidgetEditorBinding2 == null) {
                                LogUtilsKt.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            fragmentWidgetEditorBinding2.widgetEditorView.setWidget(currentWidget2);
                        }
                    }
                }
                // This runs only when errorFlag holds TRUE; a null value compares unequal. In
                // ACTIVE mode FragmentAction kind 5 runs after 500 ms. In DEFAULT mode
                // FragmentAction kind 3 runs after 700 ms, but only when there is a current widget
                // and getCanEditUserIds is true.
                if (LogUtilsKt.areEqual(widgetEditorFragment.getViewModel().errorFlag.value, Boolean.TRUE)) {
                    if (widgetEditorFragment.getViewModel().editorMode == EditorMode.ACTIVE) {
                        FlowResult.runDelayed(widgetEditorFragment, 500L, new FragmentAction(widgetEditorFragment, 5));
                    } else {
                        if (widgetEditorFragment.getViewModel().editorMode == EditorMode.DEFAULT) {
                            WidgetPagerAdapter widgetPagerAdapter5 = widgetEditorFragment.widgetPagerAdapter;
                            if (widgetPagerAdapter5 == null) {
                                LogUtilsKt.throwUninitializedPropertyAccessException("widgetPagerAdapter");
                                throw null;
                            }
                            Widget currentWidget3 = widgetPagerAdapter5.getCurrentWidget();
                            if (currentWidget3 != null && currentWidget3.getCanEditUserIds()) {
                                FlowResult.runDelayed(widgetEditorFragment, 700L, new FragmentAction(widgetEditorFragment, 3));
                            }
                        }
                    }
                }
                return unit;
            case 4:
                EditorUsers editorUsers = (EditorUsers) obj;
                // Unlike the full load, this replaces only the three user lists and calls
                // refreshUserLists; the widget list is left as it is.
                WidgetPagerAdapter widgetPagerAdapter6 = widgetEditorFragment.widgetPagerAdapter;
                if (widgetPagerAdapter6 == null) {
                    LogUtilsKt.throwUninitializedPropertyAccessException("widgetPagerAdapter");
                    throw null;
                }
                List<User> users2 = editorUsers.getUsers();
                List<User> callUsers2 = editorUsers.getCallUsers();
                List<User> smsUsers2 = editorUsers.getSmsUsers();
                LogUtilsKt.checkNotNullParameter("users", users2);
                LogUtilsKt.checkNotNullParameter("callUsers", callUsers2);
                LogUtilsKt.checkNotNullParameter("smsUsers", smsUsers2);
                widgetPagerAdapter6.defaultUserList = users2;
                widgetPagerAdapter6.callUserList = callUsers2;
                widgetPagerAdapter6.smsUserList = smsUsers2;
                widgetPagerAdapter6.refreshUserLists();
                return unit;
            case 5:
                // Nothing happens when the wrapper yields null content. Otherwise the same
                // isProfileActive value is applied to both the editor view and the adapter so that
                // the two agree.
                if (((do2) ((EventWrapper) obj).getContentIfNotHandled()) != null) {
                    FragmentWidgetEditorBinding fragmentWidgetEditorBinding3 = widgetEditorFragment.binding;
                    if (fragmentWidgetEditorBinding3 == null) {
                        LogUtilsKt.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    fragmentWidgetEditorBinding3.widgetEditorView.setEditMode(widgetEditorFragment.getViewModel().isProfileActive);
                    WidgetPagerAdapter widgetPagerAdapter7 = widgetEditorFragment.widgetPagerAdapter;
                    if (widgetPagerAdapter7 == null) {
                        LogUtilsKt.throwUninitializedPropertyAccessException("widgetPagerAdapter");
                        throw null;
                    }
                    widgetPagerAdapter7.setEditMode(widgetEditorFragment.getViewModel().isProfileActive);
                }
                return unit;
            default:
                // When the event carries a message, it is shown only if the fragment still has a
                // context.
                String str2 = (String) ((EventWrapper) obj).getContentIfNotHandled();
                if (str2 != null) {
                    Context context = widgetEditorFragment.getContext();
                    if (context != null) {
                        IntentUtils.showMessage(context, str2);
                    }
                }
                return unit;
        }
    }
}
