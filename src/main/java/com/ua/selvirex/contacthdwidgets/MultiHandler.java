/*
 * One class plays many unrelated roles: the int kind set by each constructor tags the role, and
 * the untyped value field holds that role's target object, which each interface method casts to
 * the type it expects. Calling a method on an instance whose value has another type therefore
 * fails with a ClassCastException at runtime. Only inject, createAdapter and toString branch on
 * kind themselves; the other methods rely on being called on a matching instance. getInstance
 * keeps one process-wide kind 0 instance built over the sign-in storage.
 */
package com.ua.selvirex.contacthdwidgets;

import android.content.ClipData;
import android.content.Context;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.data.models.WidgetsWithUsers;
import com.ua.selvirex.contacthdwidgets.receivers.CallReceiver;

import dagger.android.DispatchingAndroidInjector$InvalidInjectorBindingException;

import java.nio.charset.Charset;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONException;

public class MultiHandler implements MenuCallback, ContentInfoSource, PageChangeListener, ModelLoaderFactory2, TypefaceLoader, ResponseParser, ValueSupplier, JsonRequestHandler, Injector, Interceptor2, InsetsListener, Transformer, EventSource {
    /**
     * Fallback provider for the int constructor's default branch when the reflective lookup fails.
     */
    public static final ProtobufMessageInfoFactory sharedFactory = new ProtobufMessageInfoFactory(1);
    public static final ContactPickerIntent sharedHelper = new ContactPickerIntent(17);

    /**
     * Created lazily by getInstance and reused afterwards.
     */
    public static MultiHandler instance;

    /**
     * Fixed by the constructor, for example 0 for sign-in storage, 2 for the execution context, 15
     * for ContentInfo, 16 for Crashlytics, 20 for the injector map and 22 for the click-actions
     * dialog.
     */
    public final int kind;
    /**
     * Its runtime type depends on kind; for kind 10 it stays null.
     */
    public Object value;

    public MultiHandler(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * The first call builds the instance from the application context, and later calls return that
     * same instance whatever context they pass.
     */
    public static synchronized MultiHandler getInstance(Context context) {
        Context applicationContext = context.getApplicationContext();
        MultiHandler instance;
        synchronized (MultiHandler.class) {
            instance = MultiHandler.instance;
            if (instance == null) {
                instance = new MultiHandler(applicationContext);
                MultiHandler.instance = instance;
            }
        }
        return instance;
    }

    @Override
    public ClipData getClip() {
        return ApiCompat.getClip((ContentInfo) this.value);
    }

    @Override
    public Object apply(Object input) {
        // Input must be an Object[] of exactly two elements; for example, a three-element array
        // throws "Array of size 2 expected but got 3".
        Object[] pair = (Object[]) input;
        if (pair.length != 2) {
            throw new IllegalArgumentException("Array of size 2 expected but got " + pair.length);
        }
        ConsumerMapper consumerMapper = (ConsumerMapper) this.value;
        Object first = pair[0];
        Object second = pair[1];
        int mapperKind = consumerMapper.kind;
        PairFunction function = (PairFunction) consumerMapper.function;
        WidgetsWithUsers users;
        // Every branch, whatever the mapper's kind, passes both elements to the function and casts
        // its result to WidgetsWithUsers.
        switch (mapperKind) {
            case 5:
                Intrinsics.p("p0", first);
                Intrinsics.p("p1", second);
                users = (WidgetsWithUsers) function.invoke(first, second);
                break;
            case 6:
                Intrinsics.p("p0", first);
                Intrinsics.p("p1", second);
                users = (WidgetsWithUsers) function.invoke(first, second);
                break;
            default:
                Intrinsics.p("p0", first);
                Intrinsics.p("p1", second);
                users = (WidgetsWithUsers) function.invoke(first, second);
                break;
        }
        return users;
    }

    @Override
    public int getFlags() {
        return ApiCompat.getFlags((ContentInfo) this.value);
    }

    @Override
    public ContentInfo getContentInfo() {
        return (ContentInfo) this.value;
    }

    @Override
    public void inject(Object target) {
        // Kind 17 fills the receiver's call-state handler from the component's provider; every
        // other kind treats value as a map from class name to factory provider.
        switch (kind) {
            case 17:
                ((CallReceiver) target).callStateHandler = (BroadcastUtils) ((AppComponentImpl) this.value).callStateHandlerProvider.get();
                return;
            default:
                Map map = (Map) this.value;
                // Lookup uses the exact runtime class name, so a binding made only for a
                // superclass does not match here.
                ValueProvider injectorFactoryProvider = (ValueProvider) map.get(target.getClass().getName());
                if (injectorFactoryProvider == null) {
                    // Walks the superclass chain to collect bound supertypes, which only changes
                    // the error text; for example, Foo extends Bar with only Bar bound names Bar
                    // in the message.
                    ArrayList superclasses = new ArrayList();
                    for (Class<?> cls = target.getClass(); cls != null; cls = cls.getSuperclass()) {
                        if (map.containsKey(cls.getCanonicalName())) {
                            superclasses.add(cls.getCanonicalName());
                        }
                    }
                    Class<?> cls2 = target.getClass();
                    String message = superclasses.isEmpty() ? StringUtils.concat("No injector factory bound for Class<", cls2.getCanonicalName(), ">") : String.format("No injector factory bound for Class<%1$s>. Injector factories were bound for supertypes of %1$s: %2$s. Did you mean to bind an injector factory for the subtype?", cls2.getCanonicalName(), superclasses);
                    throw new IllegalArgumentException(message);
                }
                Object value = injectorFactoryProvider.get();
                InjectorFactory factory = (InjectorFactory) value;
                // A ClassCastException from create or inject is rethrown as an invalid-binding
                // exception that names the factory and the target class.
                try {
                    factory.create(target).inject(target);
                    return;
                } catch (ClassCastException e) {
                    String name = factory.getClass().getCanonicalName();
                    String name2 = target.getClass().getCanonicalName();
                    String str2 = name + " does not implement AndroidInjector.Factory<" + name2 + ">";
                    throw new DispatchingAndroidInjector$InvalidInjectorBindingException(str2, e);
                }
        }
    }

    /**
     * Page events are ignored; all three page callbacks have empty bodies.
     */
    @Override
    public void onPageChanged(int position) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public Object createPair() {
        DeleteAllChatsUseCase deleteAllChatsUseCase = (DeleteAllChatsUseCase) this.value;
        // Pairs the use case's payload with its holder in a new binding each call.
        RowBinding obs = new RowBinding((RowData) deleteAllChatsUseCase.payload, (TelegramRow) deleteAllChatsUseCase.holder);
        return obs;
    }

    @Override
    public InsetsValues onApplyWindowInsets(View view, InsetsValues windowInsets) {
        InsetHolder insetHolder = (InsetHolder) this.value;
        // Only left, top and right are copied into the holder before it reapplies them; the same
        // insets object is returned to the caller.
        insetHolder.insetLeft = windowInsets.getLeft();
        insetHolder.insetTop = windowInsets.getTop();
        insetHolder.insetRight = windowInsets.getRight();
        insetHolder.applyInsets();
        return windowInsets;
    }

    @Override
    public AssetFetcher loadTypeface(AssetManager assetManager, String path) {
        // Does not use instance state; each call makes a new loader for the given path with mode
        // 0.
        return new AssetLoader(assetManager, path, 0);
    }

    @Override
    public int getSource() {
        return ApiCompat.getSource((ContentInfo) this.value);
    }

    @Override
    public boolean onMenuItemClick(MenuModel menu, MenuItem item) {
        // With a listener set, the item goes first to each of the toolbar's handlers and stops at
        // the first that returns true; otherwise it falls back to the toolbar's item listener,
        // which calls the window callback with feature id 0, and the method returns false when
        // either listener is missing.
        MenuItemClickListener listener = ((ActionMenuView) this.value).K;
        if (listener != null) {
            Toolbar toolbar = (Toolbar) ((CodedWriter) listener).owner;
            Iterator it = toolbar.Q.b.iterator();
            while (it.hasNext()) {
                if (((MenuItemHandler) it.next()).onItemSelected(item)) {
                    return true;
                }
            }
            ToolbarItemListener itemListener = toolbar.S;
            return itemListener != null && ((ToolbarBarHost) ((ListenerAdapter) itemListener).owner).windowCallback.onMenuItemSelected(0, item);
        }
        return false;
    }

    @Override
    public Object emit(ValueCollector collector, ContinuationValue continuationValue) {
        // The collector is wrapped before decoding; a suspend marker is passed up unchanged so the
        // caller suspends, and any other result becomes UnitValue.
        final Object result = ((DecodeContext) this.value).emit(new CollectorWrapper(collector), continuationValue);
        if (result == CoroutineSuspendMarker.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public ResourceLoader createAdapter(ExecutionContext executionContext) {
        // The execution context argument is ignored; kind 7 loads from the stored AssetManager,
        // and every other kind delegates to the stored writer.
        switch (kind) {
            case 7:
                return new AssetPathLoader((AssetManager) this.value, 0, this);
            default:
                return new DelegatingLoader((CodedWriter) this.value);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset) {
    }

    @Override
    public void forwardMenu(MenuModel menu) {
        // Does nothing when the menu view holds no callback.
        MenuCallback callback = ((ActionMenuView) this.value).F;
        if (callback != null) {
            callback.forwardMenu(menu);
        }
    }

    @Override
    public TaskHandle parseJson(Object obj) {
        AppSettings loadingResult = (AppSettings) obj;
        CrashReportController crashlyticsManager = ((CrashlyticsCore) this.value).controller;
        // With no settings it logs a warning and returns an already-completed task with a null
        // result instead of sending reports.
        if (loadingResult == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null);
            return TaskUtils.forResult(null);
        }
        // Starts report processing and report submission on the worker executor, and the returned
        // task completes when both have completed.
        List<TaskHandle> taskCollection = Arrays.asList(new TaskHandle[]{CrashReportController.processReports(crashlyticsManager), crashlyticsManager.reportUploader.submitReports((WorkerExecutor) crashlyticsManager.worker.executor, null)});
        return TaskUtils.whenAll(taskCollection);
    }

    /**
     * Returns null for any action code, as getFallback does.
     */
    public ActionNames getPlaceholder(int actionCode) {
        return null;
    }

    public ActionNames getFallback(int actionCode) {
        return null;
    }

    public void notifyBillingResult(LogInfo billingResult) {
        ArrayList subscribers = ((BillingManager) this.value).listeners;
        Intrinsics.p("billingResult", billingResult);
        int responseCode = billingResult.responseCode;
        int i = 0;
        // Response code 0 calls onSetupFinished on each listener; any other code, for example 3,
        // calls onSetupFailed on each instead.
        if (responseCode == 0) {
            // The size is read before the loop, so listeners added during dispatch are not called
            // in this pass.
            int size = subscribers.size();
            while (i < size) {
                Object subscriber = subscribers.get(i);
                i++;
                ((BillingListener) subscriber).onSetupFinished();
            }
        } else {
            int size = subscribers.size();
            while (i < size) {
                Object subscriber = subscribers.get(i);
                i++;
                ((BillingListener) subscriber).onSetupFailed();
            }
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 15:
                // Only the ContentInfo kind prints its wrapped value; other kinds use the default
                // Object text.
                return "ContentInfoCompat{" + (ContentInfo) this.value + "}";
            default:
                return super.toString();
        }
    }

    public void onPurchasesUpdated(LogInfo billingResult, List list) {
        ResultSink purchases = (PurchaseResultSink) this.value;
        // Both the billing result and the purchase list are checked before they are wrapped
        // together and offered to the sink.
        Intrinsics.checkNotNull(billingResult);
        Intrinsics.checkNotNull(list);
        purchases.offerResult(new PurchasesResult(billingResult, list));
    }

    public boolean onRequestResult(int i, int i2, Bundle bundle) {
        // Reports every request result as not handled.
        return false;
    }

    public void recycle(PooledRequest item) {
        // Clears the item's data and callback before returning it to the pool deque, so a pooled
        // item keeps no references; synchronized on this instance.
        synchronized (this) {
            item.data = null;
            item.callback = null;
            ((ArrayDeque) this.value).offer(item);
        }
    }

    public void clearPreferences() {
        // Holds this instance's monitor and the storage's lock while clearing, and the lock is
        // released in finally even if clearing throws.
        synchronized (this) {
            SignInStorage storage = (SignInStorage) this.value;
            ReentrantLock reentrantLock = storage.lock;
            reentrantLock.lock();
            try {
                storage.preferences.edit().clear().apply();
            } finally {
                reentrantLock.unlock();
            }
        }
    }

    /**
     * Kind 0 wraps the shared sign-in storage, initializes it, and when the default account name
     * is not empty reads the options stored under the key built from that name.
     */
    public MultiHandler(Context context) {
        this.kind = 0;
        SignInStorage storage = SignInStorage.getInstance(context);
        this.value = storage;
        storage.initialize();
        String defaultGoogleSignInAccount = storage.getString("defaultGoogleSignInAccount");
        if (!TextUtils.isEmpty(defaultGoogleSignInAccount)) {
            String key = SignInStorage.prefKey("googleSignInOptions", defaultGoogleSignInAccount);
            String googleSignInOptionsString = ((SignInStorage) this.value).getString(key);
            if (googleSignInOptionsString != null) {
                try {
                    GoogleSignInOptions.c(googleSignInOptionsString);
                } catch (JSONException e) {
                    // Stored options that fail to parse are ignored.
                }
            }
        }
    }

    /**
     * Kind 22 stores the widget entity; with a non-null context it also shows the click-action
     * dialog, and it fills the dialog's list only when a binding is found for the custom view.
     */
    public MultiHandler(Context context, WidgetEntity widgetEntity) {
        this.kind = 22;
        this.value = widgetEntity;
        if (context != null) {
            AlertDialogBuilder builder = new AlertDialogBuilder(context);
            AlertDialogBuilder.applyTitle(builder, R.string.setting_category_click_action);
            DialogUtils.setCustomView(builder, R.layout.dialog_edit_widget_click_actions, null, 62);
            builder.show();
            ClickActionsDialogBinding listBinding = (ClickActionsDialogBinding) BindingLookup.getBinding(DialogUtils.getCustomView(builder));
            if (listBinding != null) {
                RecyclerView actionsList = listBinding.recyclerView;
                actionsList.setLayoutManager(new LinearLayoutManager(1));
                // The adapter's click listener gets this instance and the builder, so a list click
                // can reach both the entity and the dialog.
                actionsList.setAdapter(new SettingsListAdapter(new DialogClickListener(this, 4, builder)));
            }
        }
    }

    /**
     * Kind 2 wraps the store, factory and default extras in one execution context, which
     * createAdapter receives as its argument.
     */
    public MultiHandler(ModelStore store, ModelFactory factory, CreationExtrasData defaultCreationExtras) {
        this.kind = 2;
        Intrinsics.p("store", store);
        Intrinsics.p("factory", factory);
        Intrinsics.p("defaultCreationExtras", defaultCreationExtras);
        ExecutionContext executionContext = new ExecutionContext(store, factory, defaultCreationExtras);
        this.value = executionContext;
    }

    /**
     * Kind 20 builds the injector map: an empty descriptor keeps the default bindings map itself,
     * otherwise the defaults are copied and each descriptor entry is added under its class name,
     * so it replaces a default with the same name.
     */
    public MultiHandler(Descriptor descriptor) {
        this.kind = 20;
        Map map = Descriptor.defaultBindings;
        if (!descriptor.isEmpty()) {
            Map map2 = MapFactory.withCapacity(descriptor.count);
            map2.putAll(map);
            EntryView entryView = (EntryView) descriptor.entryView;
            // The entry view is made once and cached on the descriptor for later calls.
            if (entryView == null) {
                entryView = new EntryView(descriptor, descriptor.storage, descriptor.count);
                descriptor.entryView = entryView;
            }
            Iterator it = entryView.iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                map2.put(((Class) entry.getKey()).getName(), entry.getValue());
            }
            // The merged map is wrapped as read-only before it is stored.
            map = Collections.unmodifiableMap(map2);
        }
        this.value = map;
    }

    /**
     * Kinds 3, 8, 12, 13 and 26 each get their own value, kind 10 leaves value null, and any other
     * kind builds a composite message-info factory.
     */
    public MultiHandler(int kindOfMetadataTable) {
        this.kind = kindOfMetadataTable;
        switch (kindOfMetadataTable) {
            case 3:
                this.value = new DelegateHolder(this);
                return;
            case 8:
                this.value = new AtomicBoolean(false);
                return;
            case 10:
                return;
            case 12:
                char[] chars = CharData.CHARS;
                this.value = new ArrayDeque(0);
                return;
            case 13:
                this.value = new CodedWriter(21);
                return;
            case 26:
                this.value = new CodedWriter(0);
                return;
            default:
                sv1 schemaRegistry = sv1.c;
                DependencyProvider dependencyProvider;
                try {
                    // Uses the descriptor-based factory when it is present at runtime.
                    dependencyProvider = (DependencyProvider) Class.forName("androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory").getDeclaredMethod("getInstance", new Class[0]).invoke(null, new Object[0]);
                } catch (Exception e) {
                    // Any exception from the reflective lookup, such as a missing class or method,
                    // selects the shared fallback instead.
                    dependencyProvider = sharedFactory;
                }
                // The default factory comes first in the array and the chosen provider second.
                DependencyProvider[] dependencyProviderArr = {ProtobufMessageInfoFactory.DEFAULT, dependencyProvider};
                CompositeFactory builder = new CompositeFactory();
                builder.factories = dependencyProviderArr;
                Charset charset = ProtoInternals.charset;
                this.value = builder;
                return;
        }
    }

    public MultiHandler(CrashlyticsCore crashlyticsManager, String emailAddress) {
        // The email address is not used; only the Crashlytics core is kept, which parseJson reads.
        this.kind = 16;
        this.value = crashlyticsManager;
    }

    public MultiHandler(ContentInfo clip) {
        this.kind = 15;
        // Calling getClass on a null clip throws NullPointerException before the cast.
        clip.getClass();
        this.value = ApiCompat.castToContentInfo(clip);
    }
}
