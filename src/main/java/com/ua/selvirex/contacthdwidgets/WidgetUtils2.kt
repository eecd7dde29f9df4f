/*
 * Combines a completion-style subscription contract with a companion of standalone helpers.
 * subscribe runs the subclass's subscribeActual and turns every failure other than a
 * NullPointerException into one, after reporting it. The companion builds component registrations,
 * an emoji font request, phone-screen intents, circular reveal animations, weight-adjusted
 * typefaces and JSON-like values, and copies collections into arrays. Its viewModelScope property
 * creates at most one coroutine scope per holder, stored under JOB_KEY and guarded by LOCK.
 */
package com.ua.selvirex.contacthdwidgets

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Point
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Build
import android.util.Log
import android.view.View
import android.view.ViewAnimationUtils
import android.view.WindowManager
import com.ua.selvirex.contacthdwidgets.enums.ContactType
import com.ua.selvirex.contacthdwidgets.screens.phones.PhonesActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import java.util.Collections
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.hypot
import kotlin.math.max

abstract class WidgetUtils2 {

    /**
     * NullPointerExceptions pass through unchanged. Any other throwable first goes to
     * FatalErrors.throwIfFatal, then to ErrorPlugins.onError, and is rethrown as a
     * NullPointerException whose cause is the original, so callers can recover it with getCause.
     */
    fun subscribe(observer: CompletionObserver) {
        try {
            subscribeActual(observer)
        } catch (e: NullPointerException) {
            throw e
        } catch (e: Throwable) {
            FatalErrors.throwIfFatal(e)
            ErrorPlugins.onError(e)
            val npe = NullPointerException("Actually not, but can't pass out an exception otherwise...")
            npe.initCause(e)
            throw npe
        }

    }


    /**
     * The observer is returned once subscribe returns, so the caller can inspect whatever state
     * subscribeActual left on it.
     */
    fun subscribeWithNewObserver(): EmptyCompletionObserver {
        val observer = EmptyCompletionObserver(1)
        subscribe(observer)
        return observer
    }


    /**
     * Subclasses put their work here, and subscribe wraps this call with the error handling above.
     */
    abstract fun subscribeActual(observer: CompletionObserver)

    abstract fun onSubscribe(alignTransformSource: MetadataHolder)

    abstract fun onError(alignTransform: Throwable)



    /**
     * Rejects a null scheduler before wrapping this source and the scheduler in a ScheduledSource.
     */
    fun subscribeOn(scheduler: WorkScheduler): ScheduledSource {
        NullChecks.requireNonNull("scheduler is null", scheduler)
        return ScheduledSource(this, scheduler, 3)
    }



    companion object {

        /**
         * Shared zero-length result that toObjectArray returns for empty input, so no new array is
         * allocated for it.
         */
        @JvmField
        val EMPTY_OBJECTS = arrayOf<Any?>()

        @JvmField
        val EMPTY_STACK_TRACE = arrayOf<StackTraceElement>()

        /**
         * Monitor for viewModelScope, so two threads can't each create and store a scope for the
         * same holder.
         */
        @JvmField
        val LOCK = SyncLock(7)

        private const val JOB_KEY = "androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY"

        /**
         * The factory hands out the LibraryVersionInfo built here, so the version is fixed when
         * the component is registered.
         */
        @JvmStatic
        fun libraryVersionComponent(sdkName: String, version: String): RegisteredComponent {
            val libraryVersion = LibraryVersionInfo(sdkName, version)
            val builder = RegisteredComponent.builder(LibraryVersionInfo::class.java)
            builder.type = 1
            builder.factory = ConstantFactory(13, libraryVersion)
            return builder.build()
        }

        /**
         * Picks a signature helper by SDK level and takes the first LOAD_EMOJI_FONT provider whose
         * application is marked as a system app. It returns null when there is no such provider or
         * its package can't be found.
         */
        @JvmStatic
        fun createEmojiConfig(context: Context): FontRequestEmojiConfig? {
            val signatureHelper: SignatureHelper =
                if (Build.VERSION.SDK_INT >= 28) {
                    SignatureHelperApi28(29)
                } else {
                    SignatureHelper(29)
                }
            val pm = context.packageManager
            ArgChecks.checkNotNull("Package manager required to locate emoji font provider", pm)
            val emojiProvider = pm.queryIntentContentProviders(
                Intent("androidx.content.action.LOAD_EMOJI_FONT"),
                0
            )
                .asSequence()
                .mapNotNull { it.providerInfo }
                .firstOrNull {
                    // Providers without application info are skipped, and only apps with the
                    // FLAG_SYSTEM bit set qualify.
                    it.applicationInfo != null &&
                        it.applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM == ApplicationInfo.FLAG_SYSTEM
                }
            val request = if (emojiProvider != null) {
                try {
                    val providerAuthority = emojiProvider.authority
                    val providerPackage = emojiProvider.packageName

                    // Throws NameNotFoundException if the provider's package can't be resolved,
                    // which is caught below.
                    val signatures = signatureHelper.getSignatures(pm, providerPackage)

                    // convert sig to list of bytes
                    val byteSignatureList = signatures.map { it.toByteArray()
                    }
                    // The provider's signatures are wrapped as a single certificate set in a
                    // one-element list.
                    FontProviderRequest(
                        providerAuthority,
                        providerPackage,
                        "emojicompat-emoji-font",
                        Collections.singletonList(byteSignatureList)
                    )
                } catch (e: PackageManager.NameNotFoundException) {
                    // The failure is logged and becomes a null request, so the method returns null
                    // instead of throwing.
                    Log.wtf("emoji2.text.DefaultEmojiConfig", e)
                    null
                }
            } else {
                null
            }

            return request?.let { FontRequestEmojiConfig(FontProviderConfig(context, it)) }
        }


        @JvmStatic
        fun findLastDestination(graph: DestinationGraph): Destination {
            // The sequence starts at graph and applies the step until it yields null. Because the
            // seed is non-null, last() always has at least one element to return.
            return generateSequence<Destination>(graph, NextDestinationStep(19)).last()
        }

        /**
         * Unlike libraryVersionComponent, this declares a required Context dependency and leaves
         * the version lookup to the factory and extractor.
         */
        @JvmStatic
        fun libraryVersionComponentFromContext(sdkName: String, extractor: VersionExtractor): RegisteredComponent {
            val builder = RegisteredComponent.builder(LibraryVersionInfo::class.java)
            builder.type = 1
            builder.add(ComponentDependency.required(Context::class.java))
            builder.factory = ContextVersionFactory(sdkName, 8, extractor)
            return builder.build()
        }


        @JvmStatic
        fun createPhonesIntent(
            context: Context,
            widgetId: Int?,
            userId: String,
            contactId: Long?,
            lookupKey: String?,
            phoneNumber: String?,
            contactType: ContactType,
        ) : Intent {
            // widgetId and contactId are added only when non-null, while lookupKey and phoneNumber
            // are always put, even as null.
            return Intent(context, PhonesActivity::class.java).apply {
                widgetId?.let { putExtra("appWidgetId", it) }
                putExtra("user_id", userId)
                contactId?.let { putExtra("contact_id", it) }
                putExtra("lookup_key", lookupKey)
                putExtra("phone_number", phoneNumber)
                putExtra("contact_type_id", contactType.id)
            }
        }


        @JvmStatic
        fun getScreenRect(context: Context): Rect {
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

            // On R and later the current window bounds are used. Earlier versions build a rect at
            // the origin from the real display size.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                windowManager.currentWindowMetrics.bounds
            } else {
                val size = Point()
                windowManager.defaultDisplay.getRealSize(size)
                val rect = Rect()
                rect.right = size.x
                rect.bottom = size.y
                rect
            }
        }


        /**
         * Gives the radius a circle centred on (x, y) needs to cover the whole view. Example: for
         * a 100x50 view and point (20, 10), the distances are 22.4, 80.6, 44.7 and 89.4, so it
         * returns 89.4.
         */
        @JvmStatic
        @Suppress("DEPRECATION", "MagicNumber")
        fun getMaxCornerDistance(v: View, x: Int, y: Int): Float {
            // The corners are in the view's own coordinates, the same as the point.
            val x1 = 0f
            val y1 = 0f
            val x2 = v.width.toFloat()
            val y2 = v.height.toFloat()
            val px = x.toFloat()
            val py = y.toFloat()

            val d1 = hypot((x1 - px).toDouble(), (y1 - py).toDouble()) // Top left
            val d2 = hypot((x2 - px).toDouble(), (y1 - py).toDouble()) // Top right
            val d3 = hypot((x1 - px).toDouble(), (y2 - py).toDouble()) // Bottom left
            val d4 = hypot((x2 - px).toDouble(), (y2 - py).toDouble()) // Bottom right

            return max(max(d1, d2), max(d3, d4)).toFloat()
        }

@JvmStatic
        fun statusCodeToString(statusCode: Int): String {
            // Codes not listed, such as 1 or 9, fall through to the else branch and yield "unknown
            // status code: 1".
            return when (statusCode) {
                -1 -> "SUCCESS_CACHE"
                0 -> "SUCCESS"
                2 -> "SERVICE_VERSION_UPDATE_REQUIRED"
                3 -> "SERVICE_DISABLED"
                4 -> "SIGN_IN_REQUIRED"
                5 -> "INVALID_ACCOUNT"
                6 -> "RESOLUTION_REQUIRED"
                7 -> "NETWORK_ERROR"
                8 -> "INTERNAL_ERROR"
                10 -> "DEVELOPER_ERROR"
                13 -> "ERROR"
                14 -> "INTERRUPTED"
                15 -> "TIMEOUT"
                16 -> "CANCELED"
                17 -> "API_NOT_CONNECTED"
                18 -> "DEAD_CLIENT"
                19 -> "REMOTE_EXCEPTION"
                20 -> "CONNECTION_SUSPENDED_DURING_CALL"
                21 -> "RECONNECTION_TIMED_OUT_DURING_UPDATE"
                22 -> "RECONNECTION_TIMED_OUT"
                else -> "unknown status code: $statusCode"
            }
        }

        /**
         * Under LOCK, the scope stored under JOB_KEY is reused. Otherwise one is made on
         * Main.immediate, or on an empty context when the main dispatcher throws
         * IllegalStateException, with a SupervisorJob so that one failing child doesn't cancel its
         * siblings.
         */
        @JvmStatic
        val ScopeHolder.viewModelScope: ViewModelCoroutineScope
            get() {
                synchronized(LOCK) {
                    var scope = this.getEntry(JOB_KEY) as ViewModelCoroutineScope?
                    if (scope == null) {
                        val context: CoroutineContext = try {
                            Dispatchers.Main.immediate
                        } catch (e: IllegalStateException) {
                            EmptyCoroutineContext
                        }
                        scope = ViewModelCoroutineScope(context + SupervisorJob())
                        this.putEntry(JOB_KEY, scope)
                    }
                    return scope
                }
            }

@JvmStatic
        fun revealView(layoutView: View, x: Int, y: Int, revealed: () -> Unit) {
            // The circle shrinks from the farthest-corner radius to 0, and the revealed callback
            // is handed to the listener together with the view.
            val radius = getMaxCornerDistance(layoutView, x, y)
            val animator = ViewAnimationUtils.createCircularReveal(layoutView, x, y, radius, 0f)
            animator.addListener(RevealHideListener(layoutView, 2, revealed))
            animator.start()
        }

@JvmStatic
        fun createVariableTypeface(newConfig: Configuration, normalTypeface: Typeface?): Typeface? {
            // Returns null unless the API level is 31 or higher, a non-zero weight adjustment is
            // defined and a typeface is given. Example: base weight 400 with adjustment 300 gives
            // 700, and 400 with 700 is clamped from 1100 to 1000.
            return if (android.os.Build.VERSION.SDK_INT >= 31 && newConfig.fontWeightAdjustment != Configuration.FONT_WEIGHT_ADJUSTMENT_UNDEFINED && newConfig.fontWeightAdjustment != 0 && normalTypeface != null) {
                val baseWeight = normalTypeface.weight
                Typeface.create(normalTypeface, (newConfig.fontWeightAdjustment + baseWeight).coerceIn(1, 1000), normalTypeface.isItalic)
            } else null
        }

@JvmStatic
        fun interleave(a: String, b: String): String {
            // a must be as long as b or one character longer, otherwise an
            // IllegalArgumentException is thrown. Example: "ace" and "bd" give "abcde".
            val lengthDiff = a.length - b.length
            require(lengthDiff in 0..1) { "Invalid input received" }

            val sb = StringBuilder(a.length + b.length)
            for (i in a.indices) {
                sb.append(a[i])
                if (b.length > i) {
                    sb.append(b[i])
                }
            }

            return sb.toString()
        }

@JvmStatic
        fun showReveal(layoutView: View, x: Int, y: Int) {
            try {
                // The reveal animator can't run on a detached view, so the view is only made
                // visible, without animation.
                if (!layoutView.isAttachedToWindow) {
                    layoutView.visibility = View.VISIBLE
                    return
                }
                val radius = getMaxCornerDistance(layoutView, x, y)
                ViewAnimationUtils.createCircularReveal(layoutView, x, y, 0f, radius).apply {
                    layoutView.visibility = View.VISIBLE
                    start()
                }
            } catch (e: Exception) {
                // Any failure is logged and swallowed, so callers never see an exception from
                // here.
                ErrorLog.tree.error(e, "Show reveal exception: ${e.message}")
            }
        }

@JvmStatic
        fun toObjectArray(collection: Collection<*>): Array<Any?> {
            if (collection.isEmpty()) {
                return EMPTY_OBJECTS
            }
            val iterator = collection.iterator()
            // A collection that reports a size but whose iterator is empty also gets the shared
            // empty array.
            if (!iterator.hasNext()) {
                return EMPTY_OBJECTS
            }

            var items = arrayOfNulls<Any>(collection.size)
            var index = 0
            while (true) {
                items[index++] = iterator.next()
                if (index >= items.size) {
                    if (!iterator.hasNext()) {
                        return items
                    }
                    var newSize = (index * 3 + 1) ushr 1
                    // An overflowed product wraps to a size no larger than index, and this branch
                    // catches that case.
                    if (newSize <= index) {
                        newSize = 2147483645
                        if (index >= 2147483645) {
                            throw OutOfMemoryError()
                        }
                    }
                    items = items.copyOf(newSize)
                } else if (!iterator.hasNext()) {
                    return items.copyOf(index)
                }
            }
        }

@JvmStatic
        fun toTypedArray(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
            // For an empty collection the caller's array is returned, with slot 0 nulled if it has
            // one to mark the end.
            if (collection.isEmpty()) {
                if (array.isNotEmpty()) {
                    array[0] = null
                }
                return array
            }
            val iterator = collection.iterator()
            if (!iterator.hasNext()) {
                if (array.isNotEmpty()) {
                    array[0] = null
                }
                return array
            }

            @Suppress("UNCHECKED_CAST")
            var items = when {
                // The caller's array is reused when it is large enough. Otherwise a new array of
                // the same component type is made by reflection.
                collection.size <= array.size -> array
                else -> java.lang.reflect.Array.newInstance(array.javaClass.componentType, collection.size) as Array<Any?>
            }
            var index = 0
            while (true) {
                items[index++] = iterator.next()
                if (index >= items.size) {
                    if (!iterator.hasNext()) {
                        return items
                    }
                    var newSize = (index * 3 + 1) ushr 1
                    if (newSize <= index) {
                        newSize = 2147483645
                        if (index >= 2147483645) {
                            throw OutOfMemoryError()
                        }
                    }
                    items = items.copyOf(newSize)
                } else if (!iterator.hasNext()) {
                    // When filling the caller's array, the slot after the last item is nulled.
                    // Example: length 5 and 3 items sets array[3] to null and leaves array[4]
                    // untouched. A newly made array is instead trimmed to the item count.
                    return if (items === array) {
                        array[index] = null // null-terminate
                        array
                    } else {
                        items.copyOf(index)
                    }
                }
            }
        }


        @JvmStatic
        fun convertEntity(entity: ProtoMessageConfig?): JsonValue {
            // A null entity maps to ABSENT, which is distinct from UNSET and NULL.
            if (entity == null) {
                return JsonValue.ABSENT
            }
            // The case number is shifted down by one before matching. Example: entityCase 2
            // selects the string branch, and entityCase 1 (shifted to 0) reaches the throw.
            return when (entity.entityCase - 1) {
                // A missing string becomes UNSET, while a missing number or boolean becomes a
                // wrapper holding null.
                1 -> if (entity.hasStringValue()) JsonStringValue(
                    entity.stringValue
                ) else JsonValue.UNSET
                2 -> if (entity.hasNumberValue()) NumberValue(entity.numberValue) else NumberValue(
                    null
                )
                3 -> if (entity.hasBoolValue()) JsonBooleanValue(entity.boolValue) else JsonBooleanValue(
                    null
                )
                4 -> {
                    // map the entity in the list to JsonValues
                    val jsonValues = entity.entriesList.map { convertEntity(it) }
                    JsonGroupValue(entity.name, jsonValues)
                }
                else -> throw IllegalArgumentException("Unknown type found. Cannot convert entity")
            }
        }

        @JvmStatic
        fun convertValue(value: Any?): JsonValue {
            return when (value) {
                null -> JsonValue.NULL
                is String -> JsonStringValue(value)
                is Double -> NumberValue(value)
                is Long -> NumberValue(
                    value.toDouble()
                )
                is Int -> NumberValue(
                    value.toDouble()
                )
                is Boolean -> JsonBooleanValue(value)
                is Map<*, *> -> {
                    val jsonObject = JsonObjectValue()
                    for (key in value.keys) {
                        // The value is converted before the key is checked, so an unsupported
                        // value under a null key still throws.
                        val converted = convertValue(value[key])
                        if (key == null) {
                            continue
                        }
                        val name = when (key) {
                            is String -> key
                            else -> key.toString()
                        }
                        jsonObject.put(
                            name, converted
                        )
                    }
                    jsonObject
                }
                is List<*> -> {
                    val jsonArray = JsonArrayValue()
                    for (item in value) {
                        val jsonValue = convertValue(item)
                        // Inserting at the current size appends, so the list order is kept.
                        jsonArray.add(jsonArray.size(), jsonValue)
                    }
                    jsonArray
                }
                else ->
                    throw IllegalArgumentException(
                        "Invalid value type"
                    )
            }
        }
    }
}
