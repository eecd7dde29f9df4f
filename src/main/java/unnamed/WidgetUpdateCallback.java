/*
 * Packs several widget callbacks into one Function1, with the branch picked by the kind byte fixed
 * at construction. The fields payload and owner hold two captured objects whose types depend on
 * that kind, and widgetId names the target widget. Kinds 0, 1, 3, 4 and every unlisted value push
 * a provider's error views to the AppWidgetManager. Kind 2 builds a user's click Intent, kind 6
 * runs a template query on a database connection, and kind 7 loads a widget's user and click
 * actions into a WidgetUserData. The casts in invoke hold only when the constructor received the
 * types that match the kind.
 */
package unnamed;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;


import androidx.sqlite.SQLiteConnection;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.data.db.table.Contact;
import com.ua.selvirex.contacthdwidgets.data.db.table.User;
import com.ua.selvirex.contacthdwidgets.data.db.table.UserWithContacts;
import com.ua.selvirex.contacthdwidgets.data.db.table.Widget;
import com.ua.selvirex.contacthdwidgets.enums.ContactType;
import com.ua.selvirex.contacthdwidgets.enums.WidgetType;
import com.ua.selvirex.contacthdwidgets.widgetfolder.FolderWidgetProvider;
import com.ua.selvirex.contacthdwidgets.widgetgroup.GroupWidgetProvider;
import com.ua.selvirex.contacthdwidgets.widgetlastcalllist.LastCallListWidgetProvider;
import com.ua.selvirex.contacthdwidgets.widgetlastsmslist.LastSmsListWidgetProvider;
import com.ua.selvirex.contacthdwidgets.widgetsingle.WidgetProvider;

import com.ua.selvirex.contacthdwidgets.screens.flower.FlowerActivity;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

public final class WidgetUpdateCallback implements Function1 {
    /**
     * Picks the branch in invoke; any value other than 0 to 4, 6 and 7, including 5, falls to the
     * default branch.
     */
    public final byte kind;
    /**
     * Per kind: the AppWidgetManager for the error kinds, the ContactClickRepository for 2, the
     * WidgetDao for 6, and the user id string, which may be null, for 7.
     */
    public final Object payload;
    public final int widgetId;
    /**
     * Per kind: the widget provider whose view builder makes the error views, the ContactType for
     * 2, the WidgetType for 6, and the WidgetUserRepository for 7.
     */
    public final Object owner;

    /**
     * Nothing here checks that payload and owner match kind; a mismatch only shows up as a
     * ClassCastException when invoke runs.
     */
    public WidgetUpdateCallback(Object payload, int widgetId, Object owner, byte kind) {
        this.kind = kind;
        this.payload = payload;
        this.widgetId = widgetId;
        this.owner = owner;
    }

    /**
     * Kind 7 loads a widget's user and click actions. A null userId means the widget's first user
     * id is used.
     */
    public WidgetUpdateCallback(String userId, WidgetUserRepository widgetUserRepository, int widgetId) {
        this.kind = (byte) 7;
        this.payload = userId;
        this.owner = widgetUserRepository;
        this.widgetId = widgetId;
    }

    /**
     * The type of obj depends on kind: User for 2, Connection for 6, Widget for 7.
     * Branches that only push views return unit.
     */
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // Any Throwable is logged with the widget id whatever the kind, and control then continues
        // into the switch.
        if (obj instanceof Throwable) {
            // The error kinds (every kind but 2, 6 and 7) replace the widget with its error view.
            AppLogger.logger.error((Throwable) obj, "Widget %d: update failed", this.widgetId);
        }
        switch (this.kind) {
            case 0:
                ((AppWidgetManager) this.payload).updateAppWidget(this.widgetId, ((FolderWidgetProvider) this.owner).getWidgetViewBuilder().buildErrorViews(this.widgetId));
                return unit;
            case 1:
                AppWidgetManager appWidgetManager = (AppWidgetManager) this.payload;
                GroupWidgetProvider groupWidgetProvider = (GroupWidgetProvider) this.owner;
                appWidgetManager.updateAppWidget(this.widgetId, groupWidgetProvider.getWidgetViewBuilder().buildErrorViews(this.widgetId));
                // Below SDK 31 the view with id list is also told its data changed so its remote
                // adapter reloads; from 31 on only the layout update is sent.
                if (Build.VERSION.SDK_INT < 31) {
                    appWidgetManager.notifyAppWidgetViewDataChanged(this.widgetId, R.id.list);
                }
                return unit;
            case 2:
                ContactClickRepository clickIntentProvider = (ContactClickRepository) this.payload;
                ContactType contactType = (ContactType) this.owner;
                User user = (User) obj;
                // The getClass calls act as null checks: a null user here, or a null contactType
                // below, throws NullPointerException.
                user.getClass();
                ContactIntents contactIntents = clickIntentProvider.contactIntents;
                Context context = contactIntents.context;
                // The intents are built with the context held by contactIntents, while the
                // resolvability check and the toast fallback use the repository's own context.
                Context context2 = clickIntentProvider.context;
                contactType.getClass();
                Intent createContactIntent;
                // NONE opens FlowerActivity with the widget id and user id as extras.
                // CALL_SMS_LIST uses the user's CALL contact when present and otherwise the
                // generic contact intent from the user's own contact id and lookup key. Every
                // other type goes through createIntent with false.
                switch (contactType) {
                    case NONE:
                        String userId = user.getId();
                        createContactIntent = new Intent(context, FlowerActivity.class);
                        createContactIntent.putExtra("appWidgetId", this.widgetId);
                        createContactIntent.putExtra("user_id", userId);
                        break;
                    case CALL_SMS_LIST:
                        Contact contact = (Contact) user.getContacts().get(ContactType.CALL);
                        if (contact != null) {
                            createContactIntent = ContactActionIntents.createPhonesIntent(context, Integer.valueOf(this.widgetId), user.getId(), contact.getContactId(), contact.getLookupKey(), contact.getPhoneNumber(), ContactType.CALL_SMS_LIST);
                        } else {
                            createContactIntent = contactIntents.createContactIntent(user.getContactId(), user.getLookupKey());
                        }
                        break;
                    default:
                        createContactIntent = contactIntents.createIntent(this.widgetId, user, contactType, false);
                        break;
                }
                // An intent that no activity can resolve is discarded, and then both a discarded
                // and a null intent are replaced by the application-not-found toast intent.
                if (!ToastUtils.isResolvable(context2, createContactIntent)) {
                    createContactIntent = null;
                }
                if (createContactIntent == null) {
                    createContactIntent = UserSorter.createToastIntent(context2, R.string.toast_application_not_found);
                }
                return createContactIntent;
            case 3:
                AppWidgetManager appWidgetManager2 = (AppWidgetManager) this.payload;
                appWidgetManager2.updateAppWidget(this.widgetId, ((LastCallListWidgetProvider) this.owner).getWidgetViewBuilder().buildErrorViews(this.widgetId));
                if (Build.VERSION.SDK_INT < 31) {
                    appWidgetManager2.notifyAppWidgetViewDataChanged(this.widgetId, R.id.list);
                }
                return unit;
            case 4:
                AppWidgetManager appWidgetManager3 = (AppWidgetManager) this.payload;
                appWidgetManager3.updateAppWidget(this.widgetId, ((LastSmsListWidgetProvider) this.owner).getWidgetViewBuilder().buildErrorViews(this.widgetId));
                if (Build.VERSION.SDK_INT < 31) {
                    appWidgetManager3.notifyAppWidgetViewDataChanged(this.widgetId, R.id.list);
                }
                return unit;
            case 6:
                // Runs findTemplates for this widget id and type on the connection passed in as
                // obj and returns its result unchanged.
                return ((WidgetDao) this.payload).findTemplates(this.widgetId, (WidgetType) this.owner, (SQLiteConnection) obj);
            case 7:
                Widget widget = (Widget) obj;
                WidgetUserRepository widgetUserRepository = (WidgetUserRepository) this.owner;
                String userId = (String) this.payload;
                widget.getClass();
                String[] userIdsArray = widget.getUserIdsArray();
                User user2 = null;
                // When the widget has no user ids, no lookup is made and user2 stays null, but
                // click actions are still loaded below.
                if (userIdsArray.length != 0) {
                    if (userId == null) {
                        userId = userIdsArray[0];
                    }
                    ContactRepository userDao = widgetUserRepository.userDao;
                    // Only the first row of the single-id lookup is used; an empty result gives
                    // null and leaves the user null.
                    UserWithContacts userWithContacts = (UserWithContacts) MapUtils.getOrNull(userDao.getUsersByIds(Collections.singletonList(userId)), 0);
                    if (userWithContacts != null) {
                        User user3 = userWithContacts.getUser();
                        Iterable contacts = userWithContacts.getContacts();
                        // collectionSizeOrDefault falls back to 10 when contacts is not a
                        // Collection, and the next line raises any capacity below 16 to 16.
                        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(contacts, 10));
                        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
                        for (Object contact : contacts) {
                            // Contacts are keyed by type, so when two contacts share a type the
                            // later one replaces the earlier value while the key keeps its first
                            // insertion position.
                            linkedHashMap.put(((Contact) contact).getType(), contact);
                        }
                        // The user's contacts become a copy of the type-keyed map, so later
                        // changes to linkedHashMap would not reach the user.
                        user3.setContacts(new LinkedHashMap(linkedHashMap));
                        user2 = userWithContacts.getUser();
                    }
                }
                List clickActions = widgetUserRepository.clickActionDao.findActionsByWidget(this.widgetId);
                // A null result from findActionsByWidget becomes an empty list, so the widget
                // always gets a non-null, freshly copied list.
                widget.setClickActions(clickActions != null ? new ArrayList(clickActions) : new ArrayList());
                return new WidgetUserData(widget, user2);
            // Treats owner as a WidgetProvider and, like the other error kinds, returns unit after
            // pushing its error views, without the list refresh.
            default:
                ((AppWidgetManager) this.payload).updateAppWidget(this.widgetId, ((WidgetProvider) this.owner).getWidgetViewBuilder().buildErrorViews(this.widgetId));
                return unit;
        }
    }
}
