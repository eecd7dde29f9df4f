/*
 * Reads and writes widgets and their users through Room. createWidgets turns the presets for a
 * widget type into unsaved Widget objects, and getUsers picks one of four queries by limit and
 * withContacts. observeUsers and loadWidget fetch a widget, as a stream or as a single read, and
 * map it through WidgetUsersMapper with the same limit and flag. insertWidget stamps and stores
 * one widget. getUsers and insertWidget block the calling thread.
 */
package unnamed;

import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.ua.selvirex.contacthdwidgets.WidgetClickActionDao;
import com.ua.selvirex.contacthdwidgets.data.db.AppDatabase;
import com.ua.selvirex.contacthdwidgets.data.db.AppDatabase_Impl;
import com.ua.selvirex.contacthdwidgets.data.db.table.Contact;
import com.ua.selvirex.contacthdwidgets.data.db.table.User;
import com.ua.selvirex.contacthdwidgets.data.db.table.UserWithContacts;
import com.ua.selvirex.contacthdwidgets.data.db.table.Widget;
import com.ua.selvirex.contacthdwidgets.enums.WidgetType;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class WidgetUserRepository {
    /**
     * Supplies the widget flow, the database for single reads and the database for inserts.
     */
    public final WidgetDao widgetDao;

    /**
     * Its database field is the AppDatabase_Impl that getUsers queries directly.
     */
    public final ContactRepository userDao;

    public final WidgetClickActionDao clickActionDao;

    public final ContactPhotoLoader transactionRunner;

    public WidgetUserRepository(WidgetDao widgetDao,
                                ContactRepository userDao,
                                WidgetClickActionDao clickActionDao,
                                ContactPhotoLoader transactionRunner,
                                AppDatabase database) {
        this.widgetDao = widgetDao;
        this.userDao = userDao;
        this.clickActionDao = clickActionDao;
        this.transactionRunner = transactionRunner;
    }

    /**
     * No database access happens here; callers get fresh objects each time.
     */
    public static ArrayList createWidgets(WidgetType widgetType) {
        // Throws NullPointerException at once for a null type, before presets are asked for.
        widgetType.getClass();
        final List presets = WidgetPresets.createPresets(widgetType);
        // Presets is a list, so the capacity is its size, and one widget is made per preset in
        // preset order.
        ArrayList widgets = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(presets, 10));
        int size = presets.size();
        for (int i = 0; i < size; ++i) {
            // Each preset must be a WidgetConfig, or the cast throws.
            final WidgetConfig presetConfig = (WidgetConfig) presets.get(i);

            // The empty id and user ids and the zero and null slots are values no preset supplies. The
            // widget is not stored here.
            Widget widget = new Widget("",
                    0,
                    presetConfig.getWidgetNumber(),
                    presetConfig.getUseTypeId(),
                    presetConfig.getWidgetType(),
                    presetConfig.getWidgetStyleId(),
                    presetConfig.getWidgetGroupStyleId(),
                    "",
                    presetConfig.getMaxButtonsCount(),
                    presetConfig.getButtonIds(),
                    presetConfig.getNameId(),
                    presetConfig.isTemplate(),
                    presetConfig.getMaskId(),
                    presetConfig.getNoPhotoImageId(),
                    0,
                    presetConfig.getBorderColor(),
                    0,
                    presetConfig.getNameVisibilityId(),
                    presetConfig.getNamePositionId(),
                    presetConfig.getNameColor(),
                    presetConfig.getNameSize(),
                    presetConfig.getNameFontId(),
                    presetConfig.getNameMaxLines(),
                    presetConfig.getNameGravity(),
                    presetConfig.getNameBackgroundColor(),
                    presetConfig.getNameBackgroundAngleId(),
                    presetConfig.getNameBackgroundTransparency(),
                    presetConfig.getMessageTypeId(),
                    presetConfig.getMessageColor(),
                    presetConfig.getMessageSize(),
                    presetConfig.getMessageFontId(),
                    presetConfig.getMessageMaxLines(),
                    null,
                    null,
                    presetConfig.getGroupBackgroundImageId(),
                    presetConfig.getGroupBackgroundColor(),
                    presetConfig.getGroupBackgroundAngleId(),
                    presetConfig.getGroupBackgroundTransparency(),
                    null,
                    presetConfig.getBackgroundImageId(),
                    presetConfig.getBackgroundColor(),
                    presetConfig.getBackgroundAngleId(),
                    presetConfig.getBackgroundTransparency(),
                    presetConfig.getButtonStyleId(),
                    presetConfig.getButtonColor(),
                    null,
                    null,
                    null,
                    presetConfig.getClickActionId(),
                    presetConfig.getClickActionIconVisibilityId(),
                    presetConfig.getPhotoVisibilityId(),
                    0,
                    presetConfig.getDateColor(),
                    presetConfig.getDateSize(),
                    null,
                    presetConfig.getCallTypeId(),
                    presetConfig.getSmsTypeId(),
                    presetConfig.getDateFormatId(),
                    presetConfig.getPhoneNumberColor(),
                    presetConfig.getPhoneNumberSize(),
                    null,
                    presetConfig.getMenuStyleId(),
                    0,
                    presetConfig.getSortType(),
                    0,
                    presetConfig.getFolderImageColor(),
                    null,
                    presetConfig.getFolderMaskId(),
                    0,
                    presetConfig.getFolderBorderColor(),
                    presetConfig.getFolderNamePositionId(),
                    presetConfig.getFolderNameVisibilityId(),
                    presetConfig.getFolderNameColor(),
                    presetConfig.getFolderNameFontId(),
                    presetConfig.getFolderNameSize(),
                    presetConfig.getFolderNameMaxLines(),
                    presetConfig.getFolderNameBackgroundColor(),
                    presetConfig.getFolderNameBackgroundAngleId(),
                    presetConfig.getFolderNameBackgroundTransparency(),
                    null,
                    null,
                    presetConfig.getOpenFolderBackgroundImageId(),
                    presetConfig.getOpenFolderBackgroundColor(),
                    presetConfig.getOpenFolderBackgroundAngleId(),
                    presetConfig.getOpenFolderBackgroundTransparency(),
                    null,
                    null,
                    presetConfig.getPhotoSize(),
                    0L);
            widgets.add(widget);
        }

        return widgets;
    }

    /**
     * Loads users whose id is in list, ordered by name. When limit > 0, at most limit rows come
     * back. When withContacts is set, each user also gets its contacts attached. An empty list
     * returns EmptyLists.INSTANCE without a query.
     */
    public final List getUsers(List list, int limit, boolean withContacts) {
        ContactRepository userDao = this.userDao;
        // Raw queries run on the user repository's database rather than through a DAO method, so
        // the IN list can grow with the number of ids.
        AppDatabase_Impl appDatabase = userDao.database;
        if (!list.isEmpty()) {
            if (withContacts) {
                Iterable userWithContactsList;
                // A zero or negative limit takes the branch with no LIMIT clause.
                if (limit > 0) {
                    // The query has size placeholders for the ids, then one for the limit.
                    // UsersWithContactsQuery therefore gets both size and limit to bind them.
                    StringBuilder append = new StringBuilder().append("SELECT * FROM User WHERE id IN (");
                    // The id count is taken once and handed to the query object, matching the
                    // placeholder count.
                    int size = list.size();
                    StringUtil.appendPlaceholders(append, size);
                    // With three ids the query reads SELECT * FROM User WHERE id IN (?,?,?) ORDER
                    // BY name ASC LIMIT ?, which needs four bound values.
                    String query0 = append.append(") ORDER BY name ASC LIMIT ").append("?").toString();
                    // performBlocking runs the query synchronously; the first flag is true for
                    // these reads and false in insertWidget's write.
                    userWithContactsList = (List) DBUtil.performBlocking(
                            appDatabase,
                            true,
                            true,
                            new UsersWithContactsQuery(
                                    userDao,
                                    query0,
                                    list,
                                    size,
                                    limit));
                } else {
                    // Without a limit, the repository's own getUsersByIds supplies the users with
                    // their contacts.
                    userWithContactsList = userDao.getUsersByIds(list);
                }
                // The result list is sized from the query result, and each UserWithContacts yields
                // one user.
                ArrayList users = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(userWithContactsList, 10));
                for (UserWithContacts userWithContacts : (Iterable<UserWithContacts>) userWithContactsList) {
                    User user = userWithContacts.getUser();
                    Iterable contacts = userWithContacts.getContacts();

                    // Uses Kotlin's mapCapacity over the contact count, raised to at least 16: two
                    // contacts give 3, so 16, and thirty give 41.
                    int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(contacts, 10));
                    if (capacity < 16) {
                        capacity = 16;
                    }

                    // Contacts keyed by their type
                    Map hashMap = new LinkedHashMap<>(capacity);
                    // Contacts sharing a type collapse to the last one, which keeps the first
                    // one's position in the map.
                    for (Contact contact : (Iterable<Contact>) contacts) {
                        hashMap.put(contact.getType(), contact);
                    }
                    // The copy keeps insertion order and is what the user receives.
                    Map linkedHashMap = new LinkedHashMap<>(hashMap);
                    user.setContacts(linkedHashMap);
                    // Users come out in the order the query returned them.
                    users.add(userWithContacts.getUser());
                }
                return users;
            }
            // Without withContacts, rows come back as plain users, with or without the limit.
            if (limit > 0) {
                StringBuilder append3 = new StringBuilder().append("SELECT * FROM User WHERE id IN (");
                int size = list.size();
                StringUtil.appendPlaceholders(append3, size);
                String query = append3.append(") ORDER BY name ASC LIMIT ").append("?").toString();
                // Uses the same query text as the contacts branch with a limit, but the rows go to
                // DatabaseCallback5 together with the id count and limit.
                return (List) DBUtil.performBlocking(appDatabase, true, true, new DatabaseCallback5(query, list, size, limit));
            }
            StringBuilder builder = new StringBuilder().append("SELECT * FROM User WHERE id IN (");
            StringUtil.appendPlaceholders(builder, list.size());
            // Three ids give SELECT * FROM User WHERE id IN (?,?,?) ORDER BY name ASC, with no
            // LIMIT placeholder.
            String query = builder.append(") ORDER BY name ASC").toString();

            return (List) DBUtil.performBlocking(appDatabase, true, true, new DispatchAction2(query, list, (byte) 13));
        } else {
            return EmptyLists.INSTANCE;
        }
    }

    /**
     * Each emission of the widget with id widgetId is mapped to its users. limit and withContacts
     * are passed to WidgetUsersMapper along with widgetId.
     */
    public final Flowable observeUsers(int widgetId, int limit, boolean withContacts) {
        WidgetDao widgetDao = this.widgetDao;
        Flowable widgetFlow = widgetDao.widgetFlowById(widgetId);
        // One mapper instance, holding this repository, the limit, the flag and the id, is reused
        // for every emission.
        WidgetUsersMapper usersMapper = new WidgetUsersMapper(this, limit, withContacts, widgetId);

        return widgetFlow.map(usersMapper);
    }

    /** The widget with its click actions and users, read once when subscribed (observeUsers reads it on each change). */
    public final Single loadWidget(int widgetId, int limit, boolean withContacts) {
        // Unlike observeUsers, the widget comes from a WidgetDaoQuery wrapped into a Single on the
        // DAO's database, not from widgetFlowById.
        Single widget = MapUtils.createSingle(widgetDao.db, false, new WidgetDaoQuery(widgetDao, widgetId, (byte) 2));
        // Uses the same mapper type as observeUsers, so both return the widget in the same mapped
        // form.
        return widget.map(new WidgetUsersMapper(this, limit, withContacts, widgetId));
    }

    public final void insertWidget(Widget widget) {
        // A null widget throws NullPointerException before anything is stamped or written.
        widget.getClass();

        // The timestamp is set on the passed object itself before the write, so the caller's
        // widget carries it afterwards.
        widget.setInsertTimestamp(System.currentTimeMillis());
        WidgetDao dao = this.widgetDao;

        // Runs on the calling thread and returns once the write through the DAO's database
        // finishes.
        DBUtil.performBlocking(dao.db, false, true, new DispatchAction2(dao, widget, (byte) 17));
    }
}
