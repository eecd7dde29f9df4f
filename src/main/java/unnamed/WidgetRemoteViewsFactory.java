/*
 * Feeds rows to a collection widget of one of three list types: a contact group, recent calls or
 * recent SMS. The constructor reads the widget id from the uri and picks the provider class by
 * list type, and onCreate must then fill the dependency fields from the app component.
 * onDataSetChanged clears the rows, loads a widget and its user list by type, and builds one
 * RemoteViews per user into views. getCount and getViewAt read views, getItemId reads users, and
 * onDestroy empties both.
 */
package unnamed;

import android.net.Uri;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.App;
import com.ua.selvirex.contacthdwidgets.AppComponent;
import com.ua.selvirex.contacthdwidgets.data.db.table.User;
import com.ua.selvirex.contacthdwidgets.data.db.table.Widget;
import com.ua.selvirex.contacthdwidgets.widgetgroup.GroupWidgetProvider;
import com.ua.selvirex.contacthdwidgets.widgetlastcalllist.LastCallListWidgetProvider;
import com.ua.selvirex.contacthdwidgets.widgetlastsmslist.LastSmsListWidgetProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class WidgetRemoteViewsFactory implements RemoteViewsService.RemoteViewsFactory {
    public App app;
    public WidgetRepository widgetRepository;
    public WidgetContext widgetContext;
    public WidgetViewsBuilder widgetViewBuilder;
    public BroadcastUtils broadcastUtils;
    public final WidgetListType listType;
    public final int widgetId;
    /**
     * Users from the last load, kept for getItemId. views holds one row per user in the same
     * order, filled only when a widget was found.
     */
    public List users;
    public final ArrayList views;
    public final Class widgetClass;

    public WidgetRemoteViewsFactory(Uri uri, WidgetListType listType) {
        this.listType = listType;
        String queryParameter;
        int parseInt;
        // A null uri or a missing widgetId parameter gives 0; a non-numeric value makes parseInt
        // throw NumberFormatException out of the constructor.
        if (uri != null && (queryParameter = uri.getQueryParameter("widgetId")) != null) {
            parseInt = Integer.parseInt(queryParameter);
        } else {
            parseInt = 0;
        }
        widgetId = parseInt;
        users = Collections.emptyList();
        views = new ArrayList<>();
        // Ordinal 0 is a group, 1 recent calls and 2 recent SMS; any other ordinal throws
        // NoWhenBranchMatchedException.
        int ordinal = listType.ordinal();
        Class providerClass;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new NoWhenBranchMatchedException();
                }
                providerClass = LastSmsListWidgetProvider.class;
            } else {
                providerClass = LastCallListWidgetProvider.class;
            }
        } else {
            providerClass = GroupWidgetProvider.class;
        }
        widgetClass = providerClass;
    }

    public final WidgetUsers loadGroup(int widgetId) {
        WidgetRepository widgetRepository = this.widgetRepository;
        ArrayList actions = null;
        if (widgetRepository == null) {
            // Throws with the field's name when onCreate has not yet set it; the same check guards
            // each injected field below.
            Intrinsics.throwUninitializedPropertyAccessException("widgetRepository");
            throw null;
        }
        WidgetUserRepository widgetUserRepository = widgetRepository.widgetUserRepository;
        Widget widget = widgetUserRepository.widgetDao.findById(widgetId);
        // A missing widget skips loading and ends in an empty WidgetUsers.
        if (widget != null) {
            List<String> userIdsList = widget.getUserIdsList();
            // With no stored ids, the widget's users are not set here, so the result carries
            // whatever users the widget already holds.
            if (!userIdsList.isEmpty()) {
                List foundUsers = widgetUserRepository.getUsers(userIdsList, 0, true);
                if (!foundUsers.isEmpty()) {
                    // Found users are ordered by the widget's sort type, given the stored id
                    // order; an empty result is stored as it is.
                    widget.setUsers(UserSorter.sortUsers(userIdsList, foundUsers, widget.getSortType()));
                } else {
                    widget.setUsers(foundUsers);
                }
            }
            List storedActions = widgetUserRepository.clickActionDao.findActionsByWidget(widgetId);
            if (storedActions != null) {
                actions = new ArrayList<>(storedActions);
            }
            // Stored click actions are copied into a new list, and a null result from the DAO
            // becomes an empty list.
            widget.setClickActions(actions == null ? new ArrayList<>() : actions);
        }
        if (widget != null) {
            return new WidgetUsers(widget, widget.getUsers());
        }
        return new WidgetUsers();
    }

    public final WidgetUsers loadLastCalls(int widgetId) {
        WidgetRepository widgetRepository = this.widgetRepository;
        if (widgetRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("widgetRepository");
            throw null;
        }
        Widget widget = widgetRepository.widgetUserRepository.widgetDao.findById(widgetId);
        if (widget == null) {
            return new WidgetUsers();
        }
        App app = this.app;
        if (app == null) {
            Intrinsics.throwUninitializedPropertyAccessException("app");
            throw null;
        }
        // Without the permission no calls are read. The widget is asked to update, and the result
        // holds the widget with an empty list, so no rows are built.
        if (PermissionChecks.hasCallLogPermission(app)) {
            ConcurrentHashMap cache = LastItemsCount.CACHE;
            // The widget's stored count id decides how many recent calls to load.
            int count = LastItemsCount.fromId(widget.getLastItemsCountId()).getCount();
            WidgetContext widgetContext = this.widgetContext;
            if (widgetContext == null) {
                Intrinsics.throwUninitializedPropertyAccessException("widgetContext");
                throw null;
            }
            ArrayList list = widgetContext.callLogLoader.loadRecentCalls(count);
            return new WidgetUsers(widget, list);
        }
        BroadcastUtils broadcastUtils = this.broadcastUtils;
        if (broadcastUtils == null) {
            Intrinsics.throwUninitializedPropertyAccessException("broadcastUtils");
            throw null;
        }
        broadcastUtils.updateWidget(widgetId);
        List empty = Collections.emptyList();
        return new WidgetUsers(widget, empty);
    }

    public final WidgetUsers loadLastSms(int widgetId) {
        WidgetRepository widgetRepository = this.widgetRepository;
        if (widgetRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("widgetRepository");
            throw null;
        }
        Widget widget = widgetRepository.widgetUserRepository.widgetDao.findById(widgetId);
        if (widget == null) {
            return new WidgetUsers();
        }
        App app = this.app;
        if (app == null) {
            Intrinsics.throwUninitializedPropertyAccessException("app");
            throw null;
        }
        // Same flow as the calls list, but gated on the SMS permission and reading recent SMS
        // instead.
        if (PermissionChecks.hasSmsPermission(app)) {
            ConcurrentHashMap cache = LastItemsCount.CACHE;
            int count = LastItemsCount.fromId(widget.getLastItemsCountId()).getCount();
            WidgetContext widgetContext = this.widgetContext;
            if (widgetContext == null) {
                Intrinsics.throwUninitializedPropertyAccessException("widgetContext");
                throw null;
            }
            ArrayList list = widgetContext.smsRepository.loadRecentSms(count);
            return new WidgetUsers(widget, list);
        }
        BroadcastUtils broadcastUtils = this.broadcastUtils;
        if (broadcastUtils == null) {
            Intrinsics.throwUninitializedPropertyAccessException("broadcastUtils");
            throw null;
        }
        broadcastUtils.updateWidget(widgetId);
        List empty = Collections.emptyList();
        return new WidgetUsers(widget, empty);
    }

    @Override
    public final int getCount() {
        return views.size();
    }

    @Override
    public final long getItemId(int position) {
        // Ids come from the user's id string through CursorUtil.stableId. Past the end of users,
        // or when the id is null, the position itself is the id: position 5 with 3 users gives 5.
        User user = (User) MapUtils.getOrNull(users, position);
        if (user != null) {
            String id = user.getId();
            if (id != null) {
                return CursorUtil.stableId(id);
            }
        }
        return position;
    }

    @Override
    public final RemoteViews getLoadingView() {
        // Returning null makes the host use its default loading view.
        return null;
    }

    @Override
    public final RemoteViews getViewAt(int position) {
        // A position past the built rows gets an empty widget_empty layout rather than null.
        RemoteViews remoteViews = (RemoteViews) MapUtils.getOrNull(this.views, position);
        if (remoteViews == null) {
            WidgetViewsBuilder widgetViewBuilder = this.widgetViewBuilder;
            if (widgetViewBuilder == null) {
                Intrinsics.throwUninitializedPropertyAccessException("widgetViewBuilder");
                throw null;
            }
            return new RemoteViews(widgetViewBuilder.context.getPackageName(), R.layout.widget_empty);
        }
        return remoteViews;
    }

    @Override
    public final int getViewTypeCount() {
        // Every row, including the empty fallback, is reported as the same view type.
        return 1;
    }

    @Override
    public final boolean hasStableIds() {
        return true;
    }

    /**
     * Pulls every dependency from App.appComponent. This must run before any load and throws if the
     * component is not yet set.
     */
    @Override
    public final void onCreate() {
        AppComponent component = App.appComponent;
        if (component == null) {
            Intrinsics.throwUninitializedPropertyAccessException("component");
            throw null;
        }
        app = component.app;
        // Each provider is read once here, and the instances are kept for the factory's life.
        widgetRepository = (WidgetRepository) component.widgetRepositoryProvider.get();
        widgetContext = (WidgetContext) component.remoteWidgetViewRepositoryProvider.get();
        widgetViewBuilder = (WidgetViewsBuilder) component.widgetViewBuilderProvider.get();
        broadcastUtils = (BroadcastUtils) component.broadcastUtilsProvider.get();
    }

    @Override
    public final void onDataSetChanged() {
        ArrayList views = this.views;
        int ordinal;
        Throwable error;
        try {
            // Rows are cleared before loading, so a failed load leaves no rows from the previous
            // data and getCount returns 0.
            views.clear();
            ordinal = this.listType.ordinal();
        } catch (Throwable e1) {
            error = e1;
            AppLogger.INSTANCE.error(error, "GroupRemoteViewsFactory.onDataSetChanged");
            this.users = Collections.emptyList();
            return;
        }
        int widgetId = this.widgetId;
        try {
            WidgetUsers widgetUsers;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw new NoWhenBranchMatchedException();
                    }
                    widgetUsers = loadLastSms(widgetId);
                } else {
                    widgetUsers = loadLastCalls(widgetId);
                }
            } else {
                widgetUsers = loadGroup(widgetId);
            }
            Widget widget = widgetUsers.widget;
            // Users are stored first, but a throw anywhere after this is caught below and resets
            // them to empty.
            List list = this.users = widgetUsers.users;
            // A missing widget or an empty user list leaves no rows.
            if (widget != null && !list.isEmpty()) {
                Iterable users = this.users;
                // Rows are collected separately and added only after all are built. A throw
                // mid-way therefore leaves views empty and resets users, which keeps the two lists
                // in step.
                ArrayList itemViews = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(users, 10));
                for (User user : (Iterable<User>) users) {
                    WidgetViewsBuilder widgetViewBuilder = this.widgetViewBuilder;
                    if (widgetViewBuilder == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("widgetViewBuilder");
                        throw null;
                    }
                    itemViews.add(widgetViewBuilder.buildUserItemViews(widget, user, true, widgetClass));
                }
                views.addAll(itemViews);
            }
            return;
        } catch (Throwable e1) {
            error = e1;
        }
        // The log tag names the group factory for all three list types.
        AppLogger.INSTANCE.error(error, "GroupRemoteViewsFactory.onDataSetChanged");
        this.users = Collections.emptyList();
    }

    @Override
    public final void onDestroy() {
        // Both lists are emptied, so later getCount or getItemId calls see no rows.
        AppLogger.INSTANCE.log("GroupRemoteViewsFactory onDestroy");
        views.clear();
        users = Collections.emptyList();
    }
}
