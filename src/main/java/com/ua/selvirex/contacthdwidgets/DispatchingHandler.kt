/*
 * Bundles many unrelated callbacks into one object whose integer kind, set by the constructor,
 * picks what the interface methods do, while target holds the object that behaviour acts on.
 * Methods that branch on kind (accept, onEvent, toString) choose among cases; most others simply
 * cast target to the one type they expect, so each must only be called on an instance built with a
 * matching target. Behaviours include copying shortcut metadata, loading configuration rows from a
 * content provider, routing log and analytics events, keeping a consent map, swipe-dismissing
 * views and feeding timestamps into a digest.
 */
package com.ua.selvirex.contacthdwidgets

import android.content.Context
import android.content.pm.ShortcutInfo
import android.content.res.AssetFileDescriptor
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.RemoteException
import android.text.TextUtils
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.behavior.SwipeDismissBehavior
import com.zalranix.contactswidget.R
import com.ua.selvirex.contacthdwidgets.screens.profile.ProfileActivity
import java.nio.Buffer
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.util.Arrays
import java.util.Collections
import java.util.EnumMap
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class DispatchingHandler : MenuItemCallback, LoaderFactory, FlowSource, ViewAction, CompletionListener,
    DigestWriter, PayloadConsumer, DispatchTarget {
    // Selects which of the behaviours below this instance performs
    @JvmField
    val kind: Int
    // Object the selected behaviour works on
    @JvmField
    val target: Any?

    constructor(kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
    }

    constructor(map: MigrationMap) {
        kind = 4
        target = map
    }

    /**
     * The registry is given a listener wrapping this instance; only the handler is kept as target.
     */
    constructor(registry: ListenerRegistry, handler: ActionHandler) {
        kind = 18
        target = handler
        registry.register(RegistryListener(1, this))
    }

    constructor(map: EnumMap<ConsentType, ConsentSource>) {
        kind = 17
        // The entries are copied into a new map, so later putConsent or setConsentFromCode calls
        // change this instance's map and not the caller's.
        val consents = EnumMap<ConsentType, ConsentSource>(ConsentType::class.java)
        target = consents
        consents.putAll(map)
    }

    constructor(kind: Int) {
        this.kind = kind
        // Kind 17 starts with an empty consent map; every other kind gets an 8-byte buffer, room
        // for one long, used by updateDigest.
        target = when (kind) {
            17 -> EnumMap<ConsentType, ConsentSource>(ConsentType::class.java)
            else -> ByteBuffer.allocate(8)
        }
    }

    constructor(block: SuspendBlock) {
        kind = 7
        target = block
    }

    /**
     * Copies a platform ShortcutInfo into a ShortcutDetails; the intents array is copied so later
     * changes to the source array do not reach details.
     */
    constructor(context: Context, shortcutInfo: ShortcutInfo) {
        kind = 8
        val details = ShortcutDetails()
        target = details
        details.context = context
        details.id = shortcutInfo.id
        shortcutInfo.getPackage()
        val intents = shortcutInfo.intents
        details.intents = Arrays.copyOf(intents, intents.size)
        details.activity = shortcutInfo.activity
        details.shortLabel = shortcutInfo.shortLabel
        details.longLabel = shortcutInfo.longLabel
        details.disabledMessage = shortcutInfo.disabledMessage
        if (Build.VERSION.SDK_INT >= 28) {
            ShortcutApi28.disabledReasonOf(shortcutInfo)
        } else {
            shortcutInfo.isEnabled
        }
        details.categories = shortcutInfo.categories
        val persistableExtras = shortcutInfo.extras
        var locusKey: LocusKey? = null
        // People are stored as a count plus one bundle per person under 1-based keys: a count of 2
        // reads extraPerson_1 into index 0 and extraPerson_2 into index 1.
        val persons: Array<PersonInfo?>?
        if (persistableExtras != null && persistableExtras.containsKey("extraPersonCount")) {
            val personCount = persistableExtras.getInt("extraPersonCount")
            persons = arrayOfNulls(personCount)
            for (index in 0 until personCount) {
                val personBundle = persistableExtras.getPersistableBundle("extraPerson_" + (index + 1))
                persons[index] = PersonBundles.fromBundle(personBundle)
            }
        } else {
            persons = null
        }
        details.persons = persons
        shortcutInfo.userHandle
        shortcutInfo.lastChangedTimestamp
        val sdkInt = Build.VERSION.SDK_INT
        if (sdkInt >= 30) {
            ShortcutApi30.readCachedState(shortcutInfo)
        }
        shortcutInfo.isDynamic
        shortcutInfo.isPinned
        shortcutInfo.isDeclaredInManifest
        shortcutInfo.isImmutable
        shortcutInfo.isEnabled
        shortcutInfo.hasKeyFieldsOnly()
        // From API 29 the locus id comes from the platform object and an empty id text throws
        // IllegalArgumentException; older releases read the extraLocusId extra, where a missing
        // value leaves locusId null.
        if (sdkInt >= 29) {
            if (ApiCompat2.getLocusId(shortcutInfo) != null) {
                val locusId = ApiCompat2.getLocusId(shortcutInfo)
                MapUtils.checkNotNull("locusId cannot be null", locusId)
                val locusText = LocusIds.idOf(locusId)
                if (TextUtils.isEmpty(locusText)) {
                    throw IllegalArgumentException("id cannot be empty")
                }
                locusKey = LocusKey(locusText)
            }
        } else {
            val legacyExtras = shortcutInfo.extras
            if (legacyExtras != null) {
                val locusText = legacyExtras.getString("extraLocusId")
                if (locusText != null) {
                    locusKey = LocusKey(locusText)
                }
            }
        }
        details.locusId = locusKey
        details.rank = shortcutInfo.rank
        details.extras = shortcutInfo.extras
    }

    override fun accept(view: View): Boolean {
        when (kind) {
            // Dismisses the view at once, without animation, if the behaviour allows it: the view
            // is shifted a full width aside, made transparent, and the listener is told.
            10 -> {
                val swipeDismissBehavior = target as SwipeDismissBehavior<*>
                if (!swipeDismissBehavior.canSwipeDismissView(view)) {
                    return false
                }
                val isRtl = view.layoutDirection == 1
                val swipeDirection: Int = swipeDismissBehavior.swipeDirection
                // Layout direction 1 is right-to-left. Example: width 300, left-to-right, swipe
                // direction 1 gives dismissToLeft true and an offset of -300; direction 0 in the
                // same layout moves it by +300.
                val dismissToLeft = swipeDirection == 0 && isRtl || swipeDirection == 1 && !isRtl
                val distance = if (dismissToLeft) -view.width else view.width
                view.offsetLeftAndRight(distance)
                view.alpha = 0.0f
                swipeDismissBehavior.listener?.onDismiss(view)
                return true
            }
            else -> {
                val pager = view as ViewPager2
                val helper = target as MetadataHolder
                // Example: with the pager on item 3, position is 2; the call on the host pager
                // depends on its flag, and the method reports true in both cases.
                val position = pager.currentItem - 1
                val hostPager = helper.hostPager as ViewPager2
                if (hostPager.B) {
                    hostPager.b(position)
                }

                return true
            }
        }
    }

    /**
     * The loading flag is cleared first so the screen is not left busy on either path; when the
     * view model asks to close, the message, if any, is shown as a toast before finishing,
     * otherwise the status view is shown with the current status text.
     */
    fun onActionFinished(message: String?) {
        val activity = target as ProfileActivity
        activity.viewModel.isLoading.set(false)
        if (activity.viewModel.closeOnResult) {
            if (message != null) {
                ToastUtils.show(activity, message)
            }
            activity.finish()
            return
        }
        val statusText = activity.binding.statusLayout.statusText
        activity.showStatusView(statusText, null)
    }

    /**
     * Returns an empty map on each failure path (no client, null cursor, remote error, cursor
     * stopped early), so callers fall back to defaults rather than getting a partial map.
     */
    fun loadConfiguration(): Any {
        val loader = target as ConfigurationLoader
        val contentResolver = loader.contentResolver
        val uri = loader.uri
        val client = contentResolver.acquireUnstableContentProviderClient(uri)
        if (client == null) {
            Log.w("ConfigurationContentLdr", "Unable to acquire ContentProviderClient, using default values")
            return Collections.EMPTY_MAP
        }
        try {
            val cursor = client.query(uri, ConfigurationLoader.PROJECTION, null, null, null)
            if (cursor == null) {
                Log.w("ConfigurationContentLdr", "ContentProvider query returned null cursor, using default values")
                return Collections.EMPTY_MAP
            }
            cursor.use {
                val count = cursor.count
                if (count == 0) {
                    return Collections.EMPTY_MAP
                }
                // Small result sets go into the compact map, larger ones into a HashMap
                val values: MutableMap<String?, String?> =
                    if (count <= 256) CompactMap(count) else HashMap(count, 1.0f)
                while (cursor.moveToNext()) {
                    values[cursor.getString(0)] = cursor.getString(1)
                }
                // moveToNext returning false before the end means the read was cut short; the
                // values gathered so far are discarded.
                if (!cursor.isAfterLast) {
                    Log.w("ConfigurationContentLdr", "Cursor read incomplete (ContentProvider dead?), using default values")
                    return Collections.EMPTY_MAP
                }
                return values
            }
        } catch (e: RemoteException) {
            Log.w("ConfigurationContentLdr", "ContentProvider query failed, using default values", e)
            return Collections.EMPTY_MAP
        } finally {
            // Runs on every path after acquisition, including the early returns inside try, so the
            // provider client is released once.
            client.release()
        }
    }

    fun logEvent(level: Int, message: String?, args: List<*>, primaryFlag: Boolean, secondaryFlag: Boolean) {
        val crashReporter = (target as ReporterComponent).reporter as CrashReporter
        val logger = crashReporter.logger

        CrashReporter.checkInitialized(logger)
        // The channel is chosen from level - 1: level 1 debug, 2 error, 4 verbose, 5 warning,
        // anything else info. For error and warning, primaryFlag picks the monitored channel;
        // otherwise secondaryFlag false picks the service channel and true the plain one.
        val channel: ApiLogger = when (level - 1) {
            0 -> logger.debug
            1 -> if (primaryFlag) logger.monitoredError else if (!secondaryFlag) logger.serviceError else logger.error
            3 -> logger.verbose
            4 -> if (primaryFlag) logger.monitoredWarning else if (!secondaryFlag) logger.serviceWarning else logger.warning
            else -> logger.info
        }
        // Up to three arguments use the matching overload; with none, or more than three, only the
        // message is logged.
        when (args.size) {
            1 -> channel.logWithArg(message, args[0])
            2 -> channel.logWithTwoArgs(message, args[0], args[1])
            3 -> channel.logWithThreeArgs(message, args[0], args[1], args[2])
            else -> channel.log(message)
        }
    }

    fun recordUri(properties: Bundle, event: String) {
        val crashReporter = target as CrashReporter
        val worker = crashReporter.worker
        val prefs = crashReporter.prefs
        CrashReporter.checkInitialized(worker)
        worker.checkOnWorkerThread()
        if (crashReporter.isSuppressed()) {
            return
        }
        // Builds a relative URI with the event as path and each bundle entry as a query parameter:
        // event open with {a=1} gives open?a=1, and an empty event name becomes auto. An empty
        // bundle yields null and nothing is stored.
        val paramsPostfix: String?
        if (properties.isEmpty) {
            paramsPostfix = null
        } else {
            val mEvent = if (event.isEmpty()) "auto" else event
            val paramBuilder = Uri.Builder()
            paramBuilder.path(mEvent)
            properties.keySet().forEach { key ->
                paramBuilder.appendQueryParameter(key, properties.getString(key))
            }
            paramsPostfix = paramBuilder.build().toString()
        }
        if (TextUtils.isEmpty(paramsPostfix)) {
            return
        }
        CrashReporter.checkPrefsReady(prefs)
        // The URI is stored before the fetch time is set to now, the value hasLastFetch and
        // shouldRefresh later read.
        prefs.lastUri.store(paramsPostfix)
        val lastFetchTime = prefs.lastFetchTime
        lastFetchTime.write(System.currentTimeMillis())
    }

    fun onEvent(origin: String?, name: String?, params: Bundle?) {
        when (kind) {
            // Kind 22 accepts only calls with an empty origin and records the parameters as an
            // _err event under the auto origin with the current time.
            22 -> {
                val recorder = target as EventRecorder
                if (!TextUtils.isEmpty(origin)) {
                    throw IllegalStateException("Unexpected call on client side")
                }
                recorder.recordEvent("auto", "_err", params, true, true, System.currentTimeMillis())
            }
            else -> {
                val dispatcher = target as EventDispatcher
                // Without an origin the event is logged as an error with its name and dropped;
                // otherwise it is queued on the dispatcher's worker.
                if (TextUtils.isEmpty(origin)) {
                    val reporter = dispatcher.reporter
                    if (reporter != null) {
                        val logger = reporter.logger
                        CrashReporter.checkInitialized(logger)
                        logger.error.logWithArg("AppId not known when logging event", name)
                    }
                    return
                }
                dispatcher.worker().enqueue(DeferredEventTask(this, origin, name, params, 9))
                return
            }
        }
    }

    fun setConsentFromCode(type: ConsentType, code: Int) {
        // Codes 0 and -20 both map to API; any code not listed becomes UNSET.
        val source: ConsentSource = when (code) {
            0 -> ConsentSource.API
            30 -> ConsentSource.INITIALIZATION
            -30 -> ConsentSource.TCF
            -20 -> ConsentSource.API
            -10 -> ConsentSource.MANIFEST
            else -> ConsentSource.UNSET
        }
        (target as EnumMap<ConsentType, ConsentSource>)[type] = source
    }

    override fun onMenuItemClick(menu: MenuModel, item: MenuItem): Boolean {
        // Returns false only when no menu listener is attached; otherwise every item returns true,
        // though only the clear item has an effect.
        val menuListener = (target as TaggedState).state as MenuListener? ?: return false
        val fragment = menuListener.fragment as ContactFragment
        if (item.itemId == R.id.clear) {
            // When clearing is allowed, the contact is handled by a DAO task on the IO scheduler
            // and the result is delivered on the main thread; otherwise the fragment finishes at
            // once.
            if (fragment.viewModel.canClear) {
                val viewModel = fragment.viewModel
                val callback = FragmentCallback(fragment, 2)
                val repository = viewModel.contactRepository
                val contactId = viewModel.contact.id
                val dao = (repository as ContactRepositoryImpl).dao
                val daoTask = DaoTask(dao, 1, contactId)
                val completion = ActionCompletable(0, daoTask).runOn(WorkSchedulers.io)
                val mainScheduler = MainSchedulers.mainThread()
                val resultAction = ResultAction(viewModel, callback, 1)
                val observer = CallbackObserver(resultAction)
                // A NullPointerException passes through unchanged; any other throwable is first
                // checked for fatality and sent to the error hooks, then rethrown as the cause of
                // a new NullPointerException.
                try {
                    completion.attach(SchedulingObserver(observer, mainScheduler))
                } catch (e: NullPointerException) {
                    throw e
                } catch (e: Throwable) {
                    Fatals.throwIfFatal(e)
                    ErrorHooks.onError(e)
                    val wrapped = NullPointerException("Actually not, but can't pass out an exception otherwise...")
                    wrapped.initCause(e)
                    throw wrapped
                }
                // Added to the view model's disposables so the pending work is disposed together
                // with them.
                viewModel.disposables.add(observer)
            } else {
                fragment.finishWithResult()
            }
        }
        return true
    }

    override suspend fun intercept(collector: FlowSink) {
        // The collector is wrapped with the current coroutine context before the block runs, and
        // released in finally whether the block completes or throws.
        val safeCollector = CheckedCollector(collector, coroutineContext)
        try {
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                (target as SuspendBlock).invoke(safeCollector, continuation)
            }
        } finally {
            safeCollector.releaseIntercepted()
        }
    }

    override fun createLoader(mh: MetadataHolder): DataLoader {
        // The stored Resources is paired with the holder's loader that turns a Uri into an
        // AssetFileDescriptor.
        return ResourceUriLoader(target as Resources?, mh.loaderFor(Uri::class.java, AssetFileDescriptor::class.java))
    }

    fun putConsent(type: ConsentType, value: ConsentSource) {
        (target as EnumMap<ConsentType, ConsentSource>)[type] = value
    }

    override fun forwardMenu(menu: MenuModel) {}

    fun hasLastFetch(): Boolean {
        val prefs = (target as CrashReporter).prefs
        CrashReporter.checkPrefsReady(prefs)
        // A stored fetch time of zero or less counts as never fetched.
        return prefs.lastFetchTime.read() > 0

    }

    fun shouldRefresh(): Boolean {
        if (hasLastFetch()) {
            val crashReporter = target as CrashReporter
            val currentTimeMillis: Long = System.currentTimeMillis()
            val prefs = crashReporter.prefs
            CrashReporter.checkPrefsReady(prefs)
            // Refresh is due only when elapsed time strictly exceeds the configured interval: last
            // fetch 1000, now 5000, interval 3000 gives 4000 > 3000, so true; elapsed time equal
            // to the interval gives false.
            if (currentTimeMillis - prefs.lastFetchTime.read() > crashReporter.config.getLong(null, ConfigFlags.fetchInterval)) {
                return true
            }
        }

        return false
    }

    override fun toString(): String {
        return when (kind) {
            17 -> {
                // The text is 1 followed by one code per ConsentType in enum order; types missing
                // from the map contribute UNSET's code.
                val sb = StringBuilder("1")
                ConsentType.values().forEach { type ->
                    var source = (target as EnumMap<ConsentType, ConsentSource>)[type]
                    if (source == null) {
                        source = ConsentSource.UNSET
                    }
                    sb.append(source.code)
                }
                sb.toString()
            }
            else -> {
                super.toString()
            }
        }
    }

    override fun onComplete(result: Any?) {
        ((target as MigrationMap).value as TaskOwner).task.complete()
    }

    override fun deliver(payload: Payload) {
        (target as PayloadRelay).deliver(payload)
    }

    override fun updateDigest(keyBytes: ByteArray, value: Any?, digest: MessageDigest) {
        val timestamp = value as Long
        digest.update(keyBytes)
        // The buffer is shared, hence the lock; resetting position to 0 lets putLong write bytes 0
        // to 7 each time, whereas a second putLong without it would overflow the 8-byte buffer.
        synchronized(target as ByteBuffer) {
            (target as Buffer).position(0)
            digest.update((target as ByteBuffer).putLong(timestamp).array())
        }
    }
}
