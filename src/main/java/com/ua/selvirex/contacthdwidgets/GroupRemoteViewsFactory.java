/*
 * Supplies the rows of an app widget list for one of three widget kinds: a group of users, recent
 * calls or recent SMS. The widget id comes from the intent URI's query, and the widget kind picks
 * both the loader and the provider class. onCreate pulls its collaborators from the app component,
 * so it must run before onDataSetChanged. onDataSetChanged loads the widget and its users, then
 * builds one RemoteViews per user into views. getCount, getViewAt and getItemId serve those rows
 * by position from the shared views and users lists.
 */
package com.ua.selvirex.contacthdwidgets;

import android.net.Uri;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.data.db.table.User;
import com.ua.selvirex.contacthdwidgets.data.db.table.Widget;
import com.ua.selvirex.contacthdwidgets.widgetgroup.GroupWidgetProvider;
import com.ua.selvirex.contacthdwidgets.widgetlastcalllist.LastCallListWidgetProvider;
import com.ua.selvirex.contacthdwidgets.widgetlastsmslist.LastSmsListWidgetProvider;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public final class GroupRemoteViewsFactory implements RemoteViewsService.RemoteViewsFactory {
    public final WidgetType2 widgetType;
    public final int widgetId;
    /**
     * Built rows, in the same order as users; getCount reports its size.
     */
    public final ArrayList views;
    /**
     * Passed to buildItemView for each row.
     */
    public final Class providerClass;
    public App app;
    public BroadcastUtils broadcastUtils;
    public UserRepository userRepository;
    public WidgetRepository widgetRepository;
    public WidgetViewBuilder widgetViewBuilder;
    /**
     * Starts empty and is reset to empty on failure or destroy, so getItemId never reads stale
     * users.
     */
    public List users;

    public GroupRemoteViewsFactory(Uri uri, WidgetType2 widgetType) {
        this.widgetType = widgetType;
        // A null URI or a missing widgetId parameter gives 0; a value that is not a number makes
        // parseInt throw NumberFormatException.
        this.widgetId = (uri != null && uri.getQueryParameter("widgetId") != null)
                ? Integer.parseInt(uri.getQueryParameter("widgetId"))
                : 0;
        this.users = EmptyItemList.INSTANCE;
        this.views = new ArrayList();
        // Ordinal 0 is group, 1 is last calls and 2 is last SMS; any other ordinal throws.
        int ordinal = widgetType.ordinal();
        if (ordinal == 0) {
            providerClass = GroupWidgetProvider.class;
        } else if (ordinal == 1) {
            providerClass = LastCallListWidgetProvider.class;
        } else if (ordinal == 2) {
            providerClass = LastSmsListWidgetProvider.class;
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public int getCount() {
        // Counts built views, so a missing widget yields zero rows even if users were loaded.
        return views.size();
    }

    @Override
    public long getItemId(int position) {
        // getOrNull gives null for a position outside users, so that position becomes the id; with
        // two users, position 3 gets id 3.
        User user = (User) CollectionHelpers.getOrNull(position, users);
        if (user != null) {
            String id = user.getId();
            if (id != null) {
                // Ids come from user ids, which keeps the true from hasStableIds valid across
                // reloads.
                return WidgetUtils3.toStableId(id);
            }
        }
        return position;
    }

    @Override
    public RemoteViews getLoadingView() {
        return null;
    }

    @Override
    public RemoteViews getViewAt(int position) {
        RemoteViews remoteViews = (RemoteViews) CollectionHelpers.getOrNull(position, views);
        if (remoteViews == null) {
            // A position with no built view gets the empty layout instead of null; this needs
            // widgetViewBuilder from onCreate.
            return new RemoteViews(widgetViewBuilder.context.getPackageName(), R.layout.widget_empty);
        }
        return remoteViews;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public void onCreate() {
        // All repository fields stay null until this runs, and App.appComponent must already be
        // set.
        Componente componente = App.appComponent;
        this.app = componente.app;
        this.widgetRepository = (WidgetRepository) componente.widgetRepositoryProvider.get();
        this.userRepository = (UserRepository) componente.userRepositoryProvider.get();
        this.widgetViewBuilder = (WidgetViewBuilder) componente.widgetViewBuilderProvider.get();
        this.broadcastUtils = (BroadcastUtils) componente.broadcastUtilsProvider.get();
    }

    @Override
    public void onDataSetChanged() {
        try {
            // Cleared first, so a failed load leaves no rows from an earlier load.
            views.clear();
            int ordinal = widgetType.ordinal();
            LoadedData data;
            if (ordinal == 0) {
                data = loadGroup(widgetId);
            } else if (ordinal == 1) {
                data = loadCall(widgetId);
            } else if (ordinal == 2) {
                data = loadSms(widgetId);
            } else {
                throw new NoWhenBranchMatchedException();
            }
            Widget widget = data.widget;
            users = data.users;
            if (widget != null) {
                if (!users.isEmpty()) {
                    // Sized from users, with 10 as the fallback passed to sizeOrDefault.
                    ArrayList list = new ArrayList(DbUtil.sizeOrDefault(users, 10));
                    for (Object userObj : users) {
                        User user = (User) userObj;
                        list.add(widgetViewBuilder.buildItemView(widget, user, true, providerClass));
                    }
                    // Rows are added only after every build succeeds, so an exception partway
                    // through leaves views empty.
                    views.addAll(list);
                }
            }
        } catch (Throwable throwable) {
            // Catches every Throwable; resetting users makes getItemId fall back to positions.
            Logger.instance.error(throwable, "GroupRemoteViewsFactory.onDataSetChanged");
            users = EmptyItemList.INSTANCE;
        }
    }

    @Override
    public void onDestroy() {
        Logger.instance.log("GroupRemoteViewsFactory onDestroy");
        views.clear();
        users = EmptyItemList.INSTANCE;
    }

    public LoadedData loadGroup(int widgetId) {
        // The cast requires WidgetRepositoryImpl; another implementation throws
        // ClassCastException, which onDataSetChanged catches.
        WidgetLocalDataSource localSource = ((WidgetRepositoryImpl) widgetRepository).localSource;
        Widget widget = localSource.widgetDao.getById(widgetId);
        if (widget != null) {
            List<String> userIdsList = widget.getUserIdsList();
            // An empty id list skips loading, leaving whatever users the widget already holds.
            if (!userIdsList.isEmpty()) {
                List list = localSource.loadUsers(0, userIdsList, true);
                if (!list.isEmpty()) {
                    // The loaded users are ordered using the stored id list and the widget's sort
                    // type.
                    widget.setUsers(DbUtil.sortUsers(userIdsList, list, widget.getSortType()));
                } else {
                    widget.setUsers(list);
                }
            }
            widget.setClickActions(CollectionHelpers.toList(localSource.clickActionDao.getByWidgetId(widgetId)));
        }
        return widget != null
                ? new LoadedData(widget, widget.getUsers())
                : new LoadedData();
    }

    public LoadedData loadCall(int widgetId) {
        Widget widget = ((WidgetRepositoryImpl) widgetRepository).localSource.widgetDao.getById(widgetId);
        if (widget == null) {
            return new LoadedData();
        }
        List users;
        // Without permission, a broadcast is sent for this widget and the users list is empty, so
        // the widget shows no rows.
        if (DbUtil.hasCallLogPermission(app)) {
            // The row limit is looked up in CountCache through the widget's last-items count id.
            int limit = CountCache.get(widget.getLastItemsCountId()).getCount();
            users = userRepository.localSource.callLogDao.getLast(limit);
        } else {
            broadcastUtils.sendWidgetBroadcast(widgetId);
            users = EmptyItemList.INSTANCE;
        }
        return new LoadedData(widget, users);
    }

    public LoadedData loadSms(int widgetId) {
        Widget widget = ((WidgetRepositoryImpl) widgetRepository).localSource.widgetDao.getById(widgetId);
        if (widget == null) {
            return new LoadedData();
        }
        List users;
        // Same flow as loadCall, but with the SMS permission and the SMS DAO.
        if (DbUtil.hasSmsPermission(app)) {
            int limit = CountCache.get(widget.getLastItemsCountId()).getCount();
            users = userRepository.localSource.smsDao.getLast(limit);
        } else {
            broadcastUtils.sendWidgetBroadcast(widgetId);
            users = EmptyItemList.INSTANCE;
        }
        return new LoadedData(widget, users);
    }
}
