/*
 * Runs one deferred task chosen by kind, casting the three Object slots to that task's types; the
 * constructor takes the three objects first and the kind last. Kind 0 merges backed-up users and
 * their contacts into local storage and appends a pair per restored user to the given list. Kind 1
 * logs a remote-config personalization choice to analytics unless the key's last logged choice is
 * unchanged. Kind 2 ends a view transition on a container. Kind 3 reads an enter-transition
 * callback from one of two fragments. Any other kind starts emoji font metadata loading on a given
 * thread pool.
 */
package com.ua.selvirex.contacthdwidgets;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.ua.selvirex.contacthdwidgets.data.db.table.Contact;
import com.ua.selvirex.contacthdwidgets.data.db.table.User;
import com.ua.selvirex.contacthdwidgets.data.models.BackupData;
import com.ua.selvirex.contacthdwidgets.enums.ContactType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;

import org.json.JSONObject;

// Runs one of several deferred tasks; kind selects which one.
public final class TaskRunner implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public TaskRunner(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                BackupManager backupManager = (BackupManager) this.first;
                BackupData tempBackupModel = (BackupData) this.second;
                ArrayList resultList = (ArrayList) this.third;
                UserDataSource userDataSource = backupManager.userDataSource;
                UserContactBuilder contactUtils = backupManager.contactUtils;
                WidgetCache mapContactDataSource = backupManager.contactDataSource;
                // Loaded once before the loop; each backup user's local match is searched for in
                // this list.
                ArrayList existingUserList = userDataSource.loadUsers(EmptyItems.INSTANCE);
                for (User user : tempBackupModel.getUsers()) {
                    String lookupKey = user.getLookupKey();
                    // getClass() only serves to throw NullPointerException if the contact source
                    // is null.
                    mapContactDataSource.getClass();
                    NullChecks.checkParameter("lookupKey", lookupKey);
                    ContactRow row = mapContactDataSource.contactDao.findByLookupKey(lookupKey);
                    // Backup users whose lookup key has no device contact row are skipped
                    // entirely.
                    if (row != null) {
                        String photoUri = (String) row.photoUri;
                        Iterable contactList = tempBackupModel.getContacts();
                        ArrayList destination = new ArrayList();
                        // Keeps only the backup contacts owned by this user, comparing ids with
                        // areEqual.
                        for (Object object : contactList) {
                            if (NullChecks.areEqual(((Contact) object).getUserId(), user.getId())) {
                                destination.add(object);
                            }
                        }
                        // Capacity comes from the contact count, with 10 as the fallback count,
                        // and is raised to at least 16.
                        int capacity = CollectionUtil.mapCapacity(DbUtil.sizeOrDefault(destination, 10));
                        if (capacity < 16) {
                            capacity = 16;
                        }
                        Map linkedMap = new LinkedHashMap(capacity);
                        for (Object object : destination) {
                            // Contacts are keyed by ContactType in encounter order, so when two
                            // contacts share a type the later one replaces the earlier.
                            linkedMap.put(((Contact) object).getType(), object);
                        }
                        user.setContacts(CollectionUtil.toMutableMap(linkedMap));
                        // Look for an already stored user with the same contact id.
                        Object orNull = null;
                        Iterator it = existingUserList.iterator();
                        while (it.hasNext()) {
                            Object next = it.next();
                            if (((User) next).getContactId() == row.contactId) {
                                orNull = next;
                                break;
                            }
                        }
                        User localUser = (User) orNull;
                        // With no local copy, the backup user is synced, given the device photo
                        // when the row has a non-empty photo URI, and then saved with its
                        // contacts.
                        if (localUser == null) {
                            contactUtils.syncUser(user);
                            if (photoUri.length() > 0) {
                                PhotoDataSource photoDataSource = backupManager.photoDataSource;
                                Uri uri = Uri.parse(photoUri);
                                NullChecks.checkExpression("parse(...)", uri);
                                photoDataSource.savePhoto(user, uri);
                            }
                            userDataSource.saveUser(user);
                            mapContactDataSource.saveContacts(ListUtils.toList(user.getContacts().values()));
                            resultList.add(new IdColorPair(user.getId(), user));
                        } else {
                            for (Map.Entry entry : user.getContacts().entrySet()) {
                                // Only types the local user lacks are merged, so a type it already
                                // has keeps the local contact. Each added contact gets a new
                                // random UUID and is re-owned by the local user's id.
                                if (!localUser.getContacts().containsKey(entry.getKey())) {
                                    Contact value = (Contact) entry.getValue();
                                    value.setRandomUuid();
                                    value.setUserId(localUser.getId());
                                    ((Map) localUser.getContacts()).put(entry.getKey(), entry.getValue());
                                }
                            }
                            contactUtils.syncUser(localUser);
                            // Stored contacts are deleted and the merged map is rewritten, so the
                            // save replaces the local user's rows rather than adding to them.
                            mapContactDataSource.deleteContacts(localUser.getId());
                            Map<ContactType, Contact> contactMap = localUser.getContacts();
                            ArrayList destination1 = new ArrayList(contactMap.size());
                            for (Map.Entry<ContactType, Contact> entry : contactMap.entrySet()) {
                                destination1.add(entry.getValue());
                            }
                            mapContactDataSource.saveContacts(destination1);
                            // The pair carries the backup user's id together with the local user
                            // object.
                            resultList.add(new IdColorPair(user.getId(), localUser));
                        }
                    }
                }
                if (tempBackupModel.getSimCardPhones() != null) {
                    backupManager.simCardPhoneDataSource.getClass();
                }
                return;
            }
            case 1: {
                SourceHolder sourceHolder = (SourceHolder) this.first;
                String key3 = (String) this.second;
                RemoteConfigSnapshot config = (RemoteConfigSnapshot) this.third;
                DecodeContext source = sourceHolder.source;
                // The provider may yield null, and then nothing is logged.
                AnalyticsSink analytics = (AnalyticsSink) ((ValueProvider) source.analyticsProvider).get();
                if (analytics == null) {
                    return;
                }
                // JSONObject.length() counts keys, so empty metadata or empty config values end
                // the task before any lookup.
                if (config.personalizationMetadata.length() < 1) {
                    return;
                }
                if (config.configValues.length() >= 1) {
                    JSONObject layouts = config.personalizationMetadata.optJSONObject(key3);
                    if (layouts == null) {
                        return;
                    }
                    String instanceId = layouts.optString("choiceId");
                    // optString returns an empty string for a missing choiceId, and that ends the
                    // task.
                    if (instanceId.isEmpty()) {
                        return;
                    }
                    Map map = (Map) source.loggedChoices;
                    synchronized (map) {
                        // The check and the record happen under the map's lock. With choice c1 for
                        // a key, a first run logs and stores c1, a second run with c1 returns
                        // here, and a later run with c2 logs again.
                        if (instanceId.equals(((Map) source.loggedChoices).get(key3))) {
                            return;
                        }
                        ((Map) source.loggedChoices).put(key3, instanceId);
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("arm_key", key3);
                    bundle.putString("arm_value", config.configValues.optString(key3));
                    bundle.putString("personalization_id", layouts.optString("personalizationId"));
                    // armIndex falls back to -1 when the metadata has no such entry; the string
                    // fields fall back to empty strings.
                    bundle.putInt("arm_index", layouts.optInt("armIndex", -1));
                    bundle.putString("group", layouts.optString("group"));
                    ((AnalyticsSinkImpl) analytics).logEvent("fp", "personalization_assignment", bundle);
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("_fpid", instanceId);
                    ((AnalyticsSinkImpl) analytics).logEvent("fp", "_fpc", bundle2);
                    return;
                }
                return;
            }
            case 2: {
                ViewGroup container = (ViewGroup) this.first;
                View view = (View) this.second;
                androidx.fragment.app.c effect = (androidx.fragment.app.c) this.third;
                NullChecks.checkParameter("$container", container);
                NullChecks.checkParameter("this$0", effect);
                // Ends the transition started on this view so the container can complete its
                // removal.
                container.endViewTransition(view);
                effect.c.a.c(effect);
                return;
            }
            case 3: {
                androidx.fragment.app.g0 inOperation = (androidx.fragment.app.g0) this.first;
                androidx.fragment.app.g0 outOperation = (androidx.fragment.app.g0) this.second;
                androidx.fragment.app.g transitionEffect = (androidx.fragment.app.g) this.third;
                Fragment inFragment = inOperation.c;
                Fragment outFragment = outOperation.c;
                boolean pop = transitionEffect.o;
                TransitionImplBase impl = TransitionSupport.platformImpl;
                NullChecks.checkParameter("inFragment", inFragment);
                NullChecks.checkParameter("outFragment", outFragment);
                // On a pop the outgoing fragment is asked, otherwise the incoming one.
                if (pop) {
                    outFragment.getEnterTransitionCallback();
                } else {
                    inFragment.getEnterTransitionCallback();
                }
                return;
            }
            default: {
                ResourceFactory factory = (ResourceFactory) this.first;
                WidgetUtils2 loadState = (WidgetUtils2) this.second;
                ThreadPoolExecutor threadPool = (ThreadPoolExecutor) this.third;
                try {
                    EmojiConfig emojiCompatConfig = WidgetUtils2.createEmojiConfig(factory.context);
                    // A null config is thrown inside the try, so it reaches the same catch as any
                    // loading failure.
                    if (emojiCompatConfig == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    FontMetadataLoader loader = (FontMetadataLoader) emojiCompatConfig.metadataLoader;
                    // The executor is set under the loader's lock before load is called, so the
                    // loader holds the pool when loading starts.
                    synchronized (loader.lock) {
                        loader.executor = threadPool;
                    }
                    ((MetadataLoader) emojiCompatConfig.metadataLoader).load(new LoadCallback(loadState, threadPool));
                } catch (Throwable throwable) {
                    // On any Throwable, including the missing-provider case, the error goes to the
                    // load state and the pool is shut down.
                    loadState.onError(throwable);
                    threadPool.shutdown();
                }
                return;
            }
        }
    }
}
