/*
 * Callback object that implements many single-method callback interfaces and holds two captured
 * values. Each interface method casts first and second to the types it needs, so a mismatch only
 * fails as a ClassCastException when that method runs. The methods cover Remote Config task
 * continuations, event-store database work, navigation drawer closing, billing flow launch,
 * contact import streaming, review prompting and component factories. Only then, execute and
 * create read kind to choose between several behaviours. The remaining methods each have a single
 * behaviour and ignore kind.
 */
package com.ua.selvirex.contacthdwidgets;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.os.Trace;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewParent;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigServerException;
import com.ua.selvirex.contacthdwidgets.data.db.table.User;
import com.ua.selvirex.contacthdwidgets.data.models.ContactImportStatus;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Shared callback holding two captured values; {@code kind} selects which behaviour runs.
 */
public final class BoundCallback implements ProductDetailsListener, ErrorCallback, JsonRequestHandler, JsonDecoder, EmitterSource, CompletionListener, OnNavigationItemSelectedListener, Configurator, SingleSubscribeHandler, CriticalSection, SuccessHandler
{
    /**
     * Branch selector: then uses 3 and 4 and treats anything else as the realtime connection case;
     * execute uses 13 or the default; create uses 1 or the default.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Argument order is first, kind, second; kind sits in the middle.
     */
    public BoundCallback(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void configure(Configurable configurable) {
        // The first configurator runs before the second on the same target, so the second can
        // overwrite what the first set.
        Configurator configurator = (Configurator) this.first;
        Configurator configurator2 = (Configurator) second;
        configurator.configure(configurable);
        configurator2.configure(configurable);
    }

    @Override
    public Object apply(Object obj) {
        // Loads events for the given context up to loadBatchSize, then fills any remaining room
        // from the other priorities in Priority.values() order. It then attaches each event's
        // metadata rows.
        EventDatabase eventDatabase = (EventDatabase) this.first;
        TransportContext transportContext = (TransportContext) this.second;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        int i = 0;
        EventStoreConfig config = eventDatabase.config;
        int batchSize = config.loadBatchSize;
        ArrayList events = eventDatabase.loadEvents(database, transportContext, batchSize);
        Priority[] values = Priority.values();
        int length = values.length;
        while (true) {
            if (i >= length) {
                break;
            }
            Priority priority = values[i];
            if (priority != transportContext.priority) {
                // Remaining capacity; for example, with a batch size of 10 and 7 events already
                // loaded, the next priority may add at most 3, and at 0 the loop stops.
                int size = batchSize - events.size();
                if (size <= 0) {
                    break;
                }
                events.addAll(eventDatabase.loadEvents(database, transportContext.withPriority(priority), size));
            }
            i++;
        }
        HashMap hashMap = new HashMap();
        // Builds the id filter; events with ids 4 and 9 give "event_id IN (4,9)".
        StringBuilder sb = new StringBuilder("event_id IN (");
        for (int index = 0; index < events.size(); index++) {
            sb.append(((PersistedEvent) events.get(index)).id);
            if (index < events.size() - 1) {
                sb.append(',');
            }
        }
        sb.append(')');
        Cursor query = database.query("event_metadata", new String[]{"event_id", "name", "value"}, sb.toString(), null, null, null, null);
        try {
            while (query.moveToNext()) {
                long eventId = query.getLong(0);
                // Groups metadata rows by event id (autoboxed Long key), so one query serves every
                // loaded event.
                Set set = (Set) hashMap.get(eventId);
                if (set == null) {
                    set = new HashSet();
                    hashMap.put(eventId, set);
                }
                set.add(new MetadataEntry(query.getString(1), query.getString(2)));
            }
        } finally {
            // The cursor is closed even when reading a row throws.
            query.close();
        }
        // Replaces events in place through the ListIterator, which keeps the load order; events
        // without metadata rows stay unchanged.
        ListIterator listIterator = events.listIterator();
        while (listIterator.hasNext()) {
            PersistedEvent persistedEvent = (PersistedEvent) listIterator.next();
            long id = persistedEvent.id;
            if (hashMap.containsKey(id)) {
                EventBuilder builder = persistedEvent.event.toBuilder();
                Iterator it = ((Set) hashMap.get(id)).iterator();
                while (it.hasNext()) {
                    MetadataEntry entry = (MetadataEntry) it.next();
                    builder.addMetadata(entry.name, entry.value);
                }
                TransportContext eventContext = persistedEvent.transportContext;
                EventInternal event = builder.build();
                // The rebuilt event keeps the original id and transport context.
                listIterator.set(new PersistedEvent(id, eventContext, event));
            }
        }
        return events;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        NavController navController = (NavController) first;
        NavigationView navigationView = (NavigationView) second;
        NullChecks.checkParameter("item", menuItem);
        // Navigation happens first; the container is only dismissed when the destination handled
        // the item.
        boolean handled = PermissionNames.onNavDestinationSelected(menuItem, navController);
        if (handled) {
            ViewParent parent = navigationView.getParent();
            if (parent instanceof OpenableLayout) {
                DrawerLayout drawerLayout = (DrawerLayout) parent;
                // Looks up the drawer with the same gravity value used in the error message; a
                // missing drawer throws rather than silently leaving it open.
                View drawer = drawerLayout.findDrawerWithGravity(8388611);
                if (drawer != null) {
                    drawerLayout.closeDrawer(drawer, true);
                } else {
                    throw new IllegalArgumentException("No drawer view found with gravity " + DrawerLayout.gravityToString(8388611));
                }
            } else {
                BottomSheetBehavior behavior = PermissionNames.findBottomSheetBehavior(navigationView);
                if (behavior != null) {
                    // Outside a drawer, the enclosing bottom sheet, if found, is set to state 5;
                    // with no sheet nothing is dismissed.
                    behavior.setState(5);
                }
            }
        }
        return handled;
    }

    @Override
    public Object then(Task task) {
        try {
            switch (kind) {
                case 3:
                    // Kind 3 fetches with a minimum interval of 0 and the captured map as extra
                    // headers or parameters for the fetch handler.
                    return ((ConfigFetchHandler) this.first).fetchIfNeeded(task, 0L, (HashMap) second);
                case 4: {
                    ConfigFetchHandler handler = (ConfigFetchHandler) this.first;
                    Date fetchTime = (Date) second;
                    // Kind 4 records the fetch outcome under the metadata lock. Success writes
                    // status -1 plus the fetch time, a throttled failure writes 2, and any other
                    // exception writes 1. A failed task with a null exception writes nothing.
                    if (task.isSuccessful()) {
                        ConfigMetadataClient metadataClient = handler.metadataClient;
                        synchronized (metadataClient.lock) {
                            metadataClient.prefs.edit().putInt("last_fetch_status", -1)
                                    .putLong("last_fetch_time_in_millis", fetchTime.getTime()).apply();
                        }
                    } else {
                        Exception exception = task.getException();
                        if (exception != null) {
                            if (exception instanceof FirebaseRemoteConfigFetchThrottledException) {
                                ConfigMetadataClient metadataClient = handler.metadataClient;
                                synchronized (metadataClient.lock) {
                                    metadataClient.prefs.edit().putInt("last_fetch_status", 2).apply();
                                }
                            } else {
                                ConfigMetadataClient metadataClient = handler.metadataClient;
                                synchronized (metadataClient.lock) {
                                    metadataClient.prefs.edit().putInt("last_fetch_status", 1).apply();
                                }
                            }
                        }
                    }
                    // Returns the same task, so later continuations see the original result or
                    // failure.
                    return task;
                }
                default: {
                    ConfigRealtimeHttpClient client = (ConfigRealtimeHttpClient) this.first;
                    Task connectionTask = (Task) second;
                    boolean connectionFailed = true;
                    InputStream inputStream = null;
                    InputStream errorStream = null;
                    Integer responseCode = null;
                    try {
                        if (!connectionTask.isSuccessful()) {
                            // A failed connection task is turned into an IOException so it takes
                            // the same catch path as stream errors.
                            throw new IOException(connectionTask.getException());
                        }
                        client.connection = (HttpURLConnection) connectionTask.getResult();
                        inputStream = client.connection.getInputStream();
                        errorStream = client.connection.getErrorStream();
                        responseCode = client.connection.getResponseCode();
                        // On HTTP 200, retries reset to 8, backoff is cleared, and auto-fetch
                        // starts listening on this connection before the finally block runs.
                        if (responseCode == 200) {
                            synchronized (client) {
                                client.retriesRemaining = 8;
                            }
                            client.metadataClient.setBackoffMetadata(0, ConfigMetadataClient.NO_BACKOFF_TIME);
                            (client.autoFetch = client.startAutoFetch(client.connection)).listenForUpdates();
                        }
                    } catch (IOException e) {
                        // In the background, the retry count is reset instead of logging. In the
                        // foreground, the exception is only logged, and the retry decision is made
                        // in finally.
                        if (client.inBackground) {
                            synchronized (client) {
                                client.retriesRemaining = 8;
                            }
                        } else {
                            Log.d("FirebaseRemoteConfig",
                                    "Exception connecting to real-time RC backend. Retrying the connection...", e);
                        }
                    } finally {
                        // Streams are closed and connectionRunning cleared on every path, so a new
                        // connection attempt is not blocked.
                        client.closeStreams(inputStream, errorStream);
                        synchronized (client) {
                            client.connectionRunning = false;
                        }
                        // A connection counts as failed unless the app is in the background or a
                        // status code arrived that isRetryable rejects; only failures move the
                        // backoff time forward.
                        if (client.inBackground || responseCode != null && !ConfigRealtimeHttpClient.isRetryable(responseCode)) {
                            connectionFailed = false;
                        }
                        if (connectionFailed) {
                            client.updateBackoffTime(new Date(System.currentTimeMillis()));
                        }
                        if (!connectionFailed && responseCode != null && responseCode != 200) {
                            String message = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d",
                                    responseCode);
                            // For 403, the message is read from the server's error stream; other
                            // codes use the generic text with the status code.
                            String errorMessage = responseCode == 403
                                    ? ConfigRealtimeHttpClient.readForbiddenMessage(client.connection.getErrorStream())
                                    : message;
                            new FirebaseRemoteConfigServerException(responseCode, errorMessage, 0);
                            client.propagateError();
                        } else {
                            // Failed connections, background runs and responses without a code go
                            // to a retry after the backoff ends.
                            client.retryWhenBackoffEnds();
                        }
                    }
                    // Cleared after finally so no stale connection or auto-fetch stays referenced
                    // by the client.
                    client.connection = null;
                    client.autoFetch = null;
                    return Tasks.completedTask(null);
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow lets checked exceptions leave then unchanged without wrapping; writing
            // throw before it satisfies the compiler's return check.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object execute() {
        switch (kind) {
            case 13:
                ProfileDependencies profileDependencies = (ProfileDependencies) first;
                Iterable<String> iterable = (Iterable) second;
                EventDatabase eventDatabase = (EventDatabase) profileDependencies.eventStore;
                // An empty id iterable issues no statement, which avoids an empty IN list.
                if (iterable.iterator().hasNext()) {
                    eventDatabase.getDatabase().compileStatement("DELETE FROM events WHERE _id in " + EventDatabase.toIdList(iterable)).execute();
                }
                return null;
            default:
                ProfileDependencies profileDependencies2 = (ProfileDependencies) this.first;
                // Each map entry is a key string with an Integer count, recorded as a dropped
                // event with reason INVALID_PAYLOD.
                for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) second).entrySet()) {
                    ((EventDatabase) profileDependencies2.healthCounter).recordDroppedEvent(((Integer) entry.getValue()).intValue(), DropReason.INVALID_PAYLOD, (String) entry.getKey());
                }
                return null;
        }
    }

    @Override
    public void subscribeSingle(ResultEmitter emitter) {
        CoroutineCtx context = (CoroutineCtx) this.first;
        SyncDataCoroutine syncDataCoroutine = (SyncDataCoroutine) second;
        // The DEFAULT dispatcher is added only when the combined context has no dispatch
        // interceptor, so an explicitly given dispatcher wins.
        CoroutineCtx combined = ActivityNotFoundHandler.combineContexts(EmptyContext.INSTANCE, context, true);
        DefaultDispatcher dispatcher = CoroutineDispatchers.DEFAULT;
        if (!(combined == dispatcher || combined.get(DispatchInterceptor.KEY) != null)) {
            combined = combined.plus(dispatcher);
        }
        SingleCoroutine coroutine = new SingleCoroutine(combined, emitter);
        CoroutineCancellable cancellable = new CoroutineCancellable(coroutine);
        // The cancellable is registered before start, so disposing the emitter cancels the
        // coroutine even if it has not yet produced a value.
        EmitterSupport.setCancellable(emitter, new CancellableWrapper(cancellable));
        coroutine.start(StartMode.DEFAULT, coroutine, syncDataCoroutine);
    }

    @Override
    public void onProductDetails(LogInfo billingResult, ArrayList list) {
        BillingManager billingManager = (BillingManager) this.first;
        Activity activity = (Activity) second;
        NullChecks.checkParameter("billingResult", billingResult);
        // An empty product list sends billingResult's code to every listener; otherwise the first
        // product's purchase flow is launched.
        boolean empty = list.isEmpty();
        int i = 0;
        if (!empty) {
            ProductInfo productInfo = (ProductInfo) ListUtils.first(list);
            AppBarConfig builder = new AppBarConfig(9, false);
            builder.first = productInfo;
            // The one-time offer token is used first, then replaced by the first subscription
            // offer's token when subscription offers exist.
            if (productInfo.getOneTimeOffer() != null) {
                String offerToken = productInfo.getOneTimeOffer().offerToken;
                if (offerToken != null) {
                    builder.second = offerToken;
                }
            }
            List offers = productInfo.subscriptionOffers;
            if (offers != null) {
                // Only the first subscription offer is used; an empty offers list throws
                // IndexOutOfBoundsException, and a missing or empty token throws
                // IllegalArgumentException.
                SubscriptionOffer offer = (SubscriptionOffer) offers.get(0);
                String token;
                if (offer == null || (token = offer.offerToken) == null) {
                    token = "";
                }
                if (TextUtils.isEmpty(token)) {
                    throw new IllegalArgumentException("offerToken can not be empty");
                }
                builder.second = token;
            }
            ProductInfo details = (ProductInfo) builder.first;
            if (details == null) {
                throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
            }
            if (details.subscriptionOffers != null && (String) builder.second == null) {
                throw new NullPointerException("offerToken is required for constructing ProductDetailsParams for subscriptions.");
            }
            List paramsList = CollectionSizer.listOf(new ProductParams(builder));
            ArrayList params = new ArrayList<>(paramsList);
            boolean noParams = params.isEmpty();
            if (noParams) {
                throw new IllegalArgumentException("Details of the products must be provided.");
            }
            params.forEach(new ProductParamsCheck());
            FlowParams flowParams = new FlowParams();
            // hasPackageName is true when the first product's JSON carries a non-empty
            // packageName.
            flowParams.hasPackageName = !noParams && !((ProductParams) params.get(0)).product.json.optString("packageName").isEmpty();
            LogInfo error = null;
            // Both checked values are null literals, so hasOldPurchase is 0 and noExternalId is
            // true.
            int hasOldPurchase = TextUtils.isEmpty(null) && TextUtils.isEmpty(null) ? 0 : 1;
            boolean noExternalId = TextUtils.isEmpty(null);
            if (hasOldPurchase != 0 && !noExternalId) {
                throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
            }
            flowParams.updateParams = new ParamsHolder(19);
            flowParams.oldPurchases = new ArrayList<>();
            flowParams.productParams = ImmutableListUtil.copyOf(params);
            LogInfo result = billingManager.billingClient.launchBillingFlow(activity, flowParams);
            // Any response code other than 0 is treated as an error and sent to every listener.
            if (result.responseCode != 0) {
                error = result;
            }
            if (error != null) {
                ArrayList listeners = billingManager.listeners;
                int size = listeners.size();
                while (i < size) {
                    Object listener = listeners.get(i);
                    i++;
                    ((BillingListener) listener).onBillingError(error.responseCode);
                }
            }
        } else {
            ArrayList listeners = billingManager.listeners;
            int size = listeners.size();
            while (i < size) {
                Object listener = listeners.get(i);
                i++;
                ((BillingListener) listener).onBillingError(billingResult.responseCode);
            }
        }
    }

    @Override
    public void subscribe(StatusEmitter emitter) {
        List list = (List) this.first;
        ContactImporter importer = (ContactImporter) second;
        // size is the total number of ids, used as the percentage base; an empty list skips the
        // loop, so no division by zero happens.
        int size = list.size();
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        int i = 0;
        int index = 0;
        while (it.hasNext()) {
            int next = index + 1;
            String str = (String) it.next();
            if (index >= 0) {
                ContactRow row = importer.contactReader.findContact(str);
                if (row != null) {
                    // Progress is index * 100 / size using integer division; for example, the
                    // third of 4 ids (index 2) reports 50. Ids with no matching contact still
                    // advance the index but emit nothing.
                    emitter.onNext(new ContactImportStatus(ContactImportStatus.ImportStatus.IN_PROGRESS, new ContactImportStatus.ImportData((String) row.name, (String) row.photo), null, (index * 100) / size, 4, null));
                    // Each imported user gets a fresh random UUID passed to the factory with the
                    // contact id.
                    String uuid = UUID.randomUUID().toString();
                    NullChecks.checkResult("toString(...)", uuid);
                    User user = importer.userFactory.create((String) row.contactId, uuid);
                    if (user != null) {
                        UserPhotoManager userPhotoManager = importer.photoManager;
                        Uri parse = Uri.parse((String) row.photoUri);
                        NullChecks.checkResult("parse(...)", parse);
                        userPhotoManager.savePhoto(user, parse);
                        arrayList.add(user);
                    }
                }
                index = next;
            } else {
                // Reached only if the int index has wrapped negative; it reports the overflow and
                // never continues.
                CollectionSizer.throwIndexOverflow();
                throw null;
            }
        }
        // The created users are handed to the database asynchronously; the COMPLETED status below
        // does not wait for that work.
        importer.database.runAsync(new CenterTabRunnable(arrayList, 5, importer));
        ArrayList arrayList2 = new ArrayList(CollectionSizer.sizeOrDefault(arrayList, 10));
        int size2 = arrayList.size();
        while (i < size2) {
            arrayList2.add(((User) arrayList.get(i)).getId());
            i++;
        }
        // The final status carries the ids of the users created, which is an empty list when no
        // contact matched.
        emitter.onNext(new ContactImportStatus(ContactImportStatus.ImportStatus.COMPLETED, null, arrayList2, 100));
        emitter.onComplete();
    }

    @Override
    public void onComplete(Task task) {
        ReviewPrompter reviewPrompter = (ReviewPrompter) this.first;
        ClickCallback clickCallback = (ClickCallback) second;
        // The review is marked as asked and the callback runs whether or not the task succeeded.
        NullChecks.checkParameter("it", task);
        AppPreferences preferences = reviewPrompter.preferences;
        preferences.putBoolean(preferences.reviewAskedKey, true);
        reviewPrompter.analytics.tracker.logEvent(new Bundle(), "review_asked_event");
        clickCallback.invoke();
    }

    @Override
    public Object create(ComponentContainer container) {
        switch (kind) {
            case 1: {
                String sectionName = (String) this.first;
                Component component = (Component) second;
                try {
                    Trace.beginSection(sectionName);
                    // The trace section wraps only the factory call, and finally ends it even when
                    // the factory throws.
                    return component.factory.create(container);
                } finally {
                    Trace.endSection();
                }
            }
            default: {
                String libraryName = (String) this.first;
                LibraryVersionSource source = (LibraryVersionSource) second;
                Context context = (Context) container.get(Context.class);
                String value;
                // The source's kind chooses the reported value: 2 gives targetSdkVersion, 3 gives
                // minSdkVersion, 4 gives the device type, and anything else gives the installer
                // package name. A missing value becomes "".
                switch (source.kind) {
                    case 2: {
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        if (applicationInfo != null) {
                            value = String.valueOf(applicationInfo.targetSdkVersion);
                            break;
                        }
                        value = "";
                        break;
                    }
                    case 3: {
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        if (applicationInfo != null) {
                            value = String.valueOf(applicationInfo.minSdkVersion);
                            break;
                        }
                        value = "";
                        break;
                    }
                    case 4:
                        // Feature checks run in order and the first match wins; a device reporting
                        // both television and watch is reported as "tv".
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                            value = "tv";
                            break;
                        }
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                            value = "watch";
                            break;
                        }
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                            value = "auto";
                            break;
                        }
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                            value = "embedded";
                            break;
                        }
                        value = "";
                        break;
                    default: {
                        String installerPackageName = context.getPackageManager()
                                .getInstallerPackageName(context.getPackageName());
                        if (installerPackageName != null) {
                            value = FirebaseCommonRegistrar.safeValue(installerPackageName);
                            break;
                        }
                        value = "";
                        break;
                    }
                }
                return new LibraryVersion(libraryName, value);
            }
        }
    }

    @Override
    public Task thenOnSuccess(Object obj) {
        // The incoming value is ignored; the captured container is cached under the client's lock
        // as a completed task and also returned.
        ConfigCacheClient cacheClient = (ConfigCacheClient) this.first;
        ConfigContainer container = (ConfigContainer) second;
        synchronized (cacheClient) {
            cacheClient.cachedTask = Tasks.completedTask(container);
        }
        return Tasks.completedTask(container);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
