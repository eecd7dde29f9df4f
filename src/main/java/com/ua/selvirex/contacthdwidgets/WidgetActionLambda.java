/*
 * Packs several widget callbacks into one Function1, with widgetActionCase choosing what invoke
 * does and value and lock holding that case's inputs. Cases 0, 1, 3, 4 and the default rebuild the
 * widget's RemoteViews with the provider's builder and push them through AppWidgetManager. Case 2
 * turns a User into the click intent for a contact type, case 5 takes a picked image Uri and
 * starts a square UCrop for it, and case 6 reads a widget's user and contacts from the database
 * and returns a WidgetWithUser. Each case casts value, lock and the invoke argument to its own
 * types, so a constructor call must pair the case with matching objects.
 */
package com.ua.selvirex.contacthdwidgets;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.data.db.AppDatabase;
import com.ua.selvirex.contacthdwidgets.data.db.table.Contact;
import com.ua.selvirex.contacthdwidgets.data.db.table.User;
import com.ua.selvirex.contacthdwidgets.data.db.table.UserWithContacts;
import com.ua.selvirex.contacthdwidgets.data.db.table.Widget;
import com.ua.selvirex.contacthdwidgets.data.models.WidgetWithUser;
import com.ua.selvirex.contacthdwidgets.enums.ContactType;
import com.ua.selvirex.contacthdwidgets.enums.EditorMode;
import com.ua.selvirex.contacthdwidgets.enums.PhotoSizeType;
import com.ua.selvirex.contacthdwidgets.screens.editor.WidgetEditorFragment;
import com.ua.selvirex.contacthdwidgets.screens.flower.FlowerActivity;
import com.ua.selvirex.contacthdwidgets.widgetfolder.FolderWidgetProvider;
import com.ua.selvirex.contacthdwidgets.widgetgroup.GroupWidgetProvider;
import com.ua.selvirex.contacthdwidgets.widgetlastcalllist.LastCallListWidgetProvider;
import com.ua.selvirex.contacthdwidgets.widgetlastsmslist.LastSmsListWidgetProvider;
import com.ua.selvirex.contacthdwidgets.widgetsingle.WidgetProvider;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class WidgetActionLambda implements Function1 {
    /**
     * 0 folder, 1 group, 2 click intent, 3 call list, 4 SMS list, 5 picked image, 6 data load; any
     * other value runs the single-widget update.
     */
    public final int widgetActionCase;
    public final Object value;
    public final int widgetId;
    public final Object lock;

    /**
     * Used for cases other than 5 and 6, with the case number passed in; for update cases value is
     * the AppWidgetManager and lock the provider, and for case 2 value is the WidgetClickHandler
     * and lock the ContactType.
     */
    public WidgetActionLambda(int widgetId, int widgetActionCase, Object value, Object lock) {
        this.widgetActionCase = widgetActionCase;
        this.value = value;
        this.widgetId = widgetId;
        this.lock = lock;
    }

    // Picked folder image
    public WidgetActionLambda(int widgetId, Intent value, ResultCallbackHolder lock) {
        // value is the picker's Intent and lock the holder whose callback and pending result case
        // 5 uses.
        widgetActionCase = 5;
        this.widgetId = widgetId;
        this.value = value;
        this.lock = lock;
    }

    // WidgetDataLoader
    public WidgetActionLambda(String value, WidgetDataLoader lock, int widgetId) {
        // value is an optional user id; when null, case 6 falls back to the widget's first user
        // id.
        widgetActionCase = 6;
        this.value = value;
        this.lock = lock;
        this.widgetId = widgetId;
    }

    @Override
    public final Object invoke(Object obj) {
        // Returned by the update and image cases; cases 2 and 6 return an Intent and a
        // WidgetWithUser instead.
        Unit unit = Unit.INSTANCE;


        switch (widgetActionCase) {

            // FolderWidgetProvider
            case 0:
                // The folder widget is only updated; unlike the list cases it has no notify call.
                AppWidgetManager appWidgetManager = (AppWidgetManager) value;
                appWidgetManager.updateAppWidget(widgetId, ((FolderWidgetProvider) lock).getRemoteViewsBuilder().build(widgetId));
                return unit;


            // GroupWidgetProvider
            case 1:
                AppWidgetManager appWidgetManager2 = (AppWidgetManager) value;
                appWidgetManager2.updateAppWidget(widgetId, ((GroupWidgetProvider) lock).getRemoteViewsBuilder().build(widgetId));
                // Below API level 31 the list view's data is also marked changed so its items
                // reload; from 31 on only updateAppWidget is called.
                if (!(Build.VERSION.SDK_INT >= 31)) {
                    appWidgetManager2.notifyAppWidgetViewDataChanged(widgetId, R.id.list);
                }
                return unit;


            // Click intent for a user of the widget
            case 2: {
                WidgetClickHandler clickHandler = (WidgetClickHandler) value;
                ContactType type = (ContactType) lock;
                User user = (User) obj;
                // The argument must be a non-null User; the check throws otherwise.
                NullChecks.checkParameterNotNull("user", user);
                ContactIntentBuilder intentBuilder = clickHandler.intentBuilder;
                Context builderContext = intentBuilder.context;
                Context context = clickHandler.context;
                NullChecks.checkParameterNotNull("contactType", type);
                Intent intent;
                switch (type) {
                    case NONE: {
                        String id = user.getId();
                        // NONE opens FlowerActivity for this user, with appWidgetId and user_id
                        // extras added to the intent.
                        intent = IntentUtils.newIntentWithExtra(id, "userId", builderContext, FlowerActivity.class);
                        intent.putExtra("appWidgetId", widgetId);
                        intent.putExtra("user_id", id);
                        break;
                    }
                    case CALL_SMS_LIST: {
                        Integer appWidgetId = widgetId;
                        // Looks up the user's contact stored under CALL; with one, a phones intent
                        // for CALL_SMS_LIST is built, otherwise the contact itself is opened by
                        // contactId and lookupKey.
                        Contact contact = (Contact) user.getContacts().get(ContactType.CALL);
                        if (contact != null) {
                            intent = WidgetUtils2.createPhonesIntent(builderContext, appWidgetId, user.getId(),
                                    contact.getContactId(), contact.getLookupKey(), contact.getPhoneNumber(),
                                    ContactType.CALL_SMS_LIST);
                            break;
                        }
                        intent = intentBuilder.openContactIntent(user.getContactId(), user.getLookupKey());
                        break;
                    }
                    default:
                        intent = intentBuilder.actionIntent(widgetId, user, type, false);
                        break;
                }
                // An intent no activity can resolve is dropped, and a dropped or null intent is
                // replaced by a toast intent with the application-not-found message.
                if (!PackageUtils.canResolve(context, intent)) {
                    intent = null;
                }
                if (intent == null) {
                    intent = ToastHelper.toastIntent(context, R.string.toast_application_not_found);
                }
                return intent;
            }


            // LastCallListWidgetProvider
            case 3:
                AppWidgetManager appWidgetManager4 = (AppWidgetManager) value;
                appWidgetManager4.updateAppWidget(widgetId, ((LastCallListWidgetProvider) lock).getRemoteViewsBuilder().build(widgetId));
                if (!(Build.VERSION.SDK_INT >= 31)) {
                    appWidgetManager4.notifyAppWidgetViewDataChanged(widgetId, R.id.list);
                }
                return unit;


            // LastSmsListWidgetProvider
            case 4:
                AppWidgetManager appWidgetManager5 = (AppWidgetManager) value;
                appWidgetManager5.updateAppWidget(widgetId, ((LastSmsListWidgetProvider) lock).getRemoteViewsBuilder().build(widgetId));
                if (!(Build.VERSION.SDK_INT >= 31)) {
                    appWidgetManager5.notifyAppWidgetViewDataChanged(widgetId, R.id.list);
                }
                return unit;


            // Picked folder image: start cropping it
            case 5:
                Intent intent = (Intent) value;
                ResultCallbackHolder resultCallbackHolder = (ResultCallbackHolder) lock;
                Uri uri = (Uri) obj;
                // A null Uri means nothing was picked; only the editor's loading flag is turned
                // off.
                if (uri == null) {
                    PhotoSelectionCallback photoSelectionCallback = resultCallbackHolder.photoCallback;
                    if (photoSelectionCallback != null) {
                        WidgetEditorFragment widgetEditorFragment = (WidgetEditorFragment) photoSelectionCallback.fragment;
                        widgetEditorFragment.getViewModel().loadingFlag.setValue(Boolean.FALSE);
                    }
                } else {
                    if (widgetId == 103 && intent != null) {
                        resultCallbackHolder.getClass();
                    }
                    PhotoSelectionCallback photoSelectionCallback2 = resultCallbackHolder.photoCallback;
                    if (photoSelectionCallback2 != null) {
                        WidgetEditorFragment widgetEditorFragment2 = (WidgetEditorFragment) photoSelectionCallback2.fragment;
                        androidx.fragment.app.FragmentActivity activity = widgetEditorFragment2.getActivity();
                        // Cropping starts only while the editor fragment is attached to an
                        // activity; otherwise nothing is started, but the pending result is still
                        // cleared below.
                        if (activity != null) {
                            int systemId = 0;
                            // In ACTIVE mode the id comes from the pager's current widget, 0 when
                            // there is none; in other modes it is the view model's widgetId.
                            if (widgetEditorFragment2.getViewModel().editorMode == EditorMode.ACTIVE) {
                                WidgetPagerAdapter widgetPagerAdapter = widgetEditorFragment2.widgetPagerAdapter;
                                if (widgetPagerAdapter == null) {
                                    // A pager adapter that was never set is reported as an
                                    // uninitialized property error.
                                    NullChecks.throwUninitializedProperty("widgetPagerAdapter");
                                    throw null;
                                }
                                Widget widget2 = widgetPagerAdapter.getCurrentWidget();
                                systemId = widget2 != null ? widget2.getSystemId() : 0;
                            } else {
                                systemId = widgetEditorFragment2.getViewModel().widgetId;
                            }
                            WidgetEditorViewModel viewModel = widgetEditorFragment2.getViewModel();
                            // The crop target is a PNG file named from the folder_image_ prefix
                            // and systemId, placed by the view model's FileManager.
                            String fileName = IndexFormatter.format(systemId, "folder_image_");
                            File buildTargetFile = FileManager.buildTargetFile(viewModel.fileManager, ImageFormat.IMAGE_PNG, fileName);
                            UCrop.Options options = new UCrop.Options();
                            options.setCompressionFormat(Bitmap.CompressFormat.PNG);
                            options.setCompressionQuality(90);
                            // Crops to a 1:1 aspect ratio, limited to PhotoSizeType.SMALL pixels
                            // on each side, saved as PNG at quality 90.
                            int sizeInPx = PhotoSizeType.SMALL.getSizeInPx();
                            UCrop.of(uri, Uri.fromFile(buildTargetFile)).withAspectRatio(1.0f, 1.0f).withMaxResultSize(sizeInPx, sizeInPx).withOptions(options).start((BaseCompatActivity) activity);
                        }
                    }
                }
                // Cleared on both the null and non-null paths, after any crop has been started.
                resultCallbackHolder.pendingResult.clear();
                return unit;


            // WidgetDataLoader
            case 6: {
                String str = (String) value;
                WidgetDataLoader widgetDataLoader = (WidgetDataLoader) lock;
                int i = widgetId;
                Widget widget3 = (Widget) obj;
                // The argument must be a non-null Widget.
                NullChecks.checkParameterNotNull("widget", widget3);
                String[] userIdsArray = widget3.getUserIdsArray();
                User user = null;
                // A widget with no user ids skips the query and returns with a null user and only
                // its click actions loaded. Example: ids {"a","b"} with value null queries user
                // "a".
                if (!(userIdsArray.length == 0)) {
                    if (str == null) {
                        str = userIdsArray[0];
                    }
                    UserDaoImpl userDao = widgetDataLoader.userDao;
                    // One placeholder, bound to the chosen user id; LIMIT 1 yields at most one
                    // row.
                    SqlQuery query = SqlQuery.acquire(1, "SELECT * FROM User WHERE id = ? LIMIT 1");
                    query.bindString(1, str);
                    AppDatabase database = userDao.database;
                    // The user row and the contact fetch below run inside one transaction.
                    database.assertNotSuspendingTransaction();
                    database.beginTransaction();
                    UserWithContacts userWithContacts;
                    try {
                        Cursor cursor = DataUtils.query(database, query, true);
                        try {
                            int idIndex = CursorColumns.getColumnIndexOrThrow(cursor, "id");
                            int contactIdIndex = CursorColumns.getColumnIndexOrThrow(cursor, "contactId");
                            int lookupKeyIndex = CursorColumns.getColumnIndexOrThrow(cursor, "lookupKey");
                            int nameIndex = CursorColumns.getColumnIndexOrThrow(cursor, "name");
                            int firstNameIndex = CursorColumns.getColumnIndexOrThrow(cursor, "firstName");
                            int lastNameIndex = CursorColumns.getColumnIndexOrThrow(cursor, "lastName");
                            int middleNameIndex = CursorColumns.getColumnIndexOrThrow(cursor, "middleName");
                            int littlePhotoIndex = CursorColumns.getColumnIndexOrThrow(cursor, "littlePhotoUri");
                            int smallPhotoIndex = CursorColumns.getColumnIndexOrThrow(cursor, "smallPhotoUri");
                            int middlePhotoIndex = CursorColumns.getColumnIndexOrThrow(cursor, "middlePhotoUri");
                            int bigPhotoIndex = CursorColumns.getColumnIndexOrThrow(cursor, "bigPhotoUri");
                            int circlePhotoIndex = CursorColumns.getColumnIndexOrThrow(cursor, "circlePhotoUri");
                            int flowerMenuIdsIndex = CursorColumns.getColumnIndexOrThrow(cursor, "flowerMenuIds");
                            KeyedArrayMap contactsByUserId = new KeyedArrayMap(0);
                            // First pass collects each distinct id with an empty list; the map is
                            // then passed to userDao.fetchContacts.
                            while (cursor.moveToNext()) {
                                String key = cursor.getString(idIndex);
                                if (!contactsByUserId.containsKey(key)) {
                                    contactsByUserId.put(key, new ArrayList<>());
                                }
                            }
                            cursor.moveToPosition(-1);
                            userDao.fetchContacts(contactsByUserId);
                            // Only the first row is turned into a User; with no row
                            // userWithContacts is null.
                            if (cursor.moveToFirst()) {
                                User loadedUser = new User(cursor.getString(idIndex), cursor.getLong(contactIdIndex),
                                        cursor.getString(lookupKeyIndex));
                                loadedUser.setName(cursor.getString(nameIndex));
                                loadedUser.setFirstName(cursor.getString(firstNameIndex));
                                loadedUser.setLastName(cursor.getString(lastNameIndex));
                                loadedUser.setMiddleName(cursor.getString(middleNameIndex));
                                // Photo URI columns may be NULL and are read as null; the other
                                // text columns are read directly.
                                loadedUser.setLittlePhotoUri(cursor.isNull(littlePhotoIndex) ? null : cursor.getString(littlePhotoIndex));
                                loadedUser.setSmallPhotoUri(cursor.isNull(smallPhotoIndex) ? null : cursor.getString(smallPhotoIndex));
                                loadedUser.setMiddlePhotoUri(cursor.isNull(middlePhotoIndex) ? null : cursor.getString(middlePhotoIndex));
                                loadedUser.setBigPhotoUri(cursor.isNull(bigPhotoIndex) ? null : cursor.getString(bigPhotoIndex));
                                loadedUser.setCirclePhotoUri(cursor.isNull(circlePhotoIndex) ? null : cursor.getString(circlePhotoIndex));
                                loadedUser.setFlowerMenuIds(cursor.getString(flowerMenuIdsIndex));
                                // The user's contacts are the list stored in the map under its id,
                                // after fetchContacts has run.
                                ArrayList list = (ArrayList) contactsByUserId.get(cursor.getString(idIndex));
                                userWithContacts = new UserWithContacts();
                                userWithContacts.user = loadedUser;
                                userWithContacts.setContacts(list);
                            } else {
                                userWithContacts = null;
                            }
                            // Reached only when reading succeeded; the finally blocks close the
                            // cursor, release the query and then end the transaction in either
                            // case.
                            database.setTransactionSuccessful();
                        } finally {
                            cursor.close();
                            query.release();
                        }
                    } finally {
                        database.endTransaction();
                    }
                    if (userWithContacts != null) {
                        // Index the user's contacts by their type
                        User contactsOwner = userWithContacts.getUser();
                        Iterable contacts = userWithContacts.getContacts();
                        // Capacity is derived from the contact count but never below 16.
                        int capacity = MapUtils.mapCapacity(DataUtils.collectionSizeOrDefault(contacts, 10));
                        int initialCapacity = capacity < 16 ? 16 : capacity;
                        Map map = new LinkedHashMap<>(initialCapacity);
                        for (Contact contact : (Iterable<Contact>) contacts) {
                            // Keyed by contact type: a later contact of the same type replaces an
                            // earlier one, while the order of first occurrences is kept.
                            map.put(contact.getType(), contact);
                        }
                        // The user's contacts become a copy of that type-indexed map, and that
                        // user is returned.
                        contactsOwner.setContacts(MapUtils.copyMap(map));
                        user = userWithContacts.getUser();
                    }
                }
                // Click actions for the widget id are loaded and set whether or not a user was
                // found; the returned user may be null.
                widget3.setClickActions(ListUtils.copyToList(widgetDataLoader.widgetDao.getClickActions(i)));
                return new WidgetWithUser(widget3, user);
            }


            // WidgetProvider
            default:
                // Any case number not matched above, including negatives, updates a WidgetProvider
                // widget.
                AppWidgetManager appWidgetManager6 = (AppWidgetManager) value;
                appWidgetManager6.updateAppWidget(widgetId, ((WidgetProvider) lock).getRemoteViewsBuilder().build(widgetId));
                return unit;
        }
    }
}
