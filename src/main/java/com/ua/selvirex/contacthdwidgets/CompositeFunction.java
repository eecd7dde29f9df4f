package com.ua.selvirex.contacthdwidgets;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.data.db.table.Widget;
import com.ua.selvirex.contacthdwidgets.data.models.SyncData;
import com.ua.selvirex.contacthdwidgets.enums.WidgetType;
import com.ua.selvirex.contacthdwidgets.screens.tutorial.TutorialFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import unnamed.AppLogger;
import unnamed.ToastUtils;
import unnamed.WidgetUserRepository;

// Holds several one-argument functions; kind selects which body runs.
public final class CompositeFunction implements Function1 {
    /**
     * kind picks the branch in invoke and fixes the runtime types expected for target and the
     * argument; a mismatch throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public CompositeFunction(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(final Object o) {
        final int kind = this.kind;
        final Unit unit = Unit.INSTANCE;
        final Object target = this.target;
        switch (kind) {
            /* restored when AuthViewModel lands:
            case 0: {
                final AuthViewModel authViewModel = (AuthViewModel) target;
                NullChecks.checkParameter("it", (AlertDialogBuilder) o);
                authViewModel.onConfirm.invoke();
                return unit;
    }
            */
            case 1: {
                final Fragment tutorialFragment = (TutorialFragment) target;
                final Intent intent = (Intent) o;
                NullChecks.checkParameter("intent", intent);
                // A fragment without a context drops the intent without starting anything.
                final Context context = tutorialFragment.getContext();
                if (context != null) {
                    // Any failure to start the activity, such as no app handling the intent, is
                    // logged and shown as a toast instead of propagating.
                    try {
                        context.startActivity(intent);
                    }
                    catch (Exception ex) {
                        AppLogger.INSTANCE.error(ex, "TutorialViewPager startIntent");
                        ToastUtils.showToast(context, R.string.toast_application_not_found);
                    }
                }
                return unit;
            }
            /* restored when AlertDialogBuilder lands:
            case 2: {
                final AlertDialogBuilder dialog = (AlertDialogBuilder) target;
                NullChecks.checkParameter("it", (AlertDialogBuilder) o);
                dialog.dismiss();
                return unit;
    }
            */
            /* restored when UsersActivityFunction lands:
            case 3: {
                final UsersActivityFunction function = (UsersActivityFunction) target;
                final Intent intent2 = (Intent) o;
                NullChecks.checkNotNull(intent2);
                function.invoke(intent2);
                return unit;
    }
            */
            /* restored when SelectedUsersViewModel lands:
            case 4: {
                final SelectedUsersViewModel selectedUsersViewModel = (SelectedUsersViewModel) target;
                final Collection list = (List) o;
                selectedUsersViewModel.selectedUsers.submit(list);
                final ContactListSubject hasSelection = selectedUsersViewModel.hasSelection;
                NullChecks.checkNotNull(list);
                // hasSelection is true only when the submitted list holds at least one user.
                hasSelection.set(!list.isEmpty());
                return unit;
    }
            */
            /* restored when MessageHandler lands:
            case 5: {
                final MessageHandler handler = (MessageHandler) target;
                final Throwable t = (Throwable) o;
                Logger.INSTANCE.error(t, "UsersViewModel importContact");
                final String message = t.getMessage();
                // A throwable without a message is passed on as an empty string, so the handler
                // never receives null.
                if (message == null) {
                    handler.invoke("");
                return unit;
    }
                handler.invoke(message);
                return unit;
    }
            */
            /* restored when UserRepository lands:
            case 6: {
                final UserRepository userRepository = (UserRepository) target;
                final Iterable widgets = (List) o;
                NullChecks.checkParameter("widgets", widgets);
                // Loads each widget's users and orders them by that widget's sort type; the
                // widgets are changed in place and the same list is returned.
                for (Widget widget : (Iterable<Widget>) widgets) {
                    final List users = userRepository.getUsers(8, widget.getUserIdsList(), false);
                    widget.setUsers(DbUtil.sortUsers(widget.getUserIdsList(), users, widget.getSortType()));
    }
                return widgets;
    }
            */
            case 7: {
                final Widget widget3 = (Widget) target;
                final Widget widget2 = (Widget) o;
                NullChecks.checkParameter("it", widget2);
                // Predicate: true when both widgets have the same system id.
                final boolean b2 = widget2.getSystemId() == widget3.getSystemId();
                return b2;
    }
            case 8: {
                final WidgetType type = (WidgetType) target;
                final Widget widget4 = (Widget) o;
                NullChecks.checkParameter("widget", widget4);
                // Builds fresh widgets for the type; the one whose widget number matches is
                // replaced by the given widget, and the rest take its id, system id and user ids.
                // Example: given number 2 and fresh widgets 1, 2 and 3, the result is fresh 1, the
                // given widget, and fresh 3, with 1 and 3 carrying the given ids.
                final ArrayList widgets = WidgetUserRepository.createWidgets(type);
                final ArrayList list5 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(widgets, 10));
                final int size = widgets.size();
                for (int i = 0; i < size; i++) {
                    final Widget widget5 = (Widget) widgets.get(i);
                    Widget widget6;
                    if (widget5.getWidgetNumber() == widget4.getWidgetNumber()) {
                        widget6 = widget4;
    }
                    else {
                        widget5.setId(widget4.getId());
                        widget5.setSystemId(widget4.getSystemId());
                        widget5.setUserIds(widget4.getUserIds());
                        widget6 = widget5;
    }
                    list5.add(widget6);
    }
                return list5;
    }
            /* restored when WidgetRepositoryImpl lands:
            default: {
                final WidgetRepositoryImpl repository = (WidgetRepositoryImpl) target;
                final SyncData syncData = (SyncData) o;
                NullChecks.checkParameter("dataToServer", syncData);
                final DispatcherBase dispatcher = DispatcherHolder.DEFAULT;
                final CoroutineContextBase context2 = ContextHolder.EMPTY;
                final SyncDataCoroutine syncDataCoroutine = new SyncDataCoroutine(repository, syncData, null);
                // The single's context must not hold a job, because its lifecycle is managed
                // through a disposable handle.
                if (context2.get(SharedImpl.JOB_KEY) != null) {
                    throw new IllegalArgumentException(("Single context cannot contain job in it.Its lifecycle should be managed via Disposable handle. Had " + context2).toString());
    }
                final BoundCallback boundCallback = new BoundCallback(context2, 11, syncDataCoroutine);
                return new DeferredSingle(0, boundCallback);
    }
            */
        }
        // restored with the default case above: this line goes then.
        throw new IllegalArgumentException("No function for kind " + kind);
    }

    /**
     * Creates the kind 8 function that rebuilds widgets for widgetType.
     */
    /* restored when WidgetRepositoryImpl and WidgetType land:
    public CompositeFunction(final WidgetRepositoryImpl repository, final WidgetType widgetType) {
        this.kind = 8;
        this.target = widgetType;
    }
    */
}
