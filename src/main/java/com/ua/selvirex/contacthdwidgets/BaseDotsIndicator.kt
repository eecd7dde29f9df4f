/*
 * Combines an abstract base that attaches a pager dots view to a scrolling container with a
 * companion of static helpers: argument checks, hash mixing, theme and color lookup, permission
 * checks, process listing, flow collection and coroutine task reuse. On the instance side, setup
 * asks the subclass for the container's adapter, registers an observer carrying a PagerCallback,
 * then gives the view a position provider built by the subclass. Most helpers keep no state;
 * getColorStateList shares a cache guarded by ColorStateListCache.LOCK, and obtainCancellableTask
 * swaps a continuation's reusable state with atomic updates.
 */
package com.ua.selvirex.contacthdwidgets

import android.app.ActivityManager
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.os.UserManager
import android.text.TextUtils
import android.util.Log
import android.util.SparseArray
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import java.io.Serializable
import java.lang.reflect.Method
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.internal.AbortFlowException

abstract class BaseDotsIndicator : TaskCallbacks {

    companion object {
        @JvmField
        var userManager: UserManager? = null

        @JvmField
        @Volatile
        var initialized = false

        @JvmField
        var cachedMethod: Method? = null

        @JvmField
        var methodLookedUp = false

        @JvmField
        val defaultPool = ModeHolder(2)

        @JvmField
        val secondaryPool = ModeHolder(3)

        @JvmField
        val lock = Any()

        @JvmStatic
        fun requirePositive(value: Int, name: String) {
            // Zero counts as invalid as well as negatives, so requirePositive(0, "size") throws
            // with "size > 0 required but it was 0".
            if (value <= 0) {
                throw IllegalArgumentException("$name > 0 required but it was $value")
            }
        }

        /**
         * Scrambles the bits of [hash] with the MurmurHash3 mixing constants.
         */
        @JvmStatic
        fun mixHash(hash: Int): Int {
            return (Integer.rotateLeft((hash * -862048943L).toInt(), 15) * 461845907L).toInt()
        }

        /**
         * Returns the entry of [values] at the index where [keys] holds [key].
         */
        @JvmStatic
        fun findMatchingValue(keys: Array<String?>, values: Array<String?>, key: String?): String? {
            // Only indices present in both arrays are searched, so a longer keys array never
            // indexes past the end of values.
            val count = Math.min(keys.size, values.size)
            for (i in 0 until count) {
                val candidate = keys[i]
                // A null key matches a null entry; otherwise equality is by equals, and the first
                // matching index wins.
                if (key == null && candidate == null || key != null && key == candidate) {
                    return values[i]
                }
            }
            // A null result means either no match or a match whose value is null; callers cannot
            // tell these apart.
            return null
        }

        @JvmStatic
        fun getGoogleAppId(context: Context, packageName: String?): String? {
            Checks.requireNonNull(context)
            val resources = context.resources
            // A null or empty packageName falls back to SharedHelpers.resolvePackageName(context)
            // for the lookup package.
            val identifier = resources.getIdentifier(
                "google_app_id",
                "string",
                if (TextUtils.isEmpty(packageName)) SharedHelpers.resolvePackageName(context) else packageName
            )
            // getIdentifier returns 0 when no such string resource exists, which is reported as
            // null rather than an exception.
            if (identifier == 0) {
                return null
            }
            return try {
                resources.getString(identifier)
            } catch (e: Resources.NotFoundException) {
                null
            }
        }

        /**
         * Collects [flow] into [collector]. An upstream failure is returned; failures thrown by
         * the collector itself or caused by cancellation are rethrown.
         */
        @JvmStatic
        suspend fun catchFailure(flow: ValueFlow, collector: ValueCollector): Serializable? {
            // Holds the exception, if any, that the wrapping collector records from the downstream
            // collector, so it can be told apart from upstream failures.
            val downstreamFailure = ValueRef()
            try {
                flow.collect(FailureTrackingCollector(collector, downstreamFailure))
            } catch (e: Throwable) {
                val fromDownstream = downstreamFailure.value as Throwable?
                if (fromDownstream == null || fromDownstream != e) {
                    val job = coroutineContext[ContextKeys.JOB] as JobHandle?
                    val cause = if (job != null && job.isCancelled) job.cancellationCause() else null
                    if (cause == null || cause != e) {
                        // Only the upstream flow failed here, so the failure is handed back to the
                        // caller as the result instead of being thrown.
                        if (fromDownstream == null) {
                            return e
                        }
                        // Both sides failed: a cancellation from upstream is attached to the
                        // downstream failure, which is the one thrown.
                        if (e is CancellationException) {
                            Exceptions.addSuppressed(fromDownstream, e)
                            throw fromDownstream
                        }
                        // For any other upstream failure the upstream exception is thrown with the
                        // downstream one attached as suppressed.
                        Exceptions.addSuppressed(e, fromDownstream)
                        throw e
                    }
                }
                throw e
            }
            // Normal completion of the flow returns null, meaning no upstream failure.
            return null
        }

        @JvmStatic
        fun checkSelfPermission(context: Context, permission: String?): Int {
            if (permission == null) {
                throw NullPointerException("permission must be non-null")
            }
            // Before API 33 this permission is not a runtime permission, so the answer comes from
            // whether notifications are enabled: 0 and -1 match PackageManager's granted and
            // denied codes.
            if (Build.VERSION.SDK_INT < 33 && TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission)) {
                if (NotificationsApi.areEnabled(NotificationAccess(context).notificationManager)) {
                    return 0
                }
                return -1
            }
            return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid())
        }

        @JvmStatic
        fun dpToPx(dp: Int): Int {
            // The product is truncated, not rounded: 3 dp at density 2.75 gives 8.25, returned as
            // 8.
            return (dp * Resources.getSystem().displayMetrics.density).toInt()
        }

        /**
         * Returns the first value emitted by [flow], aborting the collection after it.
         */
        @JvmStatic
        suspend fun firstValue(flow: ValueFlow): Any? {
            // The sentinel lets a legitimately emitted null be told apart from "nothing was
            // emitted".
            val noValue = Checks.NO_VALUE
            val result = ValueRef()
            result.value = noValue
            val collector = RefCollector(1, result)
            try {
                flow.collect(collector)
            } catch (e: AbortFlowException) {
                // Only the abort raised by this call's own collector is the expected stop after
                // the first value; aborts from other collectors propagate.
                if (e.owner !== collector) {
                    throw e
                }
                // After the expected abort, the call still fails if the surrounding coroutine was
                // cancelled meanwhile.
                CoroutineChecks.ensureActive(coroutineContext)
            }
            val value = result.value
            // The sentinel still being in place means the flow completed without emitting.
            if (value === noValue) {
                throw NoSuchElementException("Expected at least one element")
            }
            return value
        }

        @JvmStatic
        fun getIfKeyMatches(element: ContextElement, key: ContextKey): ContextElement? {
            // Keys are compared with ==, so an element answers only for its own key and null
            // otherwise.
            if (element.key == key) {
                return element
            }
            return null
        }

        /**
         * Returns the processes that run with this application's UID.
         */
        @JvmStatic
        fun getSameUidProcesses(context: Context): ArrayList<ProcessDetails> {
            val myUid = context.applicationInfo.uid
            val myProcessName = context.applicationInfo.processName
            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE)
            // A missing ActivityManager or a null process list becomes an empty list, so the
            // result is empty rather than a crash.
            val processes = CollectionHelpers.toArrayList(
                (activityManager as? ActivityManager)
                    ?.runningAppProcesses.orEmpty<ActivityManager.RunningAppProcessInfo>()
            )
            val sameUidProcesses = ArrayList<ActivityManager.RunningAppProcessInfo>()
            for (process in processes) {
                // Only entries with this application's UID are kept.
                if (process.uid == myUid) {
                    sameUidProcesses.add(process)
                }
            }
            val result = ArrayList<ProcessDetails>(CollectionSizes.sizeOrDefault(sameUidProcesses, 10))
            for (process in sameUidProcesses) {
                // The last argument is true only for the process whose name equals the
                // application's declared process name.
                result.add(
                    ProcessDetails(process.processName, process.pid, process.importance, process.processName == myProcessName)
                )
            }
            return result
        }

        @JvmStatic
        fun getColorOrDefault(context: Context, attr: Int, defaultColor: Int): Int {
            val value = ThemeAttrs.resolve(context, attr)
            // A resolved attribute that points at a resource is loaded as a color resource; an
            // inline value uses its raw data. An unresolved attribute falls back to defaultColor.
            val color: Int? = if (value != null) {
                val resourceId = value.resourceId
                if (resourceId != 0) ColorResources.getColor(context, resourceId) else value.data
            } else {
                null
            }
            if (color != null) {
                return color
            }
            return defaultColor
        }

        @JvmStatic
        fun getViewThemeColor(view: View, attr: Int): Int {
            val context = view.context
            // Unlike getColorOrDefault there is no default here; resolution goes through
            // ThemeAttrs.resolveOrThrow with the view's class name.
            val value = ThemeAttrs.resolveOrThrow(attr, view.context, view.javaClass.canonicalName)
            val resourceId = value.resourceId
            if (resourceId != 0) {
                return ColorResources.getColor(context, resourceId)
            }
            return value.data
        }

        /**
         * Loads a color state list, caching it per resources and theme.
         */
        @JvmStatic
        fun getColorStateList(context: Context, id: Int): ColorStateList? {
            val resources = context.resources
            val theme = context.theme
            val key = ThemedResourcesKey(resources, theme)
            var cached: ColorStateList? = null
            // Cache reads and writes both hold ColorStateListCache.LOCK; the slow inflation
            // between them runs without it.
            synchronized(ColorStateListCache.LOCK) {
                val entries = ColorStateListCache.ENTRIES[key]
                if (entries != null && entries.size() > 0) {
                    val entry = entries.get(id)
                    if (entry != null) {
                        // An entry is reused only if the configuration is unchanged and the theme
                        // hash matches, with 0 standing for no theme; a stale entry is removed so
                        // it gets rebuilt.
                        if (entry.configuration == resources.configuration
                            && (theme == null && entry.themeHash == 0 || theme != null && entry.themeHash == theme.hashCode())
                        ) {
                            cached = entry.colorStateList
                        } else {
                            entries.remove(id)
                        }
                    }
                }
            }
            if (cached != null) {
                return cached
            }
            // One TypedValue is kept in the holder and reused instead of being allocated on every
            // lookup.
            val typedValueHolder = ColorStateListCache.TYPED_VALUE
            var value = typedValueHolder.get()
            if (value == null) {
                value = TypedValue()
                typedValueHolder.set(value)
            }
            resources.getValue(id, value, true)
            var list: ColorStateList? = null
            val type = value.type
            // Color integers are left to the framework; everything else is parsed from XML
            if (type < 28 || type > 31) {
                val parser = resources.getXml(id)
                try {
                    list = ColorStateListInflater.inflate(resources, parser, theme)
                } catch (e: Exception) {
                    // An inflation failure is only logged; list stays null and the framework
                    // loader below is used instead.
                    Log.w("ResourcesCompat", "Failed to inflate ColorStateList, leaving it to the framework", e)
                }
            }
            if (list != null) {
                synchronized(ColorStateListCache.LOCK) {
                    val cache = ColorStateListCache.ENTRIES
                    var entries = cache[key]
                    if (entries == null) {
                        entries = SparseArray()
                        cache[key] = entries
                    }
                    // Only lists inflated here are cached, keyed by resource id under the
                    // resources-and-theme key, with the current configuration and theme stored for
                    // later validation.
                    entries.append(id, ColorStateListEntry(list, key.resources.configuration, theme))
                }
            } else {
                // Lists from the framework loader, including color integers and failed inflations,
                // are not cached.
                list = FrameworkResources.getColorStateList(resources, id, theme)
            }
            return list
        }

        /**
         * Reuses the cancellable task held by a dispatched continuation when possible.
         */
        @JvmStatic
        fun obtainCancellableTask(continuation: TaskContinuation): CancellableTask {
            // Only a DispatchedTask carries a reusable state; any other continuation always gets a
            // fresh task.
            if (continuation !is DispatchedTask) {
                return CancellableTask(1, continuation)
            }
            val claimed = TaskSymbols.CLAIMED
            val reusableState = DispatchedTask.REUSABLE_STATE
            var claimedTask: CancellableTask? = null
            loop@ while (true) {
                val state = reusableState.get(continuation)
                // No task to reuse: the state is marked claimed and a new task is created below.
                if (state == null) {
                    reusableState.set(continuation, claimed)
                    break
                }
                if (state is CancellableTask) {
                    do {
                        // Swaps the parked task for the claimed marker and takes ownership of it;
                        // retries while the state still holds the same task, then rereads the
                        // state.
                        if (reusableState.compareAndSet(continuation, state, claimed)) {
                            claimedTask = state
                            break@loop
                        }
                    } while (reusableState.get(continuation) === state)
                    continue
                }
                // Any state other than null, a task, the claimed marker or a Throwable is a broken
                // invariant and fails fast.
                if (state !== claimed && state !is Throwable) {
                    throw IllegalStateException("Inconsistent state $state")
                }
            }
            val task = claimedTask
            if (task != null) {
                var reused: CancellableTask? = null
                val stateUpdater = CancellableTask.STATE
                val current = stateUpdater.get(task)
                // A claimed task that already completed with a resume token cannot be reused; it
                // is detached and a new task is built instead.
                if (current is CompletedTaskState && current.resumeToken != null) {
                    task.detachChild()
                } else {
                    // Otherwise the decision and state fields are reset so the same task object
                    // serves the new suspension.
                    CancellableTask.DECISION.set(task, 536870911)
                    stateUpdater.set(task, ActiveMarker.INSTANCE)
                    reused = task
                }
                if (reused != null) {
                    return reused
                }
            }
            return CancellableTask(2, continuation)
        }

        @JvmStatic
        fun toSegment(value: Any?): QueueSegment {
            // The closed sentinel carries no segment, so converting it fails instead of a
            // ClassCastException.
            if (value === SharedHelpers.SEGMENT_CLOSED) {
                throw IllegalStateException("Does not contain segment")
            }
            return value as QueueSegment
        }

        @JvmStatic
        fun isSegmentClosed(value: Any?): Boolean {
            return value === SharedHelpers.SEGMENT_CLOSED
        }

        @JvmStatic
        fun overlayColor(alphaFactor: Float, background: Int, foreground: Int): Int {
            // Foreground alpha is scaled and rounded before compositing: alpha 255 with factor 0.5
            // becomes 128, then is blended over background.
            return ColorMath.composite(
                ColorMath.withAlpha(foreground, Math.round(Color.alpha(foreground) * alphaFactor)),
                background
            )
        }

        /**
         * Returns [color] with its brightness shifted away from the brightness of [baseColor].
         */
        @JvmStatic
        fun contrastingShade(baseColor: Int, color: Int): Int {
            val baseHsv = FloatArray(3)
            Color.colorToHSV(baseColor, baseHsv)
            val hsv = FloatArray(3)
            Color.colorToHSV(color, hsv)
            val brightness = baseHsv[2]
            // Hue and saturation come from color, brightness only from baseColor: base brightness
            // 0.3 gives 0.7, base 0.8 gives 0.45.
            hsv[2] = if (brightness < 0.6) brightness + 0.4f else brightness - 0.35f
            return Color.HSVToColor(hsv)
        }

        @JvmStatic
        fun removeKey(element: ContextElement, key: ContextKey): TaskContext {
            // Removing the element's own key leaves the empty context; any other key leaves the
            // element unchanged.
            return if (element.key == key) EmptyTaskContext.INSTANCE else element
        }

        @JvmStatic
        fun ensureNotNull(message: String, value: Any?) {
            if (value == null) {
                throw NullPointerException(message)
            }
        }

        @JvmStatic
        fun shouldShowPermissionRationale(activity: androidx.fragment.app.t, permission: String): Boolean {
            val sdk = Build.VERSION.SDK_INT
            // Before API 33 no rationale is shown for notification posting, matching how
            // checkSelfPermission treats it.
            if (sdk < 33 && TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission)) {
                return false
            }
            // Picks the helper for the running API level: 32 and above, exactly 31, or the API 23
            // helper for everything older.
            if (sdk >= 32) {
                return PermissionRationaleApi32.shouldShow(activity, permission)
            }
            if (sdk == 31) {
                return PermissionRationaleApi31.shouldShow(activity, permission)
            }
            return PermissionRationaleApi23.shouldShow(activity, permission)
        }
    }

    override fun onStart() {
    }

    override fun onStop() {
    }

    open fun setup(indicator: PagerDotsView, container: ViewGroup) {
        // The adapter must exist before anything is registered, otherwise setup throws.
        val adapter = getAdapter(container)
        if (adapter == null) {
            throw IllegalStateException("Please set an adapter to the view pager (1 or 2) or the recycler before initializing the dots indicator")
        }
        // The observer is registered before the view gets its provider and redraws, so data
        // changes after refreshDots are not missed.
        registerObserver(container, adapter, PagerCallback(1, indicator))
        indicator.setPager(createDotsProvider(container, adapter))
        indicator.refreshDots()
    }

    abstract fun createDotsProvider(resource: Any, dataSetObserver: Any): PositionBinder

    abstract fun getAdapter(resource: Any): Any?

    abstract fun setDotsCount(dotsCount: Int)

    abstract fun setTypeface(typeFace: Typeface?, isSelectedItem: Boolean)

    abstract fun registerObserver(
        resource: Any,
        dataSetObserver: Any,
        listener: PagerCallback
    )
}
