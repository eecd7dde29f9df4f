/*
 * Acts as one adapter object for many unrelated callback interfaces. The constructor picks a byte
 * kind and stores an untyped target, and each interface method casts target to the type its role
 * needs and works on it. The roles include menu and toolbar callbacks, RecyclerView position
 * bookkeeping, a connection attempt loop over route plans, credential masking before logging,
 * handling a deferred deep link response, chaining crash report tasks and sending a binder
 * request. The only state is kind, the public reassignable target and a static volatile instance
 * field, and checked exceptions escape nextMessage and onMenuItemSelected through rethrow.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.preference.Preference;
import androidx.recyclerview.widget.RecyclerView;

import com.zalranix.contactswidget.R;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Multi-purpose delegate; {@link #kind} selects which role it plays and what {@link #target} holds.
 */
public final class TaggedDelegate implements MenuItemListener,
        MenuPresenterCallback,
        RequestSubmitter,
        ValueHolder,
        BiCallback,
        ConnectionFinder,
        ValueCollector,
        Mapper,
        ResultObserver,
        MessageLogger,
        NetworkResponseCallback,
        TaskContinuation {
    public static volatile TaggedDelegate instance;
    /**
     * Fixed per instance. toString, onMenuItemSelected and onMenuModeChanged branch on it, while
     * the other interface methods assume target already has the type they cast to.
     */
    public final byte kind;
    /**
     * Left non-final and untyped. Each method casts it to its own expected type, so calling a
     * method that belongs to another role fails with ClassCastException.
     */
    public Object target;

    /**
     * Generic constructor: the caller picks both kind and target, and nothing checks that they
     * agree.
     */
    public TaggedDelegate(Object tg, byte kind) {
        this.kind = kind;
        this.target = tg;
    }

    public TaggedDelegate(View view) {
        this.kind = 20;
        // API 30 and newer get an InsetsControllerApi30 wrapper, whose view field is set again
        // after construction. Older releases get an ErrorInfo built from the view instead.
        if (Build.VERSION.SDK_INT >= 30) {
            InsetsControllerApi30 controller = new InsetsControllerApi30(view, false);
            controller.view = view;
            target = controller;
        } else {
            target = new ErrorInfo(view, false);
        }
    }

    /**
     * The string argument is not stored; only the owner becomes the target, and then reads its
     * controller.
     */
    public TaggedDelegate(CrashHandler owner, String str) {
        this.kind = 7;
        this.target = owner;
    }

    public TaggedDelegate(Context context) {
        this.kind = 22;
        // Mode 0 is Context.MODE_PRIVATE, so the preferences file is readable only by this app.
        this.target = context.getSharedPreferences("com.vkontakte.android_pref_name", 0);
    }

    /**
     * The scope argument is not kept; only the measurement host is stored, which isLoggingEnabled
     * later reads.
     */
    public TaggedDelegate(EventScope scope, MeasurementHost target) {
        this.kind = 26;
        this.target = target;
    }

    public TaggedDelegate(byte kind) {
        this.kind = kind;
        switch (kind) {
            // Kind 3 keeps target null.
            case 3:
                return;
            case 6:
                target = new ConnectionPoolState(TaskQueueRunner.SHARED);
                return;
            case 24: {
                // Reading the field initializes its class.
                Object defaults = LookupTables.EMPTY;
                target = new SparseIntArray();
                return;
            }
            // Every kind not listed above, including 0, starts with an empty CopyOnWriteArrayList.
            default:
                target = new CopyOnWriteArrayList<>();
                return;
        }
    }

    /**
     * Validates the config before storing it. A null context or a null access token value makes
     * construction end in an exception, so a built instance always had both.
     */
    public TaggedDelegate(ExecutorConfigSource source) {
        this.kind = 15;
        this.target = source;
        if (source.context == null) {
            Checks.raise("context is null");
            throw null;
        }
        if ((String) source.accessToken.getValue() == null) {
            Checks.raise("Illegal accessToken value");
            throw null;
        }
    }

    public TaggedDelegate(ErrorInfo info) {
        this.kind = 17;
        // The payload must be a ServiceBinding, or the cast throws ClassCastException.
        this.target = (ServiceBinding) info.payload;
    }

    @Override
    public final String toString() {
        // Kinds 14 and 15 describe their target; every other kind falls back to Object.toString.
        byte b = kind;
        if (b == 14) {
            return "NavControllerViewModel(provider=" + (ValueSlot) target + ')';
        }
        if (b == 15) {
            ExecutorConfigSource config = (ExecutorConfigSource) target;
            // Reads the host, access token and secret through their providers at call time and
            // prints them as they are.
            return "OkHttpExecutorConfig(host='" + (String) config.hostProvider.get() + "', accessToken='" + (String) config.accessToken.getValue() + "', secret='" + (String) config.secret.getValue() + "', logFilterCredentials=" + config.logFilterCredentials + ')';
        }
        return super.toString();
    }

    private final void ignoreMenu(MenuBuilder p1) {
    }

    /**
     * Forwards subscription, completion and error signals to the CompletionObserver held in
     * target. The value passed to onComplete is dropped.
     */
    @Override
    public final void setListener(SubscriptionToken listener) {
        ((CompletionObserver) this.target).onSubscribe(listener);
    }

    @Override
    public final void clearValue() {
    }

    @Override
    public final void onComplete(Object obj) {
        ((CompletionObserver) this.target).onComplete();
    }

    @Override
    public final void onError(Throwable th) {
        ((CompletionObserver) this.target).onError(th);
    }

    /**
     * Unpacks a three-element argument array into the three parameters of the factory held by the
     * FactoryRef target. Any other length is passed to failWithCount with the actual length, for
     * example 2, and the method yields null if that call returns.
     */
    @Override
    public final Object apply(Object obj) {
        Object[] args = (Object[]) obj;
        if (args.length != 3) {
            Failures.failWithCount(args.length, "Array of size 3 expected but got ");
            return null;
        }
        FactoryRef holder = (FactoryRef) this.target;
        Object p1 = args[0];
        Object p2 = args[1];
        Object p3 = args[2];
        TripleFactory requestFactory = (TripleFactory) holder.factory;
        return (CombinedResult) requestFactory.create(p1, p2, p3);
    }

    @Override
    public final ConnectionPlanner getSession() {
        return (ConnectionPlanner) this.target;
    }

    /**
     * Builds a ResultCallbackStub around the request in target and the TaskCompletion from p2. It
     * writes the stub as a binder into a fresh parcel from the service and sends it with
     * transaction code 27, so the result arrives through the stub rather than as a return value.
     */
    @Override
    public final void accept(Object p1, Object p2) {
        TaskCompletion completion = (TaskCompletion) p2;
        BinderProxy service = (RemoteServiceProxy) ((RemoteClient) p1).getService();
        ResultCallbackStub callback = new ResultCallbackStub((RemoteRequest) this.target, completion);
        Parcel data = service.obtainData();
        ParcelWriter.writeBinder(data, callback);
        service.transact(data, 27);
    }

    /**
     * Loops over connection plans from the ConnectionPlanner target until one finishes or the call
     * is canceled. A plan that is not ready first tries TCP, then tries TLS only when TCP produced
     * neither a follow-up plan nor a failure. A follow-up plan is pushed to the front of
     * deferredPlans and the loop starts over.
     */
    @Override
    public final PooledConnection nextMessage() {
        try {
            IOException firstFailure = null;
            while (!((ConnectionPlanner) this.target).call.canceled) {
                try {
                    ConnectionPlan plan = ((ConnectionPlanner) this.target).plan();
                    if (!plan.isReady()) {
                        ConnectOutcome outcome = plan.connectTcp();
                        if (outcome.nextPlan == null && outcome.failure == null) {
                            outcome = plan.connectTls();
                        }
                        ConnectionPlan nextPlan = outcome.nextPlan;
                        Throwable failure = outcome.failure;
                        // An IOException failure lands in the catch below and may be retried. Any
                        // other Throwable skips the retry and reaches the outer rethrow.
                        if (failure != null) {
                            throw failure;
                        }
                        if (nextPlan != null) {
                            ((ConnectionPlanner) this.target).deferredPlans.addFirst(nextPlan);
                            continue;
                        }
                    }
                    return plan.finish();
                } catch (IOException re) {
                    // The first IOException is the one finally thrown. Later ones are attached to
                    // it as suppressed, so a failure after three routes carries the other two.
                    if (firstFailure == null) {
                        firstFailure = re;
                    } else {
                        ThrowableUtil.addSuppressed(firstFailure, re);
                    }
                    // A FatalConnectionException ends retries at once, as does running out of
                    // routes. In both cases the first failure, not the current one, is thrown.
                    if (re instanceof FatalConnectionException) {
                        throw firstFailure;
                    }
                    if (!((ConnectionPlanner) this.target).hasNextRoute(null)) {
                        throw firstFailure;
                    }
                }
            }
            // Reached only when the call is canceled, which includes cancellation before the first
            // attempt.
            Failures.fail("Canceled");
            return null;
        } catch (Throwable thrown) {
            // Lets checked exceptions from the loop escape a method that declares none.
            throw rethrow(thrown);
        }
    }

    @Override
    public final Object peekValue() {
        // Rewinds the ByteBuffer in target to position 0 and returns that same buffer, so each
        // reader starts from the beginning but shares its position with other holders. The cast to
        // Buffer binds the call to Buffer.position(int), whose return type differs from
        // ByteBuffer's override on newer Java runtimes, so the call works on both older and newer
        // versions.
        ByteBuffer buffer = (ByteBuffer) this.target;
        ((Buffer) buffer).position(0);
        return buffer;
    }

    @Override
    public final boolean onMenuItemSelected(MenuBuilder resources, MenuItem it) {
        try {
            boolean handled = true;
            // Kind 1 routes a click on an ActionMenuView, and kind 16 handles the contacts screen
            // toolbar. Every other kind reports the item as unhandled.
            switch (kind) {
                case 1: {
                    MenuItemClickListener listener = ((ActionMenuView) this.target).U;
                    if (listener != null) {
                        Toolbar toolbar = (Toolbar) ((ValueBox) listener).value;
                        // Menu providers are asked in order, and the first that returns true stops
                        // the search. Only if none does is the wrapped window callback behind f0
                        // asked, with feature 0; a null f0 means the item is unhandled.
                        Iterator iterator = toolbar.d0.menuProviders.iterator();
                        boolean consumed;
                        while (true) {
                            if (!iterator.hasNext()) {
                                ToolbarItemListener itemListener = toolbar.f0;
                                consumed = itemListener != null ? ((ToolbarBar) ((ErrorInfo) itemListener).payload).windowCallback.wrapped.onMenuItemSelected(0, it) : false;
                                break;
                            }
                            if (((MenuItemHandler) iterator.next()).onMenuItemSelected(it)) {
                                consumed = true;
                                break;
                            }
                        }
                        // When U is null or nothing consumed the item, the method returns false.
                        if (consumed) {
                            return handled;
                        }
                    }
                    return false;
                }
                case 16: {
                    ListenerRef ref = (ListenerRef) ((ValueSlot) this.target).content;
                    if (ref != null) {
                        ContactsScreen screen = (ContactsScreen) ref.owner;
                        // When the ref is present, any item returns true even if it is not the
                        // clear item; only a missing ref returns false.
                        if (it.getItemId() == R.id.clear) {
                            // With items present, the clear runs as a DAO call subscribed on the
                            // IO pool and observed on the main-thread scheduler, and it finishes
                            // through the bound action with ScreenAction kind 2. Otherwise
                            // fallbackClear is called directly.
                            if (screen.viewModel().hasItems) {
                                WidgetViewModel model = screen.viewModel();
                                ScreenAction onDone = new ScreenAction(screen, (byte) 2);
                                ContactsRepository repository = model.repository;
                                String id = model.widget.getId();
                                ContactsDao dao = repository.dao;
                                DaoCall call = new DaoCall(dao, id, (byte) 1);
                                CompletableSource source = new ActionCompletable(call, (byte) 0).subscribeOn(SchedulerPool.IO);
                                TaskScheduler scheduler = MainThreadScheduler.get();
                                BoundAction action = new BoundAction(model, onDone, (byte) 7);
                                ActionObserver observer = new ActionObserver(action);
                                // Subscribing may only surface unchecked exceptions, so others are wrapped.
                                try {
                                    source.subscribeActual(new ObserveOnObserver(observer, scheduler));
                                } catch (NullPointerException e) {
                                    throw e;
                                } catch (Throwable e) {
                                    FatalErrors.throwIfFatal(e);
                                    ErrorPlugins.onError(e);
                                    Throwable wrapped = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
                                    wrapped.initCause(e);
                                    throw wrapped;
                                }
                                // The observer joins model.disposables, so it is tracked with the
                                // model's other subscriptions.
                                model.disposables.add(observer);
                            } else {
                                screen.fallbackClear();
                            }
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
                default:
                    return false;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final void onMenuModeChanged(MenuBuilder menu) {
        // Kind 1 forwards to the ActionMenuView's P callback when it is set, and kind 16 ignores
        // the change. Any other kind treats target as a ToolbarBar.
        switch (kind) {
            case 1: {
                MenuItemListener callback = ((ActionMenuView) this.target).P;
                if (callback != null) {
                    callback.onMenuModeChanged(menu);
                }
                return;
            }
            case 16:
                break;
            default: {
                ToolbarBar bar = (ToolbarBar) this.target;
                boolean overflowShowing = bar.decorToolbar.toolbar.o();
                WindowCallbackDelegate callback = bar.windowCallback;
                // When the toolbar's o() returns true, the panel is closed. Otherwise the menu is
                // reported as opened only if onPreparePanel accepts it, with feature id 108 in
                // both calls.
                if (overflowShowing) {
                    callback.onPanelClosed(108, menu);
                    break;
                }
                if (callback.onPreparePanel(0, null, menu)) {
                    callback.onMenuOpened(108, menu);
                }
                break;
            }
        }
    }

    /**
     * Sends the event together with the list in deferred.value as one EventBatch on the
     * EventChannel target. A null event makes Objects.requireNonNull throw before anything is
     * sent.
     */
    @Override
    public final void submitRequest(QueuedEvent event, DialogHolder deferred) {
        ((EventChannel) this.target).send(new EventBatch(Objects.requireNonNull(event), (List) deferred.value));
    }

    /**
     * Prefixes the message with the current thread prefix, masks it when filterCredentials is set,
     * and writes it through the logger's output at the level read from the output's lazy value.
     */
    @Override
    public final void logMessage(String task) {
        FilteringLogger logger = (FilteringLogger) this.target;
        String prefix = (String) logger.threadPrefix.get();
        if (prefix != null) {
            // For example, prefix "w1" and task "call" give "w1 call".
            task = prefix + ' ' + task;
        }
        if (logger.filterCredentials) {
            PropertyRef[] properties = FilteringLogger.properties;
            RegexPattern pattern = (RegexPattern) logger.keyPattern.getValue();
            if (task.length() < 0) {
                throw new IndexOutOfBoundsException("Start index out of bounds: 0, input length: " + task.length());
            }
            // The keys set is built lazily from keyPattern matches over the prefixed but still
            // unmasked message. KeyMasker then consults it during the third replacement.
            MatchSeed seed = new MatchSeed(pattern, task, (byte) 10);
            SequenceGenerator matches = new SequenceGenerator(seed, NextMatch.INSTANCE, (byte) 2);
            MappedSequence values = new MappedSequence(matches, MatchValue.INSTANCE, (byte) 1);
            LazyMatchSet keys = new LazyMatchSet(values);
            // Rewrites the message through each configured pattern in turn.
            String credentialsMasked = ((RegexPattern) logger.credentialPattern.getValue()).replace(task, (Transform) logger.credentialMasker.getValue());
            // Each pattern runs on the previous result, so later patterns see text that earlier
            // masks have already rewritten.
            String secretsMasked = ((RegexPattern) logger.secretPattern.getValue()).replace(credentialsMasked, (Transform) logger.secretMasker.getValue());
            String keysMasked = ((RegexPattern) logger.keyValuePattern.getValue()).replace(secretsMasked, new KeyMasker(logger, keys, (byte) 0));
            task = ((RegexPattern) logger.tailPattern.getValue()).replace(keysMasked, (Transform) logger.tailMasker.getValue());
        }
        // With filterCredentials off, the prefixed message goes out unchanged.
        ValueBox output = logger.output;
        output.log((LogLevel) ((LazyValue) output.value).getValue(), task, null);
    }

    @Override
    public final void onMenuPanelChanged(MenuBuilder p1, boolean opened) {
        ((CompatDelegate) this.target).closeActionMenu(p1);
    }

    /**
     * Collects through the target with a StepCollector wrapping the value. COROUTINE_SUSPENDED is
     * returned unchanged so the caller suspends, and any other result is replaced by Unit.
     */
    @Override
    public final Object emit(ContinuationStep value, Continuation continuation) {
        Object result = ((DialogHolder) this.target).collect(new StepCollector(value, (byte) 0), continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    /**
     * Handles the result of the deferred deep link fetch. Only statuses 200, 204 and 304 with no
     * exception get past the first checks; every other outcome logs a warning with the status and
     * exception, then stops.
     */
    @Override
    public final void onDeepLinkResponse(int statusCode, IOException exception, byte[] body) {
        HostedComponent fetcher = (DeepLinkFetcher) this.target;
        if (!(statusCode == 200 || statusCode == 204)) {
            if (statusCode == 304) {
                statusCode = 304;
            } else {
                DiagnosticLogger logger = ((MeasurementHost) fetcher.host).logger;
                MeasurementHost.requireReady(logger);
                logger.warn.logValues(statusCode, exception, "Network Request for Deferred Deep Link failed. response, exception");
                return;
            }
        }
        if (exception != null) {
            DiagnosticLogger logger = ((MeasurementHost) fetcher.host).logger;
            MeasurementHost.requireReady(logger);
            logger.warn.logValues(statusCode, exception, "Network Request for Deferred Deep Link failed. response, exception");
            return;
        }
        MeasurementHost host = (MeasurementHost) fetcher.host;
        PreferenceStore prefs = host.prefs;
        MeasurementConfig config = host.config;
        DiagnosticLogger logger = host.logger;
        MeasurementUtils utils = host.utils;
        MeasurementHost.requireInitialized(prefs);
        // The retrieved flag is set before the body is inspected, so an empty body, an empty deep
        // link or a parse failure still counts as retrieved.
        prefs.deepLinkRetrieved.set(true);
        if (body == null || body.length == 0) {
            MeasurementHost.requireReady(logger);
            logger.verbose.log("Deferred Deep Link response empty.");
            return;
        }
        // Decodes the body with the platform default charset.
        String strResponse = new String(body);
        try {
            JSONObject loadedDeeplinkJsonObject = new JSONObject(strResponse);
            String deepLink = loadedDeeplinkJsonObject.optString("deeplink", "");
            if (TextUtils.isEmpty(deepLink)) {
                MeasurementHost.requireReady(logger);
                logger.verbose.log("Deferred Deep Link is empty.");
                return;
            }
            String gclid = loadedDeeplinkJsonObject.optString("gclid", "");
            String gbraid = loadedDeeplinkJsonObject.optString("gbraid", "");
            String gad_source = loadedDeeplinkJsonObject.optString("gad_source", "");
            // A missing timestamp defaults to 0.0, and the timestamp is only used when a valid
            // link is stored.
            double timestamp = loadedDeeplinkJsonObject.optDouble("timestamp", 0.0d);
            Bundle params = new Bundle();
            MeasurementHost.requireInitialized(utils);
            boolean deeplinkValid = utils.isValidDeepLink(deepLink);
            // An invalid link is never stored and gets no gclid or gbraid. A _cmp event is logged
            // only when deferred deep links are enabled and the app id is valid, with campaign
            // params taken from the URI using false.
            if (!deeplinkValid) {
                MeasurementHost.requireReady(logger);
                logger.warn.logTriple("Deferred Deep Link validation failed. gclid, gbraid, deep link", gclid, gbraid, deepLink);
                FlagsInit.init();
                if (config.isEnabled(null, FeatureFlags.DEFERRED_DEEP_LINKS) && MeasurementUtils.isValidAppId(host.getIdentity().getAppId())) {
                    utils.addCampaignParams(params, Uri.parse(deepLink), false);
                    params.putString("_cis", "ddp");
                    EventLogger events = host.eventLogger;
                    MeasurementHost.requireActive(events);
                    events.logEvent("auto", "_cmp", params);
                }
                return;
            }
            // For a valid link, gbraid and gad_source are added only when non-empty, while gclid
            // and _cis are always set, so gclid may be an empty string.
            if (!TextUtils.isEmpty(gbraid)) {
                params.putString("gbraid", gbraid);
            }
            if (!TextUtils.isEmpty(gad_source)) {
                params.putString("gad_source", gad_source);
            }
            params.putString("gclid", gclid);
            params.putString("_cis", "ddp");
            FlagsInit.init();
            boolean isDDPEnabled = config.isEnabled(null, FeatureFlags.DEFERRED_DEEP_LINKS);
            // Campaign params from the URI are added only if the flag and the app id allow. In
            // every valid case, though, the _cmp event is logged and the link is stored.
            if (isDDPEnabled && MeasurementUtils.isValidAppId(host.getIdentity().getAppId())) {
                utils.addCampaignParams(params, Uri.parse(deepLink), true);
            }
            EventLogger events = host.eventLogger;
            MeasurementHost.requireActive(events);
            events.logEvent("auto", "_cmp", params);
            utils.storeDeepLink(timestamp, deepLink);
        } catch (JSONException exception2) {
            DiagnosticLogger errorLogger = host.logger;
            MeasurementHost.requireReady(errorLogger);
            errorLogger.error.logValue(exception2, "Failed to parse the Deferred Deep Link response. exception");
        }
    }

    @Override
    public final boolean onMenuOpened(MenuBuilder p1) {
        // Notifies the window callback, if there is one, with feature id 108. It returns true even
        // when no callback is set.
        Window.Callback callback = ((CompatDelegate) this.target).window.getCallback();
        if (callback != null) {
            callback.onMenuOpened(108, p1);
        }
        return true;
    }

    /**
     * Runs after settings load. Null settings log a warning and resolve at once to null; otherwise
     * the returned task completes when both logging of pending events and report sending on the
     * common executor have completed.
     */
    @Override
    public final PendingTask then(Object obj) {
        AppSettings settings = (AppSettings) obj;
        CrashController controller = ((CrashHandler) this.target).controller;
        if (settings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null);
            return TaskUtil.forResult(null);
        }
        ReportFilter filter = CrashController.REPORT_FILTER;
        return TaskUtil.whenAll(Arrays.asList(new PendingTask[]{controller.logPendingEvents(), controller.reportCoordinator.sendReports(null, (BackgroundExecutor) controller.executors.common)}));
    }

    /**
     * Maps the op command to the matching call on H: 1 added, 2 removed, 4 updated and 8 moved,
     * each given positionStart and itemCount. Any other command, such as 3, does nothing.
     */
    public final void dispatchUpdate(UpdateOperation updateOp) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        byte command = updateOp.command;
        if (command != 1) {
            if (command != 2) {
                if (command != 4) {
                    if (command != 8) {
                        return;
                    }
                    recyclerView.H.onItemsMoved(updateOp.positionStart, updateOp.itemCount);
                    return;
                }
                recyclerView.H.onItemsUpdated(updateOp.positionStart, updateOp.itemCount);
                return;
            }
            recyclerView.H.onItemsRemoved(updateOp.positionStart, updateOp.itemCount);
            return;
        }
        recyclerView.H.onItemsAdded(updateOp.positionStart, updateOp.itemCount);
    }

    /**
     * Scans all children, hidden ones included, for a valid holder at the given position. A
     * visible match stops the scan at once, while a hidden match is remembered and the scan goes
     * on; a later hidden match replaces an earlier one. If the result is hidden, the method
     * returns null and logs when X0 is set.
     */
    public final ItemViewHolder2 findViewHolderForPosition(int multipleFragmentsAllowed) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        int childCount = recyclerView.z.getUnfilteredChildCount();
        ItemViewHolder2 holder = null;
        for (int i = 0; i < childCount; i++) {
            ItemViewHolder2 candidate = RecyclerView.O(recyclerView.z.getUnfilteredChildAt(i));
            if (candidate != null && !candidate.isInvalid() && candidate.position == multipleFragmentsAllowed) {
                ChildViewHelper childHelper = recyclerView.z;
                View itemView = candidate.itemView;
                if (!childHelper.hiddenViews.contains(itemView)) {
                    holder = candidate;
                    break;
                }
                holder = candidate;
            }
        }
        if (holder != null) {
            ChildViewHelper childHelper = recyclerView.z;
            View itemView = holder.itemView;
            if (!childHelper.hiddenViews.contains(itemView)) {
                return holder;
            }
            if (RecyclerView.X0) {
                Log.d("RecyclerView", "assuming view holder cannot be find because it is hidden");
            }
        }
        return null;
    }

    /**
     * Shifts every attached non-ignored holder, and every cached holder, at or after positionStart
     * by itemCount. Inserting 2 items at 5 moves holders at 5 and 8 to 7 and 10 and leaves 4
     * alone. Only the attached pass sets structureChanged, and cached holders are not checked with
     * shouldIgnore.
     */
    public final void offsetPositionsForInsert(int positionStart, int itemCount) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        int childCount = recyclerView.z.getUnfilteredChildCount();
        for (int i = 0; i < childCount; i++) {
            ItemViewHolder2 holder = RecyclerView.O(recyclerView.z.getUnfilteredChildAt(i));
            if (holder != null && !holder.shouldIgnore() && holder.position >= positionStart) {
                if (RecyclerView.X0) {
                    Log.d("RecyclerView", "offsetPositionRecordsForInsert attached child " + i + " holder " + holder + " now at position " + (holder.position + itemCount));
                }
                holder.offsetPosition(itemCount, false);
                recyclerView.B0.structureChanged = true;
            }
        }
        ArrayList cachedViews = recyclerView.w.cachedViews;
        int size = cachedViews.size();
        for (int i = 0; i < size; i++) {
            ItemViewHolder2 holder = (ItemViewHolder2) cachedViews.get(i);
            if (holder != null && holder.position >= positionStart) {
                if (RecyclerView.X0) {
                    Log.d("RecyclerView", "offsetPositionRecordsForInsert cached " + i + " holder " + holder + " now at position " + (holder.position + itemCount));
                }
                holder.offsetPosition(itemCount, false);
            }
        }
        // Layout is requested and E0 is set after both passes, even when no holder moved.
        recyclerView.requestLayout();
        recyclerView.E0 = true;
    }

    /**
     * Applies a single-item move to holder positions within the closed range between from and to.
     * The moved holder shifts by to - from, and the others in range step one place toward the
     * vacated slot. Moving 2 to 5 sends 2 to 5 and 3, 4, 5 to 2, 3, 4; moving 5 to 2 sends 5 to 2
     * and 2, 3, 4 to 3, 4, 5.
     */
    public final void offsetPositionsForMove(int from, int to) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        int childCount = recyclerView.z.getUnfilteredChildCount();
        // Stays -1 for a forward move and becomes 1 for a backward one, matching inBetweenOffset
        // for the cached pass.
        int cachedOffset = -1;
        int start;
        int end;
        int inBetweenOffset;
        if (from < to) {
            start = from;
            end = to;
            inBetweenOffset = -1;
        } else {
            end = from;
            start = to;
            inBetweenOffset = 1;
        }
        // Unlike the insert pass, attached holders are not filtered with shouldIgnore here.
        for (int i = 0; i < childCount; i++) {
            ItemViewHolder2 holder = RecyclerView.O(recyclerView.z.getUnfilteredChildAt(i));
            if (holder != null) {
                int position = holder.position;
                if (position >= start && position <= end) {
                    if (RecyclerView.X0) {
                        Log.d("RecyclerView", "offsetPositionRecordsForMove attached child " + i + " holder " + holder);
                    }
                    if (holder.position == from) {
                        holder.offsetPosition(to - from, false);
                    } else {
                        holder.offsetPosition(inBetweenOffset, false);
                    }
                    recyclerView.B0.structureChanged = true;
                }
            }
        }
        ArrayList cachedViews = recyclerView.w.cachedViews;
        int cachedStart;
        int cachedEnd;
        if (from < to) {
            cachedStart = from;
            cachedEnd = to;
        } else {
            cachedEnd = from;
            cachedStart = to;
            cachedOffset = 1;
        }
        int size = cachedViews.size();
        for (int i = 0; i < size; i++) {
            ItemViewHolder2 holder = (ItemViewHolder2) cachedViews.get(i);
            if (holder != null) {
                int position = holder.position;
                if (position >= cachedStart && position <= cachedEnd) {
                    if (position == from) {
                        holder.offsetPosition(to - from, false);
                    } else {
                        holder.offsetPosition(cachedOffset, false);
                    }
                    if (RecyclerView.X0) {
                        Log.d("RecyclerView", "offsetPositionRecordsForMove cached child " + i + " holder " + holder);
                    }
                }
            }
        }
        recyclerView.requestLayout();
        recyclerView.E0 = true;
    }

    /**
     * Flags holders in the half-open range from positionStart to positionStart + itemCount as
     * changed; start 3 with count 2 covers 3 and 4. Attached holders keep their view and collect
     * the payload, while cached holders in range are flagged and recycled.
     */
    public final void markPositionsUpdated(int positionStart, int itemCount, Preference payload) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        int childCount = recyclerView.z.getUnfilteredChildCount();
        int positionEnd = positionStart + itemCount;
        for (int i = 0; i < childCount; i++) {
            View child = recyclerView.z.getUnfilteredChildAt(i);
            ItemViewHolder2 holder = RecyclerView.O(child);
            if (holder != null && !holder.shouldIgnore()) {
                int position = holder.position;
                if (position >= positionStart && position < positionEnd) {
                    holder.addFlags(2);
                    // A null payload sets flag 1024, which is the same bit as the 0x400 test, so
                    // once it is set no later payload is added to that holder.
                    if (payload == null) {
                        holder.addFlags(1024);
                    } else if ((holder.flags & 0x400) == 0) {
                        if (holder.payloads == null) {
                            // The payload list is created on first use together with an
                            // unmodifiable view over the same list, so later adds show through the
                            // view.
                            ArrayList list = new ArrayList<>();
                            holder.payloads = list;
                            holder.unmodifiablePayloads = Collections.unmodifiableList(list);
                        }
                        holder.payloads.add(payload);
                    }
                    ((ItemLayoutParams) child.getLayoutParams()).insetsDirty = true;
                }
            }
        }
        ViewRecycler mRecycler = recyclerView.w;
        ArrayList cachedViews = mRecycler.cachedViews;
        // Walks the cache backwards so that indices not yet visited stay valid if recycling
        // removes entry i.
        for (int i = cachedViews.size() - 1; i >= 0; i--) {
            ItemViewHolder2 holder = (ItemViewHolder2) cachedViews.get(i);
            if (holder != null) {
                int position = holder.position;
                if (position >= positionStart && position < positionEnd) {
                    holder.addFlags(2);
                    mRecycler.recycleCachedViewAt(i);
                }
            }
        }
        recyclerView.F0 = true;
    }

    /**
     * Confirms the host logger is ready, then checks whether its tag is loggable at level 3,
     * Log.DEBUG.
     */
    public final boolean isLoggingEnabled() {
        DiagnosticLogger logger = ((MeasurementHost) this.target).logger;
        MeasurementHost.requireReady(logger);
        return Log.isLoggable(logger.getTag(), 3);
    }

    /**
     * Marks the entry invalidated before removing it from the store's map, then resets the source
     * of whatever remove returned. An absent key leaves the store untouched.
     */
    public final void invalidateKey(String key) {
        KeyedStateStore store = (KeyedStateStore) ((LazyValue) ((ValueSlot) this.target).content).getValue();
        StateEntry entry = (StateEntry) store.entries.get(key);
        if (entry != null) {
            entry.invalidated = true;
            StateEntry removed = (StateEntry) store.entries.remove(key);
            if (removed != null) {
                removed.source.reset();
            }
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because T is erased, the cast is unchecked and the compiler accepts throwing a checked
        // exception here. The RuntimeException return type lets callers write throw rethrow(x), so
        // the compiler sees that path end.
        throw (T) thrown;
    }
}
