/*
 * Collects unrelated static helpers alongside five abstract hooks that subclasses implement. The
 * helpers cover binary search over sorted arrays and an entry lookup built on it, argument and
 * null checks, lenient %s formatting, RxJava-style error routing through a replaceable handler,
 * C-style byte escaping, starting a coroutine block directly, and a cached instant-app check. The
 * instant-app cache fields are only touched while holding the class lock. errorHandler is volatile
 * and is read once per report.
 */
package com.ua.selvirex.contacthdwidgets;

import android.content.Context;
import android.text.InputFilter;
import android.text.method.TransformationMethod;

import com.afollestad.materialdialogs.internal.button.DialogActionButtonLayout;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.MissingBackpressureException;
import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.exceptions.UndeliverableException;

import java.util.ConcurrentModificationException;
import java.util.concurrent.Callable;
import java.util.logging.Level;
import java.util.logging.Logger;

import kotlinx.coroutines.DispatchException;

public abstract class StringFormatter {

    public static final int[] EMPTY_INT_ARRAY = new int[0];
    public static final long[] EMPTY_LONG_ARRAY = new long[0];
    public static final Object[] EMPTY_OBJECT_ARRAY = new Object[0];
    /**
     * When null, reportError falls back to printing and the thread's uncaught-exception handler.
     */
    public static volatile ErrorConsumer errorHandler;

    public static final SimpleQuery NO_OWNER_TOKEN = new SimpleQuery("NO_OWNER", 4, false);
    public static final Object LOCK = new Object();

    public static FlowCollector2 newSyncState() {
        return new FlowCollector2(false);
    }

    /**
     * Searches only the first size entries, which must be sorted ascending. The unsigned shift
     * keeps the midpoint correct even if low+high overflows. A miss returns ~insertionPoint: for
     * [2,5,9] and value 6, low ends at 2 and the result is ~2 = -3.
     */
    public static final int binarySearchInts(int size, int value, int[] array) {
        Intrinsics.p("array", array);
        int low = 0;
        int high = size - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            int midVal = array[mid];
            if (midVal < value) {
                low = mid + 1;
            } else if (midVal > value) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        return ~low;
    }

    /**
     * Same search as binarySearchInts over longs. Note that the parameter order differs: array,
     * then size, then value.
     */
    public static final int binarySearchLongs(long[] array, int size, long value) {
        Intrinsics.p("array", array);
        int low = 0;
        int high = size - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            long midVal = array[mid];
            if (midVal < value) {
                low = mid + 1;
            } else if (midVal > value) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        return ~low;
    }

    /**
     * A throwable from the callable, or from the null check on its result, is passed to
     * ExceptionWrapper.a, and whatever that returns is thrown.
     */
    public static TaskScheduler callNonNull(Callable callable) {
        try {
            Object result = callable.call();
            BaseDotsIndicator.x("Scheduler Callable result can't be null", result);
            return (TaskScheduler) result;
        } catch (Throwable th) {
            throw ExceptionWrapper.a(th);
        }
    }

    /**
     * The message comes first and the condition second.
     */
    public static void checkArgument(String message, boolean value) {
        if (!value) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void requireNonNull(Object value) {
        requireNonNullWithMessage("Argument must not be null", value);
    }

    public static void requireNonNullWithMessage(String message, Object value) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    /**
     * Rejects zero and negatives. For example, 0 produces "Expected positive parallelism level,
     * but got 0".
     */
    public static final void checkParallelism(int parallelism) {
        if (parallelism < 1) {
            String message = IndexFormatter.k(parallelism, "Expected positive parallelism level, but got ");
            throw new IllegalArgumentException(message.toString());
        }
    }

    /**
     * Binary-searches hash among the first map.m entries of map.k, then compares key with map.l at
     * that index. On a key mismatch it scans forward and then backward through neighbouring
     * entries with the same hash. For k=[3,7,7,9] and hash 7, the search lands on 1; if no key
     * matches, the scan stops at 3 and the method returns ~3 = -4. An empty map returns -1, that
     * is ~0.
     */
    public static final int findEntryIndex(HashedArrayMap map, Object key, int hash) {
        int mSize = map.m;
        if (mSize == 0) {
            return -1;
        }
        int indexOfHashCode;
        try {
            indexOfHashCode = binarySearchInts(mSize, hash, map.k);
        } catch (IndexOutOfBoundsException e) {
            throw new ConcurrentModificationException();
        }
        if (indexOfHashCode < 0 || (Intrinsics.c(key, map.l[indexOfHashCode]))) {
            return indexOfHashCode;
        }
        int i = indexOfHashCode + 1;
        while (i < mSize && map.k[i] == hash) {
            if (Intrinsics.c(key, map.l[i])) {
                return i;
            }
            i++;
        }
        for (int index = indexOfHashCode - 1; index >= 0 && map.k[index] == hash; index--) {
            if (Intrinsics.c(key, map.l[index])) {
                return index;
            }
        }
        // The miss position is one past the last entry with the same hash, so a new entry would go
        // after that run of equal hashes.
        return ~i;
    }

    public static Context appContext;
    public static int count;
    public static Boolean cachedInstantApp;
    /**
     * The cached answer is reused only while the same application context is passed in. A
     * different context triggers a fresh PackageManager query.
     */
    public static boolean isInstantApp2(Context context) {
        synchronized (StringFormatter.class) {
            Context applicationContext = context.getApplicationContext();
            Context context2 = appContext;
            if (context2 != null) {
                Boolean bool = cachedInstantApp;
                if (bool != null && context2 == applicationContext) {
                    return bool;
                }
            }
            // Cleared before querying, so if isInstantApp throws, the next call queries again
            // instead of returning a stale value.
            cachedInstantApp = null;
            Boolean bool2 = applicationContext.getPackageManager().isInstantApp();
            cachedInstantApp = bool2;
            appContext = applicationContext;
            return bool2;
        }
    }

    /**
     * The first pass replaces each argument in the caller's array with its string form. If
     * toString throws, the argument becomes "<class@hexIdentity threw ExceptionClass>" and a
     * warning is logged. The second pass fills %s placeholders in order, and placeholders left
     * over stay literal: "a %s b %s" with [1] gives "a 1 b %s".
     */
    public static String lenientFormat(String template, Object... args) {
        int i = 0;
        for (int i2 = 0; i2 < args.length; i2++) {
            Object obj = args[i2];
            if (obj == null) {
                obj = "null";
            } else {
                try {
                    obj = obj.toString();
                } catch (Exception e) {
                    String str = obj.getClass().getName();
                    String hexString = Integer.toHexString(System.identityHashCode(obj));
                    String objectId = new StringBuilder(str.length() + 1 + hexString.length())
                            .append(str).append('@').append(hexString).toString();
                    Logger logger = Logger.getLogger("com.google.common.base.Strings");
                    logger.log(Level.WARNING, "Exception during lenientFormat for ".concat(objectId), e);
                    String exceptionName = e.getClass().getName();
                    obj = new StringBuilder(objectId.length() + 9 + exceptionName.length())
                            .append("<").append(objectId).append(" threw ").append(exceptionName).append(">")
                            .toString();
                }
            }
            args[i2] = obj;
        }
        // The capacity is only an estimate of 16 characters per argument plus the template. The
        // builder grows if that is too small.
        StringBuilder builder = new StringBuilder(args.length * 16 + template.length());
        int start = 0;
        for (; i < args.length; i++) {
            int placeholder = template.indexOf("%s", start);
            if (placeholder == -1) {
                break;
            }
            builder.append(template, start, placeholder);
            builder.append(args[i]);
            start = placeholder + 2;
        }
        builder.append(template, start, template.length());
        // Arguments without a matching placeholder are appended in brackets
        if (i < args.length) {
            builder.append(" [");
            builder.append(args[i]);
            for (int i3 = i + 1; i3 < args.length; i3++) {
                builder.append(", ");
                builder.append(args[i3]);
            }
            builder.append(']');
        }
        return builder.toString();
    }

    /**
     * The callback fills a fresh builder, whose values are then copied into RouteOptions along
     * with the fixed false, -1 and -1.
     */
    public static final RouteOptions buildConfig(Callback callback) {
        RouteOptionsBuilder builder = new RouteOptionsBuilder();
        callback.invoke(builder);
        return new RouteOptions(builder.b, builder.c, builder.d, false, builder.e, builder.a.b, builder.a.c, -1, -1);
    }

    /**
     * A null throwable becomes a NullPointerException. Anything that is not one of the six listed
     * exception types is wrapped in UndeliverableException, whose message ends with the original
     * throwable's text.
     */
    public static void reportError(Throwable th) {
        ErrorConsumer handler = errorHandler;
        if (th == null) {
            th = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        } else if (!(th instanceof OnErrorNotImplementedException) && !(th instanceof MissingBackpressureException)
                && !(th instanceof IllegalStateException) && !(th instanceof NullPointerException)
                && !(th instanceof IllegalArgumentException) && !(th instanceof CompositeException)) {
            String str = "The exception could not be delivered to the consumer because it has already canceled/disposed the flow or the exception has nowhere to go to begin with. Further reading: https://github.com/ReactiveX/RxJava/wiki/What's-different-in-2.0#error-handling | ";
            th = new UndeliverableException(str + th, th);
        }
        if (handler != null) {
            try {
                handler.accept(th);
                return;
            } catch (Throwable th2) {
                th2.printStackTrace();
                Thread currentThread = Thread.currentThread();
                currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, th2);
            }
        }
        th.printStackTrace();
        Thread currentThread2 = Thread.currentThread();
        currentThread2.getUncaughtExceptionHandler().uncaughtException(currentThread2, th);
    }

    /**
     * Values that are not CompletedWithError pass through unchanged.
     */
    public static final Object unwrapResult(Object obj) {
        return obj instanceof CompletedWithError ? WidgetUtils3.h(((CompletedWithError) obj).a) : obj;
    }

    /**
     * A null layout yields false. Any visible button yields true, and otherwise the checkbox
     * prompt decides through IntRanges.v.
     */
    public static final boolean shouldShowDialogButtons(DialogActionButtonLayout dialogActionButtonLayout) {
        if (dialogActionButtonLayout == null) {
            return false;
        }
        if (dialogActionButtonLayout.getVisibleButtons().length != 0) {
            return true;
        }
        return IntRanges.v(dialogActionButtonLayout.getCheckBoxPrompt());
    }

    // MurmurHash3 block mixing step
    public static int murmurMix(int k) {
        // The multiplications are done in long and truncated to int, which keeps the same low 32
        // bits as int multiplication would.
        return (int) (Integer.rotateLeft((int) (k * -862048943L), 15) * 461845907L);
    }

    /**
     * Invokes block on the current thread with receiver and coroutine. Any other throwable is
     * turned into a CompletedWithError result rather than propagated. A COROUTINE_SUSPENDED result
     * is returned as is. Any other result goes to coroutine.I, and if that state is DbUtil.f, the
     * suspended marker is returned. Otherwise coroutine.X runs, an error state is thrown, and a
     * normal state is returned through DbUtil.I.
     */
    public static final Object runUndispatched(RestrictedSuspendLambda coroutine, RestrictedSuspendLambda receiver, BinaryFunction block) {
        Object result;
        try {
            PermissionNames.g(2, block);
            result = block.invoke(receiver, coroutine);
        } catch (Throwable e) {
            if (e instanceof DispatchException) {
                // The dispatch failure is delivered to the coroutine and its cause rethrown
                Throwable cause = ((DispatchException) e).k;
                coroutine.H(new CompletedWithError(cause, false));
                throw sneakyThrow(cause);
            }
            result = new CompletedWithError(e, false);
        }
        Object suspended = CoroutineSuspendMarker.COROUTINE_SUSPENDED;
        if (result != suspended) {
            Object state = coroutine.I(result);
            if (state != DbUtil.f) {
                coroutine.X();
                if (state instanceof CompletedWithError) {
                    throw sneakyThrow(((CompletedWithError) state).a);
                }
                suspended = DbUtil.I(state);
            }
        }
        return suspended;
    }

    /**
     * Double quote (34), apostrophe (39) and backslash (92) get a backslash prefix. Bytes 7 to 13
     * use C letter escapes, and 32 to 126 are copied as they are.
     */
    public static String escapeBytes(ByteSequence bytes) {
        int i = 34;
        StringBuilder obj = new StringBuilder(bytes.d());
        for (int i2 = 0; i2 < bytes.d(); i2++) {
            byte b = bytes.b(i2);
            if (b != i) {
                if (b != 39) {
                    if (b != 92) {
                        switch (b) {
                            case 7:
                                obj.append("\\a");
                                break;
                            case 8:
                                obj.append("\\b");
                                break;
                            case 9:
                                obj.append("\\t");
                                break;
                            case 10:
                                obj.append("\\n");
                                break;
                            case 11:
                                obj.append("\\v");
                                break;
                            case 12:
                                obj.append("\\f");
                                break;
                            case 13:
                                obj.append("\\r");
                                break;
                            default:
                                if (b >= 32 && b <= 126) {
                                    obj.append((char) b);
                                    break;
                                }
                                // Octal escape for non-printable bytes
                                obj.append('\\');
                                // Produces three octal digits from the signed byte. Byte 0 becomes
                                // \000, and byte -1 becomes \377 because only the low bits survive
                                // the masks.
                                obj.append((char) (((b >>> 6) & 3) + 48));
                                obj.append((char) (((b >>> 3) & 7) + 48));
                                obj.append((char) ((b & 7) + 48));
                                break;
                        }
                    } else {
                        obj.append("\\\\");
                    }
                } else {
                    obj.append("\\'");
                }
            } else {
                obj.append("\\\"");
            }
        }
        return obj.toString();
    }

    /**
     * Uses the same conversion and fill-in as lenientFormat, but the fixed template has no %s, so
     * every argument lands in brackets. For example, ("x", null) gives "expected a non-null
     * reference [x, null]". The 29 in the capacity is the template's length.
     */
    public static String formatExpectedNonNull(Object... args) {
        String str = "expected a non-null reference";
        for (int i = 0; i < args.length; i++) {
            Object obj = args[i];
            String text;
            if (obj == null) {
                text = "null";
            } else {
                try {
                    text = obj.toString();
                } catch (Exception e) {
                    String objectId = MessageFormatter.m(obj.getClass().getName(), "@", Integer.toHexString(System.identityHashCode(obj)));
                    Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(objectId), e);
                    text = WidgetUtils.concatFive("<", objectId, " threw ", e.getClass().getName(), ">");
                }
            }
            args[i] = text;
        }
        StringBuilder stringBuilder = new StringBuilder(args.length * 16 + 29);
        int index = 0;
        int start = 0;
        while (index < args.length) {
            int placeholder = str.indexOf("%s", start);
            if (placeholder == -1) {
                break;
            }
            stringBuilder.append(str, start, placeholder);
            stringBuilder.append(args[index]);
            index++;
            start = placeholder + 2;
        }
        stringBuilder.append(str, start, str.length());
        if (index < args.length) {
            stringBuilder.append(" [");
            stringBuilder.append(args[index]);
            for (int length = index + 1; length < args.length; length++) {
                stringBuilder.append(", ");
                stringBuilder.append(args[length]);
            }
            stringBuilder.append(']');
        }
        return stringBuilder.toString();
    }

    public abstract void setCheckedState(boolean state);
    public abstract void setPressedState(boolean state);
    public abstract boolean isInteractive();
    public abstract InputFilter[] applyInputFilters(InputFilter[] filters);
    public abstract TransformationMethod applyTransformationMethod(TransformationMethod transformation);

    public static boolean enabled;

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so a checked throwable propagates without being
        // declared. The RuntimeException return type lets callers write "throw sneakyThrow(x)",
        // which ends that branch; the method never returns.
        throw (T) thrown;
    }
}
