/*
 * Builds one dependency per instance, selected by the byte given to the constructor. get()
 * switches on that tag, takes the branch's single input from the stored provider, and returns the
 * built or looked-up object. Tag 0 builds and fully configures the Room database, and tags 3–7
 * take that database and return one of its DAOs. Most remaining tags wrap a Context, DAO,
 * analytics or settings source in a helper or repository. Tag 15 also copies old
 * default-preference values into its own file once. Any Throwable raised while building is
 * rethrown unchanged.
 */
package unnamed;

import android.app.ActivityManager;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.data.db.AppDatabase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

public final class ServiceFactory implements Supplier {
    /**
     * Picks the switch branch get() runs; it is fixed at construction, so one instance always
     * produces the same kind of object.
     */
    public final byte $classId;
    /**
     * Supplies the single input each branch needs; its real type depends on the tag, for example a
     * Context for tag 0 and an AppDatabase for tags 3–7, and the casts in get() throw if they do
     * not match.
     */
    public final Provider provider;

    public ServiceFactory(Provider object, byte b) {
        this.$classId = b;
        this.provider = object;
    }

    @Override
    public final Object get() {
        // The try around every branch lets checked exceptions, such as those from reflective
        // construction, leave get() without being declared.
        try {
            byte classId = this.$classId;
            Lazy lazy = this.provider;
            switch (classId) {
                case 0: {
                    // Builds the Room database and wires its migrations, type converters and executors
                    String packageName = "";
                    Context context = (Context) lazy.get();
                    Context applicationContext = context.getApplicationContext();
                    // The name is a constant, so the blank-name rejection at the end of this
                    // branch is reached only if that constant is blank.
                    boolean blankName = StringChecks.isBlank("contact_hd_widgets");
                    // Every early return after a Checks or Errors call returns this value, which
                    // is still null at each of those points.
                    Object result = null;
                    if (!blankName) {
                        RoomBuilder roomBuilder = new RoomBuilder(applicationContext);
                        // Adds the nine step migrations to the builder's migration container,
                        // which the configuration below then carries into the database.
                        roomBuilder.addMigration(AppDatabase.MIGRATION_9_10);
                        roomBuilder.addMigration(AppDatabase.MIGRATION_8_9);
                        roomBuilder.addMigration(AppDatabase.MIGRATION_7_8);
                        roomBuilder.addMigration(AppDatabase.MIGRATION_6_7);
                        roomBuilder.addMigration(AppDatabase.MIGRATION_5_6);
                        roomBuilder.addMigration(AppDatabase.MIGRATION_4_5);
                        roomBuilder.addMigration(AppDatabase.MIGRATION_3_4);
                        roomBuilder.addMigration(AppDatabase.MIGRATION_2_3);
                        roomBuilder.addMigration(AppDatabase.MIGRATION_1_2);
                        // Both flags are copied into the configuration below and stored on the
                        // database from there.
                        roomBuilder.allowMainThreadQueries = false;
                        roomBuilder.multiInstanceInvalidation = true;
                        ExecutorRef executorRef = roomBuilder.queryExecutor;
                        ExecutorRef executorRef2 = roomBuilder.transactionExecutor;
                        // Fills in whichever executor is missing. With neither set, both use the
                        // IO executor. With only one set, the other reuses it. After this block
                        // both are non-null, so the null checks before the configuration pass.
                        if (executorRef == null) {
                            if (executorRef2 == null) {
                                roomBuilder.queryExecutor = roomBuilder.transactionExecutor = DefaultExecutors.IO_EXECUTOR;
                            } else {
                                roomBuilder.queryExecutor = executorRef2;
                            }
                        } else if (executorRef2 == null) {
                            roomBuilder.transactionExecutor = executorRef;
                        }
                        // Rejects the build if any recorded migration start version is also in the
                        // destructive-migration set; with no migrations the check is skipped.
                        // Example: start versions {1, 5} against a destructive set {5} stop at 5,
                        // and 5 is reported.
                        LinkedHashSet migrationStartVersions = roomBuilder.migrationStartVersions;
                        boolean noMigrations = migrationStartVersions.isEmpty();
                        LinkedHashSet destructiveMigrationFrom = roomBuilder.destructiveMigrationFrom;
                        versionCheck: {
                            if (!noMigrations) {
                                Iterator versionIterator = migrationStartVersions.iterator();
                                int version;
                                do {
                                    if (!versionIterator.hasNext()) {
                                        // Iterator exhausted with no overlap: leave the labeled
                                        // block and continue building.
                                        break versionCheck;
                                    }
                                    version = ((Number) versionIterator.next()).intValue();
                                } while (!destructiveMigrationFrom.contains(version));
                                Checks.reject(Formats.appendNumber(version,
                                        "Inconsistency detected. A Migration was supplied to addMigration() that has a start or end version equal to a start version supplied to fallbackToDestructiveMigrationFrom(). Start version is: "));
                                return result;
                            }
                        }
                        DeleteHelper helperFactory = new DeleteHelper((byte) 20);
                        Context builderContext = roomBuilder.context;
                        // activityManager stays null when the service is missing or of another
                        // type, which selects TRUNCATE below.
                        Object systemService = builderContext.getSystemService("activity");
                        ActivityManager activityManager;
                        if (systemService instanceof ActivityManager) {
                            activityManager = (ActivityManager) systemService;
                        } else {
                            activityManager = null;
                        }
                        // Write-ahead logging is chosen only when an ActivityManager exists and
                        // the device is not low-RAM; otherwise the journal uses TRUNCATE.
                        JournalMode journalMode = activityManager != null && !activityManager.isLowRamDevice()
                                ? JournalMode.WRITE_AHEAD_LOGGING
                                : JournalMode.TRUNCATE;
                        ExecutorRef executorRef3 = roomBuilder.queryExecutor;
                        if (executorRef3 != null) {
                            ExecutorRef executorRef4 = roomBuilder.transactionExecutor;
                            if (executorRef4 != null) {
                                // Snapshot of the builder settings; the steps below read
                                // migrations, converters, specs and executors from this object,
                                // not from the builder.
                                RoomDatabaseConfiguration configuration = new RoomDatabaseConfiguration(builderContext,
                                        helperFactory, roomBuilder.migrationContainer, roomBuilder.callbacks, journalMode,
                                        executorRef3, executorRef4, roomBuilder.allowMainThreadQueries,
                                        roomBuilder.multiInstanceInvalidation, destructiveMigrationFrom,
                                        roomBuilder.typeConverters, roomBuilder.autoMigrationSpecs);
                                // Derives the generated implementation's name: strip the package,
                                // replace nested-class dots with underscores, and append _Impl.
                                Class klass = roomBuilder.databaseClass.jClass;
                                Package classPackage = klass.getPackage();
                                // Both a missing Package and a null name leave packageName at its
                                // default.
                                if (classPackage != null) {
                                    String packageNameValue = classPackage.getName();
                                    if (packageNameValue != null) {
                                        packageName = packageNameValue;
                                    }
                                }
                                String canonicalName = klass.getCanonicalName();
                                // Example: canonical name a.b.Outer.Db in package a.b gives
                                // Outer.Db, then Outer_Db_Impl, loaded as a.b.Outer_Db_Impl. With
                                // no package, Db becomes Db_Impl and is loaded without a prefix.
                                String name = (packageName.length() != 0
                                        ? canonicalName.substring(packageName.length() + 1)
                                        : canonicalName).replace('.', '_');
                                String implName = name.concat("_Impl");
                                Object databaseInstance;
                                try {
                                    // Loads and initializes the class through the database class's
                                    // own loader, then calls its no-argument constructor.
                                    Class<?> cls2 = Class.forName(
                                            packageName.length() == 0 ? implName : packageName + "." + implName, true,
                                            klass.getClassLoader());
                                    databaseInstance = cls2.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
                                } catch (ClassNotFoundException e) {
                                    throw new RuntimeException("Cannot find implementation for " + klass.getCanonicalName()
                                            + ". " + implName
                                            + " does not exist. Is Room annotation processor correctly configured?", e);
                                } catch (IllegalAccessException e2) {
                                    throw new RuntimeException("Cannot access the constructor " + klass.getCanonicalName(), e2);
                                } catch (InstantiationException e3) {
                                    throw new RuntimeException("Failed to create an instance of " + klass.getCanonicalName(), e3);
                                }
                                RoomDatabase roomDatabase2 = (RoomDatabase) databaseInstance;
                                roomDatabase2.configured = true;
                                OpenDelegate openDelegate;
                                // A MissingImplementationError from createOpenDelegate is handled
                                // the same way as a null delegate.
                                try {
                                    openDelegate = roomDatabase2.createOpenDelegate();
                                } catch (MissingImplementationError unused) {
                                    openDelegate = null;
                                }
                                if (openDelegate == null) {
                                    SwitchFunction openHelperFunction = new SwitchFunction(roomDatabase2, (byte) 29);
                                    FunctionReferenceAdapter functionReferenceAdapter = new FunctionReferenceAdapter(2, roomDatabase2,
                                            PackageUtils.class, "compatTransactionCoroutineExecute",
                                            "compatTransactionCoroutineExecute(Landroidx/room/RoomDatabase;Lkotlin/jvm/functions/Function1;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                                            1, (byte) 0);
                                    new ConnectionManager(configuration, openHelperFunction, functionReferenceAdapter);
                                    throw null;
                                }
                                FunctionReferenceAdapter functionReferenceAdapter2 = new FunctionReferenceAdapter(2, roomDatabase2,
                                        PackageUtils.class, "compatTransactionCoroutineExecute",
                                        "compatTransactionCoroutineExecute(Landroidx/room/RoomDatabase;Lkotlin/jvm/functions/Function1;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                                        1, (byte) 1);
                                // The delegate walks at the end read this field, and the null
                                // checks before them throw if it were never set.
                                roomDatabase2.connectionManager = new ConnectionManager(configuration, openDelegate,
                                        functionReferenceAdapter2);
                                roomDatabase2.invalidationTracker = roomDatabase2.createInvalidationTracker();

                                // Match each required auto migration spec with a provided instance
                                LinkedHashMap autoMigrationSpecs = new LinkedHashMap<>();
                                // Required spec classes become TypeKeys; converting them to a set
                                // then drops duplicates, so each required class is matched only
                                // once.
                                Iterable requiredSpecClasses = roomDatabase2.getRequiredAutoMigrationSpecs();
                                ArrayList requiredSpecs = new ArrayList<>(
                                        CollectionUtils.collectionSizeOrDefault(requiredSpecClasses, 10));
                                for (Class specClass : (Iterable<Class>) requiredSpecClasses) {
                                    requiredSpecs.add(TypeKeyFactory.create(specClass));
                                }
                                Set requiredSpecSet = CollectionConversions.toSet(requiredSpecs);
                                List providedSpecs = configuration.autoMigrationSpecs;
                                int providedSpecCount = providedSpecs.size();
                                // usedSpecs[i] records that provided spec i satisfied a required
                                // spec; the leftover check after matching reads it.
                                boolean[] usedSpecs = new boolean[providedSpecCount];
                                Iterator specIterator = requiredSpecSet.iterator();
                                while (true) {
                                    boolean hasNext = specIterator.hasNext();
                                    int foundIndex = -1;
                                    if (!hasNext) {
                                        break;
                                    }
                                    TypeKey spec = (TypeKey) specIterator.next();
                                    // Searches provided specs from the last index down, so when
                                    // two instances match the same required class the later one
                                    // wins. Example: with three provided specs where indices 0 and
                                    // 2 both match, index 2 is chosen and marked, leaving index 0
                                    // unmarked for the leftover check to reject.
                                    int candidate = providedSpecs.size() - 1;
                                    if (candidate >= 0) {
                                        while (true) {
                                            int next = candidate - 1;
                                            if (spec.isInstance(providedSpecs.get(candidate))) {
                                                usedSpecs[candidate] = true;
                                                foundIndex = candidate;
                                                break;
                                            }
                                            if (next < 0) {
                                                break;
                                            }
                                            candidate = next;
                                        }
                                    }
                                    // No provided instance is of the required class; the missing
                                    // spec is reported and the still-null result is returned.
                                    if (foundIndex < 0) {
                                        Checks.failConcat(spec.getQualifiedName(), ") is missing in the database configuration.",
                                                "A required auto migration spec (");
                                        return result;
                                    }
                                    autoMigrationSpecs.put(spec, providedSpecs.get(foundIndex));
                                }
                                // Every provided spec must have been used; scanning from the end,
                                // the first unused index triggers the unexpected-spec failure. An
                                // empty provided list skips the scan entirely.
                                int specCheck = providedSpecs.size() - 1;
                                if (specCheck >= 0) {
                                    while (true) {
                                        int next = specCheck - 1;
                                        if (specCheck < providedSpecCount && usedSpecs[specCheck]) {
                                            if (next >= 0) {
                                                specCheck = next;
                                                continue;
                                            }
                                            break;
                                        }
                                        Checks.fail("Unexpected auto migration specs found. Annotate AutoMigrationSpec implementation with @ProvidedAutoMigrationSpec annotation or remove this spec from the builder.");
                                        return result;
                                    }
                                }
                                // Rekeys the matched specs from TypeKey to their Java class for
                                // createAutoMigrations; the LinkedHashMap keeps the required-spec
                                // order.
                                LinkedHashMap specsByClass = new LinkedHashMap<>(
                                        CommonUtils.mapCapacity(autoMigrationSpecs.size()));
                                for (Map.Entry entry : (Set<Map.Entry>) autoMigrationSpecs.entrySet()) {
                                    TypeKey key = (TypeKey) entry.getKey();
                                    Class specClass = key.jClass;
                                    specsByClass.put(specClass, entry.getValue());
                                }
                                // Register auto migrations that are not already covered by a manual one
                                for (Migration migration : (List<Migration>) roomDatabase2.createAutoMigrations(specsByClass)) {
                                    // Versions are bytes here and are widened to int, so the map
                                    // lookups box them as Integer keys.
                                    byte startVersion = migration.startVersion;
                                    byte endVersion = migration.endVersion;
                                    MigrationContainer migrationContainer = configuration.migrationContainer;
                                    LinkedHashMap migrations = migrationContainer.migrations;
                                    boolean containsKey;
                                    if (migrations.containsKey((int) startVersion)) {
                                        Map targets = (Map) migrations.get((int) startVersion);
                                        // A start version that is present but mapped to null
                                        // counts as having no targets, so the migration is added.
                                        if (targets == null) {
                                            targets = EmptyMaps.INSTANCE;
                                        }
                                        containsKey = targets.containsKey((int) endVersion);
                                    } else {
                                        containsKey = false;
                                    }
                                    if (!containsKey) {
                                        migrationContainer.addMigration(migration);
                                    }
                                }

                                // Match each required type converter with a provided instance
                                Iterable converterEntries = roomDatabase2.getRequiredTypeConverters().entrySet();
                                int capacity = CommonUtils.mapCapacity(
                                        CollectionUtils.collectionSizeOrDefault(converterEntries, 10));
                                // The initial capacity is at least 16 however few owners there
                                // are.
                                int initialCapacity = capacity < 16 ? 16 : capacity;
                                LinkedHashMap requiredConverters = new LinkedHashMap<>(initialCapacity);
                                for (Map.Entry entry2 : (Iterable<Map.Entry>) converterEntries) {
                                    Class ownerClass = (Class) entry2.getKey();
                                    Iterable converterClasses = (List) entry2.getValue();
                                    TypeKey ownerKey = TypeKeyFactory.create(ownerClass);
                                    ArrayList converterKeys = new ArrayList<>(
                                            CollectionUtils.collectionSizeOrDefault(converterClasses, 10));
                                    for (Class converterClass : (Iterable<Class>) converterClasses) {
                                        converterKeys.add(TypeKeyFactory.create(converterClass));
                                    }
                                    requiredConverters.put(ownerKey, converterKeys);
                                }
                                List providedConverters = configuration.typeConverters;
                                // usedConverters[i] marks provided converter i as having satisfied
                                // at least one requirement.
                                boolean[] usedConverters = new boolean[providedConverters.size()];
                                for (Map.Entry entry3 : (Set<Map.Entry>) requiredConverters.entrySet()) {
                                    TypeKey typeKey = (TypeKey) entry3.getKey();
                                    for (TypeKey typeKey2 : (List<TypeKey>) entry3.getValue()) {
                                        // Same last-to-first search as for specs: the
                                        // highest-index provided converter of the required type is
                                        // taken. converterIndex ends as -1 when none matches or
                                        // the list is empty.
                                        int converterIndex = providedConverters.size() - 1;
                                        search: {
                                            if (converterIndex >= 0) {
                                                while (true) {
                                                    int next = converterIndex - 1;
                                                    if (typeKey2.isInstance(providedConverters.get(converterIndex))) {
                                                        usedConverters[converterIndex] = true;
                                                        // Leaving the labeled block here skips the reset to
                                                        // -1 and keeps the found index.
                                                        break search;
                                                    }
                                                    if (next < 0) {
                                                        break;
                                                    }
                                                    converterIndex = next;
                                                }
                                            }
                                            converterIndex = -1;
                                        }
                                        if (converterIndex >= 0) {
                                            Object converter = providedConverters.get(converterIndex);
                                            // Stores the chosen converter on the database under
                                            // its required type; a converter needed by several
                                            // owners is simply put again under the same key.
                                            roomDatabase2.typeConverters.put(typeKey2, converter);
                                            continue;
                                        }
                                        // A requirement with no matching provided converter is
                                        // reported together with its owner, and the still-null
                                        // result is returned.
                                        Errors.failJoin("A required type converter (", typeKey2.getQualifiedName(), ") for ",
                                                typeKey.getQualifiedName(), " is missing in the database configuration.");
                                        return result;
                                    }
                                }
                                // Rejects any provided converter that no requirement used,
                                // checking from the last index down; the first unused one found is
                                // named in the failure.
                                int converterCheck = providedConverters.size() - 1;
                                if (converterCheck >= 0) {
                                    while (true) {
                                        int next = converterCheck - 1;
                                        if (usedConverters[converterCheck]) {
                                            if (next >= 0) {
                                                converterCheck = next;
                                                continue;
                                            }
                                            break;
                                        }
                                        Errors.failWith(providedConverters.get(converterCheck),
                                                ". Annotate TypeConverter class with @ProvidedTypeConverter annotation or remove this converter from the builder.",
                                                "Unexpected type converter ");
                                        return result;
                                    }
                                }

                                // The query executor is stored as given, while the transaction
                                // executor is wrapped in an ExecutorDispatcher.
                                roomDatabase2.internalQueryExecutor = configuration.queryExecutor;
                                Executor executorRef5 = configuration.transactionExecutor;
                                roomDatabase2.internalTransactionExecutor = new ExecutorDispatcher(executorRef5);
                                Executor executor = roomDatabase2.internalQueryExecutor;
                                // Throws through PropertyChecks if the field is unset; the throw
                                // null after it only ends the branch.
                                if (executor == null) {
                                    PropertyChecks.throwUninitialized("internalQueryExecutor");
                                    throw null;
                                }
                                // The coroutine scope runs on the query executor under a
                                // supervisor job. The transaction context takes that scope's
                                // context and adds the transaction executor's dispatcher.
                                CoroutineScopeHolder coroutineScopeHolder = (roomDatabase2.coroutineScope = ScopeFactory.createScope(
                                        ContextUtils.combine(DispatcherUtils.asDispatcher(executor),
                                                new SupervisorJobProvider(null)))).context;
                                ExecutorDispatcher executor2 = roomDatabase2.internalTransactionExecutor;
                                if (executor2 == null) {
                                    PropertyChecks.throwUninitialized("internalTransactionExecutor");
                                    throw null;
                                }
                                roomDatabase2.transactionContext = coroutineScopeHolder.plus(DispatcherUtils.asDispatcher(executor2));
                                ConnectionManager connectionManager = roomDatabase2.connectionManager;
                                if (connectionManager == null) {
                                    PropertyChecks.throwUninitialized("connectionManager");
                                    throw null;
                                }
                                // Walk the delegate chain looking for the terminal delegate
                                Delegate delegate = (Delegate) connectionManager.delegate;
                                terminalFound: {
                                    terminalMissing: {
                                        if (delegate != null) {
                                            for (; !(delegate instanceof TerminalDelegate); delegate = ((ChainedDelegate) delegate).unwrap()) {
                                                if (!(delegate instanceof ChainedDelegate)) {
                                                    break terminalMissing;
                                                }
                                            }
                                            break terminalFound;
                                        }
                                    }
                                    delegate = null;
                                }
                                TerminalDelegate terminalDelegate = (TerminalDelegate) delegate;
                                ConnectionManager connectionManager2 = roomDatabase2.connectionManager;
                                if (connectionManager2 == null) {
                                    PropertyChecks.throwUninitialized("connectionManager");
                                    throw null;
                                }
                                // A second walk over the same chain looks for a LeafDelegate and
                                // stores it in result; the method still returns the database, not
                                // this value.
                                Delegate delegate2 = (Delegate) connectionManager2.delegate;
                                if (delegate2 != null) {
                                    while (true) {
                                        if (delegate2 instanceof LeafDelegate) {
                                            result = delegate2;
                                            break;
                                        }
                                        if (!(delegate2 instanceof ChainedDelegate)) {
                                            break;
                                        }
                                        delegate2 = ((ChainedDelegate) delegate2).unwrap();
                                    }
                                }
                                LeafDelegate leafDelegate = (LeafDelegate) result;
                                // Success path: the fully configured instance is returned as
                                // AppDatabase.
                                return (AppDatabase) roomDatabase2;
                            }
                            Checks.fail("Required value was null.");
                        } else {
                            Checks.fail("Required value was null.");
                        }
                    } else {
                        Checks.fail("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
                    }
                    return result;
                }
                case 1: {
                    Context context = (Context) lazy.get();
                    // Returns the analytics instance for the provided Context.
                    return FirebaseAnalytics.getInstance(context);
                }
                case 2: {
                    Context context = (Context) lazy.get();
                    return new ContextHelper(context);
                }
                // Tags 3 to 7 each ask the provided database for one DAO and pass it through
                // requireProvided before returning it.
                case 3: {
                    AppDatabase appDatabase = (AppDatabase) lazy.get();
                    ContactDao contactDao = appDatabase.contactDao();
                    CommonUtils.requireProvided(contactDao);
                    return contactDao;
                }
                case 4: {
                    AppDatabase appDatabase = (AppDatabase) lazy.get();
                    SimCardDao simCardDao = appDatabase.simCardDao();
                    CommonUtils.requireProvided(simCardDao);
                    return simCardDao;
                }
                case 5: {
                    AppDatabase appDatabase = (AppDatabase) lazy.get();
                    ThemeDao themeDao = appDatabase.themeDao();
                    CommonUtils.requireProvided(themeDao);
                    return themeDao;
                }
                case 6: {
                    AppDatabase appDatabase = (AppDatabase) lazy.get();
                    WidgetActionDao widgetActionDao = appDatabase.widgetActionDao();
                    CommonUtils.requireProvided(widgetActionDao);
                    return widgetActionDao;
                }
                case 7: {
                    AppDatabase appDatabase = (AppDatabase) lazy.get();
                    WidgetDao widgetDao = appDatabase.widgetDao();
                    CommonUtils.requireProvided(widgetDao);
                    return widgetDao;
                }
                // This and the other single-input branches below wrap their input in a new object
                // without further setup.
                case 8: {
                    SimCardDao simCardDao = (SimCardDao) lazy.get();
                    return new SimCardRepository(simCardDao);
                }
                case 9: {
                    WidgetActionDao widgetActionDao = (WidgetActionDao) lazy.get();
                    return new WidgetActionRepository(widgetActionDao);
                }
                case 10: {
                    FirebaseAnalytics analytics = (FirebaseAnalytics) lazy.get();
                    return new AnalyticsTracker(analytics);
                }
                case 11: {
                    Context context2 = (Context) lazy.get();
                    return new ContactPhotoLoader(context2);
                }
                case 12: {
                    Context context2 = (Context) lazy.get();
                    return new SimSlotHelper(context2);
                }
                case 13: {
                    Context context2 = (Context) lazy.get();
                    return new ResourceHelper(context2);
                }
                case 14: {
                    Context context2 = (Context) lazy.get();
                    return new PermissionHelper(context2);
                }
                case 15: {
                    Context context3 = (Context) lazy.get();
                    PreferencesHelper preferencesHelper = new PreferencesHelper();
                    // Opens the named preference file with mode 0, which is Context.MODE_PRIVATE,
                    // and reads every key name from string resources. Keys not stored on the
                    // helper are used only by the one-time copy below.
                    SharedPreferences sharedPreferences = context3.getSharedPreferences("com.sampleapps.profile_preferences", 0);
                    preferencesHelper.preferences = sharedPreferences;
                    preferencesHelper.backupDateKey = context3.getString(R.string.lib_profile_backupDateKey);
                    preferencesHelper.hasPromoCodeKey = context3.getString(R.string.lib_profile_hasPromoCodeKey);
                    String isPaidVersionKey = context3.getString(R.string.lib_profile_isPaidVersionKey);
                    preferencesHelper.isPaidVersionKey = isPaidVersionKey;
                    String isFullVersionCheckedKey = context3.getString(R.string.lib_profile_isFullVersionCheckedKey);
                    preferencesHelper.isFullVersionCheckedKey = isFullVersionCheckedKey;
                    String referrerUserIdReceivedKey = context3.getString(R.string.lib_profile_referrerUserIdReceivedKey);
                    preferencesHelper.authTokenKey = context3.getString(R.string.lib_profile_authTokenKey);
                    String userIdKey = context3.getString(R.string.lib_profile_userIdKey);
                    preferencesHelper.userIdKey = userIdKey;
                    String invitedUsersCountKey = context3.getString(R.string.lib_profile_invitedUsersCountKey);
                    preferencesHelper.invitedUsersCountKey = invitedUsersCountKey;
                    String shortShareLinkKey = context3.getString(R.string.lib_profile_shortShareLinkKey);
                    String referrerIdKey = context3.getString(R.string.lib_profile_referrerIdKey);
                    context3.getString(R.string.lib_profile_isPendingReferrerIdKey);
                    String isReferrerSentKey = context3.getString(R.string.lib_profile_isReferrerIdSentKey);
                    String isMigrationCompletedKey = context3.getString(R.string.lib_profile_isMigrationCompletedKey);
                    preferencesHelper.lastSyncDataTimestampKey = context3.getString(R.string.lib_profile_lastSyncDataTimestampKey);
                    preferencesHelper.lastUpdateDataTimestampKey = context3.getString(R.string.lib_profile_lastUpdateDataTimestampKey);
                    preferencesHelper.isDataSyncedKey = context3.getString(R.string.lib_profile_isDataSyncedKey);
                    // Moves values stored by older versions in the default preferences, once
                    if (!sharedPreferences.getBoolean(isMigrationCompletedKey, false)) {
                        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context3);
                        boolean isFullVersion = defaultSharedPreferences.getBoolean("is_full_version", false);
                        if (isFullVersion) {
                            preferencesHelper.putBoolean2(isPaidVersionKey, isFullVersion);
                        }
                        boolean isFullVersionChecked = defaultSharedPreferences.getBoolean("is_full_version_checked", false);
                        if (isFullVersionChecked) {
                            preferencesHelper.putBoolean2(isFullVersionCheckedKey, isFullVersionChecked);
                        }
                        long j = defaultSharedPreferences.getLong("referrer_user_id_received", 0L);
                        if (j != 0L) {
                            preferencesHelper.putLong2(j, referrerUserIdReceivedKey);
                        }
                        int i4 = defaultSharedPreferences.getInt("current_user_id", 0);
                        if (i4 != 0) {
                            // Integers and the share link go straight through the
                            // SharedPreferences editor, while the booleans and the long go through
                            // the helper's put methods.
                            sharedPreferences.edit().putInt(userIdKey, i4).apply();
                        }
                        int invitedCount = defaultSharedPreferences.getInt("invited_friends_count", 0);
                        if (invitedCount != 0) {
                            sharedPreferences.edit().putInt(invitedUsersCountKey, invitedCount).apply();
                        }
                        String shortShareLink = defaultSharedPreferences.getString("short_share_link", "");
                        // Null and empty links are both skipped.
                        if (shortShareLink != null && shortShareLink.length() != 0) {
                            sharedPreferences.edit().putString(shortShareLinkKey, shortShareLink).apply();
                        }
                        int i5 = defaultSharedPreferences.getInt("referrer_user_id", 0);
                        if (i5 != 0) {
                            sharedPreferences.edit().putInt(referrerIdKey, i5).apply();
                        }
                        boolean referrerSent = defaultSharedPreferences.getBoolean("referrer_user_id_sent", false);
                        if (referrerSent) {
                            preferencesHelper.putBoolean2(isReferrerSentKey, referrerSent);
                        }
                        // Written last, so if copying fails before this point the flag stays unset
                        // and the copy runs again next time.
                        preferencesHelper.putBoolean2(isMigrationCompletedKey, true);
                    }
                    return preferencesHelper;
                }
                case 16: {
                    PreferencesSource preferencesSource = (PreferencesSource) lazy.get();
                    return new PreferencesHolder(preferencesSource);
                }
                case 17: {
                    Context context4 = (Context) lazy.get();
                    return new ShortcutHelper(context4);
                }
                case 18: {
                    Context context5 = (Context) lazy.get();
                    return new DisplayHelper(context5);
                }
                case 19: {
                    WidgetIntentHandler widgetIntentHandler = (WidgetIntentHandler) lazy.get();
                    return new WidgetIntentProcessor(widgetIntentHandler);
                }
                case 20: {
                    ContactManager contactManager = (ContactManager) lazy.get();
                    return new ContactSyncManager(contactManager);
                }
                case 21: {
                    SettingsStore settingsStore = (SettingsStore) lazy.get();
                    return new SettingsRepository(settingsStore);
                }
                case 22: {
                    AnalyticsTracker analyticsTracker = (AnalyticsTracker) lazy.get();
                    TutorialPresenter tutorialPresenter = new TutorialPresenter();
                    // Building the presenter also logs a Tutorial screen view, so each call to
                    // get() for this tag records one.
                    analyticsTracker.logScreenView("Tutorial", "TutorialFragment");
                    return tutorialPresenter;
                }
                case 23: {
                    Context context6 = (Context) lazy.get();
                    return new ThemeHelper(context6);
                }
                // Any tag value not listed above returns the AppWidgetManager for the provided
                // Context.
                default: {
                    Context context7 = (Context) lazy.get();
                    return AppWidgetManager.getInstance(context7);
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow itself throws the original Throwable; the throw statement here only lets
            // get() end without a return.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * owner is not stored; otherwise this matches the two-argument constructor.
     */
    public ServiceFactory(Object owner, Provider object, byte b) {
        this.$classId = b;
        this.provider = object;
    }

    // Rethrows checked exceptions from the reflective database creation unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original object is thrown as-is, whether or
        // not it is a checked exception.
        throw (T) thrown;
    }
}
