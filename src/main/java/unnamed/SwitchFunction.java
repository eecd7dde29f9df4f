/*
 * Implements dz0.i as a table of small unrelated functions, picked by the kind byte fixed at
 * construction. They walk views, contexts and Node trees, format key/value and JSON entries, build
 * a JSON element descriptor, prune day-stamped preference sets, read or clear the Contact table,
 * and handle errors by logging or returning fallbacks. Each case casts param to the type it
 * expects, so a mismatched argument fails with ClassCastException. Kinds outside 0 to 28 reach the
 * default branch and throw.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.App;
import com.ua.selvirex.contacthdwidgets.data.db.table.Contact;
import com.ua.selvirex.contacthdwidgets.data.db.table.User;
import com.ua.selvirex.contacthdwidgets.screens.editor.views.gallery.EditorSettingsGallery;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * A single function object whose behaviour is selected by {@code kind}.
 */
public final class SwitchFunction implements dz0 {
    public final byte kind;

    /**
     * The first argument is not kept; only kind matters.
     */
    public SwitchFunction(Object voided, byte kind) {
        this.kind = kind;
    }

    public SwitchFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object i(Object param) {
        byte kind = this.kind;
        switch (kind) {
            case 28:
                View view = (View) param;
                Object tag = view.getTag(R.id.nav_controller_view_tag);
                // The tag may hold the ActionTarget directly or through a WeakReference, whose
                // target can already be gone, giving null.
                if (tag instanceof WeakReference) {
                    return (ActionTarget) ((WeakReference) tag).get();
                }
                ActionTarget actionTarget = tag instanceof ActionTarget ? (ActionTarget) tag : null;
                return actionTarget;
            case 27:
                View view2 = (View) param;
                ViewParent viewParent = view2.getParent();
                // A parent that is not a View, or no parent, gives null.
                return viewParent instanceof View ? ((View) viewParent) : null;
            case 26:
                Node node = (Node) param;
                // Only a RootNode gives a result, found by looking up its own rootInfo.startId;
                // any other node gives null.
                return node instanceof RootNode ? ((RootNode) node).findNode(((RootNode) node).rootInfo.startId) : null;
            case 25:
                Node node2 = (Node) param;
                // Gives the parent field as stored, which may be null, as kind 21 checks.
                return node2.parent;
            case 24:
                Context context = (Context) param;
                // Only an Activity itself passes; a ContextWrapper around one is not unwrapped
                // here, so it gives null.
                return context instanceof Activity ? ((Activity) context) : null;
            case 23:
                Context context2 = (Context) param;
                // Unwraps one level of ContextWrapper; a plain Context gives null.
                if (context2 instanceof ContextWrapper) {
                    ContextWrapper contextWrapper = (ContextWrapper) context2;
                    return contextWrapper.getBaseContext();
                }
                ContextWrapper contextWrapper2 = null;
                return contextWrapper2 != null ? contextWrapper2.getBaseContext() : null;
            case 22:
                Node node3 = (Node) param;
                // Gives the id stored in the node's info.
                return node3.info.id;
            case 21:
                Node node4 = null;
                Node node5 = (Node) param;
                if (node5.parent != null) {
                    // The parent is returned only when this node is its start node, e.g. parent
                    // start id 7 and node id 7; ids 7 and 8 give null, as does a node without a
                    // parent.
                    if (node5.parent.rootInfo.startId == node5.info.id) {
                        node4 = node5.parent;
                    }
                }
                return node4;
            case 20:
                Node node6 = null;
                Node node7 = (Node) param;
                if (node7.parent != null) {
                    // Same start-node test as kind 21.
                    if (node7.parent.rootInfo.startId == node7.info.id) {
                        node6 = node7.parent;
                    }
                }
                return node6;
            case 19:
                Context context3 = (Context) param;
                // Like kind 23, one wrapper level is removed; nested wrappers need repeated calls.
                return context3 instanceof ContextWrapper ? ((ContextWrapper) context3).getBaseContext() : null;
            case 18:
                ModelExtras extras = (ModelExtras) param;
                // Wraps the handle ThreadUtils builds from the extras in a new HandleModel.
                return new HandleModel(ThreadUtils.createHandle(extras));
            case 17:
                KeyValueEntry cookie = (KeyValueEntry) param;
                Object key = cookie.key;
                Object value = cookie.value;
                // E.g. key id and value 5 give id=5.
                return key + "=" + value;
            case 16:
                KeyValueEntry it = (KeyValueEntry) param;
                EntryLink link = it.next;
                // Gives the next entry in the chain, or null when the link is not a KeyValueEntry,
                // which ends a walk.
                return link instanceof KeyValueEntry ? (KeyValueEntry) link : null;
            case 15:
                Map.Entry<String, JsonTreeNode> e = (Map.Entry) param;
                String key2 = e.getKey();
                JsonTreeNode value2 = e.getValue();
                StringBuilder sb = new StringBuilder();
                // The key is written through JsonQuoting.appendQuoted, then a colon and the
                // value's string form, giving one object member.
                JsonQuoting.appendQuoted(key2, sb);
                sb.append(':');
                sb.append(value2);
                return sb.toString();
            case 14:
                DescriptorBuilder builder = (DescriptorBuilder) param;
                ValueProvider2 primitiveProvider = new ValueProvider2((byte) 6);
                // Registers the five JSON element kinds in a fixed order, each with its descriptor
                // deferred behind a ValueProvider2 of kinds 6 to 10, then returns x53.a.
                DescriptorBuilder.element(builder, "JsonPrimitive", new DeferredDescriptor(primitiveProvider));
                ValueProvider2 nullProvider = new ValueProvider2((byte) 7);
                DescriptorBuilder.element(builder, "JsonNull", new DeferredDescriptor(nullProvider));
                ValueProvider2 literalProvider = new ValueProvider2((byte) 8);
                DescriptorBuilder.element(builder, "JsonLiteral", new DeferredDescriptor(literalProvider));
                ValueProvider2 objectProvider = new ValueProvider2((byte) 9);
                DescriptorBuilder.element(builder, "JsonObject", new DeferredDescriptor(objectProvider));
                ValueProvider2 arrayProvider = new ValueProvider2((byte) 10);
                DescriptorBuilder.element(builder, "JsonArray", new DeferredDescriptor(arrayProvider));
                return x53.a;
            case 13:
                // Every day set is reduced to today's entry (or dropped), and the number of kept sets is stored.
                EditablePreferences mapBytesSettings = (EditablePreferences) param;
                Set<? extends Map.Entry<?, ?>> entrySet = mapBytesSettings.getMap().entrySet();
                long j = 0;
                for (Map.Entry<?, ?> e2 : entrySet) {
                    // Only Set-valued preferences are day sets; other entries are left alone and
                    // not counted.
                    if (e2.getValue() instanceof Set) {
                        PreferenceKey key3 = (PreferenceKey) e2.getKey();
                        Set value3 = (Set) e2.getValue();
                        String currentDayOfTheYear = DayStamp.format(System.currentTimeMillis());
                        // Worked example: three sets, two holding today's stamp, end as two
                        // single-element sets of today, the third removed, and the count key set
                        // to 2.
                        if (!value3.contains(currentDayOfTheYear)) {
                            // checkNotFrozen guards each direct removal from backing.
                            mapBytesSettings.checkNotFrozen();
                            mapBytesSettings.backing.remove(key3);
                        } else {
                            j++;
                            HashSet<String> todaySet = new HashSet<>(1);
                            Objects.requireNonNull(currentDayOfTheYear);
                            if (!todaySet.add(currentDayOfTheYear)) {
                                throw new IllegalArgumentException("duplicate element: " + currentDayOfTheYear);
                            }
                            // The kept value is replaced by an unmodifiable set holding only
                            // today's stamp, dropping other days.
                            mapBytesSettings.set(key3, Collections.unmodifiableSet(todaySet));
                        }
                    }
                }
                PreferenceKey key4 = DayStamp.countKey;
                // With no kept sets the count key is removed rather than stored as 0.
                if (j == 0) {
                    mapBytesSettings.checkNotFrozen();
                    mapBytesSettings.backing.remove(key4);
                } else {
                    mapBytesSettings.set(key4, Long.valueOf(j));
                }
                return null;
            case 12:
                ModelExtras it2 = (ModelExtras) param;
                // Returns a new StateModel.Impl on each call.
                return new StateModel.Impl();
            case 11:
                StoreCorruptionException it3 = (StoreCorruptionException) param;
                // Logs the corruption and returns AppHelper.defaultConfig as the value to use
                // instead.
                Log.w("FirebaseSessions", "CorruptionException in session configs DataStore",
                        it3);
                return AppHelper.defaultConfig;
            case 10:
                String it4 = (String) param;
                // Every string maps to false.
                return Boolean.FALSE;
            case 9:
                User byNameOrPhoneNumberUser = (User) param;
                // Maps a user to its id, as kind 2 does.
                return byNameOrPhoneNumberUser.getId();
            case 8:
                int position = ((Integer) param).intValue();
                int galleryPosition = EditorSettingsGallery.defaultPosition;
                return x53.a;
            case 7:
                ContextElement it5 = (ContextElement) param;
                // Picks out a DispatcherElement, or null for any other context element.
                return it5 instanceof DispatcherElement ? ((DispatcherElement) it5) : null;
            case 6:
                ConnectionSource connectionSource = (ConnectionSource) param;
                SqlStatement deleteStatement = connectionSource.prepare("DELETE FROM Contact");
                try {
                    // One step runs the delete; the finally block closes the statement even if the
                    // step throws, so no statement is left open.
                    deleteStatement.next();
                    return null;
                } finally {
                    deleteStatement.close();
                }
            case 5:
                ConnectionSource connectionSource2 = (ConnectionSource) param;
                // Column indices below follow the SELECT list order, 0 for type to 28 for
                // callType; reordering or extending the list means renumbering every read that
                // follows.
                SqlStatement selectStatement = connectionSource2.prepare(
                        "SELECT `Contact`.`type` AS `type`, `Contact`.`userId` AS `userId`, `Contact`.`id` AS `id`, `Contact`.`socialId` AS `socialId`, `Contact`.`name` AS `name`, `Contact`.`nickname` AS `nickname`, `Contact`.`profileUrl` AS `profileUrl`, `Contact`.`chatUrl` AS `chatUrl`, `Contact`.`smallPhotoUrl` AS `smallPhotoUrl`, `Contact`.`middlePhotoUrl` AS `middlePhotoUrl`, `Contact`.`largePhotoUrl` AS `largePhotoUrl`, `Contact`.`email` AS `email`, `Contact`.`webSiteUrl` AS `webSiteUrl`, `Contact`.`contactId` AS `contactId`, `Contact`.`lookupKey` AS `lookupKey`, `Contact`.`phoneNumber` AS `phoneNumber`, `Contact`.`address` AS `address`, `Contact`.`thumbnailPhotoUri` AS `thumbnailPhotoUri`, `Contact`.`largePhotoUri` AS `largePhotoUri`, `Contact`.`buttonActionId` AS `buttonActionId`, `Contact`.`textFieldActionId` AS `textFieldActionId`, `Contact`.`missedCount` AS `missedCount`, `Contact`.`missedNumber` AS `missedNumber`, `Contact`.`lastMessageText` AS `lastMessageText`, `Contact`.`lastMessageDate` AS `lastMessageDate`, `Contact`.`lastNumber` AS `lastNumber`, `Contact`.`unreadMessageInSeveralThread` AS `unreadMessageInSeveralThread`, `Contact`.`onlineStatus` AS `onlineStatus`, `Contact`.`callType` AS `callType` FROM Contact");
                try {
                    ArrayList arrayList = new ArrayList();
                    // Each row becomes one Contact; an empty table gives an empty list.
                    while (selectStatement.next()) {
                        // The type is rebuilt from its stored integer by
                        // ContactTypeConverter.fromInt; column 1 supplies userId.
                        Contact contact = new Contact(
                                ContactTypeConverter.fromInt((int) selectStatement.getLong(0)),
                                selectStatement.getString(1));
                        contact.setId(selectStatement.getString(2));
                        contact.setSocialId(selectStatement.isNull(3) ? null : selectStatement.getString(3));
                        contact.setName(selectStatement.isNull(4) ? null : selectStatement.getString(4));
                        contact.setNickname(selectStatement.isNull(5) ? null : selectStatement.getString(5));
                        contact.setProfileUrl(selectStatement.isNull(6) ? null : selectStatement.getString(6));
                        contact.setChatUrl(selectStatement.isNull(7) ? null : selectStatement.getString(7));
                        // The photo URL columns 8 to 10 are read directly, with no isNull check.
                        contact.setSmallPhotoUrl(selectStatement.getString(8));
                        contact.setMiddlePhotoUrl(selectStatement.getString(9));
                        contact.setLargePhotoUrl(selectStatement.getString(10));
                        contact.setEmail(selectStatement.isNull(11) ? null : selectStatement.getString(11));
                        contact.setWebSiteUrl(selectStatement.isNull(12) ? null : selectStatement.getString(12));
                        // Nullable numeric columns are boxed, so an absent value stays null
                        // instead of 0.
                        contact.setContactId(selectStatement.isNull(13) ? null
                                : Long.valueOf(selectStatement.getLong(13)));
                        contact.setLookupKey(selectStatement.isNull(14) ? null : selectStatement.getString(14));
                        contact.setPhoneNumber(selectStatement.isNull(15) ? null : selectStatement.getString(15));
                        contact.setAddress(selectStatement.isNull(16) ? null : selectStatement.getString(16));
                        contact.setThumbnailPhotoUri(selectStatement.isNull(17) ? null : selectStatement.getString(17));
                        contact.setLargePhotoUri(selectStatement.isNull(18) ? null : selectStatement.getString(18));
                        contact.setButtonActionId((int) selectStatement.getLong(19));
                        contact.setTextFieldActionId(selectStatement.isNull(20) ? null
                                : Integer.valueOf((int) selectStatement.getLong(20)));
                        contact.setMissedCount((int) selectStatement.getLong(21));
                        contact.setMissedNumber(selectStatement.isNull(22) ? null : selectStatement.getString(22));
                        contact.setLastMessageText(selectStatement.isNull(23) ? null : selectStatement.getString(23));
                        contact.setLastMessageDate(selectStatement.getLong(24));
                        contact.setLastNumber(selectStatement.isNull(25) ? null : selectStatement.getString(25));
                        // Stored as an integer; any nonzero value reads as true, e.g. 2 gives
                        // true.
                        contact.setUnreadMessageInSeveralThread(((int) selectStatement.getLong(26)) != 0);
                        contact.setOnlineStatus(selectStatement.isNull(27) ? null : selectStatement.getString(27));
                        // callType, like textFieldActionId, narrows the stored long to int.
                        contact.setCallType(selectStatement.isNull(28) ? null
                                : Integer.valueOf((int) selectStatement.getLong(28)));
                        arrayList.add(contact);
                    }
                    return arrayList;
                } finally {
                    selectStatement.close();
                }
            case 4:
                BaseDialog it6 = (BaseDialog) param;
                // Dismisses the dialog and returns x53.a.
                it6.dismiss();
                return x53.a;
            case 3:
                Throwable it7 = (Throwable) param;
                // The throwable is discarded and x53.a returned.
                return x53.a;
            case 2:
                User userInBlockList = (User) param;
                // Maps a user to its id.
                return userInBlockList.getId();
            case 1:
                Throwable it8 = (Throwable) param;
                AppCompanion appCompanion = App.Companion;
                // Passes the throwable to AppLogger with the text RxError.
                AppLogger.INSTANCE.error(it8, "RxError");
                return x53.a;
            case 0:
                Context context4 = (Context) param;
                // Same unwrapping as kinds 19 and 23.
                return context4 instanceof ContextWrapper ? ((ContextWrapper) context4).getBaseContext() : null;
            default:
                CallTarget it9 = (CallTarget) param;
                // Any kind not listed, e.g. 29, throws CallNotSupportedException.
                throw new CallNotSupportedException(0);
        }
    }
}
