/*
 * Bundles many small background jobs into one Callable. kind picks the job, target is the object
 * it works on, and argument is its input; each is cast to the types that kind expects. The jobs
 * write a config file and save remote-config settings. Others run inserts, updates and deletes
 * through pooled or freshly compiled statements inside transactions, query the platform contacts
 * provider by contact type, fetch social friends, and clear cached widget bitmaps. Kinds 0 and 5
 * return null, kinds 4 and 9 return query or friend results, and the rest return Unit.INSTANCE.
 * Any kind outside 0 to 14 runs the widget-save job.
 */
package com.ua.selvirex.contacthdwidgets;

import android.content.SharedPreferences;
import android.net.Uri;
import android.provider.ContactsContract;

import com.ua.selvirex.contacthdwidgets.data.db.AppDatabase;
import com.ua.selvirex.contacthdwidgets.data.db.table.Contact;
import com.ua.selvirex.contacthdwidgets.data.db.table.SimCardPhone;
import com.ua.selvirex.contacthdwidgets.data.db.table.User;
import com.ua.selvirex.contacthdwidgets.data.db.table.Widget;
import com.ua.selvirex.contacthdwidgets.data.db.table.WidgetClickAction;
import com.ua.selvirex.contacthdwidgets.data.models.SocialFriend;
import com.ua.selvirex.contacthdwidgets.enums.ContactType;
import com.vk.api.sdk.VK;
import com.vk.api.sdk.requests.VKRequest;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;

public final class TaskCallable implements Callable {
    /**
     * Chooses the job in call(); a target or argument of the wrong type for that kind throws
     * ClassCastException there, not here.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * The constructor takes target first, then kind, then argument, which differs from the field
     * order.
     */
    public TaskCallable(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object call() throws Exception {
        switch (this.kind) {
            case 0: {
                ConfigStore configStore = (ConfigStore) this.target;
                ConfigData configData = (ConfigData) this.argument;
                ConfigFileStore configFileStore = configStore.fileStore;
                // Holding the file store's monitor stops two kind-0 jobs on the same store from
                // writing the file at once.
                synchronized (configFileStore) {
                    // Mode 0 is Context.MODE_PRIVATE, so any existing file contents are replaced,
                    // not appended to.
                    FileOutputStream openFileOutput = configFileStore.context.openFileOutput(configFileStore.fileName, 0);
                    try {
                        // The content's string form is written as UTF-8 bytes, and the finally
                        // closes the stream even if the write throws.
                        openFileOutput.write(configData.content.toString().getBytes("UTF-8"));
                    } finally {
                        openFileOutput.close();
                    }
                }
                return null;
            }
            case 1: {
                WidgetCache widgetCache = (WidgetCache) this.target;
                String str = (String) this.argument;
                WidgetCacheStore widgetCacheStore = widgetCache.store;
                AppDatabase appDatabase = widgetCacheStore.database;
                // Same pattern as the type update: thread check, pooled statement, one
                // transaction, and the statement released in finally.
                appDatabase.assertNotMainThread();
                SqlStatementPool sqlStatementPool = widgetCacheStore.keyStatement;
                SqlStatement statement = sqlStatementPool.acquire();
                // The pooled key statement takes a single parameter, the string argument.
                statement.bindString(1, str);
                try {
                    appDatabase.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        appDatabase.setTransactionSuccessful();
                    } finally {
                        appDatabase.endTransaction();
                    }
                } finally {
                    sqlStatementPool.release(statement);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                WidgetCache widgetCache2 = (WidgetCache) this.target;
                // The insert of the Contact is left to the store, with no transaction handling in
                // this job.
                widgetCache2.store.insert((Contact) this.argument);
                return Unit.INSTANCE;
            }
            case 3: {
                ContactRepositoryImpl contactRepositoryImpl = (ContactRepositoryImpl) this.target;
                List list = (List) this.argument;
                ArrayList arrayList = new ArrayList();
                UserDataSource userDataSource = contactRepositoryImpl.userDataSource;
                UserPhotoManager userPhotoManager = contactRepositoryImpl.userPhotoManager;
                // The argument list goes to findUsers, and the loop walks the returned User rows
                // by index.
                ArrayList rows = userDataSource.findUsers(list);
                int size = rows.size();
                int i = 0;
                while (i < size) {
                    Object row = rows.get(i);
                    i++;
                    User user = (User) row;
                    // Each user is matched to a platform contact by lookup key; users with no
                    // match are skipped and left out of the result. For example, with three users
                    // and one unmatched, two are passed on.
                    ContactRow contactRow = contactRepositoryImpl.contactDataSource.findByLookupKey(user.getLookupKey());
                    if (contactRow != null) {
                        String str2 = (String) contactRow.photoUri;
                        // For a matched user, refresh and update run first, then the photo is
                        // cleared.
                        contactRepositoryImpl.userRefresher.refresh(user);
                        contactRepositoryImpl.userUpdater.update(user);
                        userPhotoManager.clearPhoto(user);
                        // A new photo is set only for a non-empty photo uri, so an empty uri
                        // leaves the user with no photo.
                        if (str2.length() > 0) {
                            userPhotoManager.setPhoto(user, Uri.parse(str2));
                        }
                        arrayList.add(user);
                    }
                }
                // The matched users are handed to a CenterTabRunnable variant 5 on the
                // repository's scheduler.
                contactRepositoryImpl.scheduler.schedule(new CenterTabRunnable(arrayList, 5, contactRepositoryImpl));
                return Unit.INSTANCE;
            }
            case 4: {
                ContactRepositoryImpl contactRepositoryImpl2 = (ContactRepositoryImpl) this.target;
                ContactType contactType = (ContactType) this.argument;
                ContactDataSource contactDataSource = contactRepositoryImpl2.contactDataSource;
                // Defaults: the Data table, sorted by display name with localized collation, with
                // column set to data1. Only ADDRESS and SKYPE keep that column; every other type
                // sets it to null.
                String column = "data1";
                Uri uri = ContactsContract.Data.CONTENT_URI;
                String sortOrder = "display_name COLLATE LOCALIZED ASC ";
                String selection = null;
                switch (contactType) {
                    case CALL:
                    case SMS:
                        // Call and SMS need only contacts that have a phone number.
                        selection = "has_phone_number = 1";
                        column = null;
                        break;
                    case EMAIL:
                        // Email reads the Email content URI and skips rows with an empty address.
                        // Its sort puts display names without '@' first, then orders by name and
                        // by address without case.
                        uri = ContactsContract.CommonDataKinds.Email.CONTENT_URI;
                        selection = "data1 <> ''";
                        sortOrder = "CASE WHEN display_name NOT LIKE '%@%' THEN 1 ELSE 2 END, display_name, data1 COLLATE NOCASE";
                        column = null;
                        break;
                    case WEB_SITE:
                        // Each of the following cases filters Data rows by mimetype, so only rows
                        // of one kind are returned.
                        selection = "mimetype='vnd.android.cursor.item/website'";
                        column = null;
                        break;
                    case ADDRESS:
                        selection = "mimetype='vnd.android.cursor.item/postal-address_v2'";
                        break;
                    case SKYPE:
                        // This case matches rows by either the data5 value or the listed mimetype.
                        selection = "data5=3 or mimetype='vnd.android.cursor.item/com.skype4life.message'";
                        break;
                    // The messaging cases from here on filter by app-specific mimetypes and set
                    // column to null.
                    case WHATSAPP:
                        selection = "mimetype='vnd.android.cursor.item/vnd.com.whatsapp.profile'";
                        column = null;
                        break;
                    case WHATSAPP_BUSINESS:
                        selection = "mimetype='vnd.android.cursor.item/vnd.com.whatsapp.w4b.profile'";
                        column = null;
                        break;
                    case VIBER:
                        selection = "mimetype='vnd.android.cursor.item/vnd.com.viber.voip.viber_number_message'";
                        column = null;
                        break;
                    case GOOGLE_MEET:
                        selection = "mimetype='vnd.android.cursor.item/com.google.android.apps.tachyon.phone.audio'";
                        column = null;
                        break;
                    case SIGNAL:
                        selection = "mimetype='vnd.android.cursor.item/vnd.org.thoughtcrime.securesms.contact'";
                        column = null;
                        break;
                    case TELEGRAM:
                        selection = "mimetype='vnd.android.cursor.item/vnd.org.telegram.messenger.android.profile' OR mimetype='vnd.android.cursor.item/vnd.org.telegram.BifToGram.android.profile' OR ";
                        column = null;
                        break;
                    default:
                        // Any other type keeps the null selection, so no filter is passed to the
                        // query.
                        column = null;
                        break;
                }
                // Returns whatever the data source's query produces for the chosen uri, selection,
                // sort order and column.
                return contactDataSource.query(uri, selection, sortOrder, column);
            }
            case 5: {
                RemoteConfigFetcher remoteConfigFetcher = (RemoteConfigFetcher) this.target;
                ConfigSettings configSettings = (ConfigSettings) this.argument;
                RemoteConfigStore remoteConfigStore = remoteConfigFetcher.settingsStore;
                // Preferences are edited under the store's lock, so this write does not interleave
                // with other code that holds the same lock.
                synchronized (remoteConfigStore.lock) {
                    SharedPreferences.Editor edit = remoteConfigStore.preferences.edit();
                    // The fetch timeout is always written as 60 seconds; only the minimum fetch
                    // interval comes from the settings.
                    edit.putLong("fetch_timeout_in_seconds", 60L);
                    // Both values go in one edit, and commit() writes them synchronously before
                    // the lock is released.
                    edit.putLong("minimum_fetch_interval_in_seconds", configSettings.minimumFetchIntervalInSeconds).commit();
                }
                return null;
            }
            case 6: {
                ContactDaoHolder contactDaoHolder = (ContactDaoHolder) this.target;
                List list2 = (List) this.argument;
                DaoProvider daoProvider = contactDaoHolder.daoProvider;
                AppDatabase appDatabase2 = daoProvider.database;
                appDatabase2.assertNotMainThread();
                // The whole list is inserted in one transaction, so a failure partway through
                // leaves none of it committed.
                appDatabase2.beginTransaction();
                try {
                    daoProvider.insertAdapter.insertAll(list2);
                    appDatabase2.setTransactionSuccessful();
                } finally {
                    appDatabase2.endTransaction();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                ContactDaoHolder contactDaoHolder2 = (ContactDaoHolder) this.target;
                SimCardPhone simCardPhone = (SimCardPhone) this.argument;
                DaoProvider daoProvider2 = contactDaoHolder2.daoProvider;
                AppDatabase appDatabase3 = daoProvider2.database;
                appDatabase3.assertNotMainThread();
                // The single SimCardPhone insert gets the same transaction treatment as the list
                // insert above.
                appDatabase3.beginTransaction();
                try {
                    daoProvider2.insertAdapter.insert(simCardPhone);
                    appDatabase3.setTransactionSuccessful();
                } finally {
                    appDatabase3.endTransaction();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                ContactDaoHolder contactDaoHolder3 = (ContactDaoHolder) this.target;
                ArrayList arrayList2 = (ArrayList) this.argument;
                AppDatabase appDatabase4 = contactDaoHolder3.daoProvider.database;
                appDatabase4.assertNotMainThread();
                StringBuilder sql = new StringBuilder();
                sql.append("DELETE FROM SimCardPhone WHERE phoneNumber IN (");
                // appendPlaceholders gets the list size, so the number of slots matches the
                // bindings below. The statement is compiled each time because that number changes
                // with the list.
                SqlPlaceholders.appendPlaceholders(arrayList2.size(), sql);
                SqlStatement deleteStatement = appDatabase4.compileStatement(sql.append(")").toString());
                int size2 = arrayList2.size();
                int i2 = 0;
                // SQL parameters are 1-based, so index starts at 1 while i2 walks the list from 0;
                // each phone number binds as a string.
                int index = 1;
                while (i2 < size2) {
                    Object phoneNumber = arrayList2.get(i2);
                    i2++;
                    deleteStatement.bindString(index, (String) phoneNumber);
                    index++;
                }
                appDatabase4.beginTransaction();
                try {
                    deleteStatement.executeUpdateDelete();
                    appDatabase4.setTransactionSuccessful();
                } finally {
                    appDatabase4.endTransaction();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                // Here target is the ContactType and argument is the social managers.
                ContactType contactType2 = (ContactType) this.target;
                SocialManagers socialManagers = (SocialManagers) this.argument;
                List friends;
                switch (contactType2) {
                    case VK: {
                        PreferenceManager2 preferenceManager = ((VkAccount) socialManagers.vkAccount).preferenceManager;
                        int id = ContactType.VK.getId();
                        // Reads the stored social user id for the VK type; parseInt throws
                        // NumberFormatException if the value is not numeric.
                        String userId = ((PreferenceManagerImpl) preferenceManager).getSocialUserId(id);
                        VKRequest vKRequest = new VkApiRequest(2, "friends.get", null, 0, null);
                        vKRequest.addParam("user_id", Integer.parseInt(userId));
                        // executeSync runs the friends.get request on the calling thread and
                        // returns the friend id list.
                        Collection uids = (List) VK.executeSync(vKRequest);
                        VKRequest vKRequest2 = new VkApiRequest(2, "users.get", null, 1, null);
                        // With no friend ids, the user_ids parameter is left out of users.get.
                        if (!uids.isEmpty()) {
                            vKRequest2.addParam("user_ids", CollectionUtils.joinToString(uids, ",", null, null, null, 62));
                        }
                        // Requests the nickname and two photo fields for each user.
                        vKRequest2.addParam("fields", "nickname,photo_100,photo_200_orig");
                        List list4 = (List) VK.executeSync(vKRequest2);
                        friends = SocialFriend.Companion.convertVkUsersToFriends(list4);
                        break;
                    }
                    case ODKL: {
                        OdklApi odklApi = (OdklApi) socialManagers.odklApi;
                        OdklRequest odklRequest = odklApi.request;
                        // With no request object, the response is null and goes to the JSON parser
                        // as it is.
                        String response = odklRequest != null ? odklRequest.execute("friends.get", null, OdklConstants.DEFAULT) : null;
                        String[] strArr2 = (String[]) odklApi.jsonParser.fromJson(response, String[].class);
                        ArrayList arrayList3 = new ArrayList();
                        friends = arrayList3;
                        // The list handed to loadFriends is the same list this case returns.
                        odklApi.loadFriends(strArr2, arrayList3);
                        break;
                    }
                    default:
                        // Any type other than VK and ODKL throws, so the caller receives a failed
                        // task.
                        throw new Exception("Unknown social type");
                }
                return friends;
            }
            case 10: {
                UserRepositoryAdapter userRepositoryAdapter = (UserRepositoryAdapter) this.target;
                User user2 = (User) this.argument;
                // Saves the user through the adapter's store and returns at once.
                userRepositoryAdapter.userStore.save(user2);
                return Unit.INSTANCE;
            }
            case 11: {
                UserRepositoryAdapter userRepositoryAdapter2 = (UserRepositoryAdapter) this.target;
                String str34 = (String) this.argument;
                // Only schedules a CenterTabRunnable variant 23 carrying the string; this call
                // does no other work.
                userRepositoryAdapter2.scheduler.schedule(new CenterTabRunnable(userRepositoryAdapter2, 23, str34));
                return Unit.INSTANCE;
            }
            case 12: {
                ContactDao contactDao = (ContactDao) this.target;
                WidgetClickAction widgetClickAction = (WidgetClickAction) this.argument;
                WidgetClickActionDao widgetClickActionDao = contactDao.dao;
                AppDatabase appDatabase5 = widgetClickActionDao.database;
                // Lookup and save share one transaction, so an existing row for the same widget,
                // user and contact type is updated instead of duplicated.
                appDatabase5.beginTransaction();
                try {
                    WidgetClickAction existing = widgetClickActionDao.find(widgetClickAction.getWidgetId(), widgetClickAction.getUserId(), widgetClickAction.getContactType());
                    if (existing != null) {
                        // Only the data field is copied onto the stored row; its other fields keep
                        // their stored values.
                        existing.setData(widgetClickAction.getData());
                        widgetClickActionDao.save(existing);
                    } else {
                        widgetClickActionDao.save(widgetClickAction);
                    }
                    appDatabase5.setTransactionSuccessful();
                } finally {
                    appDatabase5.endTransaction();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                UserRepository userRepository = (UserRepository) this.target;
                SystemIdList systemIdList = (SystemIdList) this.argument;
                WidgetDao widgetDao = userRepository.widgetDao;
                BitmapCache2 bitmapCache2 = userRepository.bitmapCache;
                // Bitmaps are dropped first, both cached and stored copies, for every widget found
                // under these system ids.
                ArrayList widgets = widgetDao.findBySystemIds(systemIdList);
                int size3 = widgets.size();
                int i3 = 0;
                while (i3 < size3) {
                    Object item = widgets.get(i3);
                    i3++;
                    Widget removedWidget = (Widget) item;
                    bitmapCache2.removeCached(removedWidget.getId());
                    bitmapCache2.removeStored(removedWidget.getId());
                }
                AppDatabase appDatabase6 = widgetDao.database;
                appDatabase6.assertNotMainThread();
                StringBuilder widgetSql = new StringBuilder();
                widgetSql.append("DELETE FROM Widget WHERE systemId IN (");
                SqlPlaceholders.appendPlaceholders(systemIdList.size(), widgetSql);
                SqlStatement widgetStatement = appDatabase6.compileStatement(widgetSql.append(")").toString());
                // Ids bind as longs from position 1 in iteration order, one per placeholder.
                SequenceIterator it4 = new SequenceIterator(0, systemIdList);
                int i4 = 1;
                while (it4.hasNext()) {
                    widgetStatement.bindLong(i4, ((Integer) it4.next()).intValue());
                    i4++;
                }
                // Widget rows and click actions are deleted in two separate transactions; if the
                // second fails, the widget rows stay deleted.
                appDatabase6.beginTransaction();
                try {
                    widgetStatement.executeUpdateDelete();
                    appDatabase6.setTransactionSuccessful();
                } finally {
                    appDatabase6.endTransaction();
                }
                AppDatabase appDatabase7 = userRepository.clickActionDao.database;
                appDatabase7.assertNotMainThread();
                StringBuilder actionSql = new StringBuilder();
                // Click actions are matched by widgetId against the same system ids.
                actionSql.append("DELETE FROM WidgetClickAction WHERE widgetId IN (");
                SqlPlaceholders.appendPlaceholders(systemIdList.size(), actionSql);
                SqlStatement actionStatement = appDatabase7.compileStatement(actionSql.append(")").toString());
                SequenceIterator it5 = new SequenceIterator(0, systemIdList);
                int i5 = 1;
                while (it5.hasNext()) {
                    actionStatement.bindLong(i5, ((Integer) it5.next()).intValue());
                    i5++;
                }
                appDatabase7.beginTransaction();
                try {
                    actionStatement.executeUpdateDelete();
                    appDatabase7.setTransactionSuccessful();
                } finally {
                    appDatabase7.endTransaction();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                UserRepository userRepository2 = (UserRepository) this.target;
                String str35 = (String) this.argument;
                WidgetDao widgetDao3 = userRepository2.widgetDao;
                AppDatabase appDatabase8 = widgetDao3.database;
                appDatabase8.assertNotMainThread();
                SqlStatementPool sqlStatementPool2 = widgetDao3.keyStatement;
                SqlStatement keyStatement = sqlStatementPool2.acquire();
                // Runs the widget DAO's pooled key statement with this single string, in its own
                // transaction.
                keyStatement.bindString(1, str35);
                try {
                    appDatabase8.beginTransaction();
                    try {
                        keyStatement.executeUpdateDelete();
                        appDatabase8.setTransactionSuccessful();
                    } finally {
                        appDatabase8.endTransaction();
                    }
                } finally {
                    sqlStatementPool2.release(keyStatement);
                }
                return Unit.INSTANCE;
            }
            default: {
                // Every kind not handled above lands here, with a Widget target and the template
                // repository as the argument.
                Widget widget = (Widget) this.target;
                WidgetTemplateRepository widgetTemplateRepository = (WidgetTemplateRepository) this.argument;
                UserRepository userRepository3 = widgetTemplateRepository.widgetRepository;
                // Templates are saved directly; other widgets are compared with their stored copy.
                if (!widget.isTemplate()) {
                    BitmapCache2 bitmapCache22 = widgetTemplateRepository.bitmapCache;
                    int systemId = widget.getSystemId();
                    // The stored copy is read before the TemplateUpdateAction is scheduled.
                    Widget storedWidget = userRepository3.widgetDao.findBySystemId(systemId);
                    widgetTemplateRepository.scheduler.schedule(new TemplateUpdateAction(widgetTemplateRepository, widget, 0));
                    // Bitmaps are dropped when no row exists for the system id or when
                    // isPhotoEdited reports a change against it; otherwise they are kept.
                    if (storedWidget == null) {
                        bitmapCache22.removeCached(widget.getId());
                        bitmapCache22.removeStored(widget.getId());
                    } else if (widget.isPhotoEdited(storedWidget)) {
                        bitmapCache22.removeCached(widget.getId());
                        bitmapCache22.removeStored(widget.getId());
                    }
                } else {
                    userRepository3.save(widget);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
