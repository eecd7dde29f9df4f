/*
 * Bundles thirty deferred actions, kinds 0 to 28 plus a default, into one class, each applied to a
 * single target object whose real type depends on the kind. call() casts the target and does that
 * kind's work, such as inflating an activity's data-binding layout, building app configuration or
 * a database open helper, sending a widget refresh broadcast, wiring a navigation controller to
 * its host fragment or checking a requested database name, then returns a result, Unit or null.
 * Any throwable, checked or not, leaves call() unchanged through rethrow, and a target of the
 * wrong type fails with ClassCastException at the cast.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.BaseBundle;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.App;
import com.ua.selvirex.contacthdwidgets.receivers.CallReceiver;
import com.ua.selvirex.contacthdwidgets.screens.addresses.AddressesActivity;
import com.ua.selvirex.contacthdwidgets.screens.editor.views.EditorOpenFolderView;
import com.ua.selvirex.contacthdwidgets.screens.emails.EmailsActivity;
import com.ua.selvirex.contacthdwidgets.screens.main.MainActivity;
import com.ua.selvirex.contacthdwidgets.screens.notsynced.NotSyncedActivity;
import com.ua.selvirex.contacthdwidgets.screens.settings.SettingsActivity;
import com.ua.selvirex.contacthdwidgets.screens.socialfriends.SelectSocialFriendsActivity;
import com.ua.selvirex.contacthdwidgets.widgetlastcalllist.LastCallListWidgetProvider;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.UUID;

/** Runs one of several deferred actions, chosen by {@link #kind}, on {@link #target}. */
public final class SwitchCallable implements NameProvider {

    public final byte kind;
    public final Object target;

    /**
     * obj must have the type that the chosen kind casts it to; both values are fixed for the
     * object's life.
     */
    public SwitchCallable(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final Object call() {
        try {
            // Returned by actions that have no result of their own.
            Unit unit = Unit.INSTANCE;
            DataBindingBase binding;
            switch (this.kind) {
                case 0:
                    AddressesActivity addressesActivity = (AddressesActivity) this.target;
                    int i = AddressesActivity.DEFAULT_STATE;
                    // Sets the activity's content through data binding; getClass() then turns a
                    // missing binding into a NullPointerException before the typed cast.
                    binding = DataBindingUtil.setContentView(addressesActivity, R.layout.activity_addresses);
                    binding.getClass();
                    return (ActivityAddressesBinding) binding;
                case 1:
                    App app = (App) this.target;
                    AppComponent appComponent = App.appComponent;
                    String appName = app.getString(R.string.app_name);
                    appName.getClass();
                    String string = app.getString(R.string.share_text);
                    string.getClass();
                    // The refresh action stored here is the same string that kind 4 broadcasts, so
                    // the two must stay equal for receivers to match.
                    AppConfig config = new AppConfig();
                    config.appName = appName;
                    config.shareText = string;
                    config.refreshAction = "com.example.contactswidget.APPWIDGET_REFRESH";
                    return new AppConfigManager(app, config);
                case 2:
                    Object[] items = (Object[]) this.target;
                    // Wraps the array in a SwitchWrapper of kind 1 rather than acting on it now.
                    return new SwitchWrapper(items, (byte) 1);
                case 3:
                    ((BroadcastReceiver.PendingResult) this.target).finish();
                    return unit;
                case 4:
                    BroadcastUtils broadcastUtils = ((CallReceiver) this.target).broadcastUtils;
                    // A receiver whose broadcastUtils was never set fails with the
                    // uninitialized-property error instead of broadcasting.
                    if (broadcastUtils == null) {
                        CommonUtils.throwUninitializedProperty("broadcastUtils");
                        throw null;
                    }
                    Context broadcastContext = broadcastUtils.context;
                    // An explicit intent aimed only at the last-call-list widget provider,
                    // carrying the refresh action.
                    Intent intent = new Intent(broadcastContext, LastCallListWidgetProvider.class);
                    intent.setAction("com.example.contactswidget.APPWIDGET_REFRESH");
                    broadcastContext.sendBroadcast(intent);
                    return unit;
                case 5:
                    ((ReportingActivity) this.target).reportFullyDrawn();
                    return null;
                case 6:
                    PostingView view = (PostingView) this.target;
                    // Queues a PostedAction of kind 3 on the view's message queue, so it runs
                    // later on that view's thread rather than inside call().
                    view.post(new PostedAction(view, (byte) 3));
                    return unit;
                case 7:
                    EditorOpenFolderView editorOpenFolderView = (EditorOpenFolderView) this.target;
                    int i2 = EditorOpenFolderView.DEFAULT_FOLDER_STATE;
                    // 8 is View.GONE, so the view is hidden and takes no layout space.
                    editorOpenFolderView.setVisibility(8);
                    return unit;
                case 8:
                    EmailsActivity emailsActivity = (EmailsActivity) this.target;
                    int i3 = EmailsActivity.DEFAULT_STATE;
                    binding = DataBindingUtil.setContentView(emailsActivity, R.layout.activity_emails);
                    binding.getClass();
                    return (ActivityEmailsBinding) binding;
                case 9:
                    ((LatchHolder) this.target).latch.await();
                    return unit;
                case 10:
                    OpenHelperConfig helperConfig = (OpenHelperConfig) this.target;
                    Context context = helperConfig.context;
                    String helperName = helperConfig.name;
                    // A fresh AuthManager of kind 12 is made per helper, and its target is cleared
                    // before it is handed over.
                    AuthManager authManager = new AuthManager((byte) 12, false);
                    authManager.target = null;
                    OpenCallback callback = helperConfig.callback;
                    SQLiteOpenHelper helper = new DatabaseOpenHelper(context, helperName, authManager, callback);
                    // The write-ahead logging flag from the config is applied before the helper is
                    // returned.
                    helper.setWriteAheadLoggingEnabled(helperConfig.writeAheadLogging);
                    return helper;
                case 11:
                    return (List) this.target;
                case 12:
                    Http2Session session = (Http2Session) this.target;
                    session.getClass();
                    try {
                        // An IOException from this write does not escape; it fails the whole
                        // session with PROTOCOL_ERROR passed as both codes.
                        session.writer.writeFrame(2, 0, false);
                    } catch (IOException e) {
                        ErrorCode errorCode = ErrorCode.PROTOCOL_ERROR;
                        session.failWith(errorCode, errorCode, e);
                    }
                    return unit;
                case 13:
                    JobState job = ((JobHolder) this.target).job;
                    // True once the job is no longer active or has completed.
                    return !job.isActive() || job.isCompleted();
                case 14:
                    ResultValue result = ((ResultSource) this.target).result;
                    return new ResultWrapper(result);
                case 15:
                    MainActivity mainActivity = (MainActivity) this.target;
                    int NO_FLAGS = MainActivity.NO_FLAGS;
                    // Same data-binding pattern as kind 0, for the main layout.
                    binding = DataBindingUtil.setContentView(mainActivity, R.layout.activity_main);
                    binding.getClass();
                    return (DirtyFlagBinding) binding;
                case 16:
                    TransformEntry tuplesBuilder = (TransformEntry) this.target;
                    // Only an entry that is attached and not destroyed yields a handle; each other
                    // path raises a state error through Log2.
                    if (tuplesBuilder.attached) {
                        if (tuplesBuilder.lifecycleOwner.currentState != LifecycleState.DESTROYED) {
                            ViewModelFactory storeProducer = (ViewModelFactory) tuplesBuilder.viewModelLazy.getValue();
                            CreationExtras extras = tuplesBuilder.getDefaultViewModelCreationExtras();
                            storeProducer.getClass();
                            ViewModelStore store = tuplesBuilder.getViewModelStore();
                            ViewModelProviderImpl viewModelProvider = new ViewModelProviderImpl(store, storeProducer, extras);
                            ClassReference modelClass2 = ReflectionSupport.kotlinClass(HandleViewModel.class);
                            String qualifiedName = modelClass2.getQualifiedName();
                            if (qualifiedName != null) {
                                // Fetches or creates the view model in the entry's own store under
                                // a key built from the default prefix and the class's qualified
                                // name, e.g. a class a.B uses
                                // "androidx.lifecycle.ViewModelProvider.DefaultKey:a.B".
                                return ((HandleViewModel) viewModelProvider.get(modelClass2, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName))).handle;
                            }
                            Log2.illegalArgument("Local and anonymous classes can not be ViewModels");
                        } else {
                            Log2.illegalState("You cannot access the NavBackStackEntry's SavedStateHandle after the NavBackStackEntry is destroyed.");
                        }
                    } else {
                        Log2.illegalState("You cannot access the NavBackStackEntry's SavedStateHandle until it is added to the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry reaches the CREATED state).");
                    }
                    return null;
                case 17:
                    String name = (String) this.target;
                    // Builds an entry from the name alone, with both other fields null.
                    return new NamedEntry(name, null, null);
                case 18:
                    NavHostFragment navHostFragment = (NavHostFragment) this.target;
                    // The controller can only be built once the fragment has a context; a detached
                    // fragment reaches the state error at the end of this case.
                    Context context2 = navHostFragment.getContext();
                    if (context2 != null) {
                        ActionTarget actionTarget = new ActionTarget(context2);
                        NodeIterator nodeIterator = actionTarget.controller;
                        ControllerLifecycleObserver navControllerOnBackPressedCallback = nodeIterator.lifecycleObserver;
                        NavigatorRegistry onBackPressedDispatcher = nodeIterator.navigatorRegistry;
                        // Moves the lifecycle observer from any earlier owner to this fragment;
                        // when the fragment already owns it nothing changes.
                        if (!navHostFragment.equals(nodeIterator.lifecycleOwner)) {
                            LifecycleOwner lifecycleOwner = nodeIterator.lifecycleOwner;
                            if (lifecycleOwner != null) {
                                Lifecycle lifecycle = lifecycleOwner.getLifecycle();
                                if (lifecycle != null) {
                                    lifecycle.removeObserver(navControllerOnBackPressedCallback);
                                }
                            }
                            nodeIterator.lifecycleOwner = navHostFragment;
                            navHostFragment.getLifecycle().addObserver(navControllerOnBackPressedCallback);
                        }
                        ViewModelStore viewModelStore2 = navHostFragment.getViewModelStore();
                        viewModelStore2.getClass();
                        // A store is attached only if none is set yet; with entries already
                        // pending, attaching one now is rejected.
                        if (nodeIterator.viewModelStoreHolder == null) {
                            if (!nodeIterator.pending.isEmpty()) {
                                Log2.illegalState("ViewModelStore should be set before setGraph call");
                                return null;
                            }
                            nodeIterator.viewModelStoreHolder = new TaggedDelegate(new ViewModelStoreWrapper(viewModelStore2), (byte) 14);
                        }
                        Context context3 = navHostFragment.requireContext();
                        context3.getClass();
                        FragmentManager supportFragmentManager = navHostFragment.getChildFragmentManager();
                        supportFragmentManager.getClass();
                        // Adds a dialog navigator, then a fragment navigator, both working on the
                        // fragment's child fragment manager.
                        onBackPressedDispatcher.addNavigator(new DialogDestinationNavigator(context3, supportFragmentManager));
                        Context context4 = navHostFragment.requireContext();
                        context4.getClass();
                        FragmentManager fragmentManager = navHostFragment.getChildFragmentManager();
                        fragmentManager.getClass();
                        int i4 = navHostFragment.getId();
                        // An unset id, 0 or -1, falls back to the default container, e.g. getId()
                        // returning -1 uses R.id.nav_host_fragment_container.
                        int i5 = (i4 == 0 || i4 == -1) ? R.id.nav_host_fragment_container : i4;
                        onBackPressedDispatcher.addNavigator(new FragmentDestinationNavigator(context4, fragmentManager, i5));
                        // Consumes the controller state saved under the fragment's key; when
                        // present it restores the navigator state, the back stack bundles, the id
                        // map and the saved back stacks, and a key that is present but holds null
                        // raises a missing-key error.
                        Bundle savedState = navHostFragment.getSavedStateRegistry().consumeRestoredStateForKey("android-support-nav:fragment:navControllerState");
                        if (savedState != null) {
                            // Lets parcelables inside the bundle be unpacked with the app's
                            // classes.
                            savedState.setClassLoader(context2.getClassLoader());
                            LinkedHashMap backStackMap = nodeIterator.statesById;
                            Bundle navigatorState;
                            if (savedState.containsKey("android-support-nav:controller:navigatorState")) {
                                navigatorState = savedState.getBundle("android-support-nav:controller:navigatorState");
                                if (navigatorState == null) {
                                    LayoutResolver.throwMissingKey("android-support-nav:controller:navigatorState");
                                    throw null;
                                }
                            } else {
                                navigatorState = null;
                            }
                            nodeIterator.navigatorState = navigatorState;
                            nodeIterator.backStackBundles = savedState.containsKey("android-support-nav:controller:backStack") ? (Bundle[]) CommonUtils.getBundleList(savedState, "android-support-nav:controller:backStack").toArray(new Bundle[0]) : null;
                            // Saved back stacks are rebuilt from scratch, replacing whatever the
                            // map already held.
                            backStackMap.clear();
                            if (savedState.containsKey("android-support-nav:controller:backStackDestIds") && savedState.containsKey("android-support-nav:controller:backStackIds")) {
                                int[] intArray = savedState.getIntArray("android-support-nav:controller:backStackDestIds");
                                if (intArray != null) {
                                    ArrayList<String> stringArrayList = savedState.getStringArrayList("android-support-nav:controller:backStackIds");
                                    if (stringArrayList != null) {
                                        int index = 0;
                                        // Destination ids and back stack ids are parallel lists
                                        // read at the same index, e.g. dest ids [5, 7] with ids
                                        // ["a", "b"] map 5 to "a" and 7 to "b".
                                        for (int destId : intArray) {
                                            int nextIndex = index + 1;
                                            String str2 = stringArrayList.get(index);
                                            // An empty id is stored for destinations without a back stack id.
                                            nodeIterator.idsByDestId.put(destId, (CommonUtils.areEqual(str2, "") ^ true) ? stringArrayList.get(index) : null);
                                            index = nextIndex;
                                        }
                                    } else {
                                        LayoutResolver.throwMissingKey("android-support-nav:controller:backStackIds");
                                        throw null;
                                    }
                                } else {
                                    LayoutResolver.throwMissingKey("android-support-nav:controller:backStackDestIds");
                                    throw null;
                                }
                            }
                            if (savedState.containsKey("android-support-nav:controller:backStackStates")) {
                                ArrayList<String> stringArrayList2 = savedState.getStringArrayList("android-support-nav:controller:backStackStates");
                                if (stringArrayList2 != null) {
                                    for (String stateId : stringArrayList2) {
                                        // Each listed state id keeps its entries under the key
                                        // suffixed with that id; ids with no such key are skipped.
                                        if (savedState.containsKey("android-support-nav:controller:backStackStates:" + stateId)) {
                                            ArrayList<Bundle> entryBundles = CommonUtils.getBundleList(savedState, "android-support-nav:controller:backStackStates:" + stateId);
                                            // Entries are appended in saved order, so the deque
                                            // keeps the original stack order.
                                            StateDeque deque = new StateDeque(entryBundles.size());
                                            for (Bundle entryState : entryBundles) {
                                                deque.addLast(new BackStackEntryState(entryState));
                                            }
                                            backStackMap.put(stateId, deque);
                                        }
                                    }
                                } else {
                                    LayoutResolver.throwMissingKey("android-support-nav:controller:backStackStates");
                                    throw null;
                                }
                            }
                            // Reading the flag with both defaults tells a stored false from a
                            // missing key: a missing key reads false then true and gives null; a
                            // stored value is used as is, and null ends as false.
                            boolean deepLinkHandled = savedState.getBoolean("android-support-nav:controller:deepLinkHandled", false);
                            Boolean deepLinkValue;
                            if (!deepLinkHandled && savedState.getBoolean("android-support-nav:controller:deepLinkHandled", true)) {
                                deepLinkValue = null;
                            } else {
                                deepLinkValue = deepLinkHandled;
                            }
                            actionTarget.deepLinkHandled = deepLinkValue != null ? deepLinkValue.booleanValue() : false;
                        }
                        // Registers providers so the controller state and graph id are saved with
                        // the fragment; each key's old state is consumed above before its provider
                        // is registered.
                        navHostFragment.getSavedStateRegistry().registerSavedStateProvider("android-support-nav:fragment:navControllerState", new SavedStateProviderSwitch(actionTarget, (byte) 2));
                        BaseBundle graphIdState = navHostFragment.getSavedStateRegistry().consumeRestoredStateForKey("android-support-nav:fragment:graphId");
                        if (graphIdState != null) {
                            navHostFragment.w = graphIdState.getInt("android-support-nav:fragment:graphId");
                        }
                        navHostFragment.getSavedStateRegistry().registerSavedStateProvider("android-support-nav:fragment:graphId", new SavedStateProviderSwitch(navHostFragment, (byte) 3));
                        // A graph id restored from saved state wins; otherwise the id and start
                        // arguments come from the fragment's arguments, e.g. arguments holding
                        // graph id 42 inflate graph 42, and with no id anywhere no graph is set.
                        int i9 = navHostFragment.w;
                        LazyProvider inflaterLazy = actionTarget.graphInflaterLazy;
                        if (i9 != 0) {
                            nodeIterator.setGraph(((GraphInflater) inflaterLazy.getValue()).inflate(i9), null);
                        } else {
                            Bundle arguments = navHostFragment.getArguments();
                            int i10 = arguments != null ? arguments.getInt("android-support-nav:fragment:graphId") : 0;
                            Bundle startArgs = arguments != null ? arguments.getBundle("android-support-nav:fragment:startDestinationArgs") : null;
                            if (i10 != 0) {
                                nodeIterator.setGraph(((GraphInflater) inflaterLazy.getValue()).inflate(i10), startArgs);
                            }
                        }
                        return actionTarget;
                    }
                    Log2.illegalState("NavController cannot be created before the fragment is attached");
                    return null;
                case 19:
                    NotSyncedActivity notSyncedActivity = (NotSyncedActivity) this.target;
                    int i11 = NotSyncedActivity.NO_FLAGS;
                    binding = DataBindingUtil.setContentView(notSyncedActivity, R.layout.activity_not_synced);
                    binding.getClass();
                    return (ActivityNotSyncedBinding) binding;
                case 20:
                    DriverOpenRequest openRequest = (DriverOpenRequest) this.target;
                    CompletionListener completionListener = openRequest.completionListener;
                    String fileName = openRequest.fileName;
                    SupportOpenHelper openHelper = (SupportOpenHelper) completionListener.helper;
                    String databaseName = openHelper.getDatabaseName();
                    // A helper with no database name only accepts ":memory:"; any other requested
                    // name is a state error.
                    if (databaseName == null) {
                        if (!fileName.equals(":memory:")) {
                            Log2.stateError(MapProviderFactory.concat("This driver is configured to open an in-memory database but a file-based named '", fileName, "' was requested."));
                            return null;
                        }
                    } else if (!databaseName.equals(fileName)) {
                        // Compare only the file names, ignoring any directories.
                        String substring = databaseName;
                        // The match is done on the last path segment, e.g. a helper named "app.db"
                        // accepts "/data/db/app.db" since both end in "app.db".
                        int slashIndex = StringUtils.lastIndexOf(databaseName, '/', 0, 6);
                        if (slashIndex != -1) {
                            substring = databaseName.substring(slashIndex + 1, databaseName.length());
                        }
                        String substring2 = fileName;
                        int slashIndex2 = StringUtils.lastIndexOf(fileName, '/', 0, 6);
                        if (slashIndex2 != -1) {
                            substring2 = fileName.substring(slashIndex2 + 1, fileName.length());
                        }
                        if (!substring.equals(substring2)) {
                            CrashReportUploader.fail("This driver is configured to open a database named '", openHelper.getDatabaseName(), "' but '", fileName, "' was requested.");
                            return null;
                        }
                    }
                    // Opened only after the name check passes, and wrapped in a new connection
                    // each call.
                    SupportDatabase database = openHelper.openDatabase();
                    return new DatabaseConnection(database);
                case 21:
                    ContactPhotoLoader contactPhotoLoader = (ContactPhotoLoader) this.target;
                    File filesDir = contactPhotoLoader.context.getFilesDir();
                    // Points at the widget photo directory inside the app's files directory;
                    // constructing the File does not create it on disk.
                    return new File(filesDir, "widget_photos");
                case 22:
                    ((IdGenerator) this.target).getClass();
                    UUID randomUUID = UUID.randomUUID();
                    randomUUID.getClass();
                    String uuid = randomUUID.toString();
                    return uuid;
                case 23:
                    ((Runnable) this.target).run();
                    return unit;
                case 24:
                    return Registry.fromOwner((StoreOwner) this.target);
                case 25:
                    LifecycleOwner lifecycleOwner2 = (SavedStateOwner) this.target;
                    // Adds an OwnerObserver of kind 0, holding the owner, to that owner's own
                    // lifecycle.
                    lifecycleOwner2.getLifecycle().addObserver(new OwnerObserver(lifecycleOwner2, (byte) 0));
                    return unit;
                case 26:
                    SelectSocialFriendsActivity selectSocialFriendsActivity = (SelectSocialFriendsActivity) this.target;
                    int i12 = SelectSocialFriendsActivity.DEFAULT_VALUE;
                    binding = DataBindingUtil.setContentView(selectSocialFriendsActivity, R.layout.activity_select_social_friends);
                    binding.getClass();
                    return (ActivitySelectSocialFriendsBinding) binding;
                case 27:
                    // Returns the target unchanged.
                    return this.target;
                case 28:
                    SerialDescriptorImpl serialDescriptorImpl = (SerialDescriptorImpl) this.target;
                    // Hashes the descriptor together with its type parameter descriptors.
                    return DescriptorHashes.hashCodeOf(serialDescriptorImpl, serialDescriptorImpl.typeParameterDescriptors);
                default:
                    // Every kind not listed above, including 29 and above and negative bytes,
                    // inflates the settings layout.
                    SettingsActivity settingsActivity = (SettingsActivity) this.target;
                    int i13 = SettingsActivity.DEFAULT_STATE;
                    return (ActivitySettingsBinding) DataBindingUtil.setContentView(settingsActivity, R.layout.activity_settings);
            }
        } catch (Throwable throwable) {
            // Checked exceptions such as IOException or InterruptedException leave call()
            // unwrapped.
            throw rethrow(throwable);
        }
    }

    /** Rethrows any throwable, including checked ones, without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original object is thrown as is; the RuntimeException
        // return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
