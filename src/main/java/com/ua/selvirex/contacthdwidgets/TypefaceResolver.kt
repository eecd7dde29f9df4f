/*
 * Builds typefaces from raw font resources and picks the closest font entry for a requested style,
 * leaving concrete creation and result callbacks to subclasses, and its companion holds unrelated
 * static helpers. Among them, updateContextState and restoreContextState form a pair: the value
 * returned by the first must be handed back to the second so that thread-context elements are
 * restored. Both share the NO_THREAD_ELEMENTS sentinel and the fold operations declared in the
 * companion. The other helpers cover lazy creation, map sizing, JSON reading, EditorInfo extras,
 * theme colors, database wrapper caching and flag-to-index mapping.
 */
package com.ua.selvirex.contacthdwidgets

import android.content.Context
import android.content.res.Resources
import android.database.sqlite.SQLiteDatabase
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.view.View
import android.view.ViewParent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.TextView
import com.google.gson.JsonIOException
import com.google.gson.JsonSyntaxException
import com.google.gson.stream.MalformedJsonException
import java.io.EOFException
import java.io.File
import java.io.IOException
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.CoroutineContext
import kotlin.math.abs

abstract class TypefaceResolver {

    constructor() {
        ConcurrentHashMap<Any, Any>()
    }

    constructor(marker: Int)

    open fun notifyOnMainThread(status: Int) {
        // A new Handler on the main looper is built on each call, so the posted runnable, carrying
        // the status and this resolver, runs on the main thread whatever thread calls this.
        Handler(Looper.getMainLooper()).post(FontCallbackRunnable(status, 0, this))
    }

    open fun createTypeface(
        context: Context, resources: Resources, id: Int,
        path: String, style: Int
    ): Typeface? {
        // Returns null when no temp file can be made, when the raw resource copy reports failure,
        // or when Typeface creation throws a RuntimeException.
        val tmpFile: File? = StringUtils.createTempFontFile(context)
        tmpFile ?: return null
        return try {
            return if (StringUtils.copyRawResource(tmpFile, resources, id)) {
                Typeface.createFromFile(tmpFile.path)
            } else {
                null
            }
        } catch (e: RuntimeException) {
            null
        } finally {
            // Runs on success, failure and exception alike, so the temp font file never outlives
            // the call.
            tmpFile.delete()
        }
    }

    /**
     * Picks the entry closest to the requested style: weight distance counts double,
     * a mismatching italic flag adds one.
     */
    open fun findBestMatch(style: Int, entries: Array<FontInfo>): FontInfo? {
        UtilityModule(10)
        // Bit 0 of style selects weight 700 over 400 and bit 1 requests italic; for example, style
        // 3 asks for weight 700 italic.
        val targetWeight = if ((style and 1) == 0) 400 else 700
        val targetItalic = (style and 2) != 0
        var best: FontInfo? = null
        var bestScore = Int.MAX_VALUE
        for (entry in entries) {
            // With target 700 italic, an entry of weight 600 that is not italic scores 100*2+1 =
            // 201, while a 700 italic entry scores 0.
            val score = abs(entry.weight - targetWeight) * 2 + (if (entry.italic == targetItalic) 0 else 1)
            // The strict comparison keeps the earliest entry among equal scores, and an empty
            // array leaves the result null.
            if (best == null || bestScore > score) {
                best = entry
                bestScore = score
            }
        }
        return best
    }

    abstract fun createFromFontInfo(
        context: Context,
        request: FontInfoRequest, resources: Resources, style: Int
    ): Typeface?

    abstract fun createFromFontFamilyFiles(
        context: Context, entries: Array<FontInfo>, style: Int
    ): Typeface?

    abstract fun onFontRetrievalFailed(status: Int)

    abstract fun onFontRetrieved(retrievedFont: Typeface)

    companion object {
        @JvmField
        val RESUME_TOKEN = TokenSymbol("RESUME_TOKEN", 4, false)

        @JvmField
        val lock = Any()

        @JvmField
        val NO_THREAD_ELEMENTS = TokenSymbol("NO_THREAD_ELEMENTS", 4, false)

        // Fold operations passed to CoroutineContext.fold by the context-state helpers below.
        @JvmField
        val countAll = ThreadContextFold(6)

        @JvmField
        val findOne = ThreadContextFold(7)

        @JvmField
        val updateState = ThreadContextFold(8)

        @JvmStatic
        fun allReady(list: ArrayList<StateItem>): Boolean {
            // An empty list counts as all ready; any item that is not a ReadyStateItem makes the
            // result false.
            if (!list.isEmpty()) {
                for (item in list) {
                    if (item !is ReadyStateItem) {
                        return false
                    }
                }
            }
            return true
        }

        @JvmStatic
        fun obtainViewModel(owner: StoreOwner): AppViewModel {
            val factory = JsonSerializers.serializers
            val extras = NullResultHandler.instance
            val provider = ModelProvider(owner, factory, extras)
            val modelClass = AppViewModel::class
            val name = modelClass.qualifiedName
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            // The key is built from the qualified class name, so repeated calls for the same owner
            // look up the same stored model; local and anonymous classes have no qualified name
            // and are rejected above.
            return provider.getViewModel(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:$name") as AppViewModel
        }

        /** Reuses the cached wrapper while it still wraps the same database. */
        @JvmStatic
        fun getWrappedDatabase(refHolder: RefHolder, database: SQLiteDatabase): DatabaseWrapper {
            // The cached wrapper is reused only when it wraps an equal database; otherwise a new
            // wrapper replaces it in the holder.
            val cached = refHolder.value as DatabaseWrapper?
            if (cached != null && cached.database == database) {
                return cached
            }
            val wrapper = DatabaseWrapper(database)
            refHolder.value = wrapper
            return wrapper
        }

        /** Maps a single-bit type flag to its bit position. */
        @JvmStatic
        fun typeIndex(type: Int): Int {
            // Only single-bit values 1 through 256 are accepted, for example 16 maps to 4; zero,
            // values with several bits and anything above 256 throw.
            return when (type) {
                1 -> 0
                2 -> 1
                4 -> 2
                8 -> 3
                16 -> 4
                32 -> 5
                64 -> 6
                128 -> 7
                256 -> 8
                else -> throw IllegalArgumentException("type needs to be >= FIRST and <= LAST, type=$type")
            }
        }

        @JvmStatic
        fun <T> createLazy(mode: LazyMode, initializer: () -> T): Lazy<T> {
            return when (mode) {
                LazyMode.SYNCHRONIZED -> LockedLazy(initializer)
                LazyMode.PUBLICATION -> PubApplication(initializer)
                LazyMode.NONE -> NoneApplication(initializer)
            }
        }

        @JvmStatic
        fun <T> newLazy(initializer: () -> T): LockedLazy<T> {
            return LockedLazy(initializer)
        }

        @JvmStatic
        fun <K, V> newLinkedHashMap(initialCapacity: Int): LinkedHashMap<K, V> {
            return LinkedHashMap<K, V>(
                when {
                    initialCapacity < 3 -> initialCapacity + 1
                    // Sizes the map so the requested entries fit under the default 0.75 load
                    // factor without a resize: 12 gives 12/0.75+1 = 17, while 2 gives 3 via the
                    // branch above.
                    initialCapacity < 1073741824 -> (initialCapacity / 0.75f + 1.0f).toInt()
                    else -> Int.MAX_VALUE
                }
            )
        }

        @JvmStatic
        fun walkParents(info: EditorInfo, connection: InputConnection?, view: TextView) {
            if (connection != null && info.hintText == null) {
                var parent: ViewParent? = view.parent
                while (parent is View) {
                    parent = parent.parent
                }
            }
        }

        @JvmStatic
        fun readJsonElement(reader: JsonInput): JsonNode {
            // Tells EOF before any token, an empty document, apart from EOF in the middle of a
            // value, which is a syntax error.
            var isEmpty = true
            try {
                reader.peek()
                isEmpty = false
                return com.google.gson.internal.bind.i.z.b(reader) as JsonNode
            } catch (e: EOFException) {
                // An empty document yields a null node
                if (isEmpty) {
                    return JsonNullNode.INSTANCE
                }
                throw JsonSyntaxException(e)
            } catch (e: MalformedJsonException) {
                // MalformedJsonException is an IOException, so it is caught before the general
                // IOException case to be reported as a syntax error.
                throw JsonSyntaxException(e)
            } catch (e: IOException) {
                throw JsonIOException(e)
            } catch (e: NumberFormatException) {
                throw JsonSyntaxException(e)
            }
        }

        @JvmStatic
        fun getThemeColor(alertDialog: AlertDialogBuilder, attrRes: Int?, fallback: ColorFallback? = null): Int {
            val context = alertDialog.context
            // A null attrRes throws here; the returned TypedArray must be recycled, which the
            // finally block below does.
            val typedValue = context.getTheme().obtainStyledAttributes(intArrayOf(attrRes!!))
            try {
                val color = typedValue.getColor(0, 0)
                // A resolved color of 0 is treated as unset and replaced by the fallback when one
                // is given.
                return if (color == 0 && fallback != null) fallback.invoke().toInt() else color
            } finally {
                typedValue.recycle()
            }
        }

        @JvmStatic
        fun restoreContextState(context: CoroutineContext, oldState: Any?) {
            // The sentinel means updateContextState found no elements, so nothing needs restoring.
            if (oldState === NO_THREAD_ELEMENTS) {
                return
            }
            if (oldState is ContextStateHolder) {
                val elements = oldState.elements
                // Walks the saved elements from last to first, handing each its own saved value.
                for (i in elements.indices.reversed()) {
                    elements[i]!!.restoreThreadState(context, oldState.values[i])
                }
            } else {
                @Suppress("UNCHECKED_CAST")
                val element = context.fold<Any?>(null, findOne) as ContextStateElement<Any?>
                element.restoreThreadState(context, oldState)
            }
        }

        @JvmStatic
        fun setSurroundingText(info: EditorInfo, sourceText: CharSequence?, selectionHead: Int, selectionEnd: Int) {
            if (info.extras == null) {
                info.extras = Bundle()
            }
            // Copies the text into a new builder so the extras hold their own copy rather than the
            // caller's object; null is stored as null.
            val text = if (sourceText != null) SpannableStringBuilder(sourceText) else null
            info.extras.putCharSequence("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT", text)
            info.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD", selectionHead)
            info.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END", selectionEnd)
        }

        @JvmStatic
        fun countContextElements(context: CoroutineContext): Any {
            // The result is 0 for no elements, another Int for a count, or a lone element, which
            // updateContextState tells apart.
            return context.fold<Any?>(0, countAll)!!
        }

        @JvmStatic
        fun updateContextState(context: CoroutineContext, countOrElement: Any?): Any? {
            // A null argument means the count has not been computed yet, so it is computed here.
            val state = countOrElement ?: countContextElements(context)
            if (state === 0) {
                return NO_THREAD_ELEMENTS
            }
            if (state is Int) {
                // For several elements, a holder sized by the count is filled by folding the
                // context; restoreContextState later receives this holder.
                return context.fold<Any?>(ContextStateHolder(state, context), updateState)
            }
            @Suppress("UNCHECKED_CAST")
            return (state as ContextStateElement<Any?>).updateThreadState(context)
        }

        @JvmStatic
        fun toOneBasedIndex(value: Int): Int {
            // Maps 0 through 4 to 1 through 5, so 3 gives 4; any other value gives 0.
            return when (value) {
                0 -> 1
                1 -> 2
                2 -> 3
                3 -> 4
                4 -> 5
                else -> 0
            }
        }
    }
}
