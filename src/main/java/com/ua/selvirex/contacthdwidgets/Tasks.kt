/*
 * Collects static helpers built around fr3 objects, a few small utilities, and abstract update
 * hooks that subclasses must supply. The fr3 helpers create tasks with a preset outcome, run a
 * Callable on an Executor into a new task, join a list of tasks behind one shared listener, and
 * block the calling thread until a listener's latch opens before reading the outcome through
 * getTaskResult. The other helpers check number strings, grow array capacities, build a datastore
 * preferences path, write into Bundles, resume a continuation from a jp's state, and adjust views.
 * The only mutable shared field is legacyCallAvailable, which setViewGroupFlag reads and clears.
 */
package com.ua.selvirex.contacthdwidgets

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup

import java.io.File
import java.lang.reflect.InvocationTargetException
import java.math.BigDecimal
import java.util.ArrayList
import java.util.Arrays
import java.util.Objects
import java.util.ServiceConfigurationError
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.coroutines.Continuation
import kotlin.math.abs

public abstract class Tasks {
    public companion object {
        /**
         * Starts true and is cleared by setViewGroupFlag the first time ht2.b throws
         * NoSuchMethodError below Q, so later calls on that path skip the attempt.
         */
        @JvmField
        public var legacyCallAvailable = true

        /**
         * A null or empty list gives a task completed with null. Otherwise every element is
         * checked for null before any listener is attached, so a list with a null registers
         * nothing. One z23, built from the list size and the result task, is then attached through
         * d, c and a on each task.
         */
        @JvmStatic
        public fun whenAllTasks(tasks: List<fr3<*>>?): fr3<*> {
            if (tasks.isNullOrEmpty()) {
                return completedTask(null)
            }

            for (task in tasks) {
                if (task == null) {
                    throw NullPointerException("null tasks are not accepted")
                }
            }

            val result = fr3<Void?>()
            val listener = z23(tasks.size, result)
            for (task in tasks) {
                task.d(Defaults3.serializer, listener)
                task.c(Defaults3.serializer, listener)
                task.a(Defaults3.serializer, listener)
            }
            return result
        }

        /**
         * An empty array gives a task completed with an empty list, not with null as in
         * whenAllTasks. Otherwise the joined task is chained through f with Defaults3.mapper and a
         * tg1 that holds the task list.
         */
        @JvmStatic
        public fun whenAllTasksVarargs(vararg tasks: fr3<*>): fr3<*> {
            if (tasks.isEmpty()) {
                return completedTask(emptyList<Any?>())
            }

            val taskList = tasks.asList()
            return whenAllTasks(taskList)
                .f(Defaults3.mapper, tg1(20, taskList))
        }

        /**
         * Loads the generated loader class by name through the class loader of Tasks, creates it
         * with its no-argument constructor, and returns it through a50.r. Any reflection failure
         * during construction becomes an IllegalStateException. If the class is missing, the code
         * falls back to iterating loaders: none gives null, exactly one is returned directly, and
         * several are merged through the static combine(Collection) method of tc3.
         */
        @JvmStatic
        public fun loadExtensionRegistry(): tc3? {
            val contextClassLoader = Tasks::class.java.classLoader

            val extensionRegistryFqcn: String
            if (tc3::class.java != tc3::class.java) {
                if (tc3::class.java.getPackage() != Tasks::class.java.getPackage()) {
                    throw IllegalArgumentException(tc3::class.java.name)
                }
                extensionRegistryFqcn =
                    tc3::class.java.getPackage().name + ".BlazeGenerated" +
                            tc3::class.java.simpleName + "Loader"
            } else {
                extensionRegistryFqcn =
                    "com.google.protobuf.BlazeGeneratedExtensionRegistryLiteLoader"
            }

            try {
                val loaderClass = Class.forName(extensionRegistryFqcn, true, contextClassLoader)
                try {
                    return a50.r(loaderClass.getConstructor().newInstance()) as tc3?
                } catch (e: NoSuchMethodException) {
                    throw IllegalStateException(e)
                } catch (e: InstantiationException) {
                    throw IllegalStateException(e)
                } catch (e: IllegalAccessException) {
                    throw IllegalStateException(e)
                } catch (e: InvocationTargetException) {
                    throw IllegalStateException(e)
                }
            } catch (e: ClassNotFoundException) {
                // Without a generated loader class, fall back to the (empty) list of registered loaders.
                val iter: Iterator<Tasks?> = try {
                    Arrays.asList(*arrayOfNulls<Tasks>(0)).iterator()
                } catch (error: Throwable) {
                    throw ServiceConfigurationError(error.message, error)
                }

                val combined = ArrayList<tc3>()
                while (iter.hasNext()) {
                    // A ServiceConfigurationError for an entry is logged at SEVERE and the loop
                    // moves on to the next entry; any other outcome for an entry ends the method
                    // with an exception.
                    try {
                        if (iter.next() != null) {
                            throw ClassCastException()
                        }
                    } catch (error: ServiceConfigurationError) {
                        Logger.getLogger(ic3::class.java.getName())
                            .logp(
                                Level.SEVERE,
                                "com.google.protobuf.GeneratedExtensionRegistryLoader",
                                "load",
                                "Unable to load ${tc3::class.java.simpleName}",
                                error
                            )
                        continue
                    }
                    throw NullPointerException()
                }

                if (combined.size == 1) {
                    return combined[0]
                }
                if (combined.size == 0) {
                    return null
                }
                try {
                    return tc3::class.java
                        .getMethod("combine", Collection::class.java)
                        .invoke(null, combined) as tc3?
                } catch (e: NoSuchMethodException) {
                    throw IllegalStateException(e)
                } catch (e: IllegalAccessException) {
                    throw IllegalStateException(e)
                } catch (e: InvocationTargetException) {
                    throw IllegalStateException(e)
                }
            }
            throw NullPointerException()
        }

        /**
         * Rejects calls made on a looper thread named GoogleApiHandler, and calls g31.j with the
         * main-thread message first. If task.j() already holds, the outcome is read at once.
         * Otherwise an lw1 is attached through d, c and a, and the thread waits without a time
         * limit on its CountDownLatch field l.
         */
        @JvmStatic
        @Throws(InterruptedException::class, ExecutionException::class)
        public fun awaitTask(task: fr3<*>): Any? {
            g31.j("Must not be called on the main application thread")

            val handler = Looper.myLooper();
            if (handler != null && Objects.equals(handler.thread.name, "GoogleApiHandler")) {
                throw IllegalStateException("Must not be called on GoogleApiHandler thread.");
            }

            if (task.j()) {
                return getTaskResult(task)
            }

            val lw = lw1(15)
            task.d(Defaults3.serializer, lw)
            task.c(Defaults3.serializer, lw)
            task.a(Defaults3.serializer, lw)
            (lw.l as CountDownLatch).await()
            return getTaskResult(task)
        }

        /**
         * Follows the same steps as awaitTask, but waits at most timeoutMillis milliseconds. If
         * the latch is still closed after that, it throws TimeoutException and leaves the task
         * untouched. For example, a timeoutMillis of 0 on a task where j() is false throws at
         * once.
         */
        @JvmStatic
        @Throws(InterruptedException::class, ExecutionException::class, TimeoutException::class)
        public fun awaitTaskTimeout(task: fr3<*>, timeoutMillis: Long): Any? {
            val unit = TimeUnit.MILLISECONDS
            g31.j("Must not be called on the main application thread")

            val handler = Looper.myLooper();
            if (handler != null && Objects.equals(handler.thread.name, "GoogleApiHandler")) {
                throw IllegalStateException("Must not be called on GoogleApiHandler thread.");
            }

            g31.n("Task must not be null", task)
            g31.n("TimeUnit must not be null", unit)

            if (task.j()) {
                return getTaskResult(task)
            }

            val lw = lw1(15)
            task.d(Defaults3.serializer, lw)
            task.c(Defaults3.serializer, lw)
            task.a(Defaults3.serializer, lw)

            if ((lw.l as CountDownLatch).await(timeoutMillis, unit)) {
                return getTaskResult(task)
            } else {
                throw TimeoutException("Timed out waiting for Task")
            }
        }

        /**
         * k() is checked first, so a task for which it holds returns h() even if d is also set.
         * Otherwise a set d gives a CancellationException, and every other case wraps g() in an
         * ExecutionException.
         */
        @JvmStatic
        @Throws(ExecutionException::class)
        public fun getTaskResult(task: fr3<*>): Any? {
            if (task.k()) {
                return task.h()
            } else if (task.d) {
                throw CancellationException("Task is already canceled")
            }
            throw ExecutionException(task.g())
        }

        /**
         * The new task is returned at once. Its outcome is set only when the executor runs the r93
         * that holds the task and the callable.
         */
        @JvmStatic
        public fun submitCallable(
            executor: Executor,
            callable: Callable<*>
        ): fr3<*> {
            g31.n("Executor must not be null", executor)
            val task = fr3<Any?>()
            executor.execute(r93(task, 26, callable))
            return task
        }

        @JvmStatic
        public fun failedTask(exception: Exception?): fr3<*> {
            val task = fr3<Any?>()
            task.m(exception)
            return task
        }

        @JvmStatic
        public fun completedTask(result: Any?): fr3<*> {
            val task = fr3<Any?>()
            task.n(result)
            return task
        }

        /**
         * require throws IllegalArgumentException. For example, value -3 with name "size" gives
         * the message "size cannot be negative but was: -3"; a value of 0 passes.
         */
        @JvmStatic
        public fun checkNonNegative(value: Int, name: String) {
            require(value >= 0) { "$name cannot be negative but was: $value" }
        }

        /** Throws a [NumberFormatException] if the given number string is too long. */
        @JvmStatic
        @Throws(NumberFormatException::class)
        public fun checkNumberLength(s: String) {
            // Strings of up to 10000 characters pass. A longer string is reported with only its
            // first 30 characters, and that substring is always in range because the length is
            // above 10000.
            if (s.length > 10000) {
                throw NumberFormatException("Number string too large: " + s.substring(0, 30) + "...")
            }
        }

        /**
         * The length is checked before parsing, so BigDecimal never parses oversized strings, and
         * malformed text still throws NumberFormatException from the constructor. The scale check
         * uses the absolute value, so it rejects both "1E-10000" (scale 10000) and "1E+10000"
         * (scale -10000).
         */
        @JvmStatic
        public fun parseBigDecimal(s: String): BigDecimal {
            checkNumberLength(s)
            val result = BigDecimal(s)
            if (abs(result.scale().toLong()) >= 10000) {
                throw NumberFormatException("Number has unsupported scale: $s")
            }
            return result
        }


        /**
         * Grows by about half plus one: a current capacity of 10 gives 10 + 5 + 1 = 16. If that is
         * still below minCapacity, it rounds minCapacity up to a power of two: a minCapacity of
         * 100 gives highestOneBit(99) = 64, shifted to 128, and a minCapacity of 64 stays 64. A
         * negative minCapacity is rejected first, and a result that overflows to a negative value
         * is clamped to Int.MAX_VALUE.
         */
        @JvmStatic
        public fun newCapacity(currentCapacity: Int, minCapacity: Int): Int {
            if (minCapacity < 0) {
                throw AssertionError("cannot store more than MAX_VALUE elements")
            }

            var newCapacity = currentCapacity + (currentCapacity shr 1) + 1

            if (newCapacity < minCapacity) {
                newCapacity = Integer.highestOneBit(minCapacity - 1) shl 1
            }

            if (newCapacity < 0) {
                newCapacity = Int.MAX_VALUE
            }

            return newCapacity
        }

        @JvmField
        public val closedEmpty : SimpleQuery = SimpleQuery("CLOSED_EMPTY", 4, false)

        // Four-byte version markers: three ASCII digits followed by a zero byte.
        @JvmField
        public val VERSION_015: ByteArray = byteArrayOf(48, 49, 53, 0)

        @JvmField
        public val VERSION_010: ByteArray = byteArrayOf(48, 49, 48, 0)

        @JvmField
        public val VERSION_009: ByteArray = byteArrayOf(48, 48, 57, 0)

        @JvmField
        public val VERSION_005: ByteArray = byteArrayOf(48, 48, 53, 0)

        @JvmField
        public val VERSION_001: ByteArray = byteArrayOf(48, 48, 49, 0)

        /**
         * Holds the same bytes as VERSION_001 but is a separate array, so writing into one leaves
         * the other unchanged.
         */
        @JvmField
        public val SECOND_VERSION_001: ByteArray = byteArrayOf(48, 48, 49, 0)

        @JvmField
        public val SECOND_VERSION_002: ByteArray = byteArrayOf(48, 48, 50, 0)

        /**
         * Uses the application context's filesDir, so the path does not depend on which Context is
         * passed. For example, the name "settings" gives
         * filesDir/datastore/settings.preferences_pb.
         */
        @JvmStatic
        public fun preferencesFile(context: Context, name: String): File {
            val prefsFilename = "$name.preferences_pb"
            return File(context.applicationContext.filesDir, "datastore/$prefsFilename")
        }

        /**
         * Stores a null String under the key instead of removing it, so containsKey still reports
         * the key afterwards.
         */
        @JvmStatic
        public fun clearBundleKey(bundle: Bundle, key: String) {
            bundle.putString(key, null)
        }

        @JvmStatic
        public fun putBundle(bundle: Bundle, key: String, value: Bundle) {
            bundle.putBundle(key, value)
        }

        /**
         * An ArrayList is stored as it is, and any other list is first copied into a new
         * ArrayList. A null value fails with NullPointerException from !! before the bundle is
         * touched.
         */
        @JvmStatic
        public fun putStringList(bundle: Bundle, key: String?, value: List<String>?) {
            bundle.putStringArrayList(
                key, if (value is java.util.ArrayList)
                    value as java.util.ArrayList<String>
                else
                    ArrayList(value!!)
            )
        }

        /**
         * Reads the task's state through jp.q and turns it into a Result: a failure when
         * task.d(state) returns an exception, and otherwise a success with task.g(state). When
         * resumeMode is false, the delegate is resumed directly. When it is true, the delegate is
         * cast to t90 and its continuation o is resumed between TypefaceResolver.u and
         * TypefaceResolver.r. The finally block calls r when WidgetUtils2.x was skipped or its
         * result's Y() holds, even if resumeWith throws.
         */
        @JvmStatic
        public fun resumeContinuation(task: jp<*>, delegate: Continuation<Any?>, resumeMode: Boolean) {
            val state: Any? = jp.q.get(task)
            val exception = task.d(state)
            val result = if (exception != null) Result.failure<Any?>(exception) else Result.success<Any?>(task.g(state))
            when {
                resumeMode -> {
                    @Suppress("UNCHECKED_CAST")
                    val dispatchedContinuation = delegate as t90<Any?>
                    val continuation = dispatchedContinuation.o
                    val context = continuation.context
                    val oldValue = TypefaceResolver.u(context, dispatchedContinuation.q)
                    val undispatchedCompletedResult =
                        if (oldValue !== TypefaceResolver.c) WidgetUtils2.x(continuation, context, oldValue)
                        else null
                    try {
                        continuation.resumeWith(result)
                    } finally {
                        if (undispatchedCompletedResult == null || undispatchedCompletedResult.Y()) {
                            TypefaceResolver.r(context, oldValue)
                        }
                    }
                }
                else -> {
                    delegate.resumeWith(result)
                }
            }
        }

        /**
         * Writes into the view's existing layoutParams, so the view must already have them.
         * requestLayout is what makes the new width take effect on the next layout pass.
         */
        @JvmStatic
        public fun setViewWidth(view: View, width: Int) {
            view.layoutParams.width = width
            view.requestLayout()
        }

        /**
         * On Q and later, ht2.b is called directly. Below Q it is tried only while
         * legacyCallAvailable is true; the first NoSuchMethodError clears that flag, so later
         * calls do nothing, and any other error propagates.
         */
        @JvmStatic
        public fun setViewGroupFlag(viewGroup: ViewGroup, flag: Boolean) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ht2.b(viewGroup, flag)
                return
            }
            if (legacyCallAvailable) {
                try {
                    ht2.b(viewGroup, flag)
                } catch (error: NoSuchMethodError) {
                    legacyCallAvailable = false
                }
            }
        }
    }

    /**
     * Abstract hooks with no code here, so every concrete subclass of Tasks must implement all
     * seven of them.
     */
    public abstract fun compareAndSetWaiters(target: i0, expect: h0, update: h0): Boolean
    public abstract fun compareAndSetListeners(target: i0, expect: e0, update: e0): Boolean
    public abstract fun setNextWaiter(node: h0, next: h0)
    public abstract fun setWaiterThread(node: h0, thread: Thread?)
    public abstract fun setFloatFields(thisRef: ca2, expect: Float, update: Float)
    public abstract fun copyBytes(offset: Int, length: Int, data: ByteArray)
    public abstract fun compareAndSetValue(target: i0, expect: Any?, update: Any?): Boolean
}
