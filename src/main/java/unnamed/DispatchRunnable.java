package unnamed;

import android.app.Activity;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

// import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService; // restored when datatransport lands
import com.ua.selvirex.contacthdwidgets.data.db.AppDatabase_Impl;
import com.ua.selvirex.contacthdwidgets.data.db.table.Contact;
import com.ua.selvirex.contacthdwidgets.data.db.table.User;
import com.ua.selvirex.contacthdwidgets.data.db.table.Widget;
import com.ua.selvirex.contacthdwidgets.data.db.table.WidgetClickAction;
import com.ua.selvirex.contacthdwidgets.enums.ContactType;
import com.ua.selvirex.contacthdwidgets.screens.editor.views.EditorSettingsTypesView;
import com.ua.selvirex.contacthdwidgets.screens.editor.views.gallery.EditorSettingsGallery;
import com.ua.selvirex.contacthdwidgets.screens.editor.views.pageindicator.EditorPageIndicator;
// import com.vk.api.sdk.ui.VKCaptchaActivity; // restored when VKCaptchaActivity lands

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

/** Runs one of several small tasks, selected by {@link #type}, on two captured values. */
public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch of run(). Values 0–26 have their own branch. Any other value runs the
     * default branch, which casts the pair to a widget saver and a widget.
     */
    public final byte type;
    public final Object first;
    public final Object second;

/* restored when CrashCore land(s):
    public DispatchRunnable(CrashCore crashCore, Throwable throwable) {
        this.type = 6;
        Map map = Collections.EMPTY_MAP;
        this.first = crashCore;
        this.second = throwable;
    }
*/

    /**
     * Type 8: applies rect to view. Only the view and rect are kept.
     */
/* restored when BoundsUpdater land(s):
    public DispatchRunnable(BoundsUpdater boundsUpdater, View view, Rect rect) {
        this.type = 8;
        this.first = view;
        this.second = rect;
    }
*/

    /**
     * The caller must pair type with the classes that branch casts first and second to, or run()
     * throws ClassCastException.
     */
    public DispatchRunnable(Object first, Object second, byte type) {
        this.type = (byte) type;
        this.first = (Object) first;
        this.second = (Object) second;
    }

    /**
     * The slots are the reverse of the argument order: the activity goes in first and the url in
     * second, as branch 24 reads them.
     */
/* restored when VKCaptchaActivity land(s):
    public DispatchRunnable(String url, VKCaptchaActivity activity) {
        this.type = 24;
        this.second = url;
        this.first = activity;
    }
*/

    @Override
    public final void run() {
        byte type = this.type;
        switch (type) {
            case 0: {
                Activity activity = (Activity)this.first;
                String message = (String)this.second;
                // A toast for a destroyed activity is dropped. The application context keeps the
                // toast from holding the activity.
                if (!activity.isDestroyed()) {
                    Toast.makeText((Context)activity.getApplicationContext(), (CharSequence)message, (int)0).show();
                }
                return;
            }
            /* restored when SerialExecutor (1, 21), DeferredProvider (2), LazyCollection (3), UserImportTask (4), CrashController, CrashCore (5, 6),
               PriorityThreadFactory (7), BoundsUpdater (8), the fragment internals OperationInfo (9), FutureCompleter, PendingFuture, FutureBase (10) land:
            case 1: {
                SerialExecutor executor = (SerialExecutor)this.first;
                Runnable runnable = (Runnable)this.second;
                try {
                    runnable.run();
                    return;
                }
                finally {
                    // scheduleNext runs in finally so the next queued task still starts when this
                    // one throws. Otherwise the serial queue would stall.
                    executor.scheduleNext();
                }
            }
            case 2: {
                DeferredProvider deferredProvider = (DeferredProvider)this.first;
                ValueProvider provider = (ValueProvider)this.second;
                // Only the first provide is accepted. Any delegate other than EMPTY means one was
                // already set.
                if (deferredProvider.delegate == DeferredProvider.EMPTY) {
                    ProviderHandler handler;
                    // Reading and clearing handler happens under the same lock as setting
                    // delegate, so only one caller can take the handler.
                    synchronized (deferredProvider) {
                        handler = deferredProvider.handler;
                        deferredProvider.handler = null;
                        deferredProvider.delegate = provider;
                    }
                    // The handler is called outside the lock.
                    handler.handle(provider);
                    return;
                }
                Log2.illegalState("provide() can be called only once.");
                return;
            }
            case 3: {
                LazyCollection lazyCollection = (LazyCollection)this.first;
                ValueProvider provider = (ValueProvider)this.second;
                synchronized (lazyCollection) {
                    // While values is null the provider waits in pending. Afterwards its value is
                    // fetched at once. The lock keeps a provider from slipping between the two
                    // states.
                    if (lazyCollection.values == null) {
                        lazyCollection.pending.add(provider);
                    } else {
                        lazyCollection.values.add(provider.get());
                    }
                    return;
                }
            }
            case 4: {
                ArrayList users = (ArrayList)this.first;
                UserImportTask task = (UserImportTask)this.second;
                int index = 0;
                int size = users.size();
                while (index < size) {
                    User user = (User)users.get(index);
                    UserRepository userRepository = task.userRepository;
                    ContactRepository contactRepository = task.contactRepository;
                    userRepository.saveUser(user);
                    // Per user, the old contacts are deleted before the map's values are inserted,
                    // so the stored set matches the map. Map keys are not stored. An empty user
                    // list writes nothing.
                    contactRepository.deleteByUserId(user.getId());
                    Map contactMap = user.getContacts();
                    ArrayList contacts = new ArrayList(((Map)contactMap).size());
                    Iterator iterator = ((Map)contactMap).entrySet().iterator();
                    while (iterator.hasNext()) {
                        contacts.add(((Map.Entry)iterator.next()).getValue());
                    }
                    contactRepository.insertAll(contacts);
                    ++index;
                }
                return;
            }
            case 5:
                ((CrashController)this.first).setFlag((String)this.second, (Boolean)Boolean.FALSE);
                return;
            case 6: {
                CrashCore crashCore = (CrashCore)this.first;
                Throwable throwable = (Throwable)this.second;
                Map map = Collections.EMPTY_MAP;
                CrashController controller = crashCore.controller;
                Thread thread = Thread.currentThread();
                long currentTimeMillis = System.currentTimeMillis();
                UncaughtHandler uncaughtHandler = controller.uncaughtHandler;
                // Nothing is written while the uncaught handler is busy with an exception.
                if (uncaughtHandler != null && uncaughtHandler.handlingException.get()) return;
                // Milliseconds are truncated to whole seconds, e.g. 12 999 ms gives 12.
                long timestampSeconds = currentTimeMillis / 1000;
                String sessionId = controller.getCurrentSessionId();
                // Without an open session the throwable is logged as a warning and not persisted.
                if (sessionId == null) {
                    Log.w((String)"FirebaseCrashlytics", (String)"Tried to write a non-fatal exception while no session was open.", (Throwable)null);
                    return;
                }
                EventMetadata eventMetadata = new EventMetadata(sessionId, timestampSeconds, map);
                CrashReporter crashReporter = controller.crashReporter;
                String logMessage = "Persisting non-fatal event for session ".concat(sessionId);
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", logMessage, null);
                }
                crashReporter.persistEvent(throwable, thread, "error", eventMetadata, false);
                return;
            }
            case 7: {
                PriorityThreadFactory threadFactory = (PriorityThreadFactory)this.first;
                Runnable runnable = (Runnable)this.second;
                // Priority and thread policy are set on the current thread before the task runs,
                // so the task runs under them. A null policy leaves the thread's policy unchanged.
                android.os.Process.setThreadPriority(threadFactory.priority);
                StrictMode.ThreadPolicy threadPolicy = threadFactory.threadPolicy;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                runnable.run();
                return;
            }
            case 8: {
                View view = (View)this.first;
                BoundsUpdater.applyBounds((Rect)this.second, view);
                return;
            }
            case 9: {
                androidx.fragment.app.g controller = (androidx.fragment.app.g)this.first;
                ViewGroup viewGroup = (ViewGroup)this.second;
                ArrayList infos = controller.c;
                int index = 0;
                int size = infos.size();
                while (index < size) {
                    androidx.fragment.app.i0 operation = ((OperationInfo)infos.get(index)).operation;
                    View view = operation.c.getView();
                    // Entries whose getView() returns null are skipped.
                    if (view != null) {
                        operation.a.a(view, (ViewGroup)viewGroup);
                    }
                    ++index;
                }
                return;
            }
            case 10: {
                Callable callable = (Callable)this.first;
                FutureCompleter completer = (FutureCompleter)this.second;
                try {
                    Object object = callable.call();
                    PendingFuture future = (PendingFuture)completer.future;
                    // The value slot uses null to mean "unset", because casValue expects null. A
                    // null result is therefore stored as FutureBase.NULL.
                    if (object == null) {
                        object = FutureBase.NULL;
                    }
                    // The CAS only succeeds while nothing else has completed the future. A late
                    // result is dropped without error.
                    if (FutureBase.HELPER.casValue(future, (Object)null, object)) {
                        FutureBase.complete(future);
                        return;
                    }
                    return;
                }
                catch (Exception exception) {
                    // Any exception from call() completes the future exceptionally instead of
                    // escaping run().
                    completer.setException(exception);
                    return;
                }
            }
            */
            case 11: {
                ButtonSpinner spinner = (ButtonSpinner)this.first;
                final WidgetSettingsAdapter selectionHandler = (WidgetSettingsAdapter)this.second;
                spinner.setOnItemSelectedListener(new SpinnerSelectionListener(selectionHandler, (byte)1));
                return;
            }
            /* restored when EditorPageIndicator's and EditorSettingsGallery's pendingScroll (12, 13), SettingsTypesBinding (14), ResultDispatcher (15),
               datatransport (16, 17), Registry (18), SmsSyncTask (19), StatusScreen (20), SerialExecutor (21), PendingCall (22), UserRemover (23),
               VKCaptchaActivity (24, 25), WidgetSaver (26, the default kind) land:
            case 12: {
                View view = (View)this.first;
                EditorPageIndicator editorPageIndicator = (EditorPageIndicator)this.second;
                int left = view.getLeft();
                int viewWidth = view.getWidth();
                int indicatorWidth = editorPageIndicator.getWidth();
                // Centers the view in the indicator, e.g. left 300, view width 100, indicator
                // width 500 gives 300 - 200 = 100.
                editorPageIndicator.smoothScrollTo(left - (indicatorWidth - viewWidth) / 2, 0);
                // Cleared after scrolling so the same pending scroll does not run again.
                editorPageIndicator.pendingScroll = null;
                return;
            }
            case 13: {
                View view = (View)this.first;
                EditorSettingsGallery editorSettingsGallery = (EditorSettingsGallery)this.second;
                int left = view.getLeft();
                int viewWidth = view.getWidth();
                int galleryWidth = editorSettingsGallery.getWidth();
                // Same centering as type 12, for the gallery.
                editorSettingsGallery.smoothScrollTo(left - (galleryWidth - viewWidth) / 2, 0);
                editorSettingsGallery.pendingScroll = null;
                return;
            }
            case 14: {
                View view = (View)this.first;
                EditorSettingsTypesView editorSettingsTypesView = (EditorSettingsTypesView)this.second;
                int[] location = new int[2];
                view.getLocationInWindow(location);
                int left = location[0];
                // x is the view's center in window coordinates. y is half of the view's bottom
                // edge in its parent.
                int centerX = view.getWidth() / 2 + left;
                int centerY = view.getBottom() / 2;
                SettingsTypesBinding binding = editorSettingsTypesView.binding;
                if (binding != null) {
                    LinearLayout linearLayout = binding.typesLayout;
                    AnimationUtils2.circularReveal(linearLayout, centerX, centerY);
                    return;
                }
                // The helper throws, so the next line is never reached.
                CommonUtils.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 15:
                ((ResultDispatcher)this.first).dispatch((ResultEvent)this.second);
                return;
            case 16: {
                JobService jobService = (JobInfoSchedulerService)this.first;
                JobParameters jobParameters = (JobParameters)this.second;
                // false tells the job scheduler not to reschedule this job.
                jobService.jobFinished(jobParameters, false);
                return;
            }
            case 17: {
                TransportUploader uploader = (TransportUploader)this.first;
                CountDownLatch countDownLatch = (CountDownLatch)this.second;
                try {
                    DataHolder holder = uploader.holder;
                    Priority priority = Priority.HIGHEST;
                    TransportContext transportContext = ((TransportContext)holder.value).withPriority(priority);
                    TransportRuntimeHolder.getInstance().uploader.upload(transportContext, (int)1);
                }
                catch (Exception exception) {
                    // a failed upload still releases the latch
                }
                // The latch counts down after success or failure, so a waiter is never left
                // blocked by an upload error.
                countDownLatch.countDown();
                return;
            }
            case 18:
                ((Registry)this.first).setTypeface((Typeface)this.second);
                return;
            case 19: {
                List contacts = (List)this.first;
                SmsSyncTask task = (SmsSyncTask)this.second;
                // Contacts without a lookup key are skipped.
                ArrayList lookupKeys = new ArrayList();
                for (Contact contact : (Iterable<Contact>)contacts) {
                    String lookupKey = contact.getLookupKey();
                    if (lookupKey != null) {
                        lookupKeys.add((Object)lookupKey);
                    }
                }
                Iterator iterator = lookupKeys.iterator();
                while (iterator.hasNext()) {
                    String lookupKey = (String)iterator.next();
                    ContactRepository contactRepository = task.contactRepository;
                    SmsReader smsReader = task.smsReader;
                    // Each SMS query returns at most one row, the newest by date.
                    Integer limit = 1;
                    int missedCount = 0;
                    String lastMessageText = "";
                    boolean severalThreads = false;
                    long lastMessageDate = 0L;
                    String lastNumber = lastMessageText;
                    String missedNumber = lastMessageText;
                    List<PhoneEntry> phones = (List<PhoneEntry>)task.phoneSource.getPhones(lookupKey);
                    Iterator phoneIterator = phones.iterator();
                    while (phoneIterator.hasNext()) {
                        String phone = ((PhoneEntry)phoneIterator.next()).number;
                        ContactManager contactManager = smsReader.contactManager;
                        int unreadCount = contactManager.getUnreadSmsCount(phone);
                        Context context = contactManager.context;
                        // missedNumber ends as the last phone with unread messages. severalThreads
                        // becomes true once a second phone with unread messages is found.
                        // missedCount sums all phones.
                        if (unreadCount > 0) {
                            missedNumber = phone;
                        }
                        if (unreadCount > 0 && missedCount > 0) {
                            severalThreads = true;
                        }
                        missedCount += unreadCount;
                        long messageDate;
                        // With an empty number or no READ_SMS permission the date counts as 0, so
                        // that phone can never become the latest.
                        if (phone.length() > 0 && PermissionUtils.hasPermission(context, "android.permission.READ_SMS")) {
                            // date of the newest inbox message from this number
                            Uri uri = Uri.parse("content://sms/inbox");
                            String[] projection = {"date"};
                            // The leading % lets LIKE match any address that ends in the
                            // normalized number.
                            String[] selectionArgs = {"%".concat(PhoneUtils.normalizeNumber(phone))};
                            ContentResolver contentResolver = context.getContentResolver();
                            Cursor cursor = CursorUtil.query(contentResolver, uri, projection, "address LIKE ?", selectionArgs,
                                    new String[]{"date"}, new String[]{"DESC"}, limit);
                            if (cursor != null) {
                                try {
                                    Long date = CursorUtils.getLong(cursor, "date");
                                    messageDate = date != null ? date.longValue() : 0L;
                                }
                                catch (Throwable e) {
                                    // On a read error the cursor is closed and the error rethrown.
                                    // On success it is closed after the read.
                                    CloseUtils.closeFinally(cursor, e);
                                    throw e;
                                }
                                cursor.close();
                            } else {
                                messageDate = 0L;
                            }
                        } else {
                            messageDate = 0L;
                        }
                        // Only a strictly newer date replaces the previous phone's data. On equal
                        // dates the earlier phone is kept.
                        if (messageDate > lastMessageDate) {
                            // "-" stays as the text when the body cannot be queried. A null body
                            // becomes "".
                            lastMessageText = "-";
                            if (phone.length() > 0 && PermissionUtils.hasPermission(context, "android.permission.READ_SMS")) {
                                // body of the newest inbox message from this number
                                Uri uri = Uri.parse("content://sms/inbox");
                                String[] selectionArgs = {"%".concat(PhoneUtils.normalizeNumber(phone))};
                                ContentResolver contentResolver = context.getContentResolver();
                                Cursor cursor = CursorUtil.queryWithDefaults(contentResolver, uri, null, "address LIKE ?", selectionArgs,
                                        new String[]{"date"}, new String[]{"DESC"}, limit, 2);
                                if (cursor != null) {
                                    try {
                                        lastMessageText = CursorUtils.getString(cursor, "body");
                                    }
                                    catch (Throwable e) {
                                        CloseUtils.closeFinally(cursor, e);
                                        throw e;
                                    }
                                    if (lastMessageText == null) {
                                        lastMessageText = "";
                                    }
                                    cursor.close();
                                }
                            }
                            lastNumber = phone;
                            lastMessageDate = messageDate;
                        }
                    }
                    ContactType contactType = ContactType.SMS;
                    ContactDao contactDao = contactRepository.dao;
                    AppDatabase_Impl appDatabase_Impl = contactDao.database;
                    Object object = DbUtils.perform(appDatabase_Impl, true, false, new ContactLoader(contactDao, lookupKey, contactType, (byte)0));
                    Contact contact = (Contact)object;
                    // Lookup keys with no stored SMS contact are skipped.
                    if (contact == null) continue;
                    contact.setMissedCount(missedCount);
                    contact.setMissedNumber(missedNumber);
                    contact.setLastMessageText(lastMessageText);
                    contact.setLastMessageDate(lastMessageDate);
                    contact.setUnreadMessageInSeveralThread(severalThreads);
                    contact.setLastNumber(lastNumber);
                    DbUtils.perform(appDatabase_Impl, false, true, new DispatchAction2(contactDao, contact, (byte)2));
                }
                return;
            }
            case 20: {
                StatusScreen screen = (StatusScreen)this.first;
                String text = (String)this.second;
                StatusBinding binding = screen.binding;
                // Does nothing once the binding or its text view is gone.
                if (binding == null) return;
                TextView textView = binding.messageView;
                if (textView == null) return;
                textView.setText((CharSequence)text);
                return;
            }
            case 21: {
                Runnable runnable = (Runnable)this.first;
                SerialExecutor executor = (SerialExecutor)this.second;
                try {
                    runnable.run();
                    return;
                }
                finally {
                    executor.scheduleNext();
                }
            }
            case 22: {
                PendingCall call = (PendingCall)this.first;
                List list = (List)this.second;
                ListReceiver receiver = (ListReceiver)call.target;
                String key = (String)call.key;
                receiver.deliver(key, list);
                return;
            }
            case 23: {
                UserRemover remover = (UserRemover)this.first;
                String userId = (String)this.second;
                AppDatabase_Impl appDatabase_Impl = remover.userRepository.dao.database;
                DatabaseTask databaseTask = new DatabaseTask(userId, (byte)6);
                // The user is loaded before deletion so it can be exported and listeners told. A
                // missing user still gets its row and contacts deleted.
                User user = (User)DbUtils.perform(appDatabase_Impl, true, false, databaseTask);
                if (user != null) {
                    remover.configExport.export(user);
                    remover.removalListener.onUserRemoved(user);
                }
                appDatabase_Impl = remover.userRepository.dao.database;
                DatabaseTask databaseTask2 = new DatabaseTask(userId, (byte)5);
                DbUtils.perform(appDatabase_Impl, false, true, databaseTask2);
                remover.contacts.deleteByUserId(userId);
                return;
            }
            case 24: {
                String url = (String)this.second;
                VKCaptchaActivity vKCaptchaActivity = (VKCaptchaActivity)this.first;
                HttpBody body = null;
                byte[] bytes = null;
                try {
                    DataHolder holder = new DataHolder();
                    holder.setUrl(url);
                    HttpRequest request = new HttpRequest(holder);
                    HttpClient client = new HttpClientBuilder().build();
                    // The response body is closed in finally whether or not reading it succeeds.
                    body = new HttpCall(client, request).execute().body;
                    if (body != null) {
                        bytes = body.bytes();
                    }
                }
                catch (Exception exception) {
                    // a failed download leaves the captcha image unset
                }
                finally {
                    if (body != null) {
                        body.close();
                    }
                }
                // Nothing is posted when the download failed or returned no body.
                if (bytes == null) return;
                Bitmap bitmap = BitmapFactory.decodeByteArray((byte[])bytes, (int)0, (int)bytes.length);
                // The image is set by type 25 on the main thread, not on this thread.
                MainThread.post(new DispatchRunnable(vKCaptchaActivity, bitmap, (byte)25));
                return;
            }
            case 25: {
                VKCaptchaActivity vKCaptchaActivity = (VKCaptchaActivity)this.first;
                Bitmap bitmap = (Bitmap)this.second;
                ImageView imageView = vKCaptchaActivity.v;
                if (imageView != null) {
                    imageView.setImageBitmap(bitmap);
                    View view = vKCaptchaActivity.w;
                    if (view != null) {
                        // 8 is View.GONE: the progress view is hidden once the image is set.
                        view.setVisibility(8);
                        return;
                    }
                    CommonUtils.throwUninitializedPropertyAccessException("progress");
                    throw null;
                }
                // Throws when the image view was never set.
                CommonUtils.throwUninitializedPropertyAccessException("image");
                throw null;
            }
            case 26: {
                WidgetSaver saver = (WidgetSaver)this.first;
                List list = (List)this.second;
                WidgetStore widgetStore = saver.widgetStore;
                // The store task runs as a write before the list is inserted in a second write.
                DbUtils.perform(widgetStore.widgetDao.database, false, true, new WidgetQueryTask((byte)15));
                WidgetDao widgetDao = widgetStore.widgetDao;
                DbUtils.perform(widgetDao.database, false, true, new DispatchAction2(widgetDao, list, (byte)20));
                return;
            }
            default: {
                WidgetSaver saver = (WidgetSaver)this.first;
                Widget widget = (Widget)this.second;
                // The widget is saved before its click actions are synced.
                saver.widgetStore.insertWidget((Widget)widget);
                ClickActionStore clickActionStore = saver.clickActionStore;
                int systemId = widget.getSystemId();
                List<WidgetClickAction> clickActions = widget.getClickActions();
                DatabaseHolder databaseHolder = clickActionStore.actionDao;
                AppDatabase_Impl appDatabase_Impl = databaseHolder.database;
                // A widget without click actions needs no action writes.
                if (clickActions.isEmpty()) return;
                // only touch the database when some action was added or removed
                for (WidgetClickAction widgetClickAction : clickActions) {
                    // The outer loop only checks whether any action is deleted or new. Its body
                    // runs at most once because it ends with return.
                    if (!widgetClickAction.isDeleted() && !widgetClickAction.isNew()) continue;
                    ArrayList deletedActions = new ArrayList();
                    for (Object o : clickActions) {
                        if (!((WidgetClickAction)o).isDeleted()) continue;
                        deletedActions.add(o);
                    }
                    Iterator iterator = deletedActions.iterator();
                    while (iterator.hasNext()) {
                        WidgetClickAction deletedAction = (WidgetClickAction)iterator.next();
                        String userId = deletedAction.getUserId();
                        ContactType contactType = deletedAction.getContactType();
                        // Each removed action is deleted by widget system id, user id and contact
                        // type.
                        DbUtils.perform(appDatabase_Impl, false, true, new WidgetActionQuery(databaseHolder, systemId, userId, contactType, (byte)1));
                    }
                    ListUtils.removeAll(clickActions, new WidgetQueryTask((byte)11));
                    ArrayList newActions = new ArrayList();
                    for (Object o : clickActions) {
                        if (!((WidgetClickAction)o).isNew()) continue;
                        newActions.add(o);
                    }
                    // Only actions still marked new are inserted.
                    DbUtils.perform(appDatabase_Impl, false, true, new DispatchAction2(databaseHolder, (List)newActions, (byte)16));
                    Iterator actionIterator = clickActions.iterator();
                    // Clearing the new flag keeps a later save from inserting the same actions
                    // again.
                    while (actionIterator.hasNext()) {
                        ((WidgetClickAction)actionIterator.next()).setNew(false);
                    }
                    return;
                }
                return;
            }
            */
        }
    }
}
