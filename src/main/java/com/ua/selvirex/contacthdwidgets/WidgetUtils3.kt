/*
 * Collects static helpers for the widget app. They render text into bitmaps using a default style,
 * wrap contexts with theme overlays, and convert expression-engine values to plain Java objects
 * while checking their arity and equality. They also attach saved-state controllers to a
 * lifecycle, copy resources to temp files, and build intents for the emails and permissions
 * screens. A few helpers chain together: both saved-state paths attach a controller and then call
 * addRecreatorWhenStarted, toJavaValue and toJavaMap recurse into each other, and the permission
 * intent builders all go through createPermissionsIntent. Shared state is limited to the attribute
 * arrays and holder objects built once in the companion.
 */
package com.ua.selvirex.contacthdwidgets

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.StrictMode
import android.text.Layout
import android.text.SpannableString
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView

import com.google.android.material.appbar.MaterialToolbar
import com.zalranix.contactswidget.R
import com.ua.selvirex.contacthdwidgets.screens.emails.EmailsActivity
import com.ua.selvirex.contacthdwidgets.screens.permissions.PermissionsActivity

import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import java.util.UUID
import java.util.concurrent.ExecutionException
import java.util.regex.Pattern
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.floor

/**
 * Subclasses supply the visibility, refresh, reset and enabled-state hooks, while all shared
 * helpers live in the companion object.
 */
abstract class WidgetUtils3 {

    abstract fun setVisibleState(visible: Boolean)

    abstract fun refreshState()

    abstract fun resetState()

    abstract fun setEnabledState(enabled: Boolean)

    companion object {
        @JvmField
        val staticHolder = StaticHolder()

        // Order matters, because wrapWithThemeOverlay reads index 0 as the platform theme and
        // index 1 as the app theme, and prefers the platform one.
        @JvmField
        val themeAttrs = intArrayOf(android.R.attr.theme, R.attr.theme)

        // Holds a single attribute, which wrapWithThemeOverlay reads at index 0 to find the
        // overlay style.
        @JvmField
        val materialThemeOverlayAttrs = intArrayOf(R.attr.materialThemeOverlay)

        @JvmField
        val sizedBuffer = SizedBuffer(10)

        // Splits on commas and keeps only non-empty, all-digit pieces, so "1,,a,23" gives [1, 23];
        // pieces with a minus sign or spaces are dropped, and an empty string gives an empty list.
        @JvmStatic
        fun String.parseIntegerList(): ArrayList<Int> {
            return this.split(",")
                .filter { it.isNotEmpty() && TextUtils.isDigitsOnly(it) }
                .map { it.toInt() }
                .toCollection(ArrayList())
        }

        // Builds a name-based MD5 (version 3) UUID from the UTF-8 bytes and XORs its two halves,
        // so the same string always maps to the same Long across runs; different strings can still
        // collide.
        @JvmStatic
        fun String.stableHashId(): Long {
            val uuid = UUID.nameUUIDFromBytes(this.toByteArray(Charsets.UTF_8))
            return uuid.mostSignificantBits xor uuid.leastSignificantBits
        }

        // Rethrows the exception held by a ResultFailure; any other value, including null, passes
        // through with no effect.
        @JvmStatic
        fun Any?.throwIfFailure() {
            if (this is ResultFailure) {
                throw exception
            }
        }

        // Draws text into a new ARGB bitmap sized to fit it, with defaults taken from
        // DefaultWidgetNameTextStyle; each non-null override replaces its matching default.
        @JvmStatic
        fun renderTextBitmap(
            text: String,
            context: Context,
            overrideTypeface: Typeface?,
            overrideTextSizeSp: Float?,
            overrideTextColorInt: Int?,
            overrideMaxLines: Int?,
            overrideTextWidthPx: Int?
        ): Bitmap {
            val defaultStyleResId = R.style.DefaultWidgetNameTextStyle
            val attrs = intArrayOf(
                android.R.attr.textColor,
                android.R.attr.textSize,
                android.R.attr.paddingLeft,
                android.R.attr.paddingRight,
                android.R.attr.ellipsize,
                android.R.attr.maxLines,
                android.R.attr.gravity
            )
            val a = context.obtainStyledAttributes(defaultStyleResId, attrs)

            val defaultTextColor = a.getColor(0, Color.WHITE)
            // When the style sets no size, falls back to 14sp converted to pixels with the current
            // display density.
            val defaultTextSize = a.getDimension(1, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, context.resources.displayMetrics))
            val paddingLeft = a.getDimensionPixelSize(2, 0)
            val paddingRight = a.getDimensionPixelSize(3, 0)
            // The default is END's ordinal plus one, which the lookup below turns back into END.
            val ellipsizeId = a.getInt(4, TextUtils.TruncateAt.END.ordinal + 1)
            val maxLines = a.getInt(5, 2)
            val gravity = a.getInt(6, Gravity.CENTER)
            a.recycle()

            val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
                color = overrideTextColorInt ?: defaultTextColor
                // The override size is given in sp and converted here, whereas the style dimension
                // read above is already in pixels.
                textSize = overrideTextSizeSp?.let { TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, it, context.resources.displayMetrics) } ?: defaultTextSize
                if (overrideTypeface != null) typeface = overrideTypeface
                textAlign = Paint.Align.LEFT
            }

            // Single-line width of the text, rounded up and kept at 1 or more so the layout and
            // the bitmap never get a zero width.
            var measuredTextWidth = ceil(textPaint.measureText(text).toDouble()).toInt().coerceAtLeast(1)
            // A width override makes the text wrap or ellipsize inside that width; otherwise the
            // measured width lets it lay out on one line.
            val finalTextWidth = overrideTextWidthPx ?: measuredTextWidth
            val textContentWidth = finalTextWidth.coerceAtLeast(1)
            // Padding widens the bitmap but not the layout: for example, 100px of text with 8px
            // padding on each side gives a 116px bitmap.
            val totalWidth = textContentWidth + paddingLeft + paddingRight

            // The ellipsize attribute, less one, is used as an index into TruncateAt. An
            // out-of-range value falls back to END.
            val ellipsize = TextUtils.TruncateAt.values().getOrNull(ellipsizeId - 1) ?: TextUtils.TruncateAt.END
            // Gravity is matched exactly, so a combined value such as CENTER_HORIZONTAL|TOP lands
            // in the else branch and uses ALIGN_NORMAL.
            val alignment = when (gravity) {
                Gravity.CENTER -> Layout.Alignment.ALIGN_CENTER
                Gravity.RIGHT, Gravity.END -> Layout.Alignment.ALIGN_OPPOSITE
                else -> Layout.Alignment.ALIGN_NORMAL
            }

            // Lines beyond the max-lines limit (override first, then style) are cut using the
            // chosen truncation, and turning off include-pad keeps the height close to the glyphs.
            val staticLayout = StaticLayout.Builder.obtain(text, 0, text.length, textPaint, textContentWidth)
                .setAlignment(alignment)
                .setEllipsize(ellipsize)
                .setMaxLines(overrideMaxLines ?: maxLines)
                .setIncludePad(false)
                .build()

            // Height comes from the laid-out lines, so the bitmap grows taller with each line up
            // to the max-lines limit.
            val target = Bitmap.createBitmap(totalWidth.coerceAtLeast(1), staticLayout.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            val canvas = Canvas(target)
            // Shifts drawing right by the left padding, so the layout starts inside it and the
            // right padding stays blank.
            canvas.translate(paddingLeft.toFloat(), 0f)
            staticLayout.draw(canvas)
            return target
        }

        // A DispatchedHandle supplies its own text; any other object gets its toString plus its
        // identity hash in hex, and if toString throws, the class name is used in its place.
        @JvmStatic
        fun ContinuationHandle.describeObject(): String {
            if (this is DispatchedHandle) {
                return this.toString()
            }
            return try {
                "$this@${this.identityHashHex()}"
            } catch (t: Throwable) {
                val defaultToString = "${this::class.java.name}@${this.identityHashHex()}"
                defaultToString
            }
        }

        // Parses the string as a Uri and wraps its path component; a Uri with no path gives null,
        // and the file is not checked for existence.
        @JvmStatic
        fun String?.uriToFile(): File? {
            return Uri.parse(this).path?.let { File(it) }
        }

        // Every character that is not a letter, digit, dot, underscore or hyphen becomes an
        // underscore, then the result is cut to 150 characters, so "a b/c.png" becomes
        // "a_b_c.png".
        @JvmStatic
        fun String.sanitizeFileName(): String {
            val qualifiedName = Pattern.compile("[^a-zA-Z0-9._-]")
            return qualifiedName.matcher(this).replaceAll("_").take(150)
        }

        /** Runs the recreation hook now, or once the lifecycle has reached STARTED. */
        @JvmStatic
        fun addRecreatorWhenStarted(lifecycle: LifecycleHost, registry: SavedStateStore) {
            // The cast requires the registry implementation; any other LifecycleHost throws
            // ClassCastException.
            val state = (lifecycle as LifecycleHostRegistry).currentState
            // States after INITIALIZED but before STARTED hand the work to an observer, while
            // INITIALIZED itself and STARTED or later schedule recreation right away.
            if (state != LifecycleStage.INITIALIZED && state < LifecycleStage.STARTED) {
                lifecycle.addObserver(DeferredRecreateObserver(lifecycle, registry))
                return
            }
            registry.scheduleRecreation()
        }

        // Behaves like the five-argument form with no extra overlay attributes.
        @JvmStatic
        fun wrapWithThemeOverlay(context: Context, set: AttributeSet?, defStyleAttr: Int, defStyleRes: Int): Context {
            return wrapWithThemeOverlay(context, set, defStyleAttr, defStyleRes, IntArray(0))
        }

        @JvmStatic
        fun wrapWithThemeOverlay(
            context: Context,
            set: AttributeSet?,
            defStyleAttr: Int,
            defStyleRes: Int,
            overlayAttrs: IntArray
        ): Context {
            // Looks up the overlay style from the view attributes, the default style attribute and
            // the default style resource, in that order of precedence.
            val a = context.obtainStyledAttributes(set, materialThemeOverlayAttrs, defStyleAttr, defStyleRes)
            val overlayId = a.getResourceId(0, 0)
            a.recycle()
            // Returns the context unchanged when no overlay is set or it already carries this same
            // overlay, so repeated calls do not nest wrappers.
            val alreadyWrapped = context is ThemedContextWrapper && context.themeResId == overlayId
            if (overlayId == 0 || alreadyWrapped) {
                return context
            }
            val wrapper = ThemedContextWrapper(context, overlayId)
            // Holds one style id per extra attribute; attributes that are not set stay 0 and are
            // skipped when styles are applied.
            val styleIds = IntArray(overlayAttrs.size)
            if (overlayAttrs.isNotEmpty()) {
                val overlayArray = context.obtainStyledAttributes(set, overlayAttrs, defStyleAttr, defStyleRes)
                for (i in overlayAttrs.indices) {
                    styleIds[i] = overlayArray.getResourceId(i, 0)
                }
                overlayArray.recycle()
            }
            // Applies each style with force set to true, so these styles override values that came
            // from the overlay.
            for (styleId in styleIds) {
                if (styleId != 0) {
                    wrapper.theme.applyStyle(styleId, true)
                }
            }
            // An explicit theme on the view is applied last, so it wins over both the overlay and
            // the extra styles; android:theme takes priority over the app theme attribute.
            val themeArray = context.obtainStyledAttributes(set, themeAttrs)
            val androidTheme = themeArray.getResourceId(0, 0)
            val appTheme = themeArray.getResourceId(1, 0)
            themeArray.recycle()
            val themeId = if (androidTheme != 0) androidTheme else appTheme
            if (themeId != 0) {
                wrapper.theme.applyStyle(themeId, true)
            }
            return wrapper
        }

        /** Truncates toward zero; NaN becomes 0, infinities and zeros are returned as is. */
        @JvmStatic
        fun toIntegerValue(d: Double): Double {
            if (d.isNaN()) {
                return 0.0
            }
            // The comparison treats -0.0 as equal to 0.0, so both zeros skip this branch and are
            // returned unchanged, keeping their sign.
            if (!d.isInfinite() && d != 0.0 && d != -0.0) {
                // For example, -2.7 gives -1 * floor(2.7) = -2.0.
                return (if (d > 0.0) 1 else -1) * floor(abs(d))
            }
            return d
        }

        /** Truncates toward zero and wraps modulo 2^32; NaN, infinities and zero give 0. */
        @JvmStatic
        fun toInt32Value(d: Double): Int {
            if (!d.isNaN() && !d.isInfinite() && d != 0.0) {
                // For example, 4294967301.0 % 2^32 gives 5; 3000000000.0 survives the modulo, and
                // toInt wraps it to -1294967296; the remainder keeps the sign of the input.
                return ((if (d > 0.0) 1 else -1) * floor(abs(d)) % 4.294967296E09).toLong().toInt()
            }
            return 0
        }

        // Adds one to the scope's runtime.counter and writes it back, throwing once the count
        // passes 1000000; a counter that reads as NaN goes through toInt32Value and restarts at 0.
        @JvmStatic
        fun incrementRuntimeCounter(scope: ExpressionScope) {
            val counter = toInt32Value(scope.lookup("runtime.counter").asNumber() + 1.0)
            if (counter > 1000000) {
                throw IllegalStateException("Instructions allowed exceeded")
            }
            scope.assign("runtime.counter", NumberValue(counter.toDouble()))
        }

        // Parses the id as a decimal integer and looks it up in CommandId.byId; a null, empty or
        // unknown id throws IllegalArgumentException, and non-numeric text throws
        // NumberFormatException from toInt.
        @JvmStatic
        fun commandFromId(id: String?): CommandId {
            var command: CommandId? = null
            if (id != null && id.isNotEmpty()) {
                val parsedId = id.toInt()
                command = CommandId.byId[parsedId] as CommandId?
            }
            if (command == null) {
                throw IllegalArgumentException("Unsupported commandId $id")
            }
            return command
        }

        // Converts an expression value into a plain object: undefined becomes null, the empty
        // value becomes "", maps become a HashMap, arrays become an ArrayList, numeric values
        // become a Double, and anything else becomes its string form.
        @JvmStatic
        fun toJavaValue(value: ExpressionValue): Any? {
            if (ExpressionValue.UNDEFINED == value) {
                return null
            }
            if (ExpressionValue.EMPTY == value) {
                return ""
            }
            if (value is ExpressionMapValue) {
                return toJavaMap(value)
            }
            if (value is ExpressionArrayValue) {
                val list = ArrayList<Any>()
                var index = 0
                while (index < value.length()) {
                    if (index >= value.length()) {
                        throw NoSuchElementException("Out of bounds index: $index")
                    }
                    // Elements that convert to null are left out, so the list can be shorter than
                    // the array it came from.
                    val element = toJavaValue(value.elementAt(index))
                    index++
                    if (element != null) {
                        list.add(element)
                    }
                }
                return list
            }
            // Only reached for values that are neither maps nor arrays; any value whose numeric
            // form is not NaN comes back as a number, and the rest fall back to a string.
            if (!value.asNumber().isNaN()) {
                return value.asNumber()
            }
            return value.asString()
        }

        // Converts each property of the map; keys must be Strings or the cast throws, and
        // properties that convert to null are left out of the result.
        @JvmStatic
        fun toJavaMap(map: ExpressionMapValue): HashMap<String, Any> {
            val result = HashMap<String, Any>()
            val keys = ArrayList<Any?>(map.properties.keys)
            for (key in keys) {
                val name = key as String
                val converted = toJavaValue(map.getProperty(name))
                if (converted != null) {
                    result[name] = converted
                }
            }
            return result
        }

        // Throws with the operation name and both counts when the size differs, for example "add
        // operation requires 2 parameters found 1".
        @JvmStatic
        fun requireParamCount(expected: Int, operation: String, params: List<*>) {
            if (params.size != expected) {
                throw IllegalArgumentException("$operation operation requires $expected parameters found ${params.size}")
            }
        }

        // Checks only the lower bound, so extra parameters pass.
        @JvmStatic
        fun requireMinParamCount(expected: Int, operation: String, params: List<*>) {
            if (params.size < expected) {
                throw IllegalArgumentException("$operation operation requires at least $expected parameters found ${params.size}")
            }
        }

        // Checks only the upper bound, and takes an ArrayList rather than any List.
        @JvmStatic
        fun requireMaxParamCount(expected: Int, operation: String, params: ArrayList<*>) {
            if (params.size > expected) {
                throw IllegalArgumentException("$operation operation requires at most $expected parameters found ${params.size}")
            }
        }

        // Null, NaN, negative and fractional values give false, while 3.0 gives true; positive
        // infinity also passes, because floor leaves it unchanged.
        @JvmStatic
        fun isNonNegativeInteger(value: ExpressionValue?): Boolean {
            if (value == null) return false

            val number = value.asNumber()
            return !number.isNaN() && number >= 0.0 && number.equals(floor(number))
        }

        @JvmStatic
        fun valuesEqual(value: ExpressionValue, other: ExpressionValue): Boolean {
            // Values of different runtime classes are never equal, so a number never matches a
            // string that holds the same digits.
            if (value.javaClass != other.javaClass) {
                return false
            }

            // Two null values, or two undefined values, count as equal by falling through to the
            // final return.
            if (value !is ExpressionNullValue && value !is ExpressionUndefinedValue) {
                when (value) {
                    is NumberValue -> {
                        // NaN is unequal to everything, itself included.
                        if (value.asNumber().isNaN() || other.asNumber().isNaN()) return false
                        return value.asNumber().equals(other.asNumber())
                    }

                    is ExpressionStringValue -> {
                        return value.asString() == other.asString()
                    }

                    is ExpressionBooleanValue -> {
                        return value.asBoolean() == other.asBoolean()
                    }

                    else -> return value === other
                }
            }
            return true
        }

        /**
         * Applies the migrations through [initializer], then runs every registered clean-up.
         * The first clean-up failure is rethrown with later ones attached as suppressed.
         */
        @JvmStatic
        suspend fun <T> runMigrations(migrations: List<StateMigration<T>>, initializer: DataInitializer<T>) {
            val cleanUps = mutableListOf<suspend () -> Unit>()
            // The fold runs inside updateData, so the stored result is the migrated data, and each
            // migration sees the output of the one before it.
            initializer.updateData { startingData ->
                migrations.fold(startingData) { data, migration ->
                    if (migration.shouldMigrate(data)) {
                        // A clean-up is queued only for a migration that ran; clean-ups run after
                        // updateData returns, so none run if the update throws.
                        cleanUps.add { migration.cleanUp() }
                        migration.migrate(data)
                    } else {
                        data
                    }
                }
            }

            var caughtException: Throwable? = null
            // Clean-ups run in migration order, and each one still runs after an earlier one has
            // failed.
            for (cleanUp in cleanUps) {
                try {
                    cleanUp()
                } catch (t: Throwable) {
                    if (caughtException == null) {
                        caughtException = t
                    } else {
                        caughtException.addSuppressed(t)
                    }
                }
            }

            val failure = caughtException
            if (failure != null) {
                throw failure
            }
        }

        // Looks up a controller stored as a tag on the view model and attaches it once; a missing
        // or already attached controller is left as is.
        @JvmStatic
        fun attachHandleIfNeeded(viewModel: TaggedViewModel, registry: SavedStateStore, lifecycle: LifecycleHost) {
            val controller = viewModel.getTag("androidx.lifecycle.savedstate.vm.tag") as SavedStateAttachment?
            if (controller != null && !controller.isAttached) {
                controller.attachTo(lifecycle, registry)
                addRecreatorWhenStarted(lifecycle, registry)
            }
        }

        // Ignores null and swallows only IOException, so other exceptions thrown by close still
        // propagate.
        @JvmStatic
        fun closeQuietly(closeable: Closeable?) {
            if (closeable != null) {
                try {
                    closeable.close()
                } catch (ignore: IOException) {
                }
            }
        }

        @JvmStatic
        fun compareNullable(a: Comparable<*>?, b: Comparable<*>?): Int {
            // Two nulls, or the same reference, compare as 0, and null sorts before any non-null
            // value.
            if (a === b) return 0
            if (a == null) return -1
            if (b == null) return 1
            @Suppress("UNCHECKED_CAST")
            return (a as Comparable<Any>).compareTo(b)
        }

        // Opens the raw resource and passes it to the stream overload, closing it in every case; a
        // missing resource throws Resources.NotFoundException instead of returning false.
        @JvmStatic
        fun copyToFile(file: File, resources: Resources, id: Int): Boolean {
            var stream: InputStream? = null
            try {
                stream = resources.openRawResource(id)
                return copyToFile(file, stream)
            } finally {
                closeQuietly(stream)
            }
        }

        // Overwrites the file (append is false) in 1024-byte chunks; an IOException is logged and
        // returns false, and the caller keeps ownership of stream.
        @JvmStatic
        fun copyToFile(file: File, stream: InputStream): Boolean {
            // Allows disk writes on this thread only for the length of the copy; the finally block
            // restores the previous policy even when the copy fails.
            val policy = StrictMode.allowThreadDiskWrites()
            var output: FileOutputStream? = null
            try {
                output = FileOutputStream(file, false)
                val buffer = ByteArray(1024)
                while (true) {
                    val read = stream.read(buffer)
                    if (read == -1) {
                        break
                    }
                    output.write(buffer, 0, read)
                }
                return true
            } catch (e: IOException) {
                Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.message)
                return false
            } finally {
                closeQuietly(output)
                StrictMode.setThreadPolicy(policy)
            }
        }

        @JvmStatic
        fun createSavedStateController(
            registry: SavedStateStore,
            lifecycle: LifecycleHost,
            key: String?,
            defaultArgs: Bundle?
        ): SavedStateAttachment {
            // Restored state saved under key takes priority over defaultArgs; when neither exists,
            // the store starts empty.
            val restoredState = registry.consumeRestoredState(key)
            val args = restoredState ?: defaultArgs
            val values: SavedStateValues
            if (args == null) {
                values = SavedStateValues()
                LinkedHashMap<Any, Any>()
                values.store = StateStore(EmptyStateMap.INSTANCE)
            } else {
                val classLoader = SavedStateValues::class.java.classLoader!!
                // Sets the class loader on the bundle before converting it, so any parcelable
                // values inside can be unpacked.
                args.classLoader = classLoader
                val stateMap = CommonHelpers.toStateMap(args)
                values = SavedStateValues()
                LinkedHashMap<Any, Any>()
                values.store = StateStore(stateMap)
            }
            // Attaches the new controller and schedules recreation, the same two steps
            // attachHandleIfNeeded takes for an existing controller.
            val controller = SavedStateAttachment(key, values)
            controller.attachTo(lifecycle, registry)
            addRecreatorWhenStarted(lifecycle, registry)
            return controller
        }

        @JvmStatic
        fun createFailure(exception: Throwable): ResultFailure {
            return ResultFailure(exception)
        }

        // A null appWidgetId or contactId leaves that extra out, while lookupKey and email are
        // always added, even when null.
        @JvmStatic
        fun createEmailsIntent(
            context: Context?,
            appWidgetId: Int?,
            userId: String,
            contactId: Long?,
            lookupKey: String?,
            email: String?
        ): Intent {
            val intent = Intent(context, EmailsActivity::class.java)
            if (appWidgetId != null) {
                intent.putExtra("appWidgetId", appWidgetId)
            }
            intent.putExtra("user_id", userId)
            if (contactId != null) {
                intent.putExtra("contact_id", contactId)
            }
            intent.putExtra("lookup_key", lookupKey)
            intent.putExtra("email", email)
            return intent
        }

        // Outside an Activity, such as a widget or service context, NEW_TASK is added, because
        // Android requires it when starting an activity from a non-activity context.
        @JvmStatic
        fun createPermissionsIntent(context: Context, permissions: Array<String>): Intent {
            val intent = Intent(context, PermissionsActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra("permissions_to_request", permissions)
            return intent
        }

        /** Returns the resource name for app-range ids, otherwise the id as text. */
        @JvmStatic
        fun resourceName(context: ContextHolder, id: Int): String {
            // Ids up to 0xFFFFFF come back as plain numbers with no lookup; a larger id whose name
            // cannot be found also falls back to its decimal form.
            if (id <= 0xFFFFFF) {
                return id.toString()
            }
            return try {
                val resourceName = context.appContext.resources.getResourceName(id)!!
                resourceName
            } catch (e: Resources.NotFoundException) {
                id.toString()
            }
        }

        // Throws IllegalStateException if the future is not finished; otherwise calls get only to
        // surface a failure as ExecutionException, or a cancellation.
        @JvmStatic
        @Throws(ExecutionException::class)
        fun requireDone(future: ObservableFuture<*>) {
            if (!future.isDone) {
                throw IllegalStateException(LenientFormatter.format("Future was expected to be done: %s", future))
            }
            var interrupted = false
            try {
                // get does not block because the future is already done; the loop repeats only
                // after an interrupt, and the finally block then restores the thread's interrupt
                // flag.
                while (true) {
                    try {
                        future.get()
                        return
                    } catch (e: InterruptedException) {
                        interrupted = true
                    }
                }
            } finally {
                if (interrupted) {
                    Thread.currentThread().interrupt()
                }
            }
        }

        @JvmStatic
        fun loadDrawable(context: Context, id: Int): Drawable? {
            return DrawableResourceManager.get().getDrawable(context, id)
        }

        // Based on identity rather than hashCode, so an overridden hashCode has no effect; an
        // identity hash of 255 gives "ff".
        @JvmStatic
        fun Any?.identityHashHex(): String {
            return Integer.toHexString(System.identityHashCode(this))
        }

        @JvmStatic
        fun ItemSource.toItemSequence(): ItemSequence {
            return ItemSequences.transform(this, IndexedFunction(18))
        }

        // Removes every non-digit character, so "+1 (555) 010" becomes "1555010".
        @JvmStatic
        fun String.digitsOnly(): String {
            val pattern = Pattern.compile("\\D")
            return pattern.matcher(this).replaceAll("")
        }

        // Requests the required and optional permissions together, with the required ones first.
        @JvmStatic
        fun createAllPermissionsIntent(context: Context): Intent {
            val permissions = arrayOf(*CommonHelpers.requiredPermissions, *CommonHelpers.optionalPermissions)
            return createPermissionsIntent(context, permissions)
        }

        @JvmStatic
        fun createRequiredPermissionsIntent(context: Context): Intent {
            return createPermissionsIntent(context, CommonHelpers.requiredPermissions)
        }

        // Tries up to 100 names in the cache directory, such as ".font1234-5678-0", built from the
        // process id, thread id and an index; a name that exists or an IOException moves on to the
        // next index.
        @JvmStatic
        fun createTempFontFile(context: Context): File? {
            val cacheDir = context.cacheDir ?: return null
            val prefix = ".font" + android.os.Process.myPid() + "-" + android.os.Process.myTid() + "-"
            for (i in 0 until 100) {
                val file = File(cacheDir, prefix + i)
                try {
                    if (file.createNewFile()) {
                        return file
                    }
                } catch (ignore: IOException) {
                }
            }
            // Reached when all 100 names fail; a missing cache directory returns null earlier.
            return null
        }

        // Checks only direct children and matches by text content, so each child whose text equals
        // the given text is returned, not just the first.
        @JvmStatic
        fun findTitleViews(toolbar: MaterialToolbar, text: CharSequence?): ArrayList<TextView> {
            val views = ArrayList<TextView>()
            for (i in 0 until toolbar.childCount) {
                val child = toolbar.getChildAt(i)
                if (child is TextView) {
                    if (TextUtils.equals(child.text, text)) {
                        views.add(child)
                    }
                }
            }
            return views
        }

        /** Makes the first match of [regex] in [spannable] clickable. */
        @JvmStatic
        fun linkFirstMatch(spannable: SpannableString, regex: String, onClick: () -> Unit) {
            val match = Regex(regex).find(spannable)
            if (match != null) {
                val span = ActionClickSpan(onClick)
                val range = match.range
                // Regex ranges are inclusive, so last + 1 gives the exclusive end that setSpan
                // expects; a match on indices 4..7 spans 4 to 8.
                spannable.setSpan(span, range.first, range.last + 1, 33)
            }
        }

        // Maps the whole content read-only and returns null for a null descriptor or an
        // IOException; the descriptor and stream are closed on return, but the mapping stays
        // valid, as FileChannel.map specifies.
        @JvmStatic
        fun mapFile(context: Context, uri: Uri): MappedByteBuffer? {
            val resolver = context.contentResolver
            return try {
                resolver.openFileDescriptor(uri, "r", null).use { descriptor ->
                    if (descriptor == null) {
                        return null
                    }
                    FileInputStream(descriptor.fileDescriptor).use { stream ->
                        val channel = stream.channel
                        val size = channel.size()
                        channel.map(FileChannel.MapMode.READ_ONLY, 0L, size)
                    }
                }
            } catch (e: IOException) {
                null
            }
        }
    }
}
