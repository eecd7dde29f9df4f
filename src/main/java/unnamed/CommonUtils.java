package unnamed;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

import com.ua.selvirex.contacthdwidgets.screens.websites.WebSitesActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.xmlpull.v1.XmlPullParser;

import kotlin.UninitializedPropertyAccessException;

public abstract class CommonUtils {
    public static boolean sFlag = false;

    /* restored when TaskExecutor lands:
    public static final TaskExecutor defaultExecutor = new TaskExecutor((byte) 1);
    */
    /* restored when NamedSymbol lands:
    public static final NamedSymbol nullSymbol = new NamedSymbol("NULL", (byte) 2);
    */
    public static final Object LOCK = new Object();

    public static int sCounter = 0x0;

    /**
     * Both tasks report to one listener that shares one finished flag. The caller gets the task
     * held by completion, not either input.
     */
    /* restored when TaskExecutor, SourceHolder, TaskSource, FirstResultListener (GMS tasks) lands:
    public static PendingTask raceFirst(PendingTask task1, PendingTask task2) {
        SourceHolder holder = new SourceHolder((byte) 6);
        TaskCompletionHandler completion = new TaskCompletionHandler((TaskSource) holder.source);
        AtomicBoolean finished = new AtomicBoolean(false);
        FirstResultListener listener = new FirstResultListener(completion, finished, holder, ((byte) 0x2));
        TaskExecutor executor = CommonUtils.defaultExecutor;
        task1.addCompleteListener(executor, listener);
        task2.addCompleteListener(executor, listener);
        return completion.completion;
    }
    */

    public static final void runOnUiThreadDelayed(final Activity activity, final long delayMillis, NameProvider nameProvider) {
        // Throws NullPointerException when activity is null, before anything is posted.
        activity.getClass();

        // A delay of zero or less posts at once rather than through postDelayed.
        if (delayMillis > 0L) {
            new Handler(Looper.getMainLooper()).postDelayed(new ActionRunnable(nameProvider, ((byte) 0x0)), delayMillis);
            return;
        }
        new Handler(Looper.getMainLooper()).post(new ActionRunnable(nameProvider, ((byte) 0x1)));
    }

    /**
     * Cuts off the last frame whose class is name and every frame above it, so the trace starts at
     * the caller. If no frame matches, start stays -1 and the whole trace is kept.
     */
    public static void trimStackTrace(RuntimeException e, String name) {
        final StackTraceElement[] stackTrace = e.getStackTrace();
        int start = -1;
        final int length = stackTrace.length;
        for (int i = 0; i < length; i++) {
            if (name.equals(stackTrace[i].getClassName())) {
                start = i;
            }
        }
        e.setStackTrace(Arrays.copyOfRange(stackTrace, start + 1, length));
    }

    /* restored when JsonTokenReader (kotlinx.serialization lexer) lands:
    public static final void throwNonFiniteNumber(JsonTokenReader lexer, Number floatingPoint) {
        JsonTokenReader.failWithDefaults(lexer,
                "Unexpected special floating-point value " + floatingPoint + ". By default, non-finite floating point values are prohibited because they do not conform JSON specification",
                0,
                "It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'",
                2);
        // Marks the method as never returning normally. If the call above returns, the JVM throws
        // NullPointerException here.
        throw null;
    }
    */

    /* restored when UnexpectedStateException lands:
    public static void throwUnexpectedError() {
        UnexpectedStateException exception = new UnexpectedStateException();
        // Passing this class's name drops the helper frames, so the exception seems to come from
        // the caller.
        trimStackTrace(exception, CommonUtils.class.getName());
        throw exception;
    }
    */

    public static void throwUninitializedProperty(String propertyName) {
        UninitializedPropertyAccessException e = new UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized");
        trimStackTrace(e, CommonUtils.class.getName());
        throw e;
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        throwUninitializedProperty(propertyName);
    }

    public static void throwUninitialized(String propertyName) {
        throwUninitializedProperty(propertyName);
    }

    /** A dialog screen's content width: at most maxDp, keeping 10 dp from each screen edge (WindowUtils). */
    public static void setContentWidth(Activity activity, int maxDp) {
        com.ua.selvirex.contacthdwidgets.WindowUtils.updateActivityForegroundLayout(activity, maxDp, 10);
    }

    public static void setupWindow(Activity activity, int maxDp) {
        setContentWidth(activity, maxDp);
    }

    public static void configureScreen(Activity activity, int maxDp) {
        setContentWidth(activity, maxDp);
    }

    public static void showNoAppFound(Activity activity) {
        ToastUtils.showToast(activity, com.zalranix.contactswidget.R.string.toast_application_not_found);
    }

    /** A provider query with sort columns and a limit (CursorUtil.query). */
    public static Cursor query(ContentResolver contentResolver, Uri uri, String[] projection, String selection, String[] selectionArgs, String[] sortColumns, String[] sortOrders, Integer limit) {
        return CursorUtil.query(contentResolver, uri, projection, selection, selectionArgs, sortColumns, sortOrders, limit);
    }

    public static Cursor queryWithDefaults(ContentResolver contentResolver, Uri uri, String[] projection, String selection, String[] selectionArgs, String[] sortColumns, String[] sortOrders, Integer limit, int mask) {
        return CursorUtil.queryWithDefaults(contentResolver, uri, projection, selection, selectionArgs, sortColumns, sortOrders, limit, mask);
    }

    /** Puts two layouts under their data-binding tags (the binding mapper's tag table). */
    public static void putPair(int firstLayout, HashMap map, String firstTag, int secondLayout, String secondTag) {
        map.put(firstTag, firstLayout);
        map.put(secondTag, secondLayout);
    }

    /* restored when MapBuilder lands:
    public static final MapBuilder bundleToMap(Bundle bundle) {
        int size = bundle.size();
        MapBuilder builder = new MapBuilder(size);
        for (String key : bundle.keySet()) {
            // Keys must be non-null; values are copied as they are, null included.
            key.getClass();
            builder.put(key, bundle.get(key));
        }
        return builder.build();
    }
    */

    /* restored when TaskRunnable lands:
    public static void runOnUiThreadSafe(androidx.fragment.app.FragmentActivity activity) {
        activity.runOnUiThread(new TaskRunnable(activity, ((byte) 0x1)));
    }
    */

    public static boolean nullSafeEqualsIdentity(Object o1, Object o2) {
        // The reference check comes first, so the same object, or null with null, is equal without
        // calling equals.
        if (o1 != o2) {
            return o1 != null && o1.equals(o2);
        }
        return true;
    }

    public static Intent webSitesIntent(Context ctx, Integer appWidgetId, String user_id, Long contact_id, String lookup_key, String url) {
        // user_id must not be null. appWidgetId and contact_id are added only when non-null, so
        // the receiver sees no extra rather than a default. lookup_key and url are always put,
        // even when null.
        user_id.getClass();
        Intent intent = new Intent(ctx, WebSitesActivity.class);

        if (appWidgetId != null) intent.putExtra("appWidgetId", appWidgetId.intValue());
        intent.putExtra("user_id", user_id);
        if (contact_id != null) intent.putExtra("contact_id", contact_id.longValue());
        intent.putExtra("lookup_key", lookup_key);
        intent.putExtra("url", url);
        return intent;
    }

    public abstract int getOrientation();

    public abstract ViewPropertyAnimator animateView(View targetView, int durationMillis);

    public static int resolveAttrOrDefault(Context context, int attr, int fallback) {
        TypedValue value = new TypedValue();
        // When the theme resolves attr to no resource (resourceId 0), fallback is returned.
        context.getTheme().resolveAttribute(attr, value, true);
        return value.resourceId != 0 ? attr : fallback;
    }

    /* restored when LayoutResolver.throwMissingKey lands:
    public static final int getRequiredInt(Bundle bundle, String key) {
        key.getClass();
        // MIN_VALUE is a sentinel. A stored MIN_VALUE also survives the second lookup with
        // MAX_VALUE as default, so only a missing key reaches throwMissingKey.
        int value = bundle.getInt(key, Integer.MIN_VALUE);
        if (value == Integer.MIN_VALUE) {
            int fallback = bundle.getInt(key, Integer.MAX_VALUE);
            if (fallback == Integer.MAX_VALUE) {
                LayoutResolver.throwMissingKey(key);
                throw null;
            }
        }
        return value;
    }
    */

    /* restored when BaseDialog, ArgCallback lands:
    public static final void invokeAll(ArrayList list, BaseDialog baseDialog) {
        list.getClass();
        // Size is read once: items added during a callback are not invoked. Every item must be an
        // ArgCallback, or a ClassCastException is thrown.
        int size = list.size();
        int i = 0;
        while (i < size) {
            Object item = list.get(i);
            i++;
            ((ArgCallback) item).invoke(baseDialog);
        }
    }
    */

    public static boolean isMediaStoreUri(Uri uri) {
        return uri != null && "content".equals(uri.getScheme()) && "media".equals(uri.getAuthority());
    }

    // Last value reachable from value towards minValue with the given step.
    /* restored when Log2.reportError lands:
    public static final int nextSteppedValue(int value, int minValue, int step) {
        // Example with step 4, value 3 and minValue 10: mod1 2, mod2 3, diff -1, mod3 3, result 7,
        // which is 3 + 4. When value is already at or past minValue, minValue is returned.
        if (step > 0) {
            if (value < minValue) {
                int mod1 = minValue % step;
                if (mod1 < 0) {
                    mod1 += step;
                }
                int mod2 = value % step;
                if (mod2 < 0) {
                    mod2 += step;
                }
                int diff = mod1 - mod2;
                int mod3 = diff % step;
                if (mod3 < 0) {
                    mod3 += step;
                }
                return minValue - mod3;
            }
        } else {
            // A zero step is reported and gives 0.
            if (step >= 0) {
                Log2.reportError("Step is zero.");
                return 0;
            }
            if (value > minValue) {
                // Example with step -4, value 10 and minValue 3: mod1 2, mod2 3, mod3 3, result 6,
                // which is 10 - 4.
                int positiveStep = -step;
                int mod1 = value % positiveStep;
                if (mod1 < 0) {
                    mod1 += positiveStep;
                }
                int mod2 = minValue % positiveStep;
                if (mod2 < 0) {
                    mod2 += positiveStep;
                }
                int diff = mod1 - mod2;
                int mod3 = diff % positiveStep;
                if (mod3 < 0) {
                    mod3 += positiveStep;
                }
                return minValue + mod3;
            }
        }
        return minValue;
    }
    */

    public static boolean hasAndroidAttribute(XmlPullParser parser, String attr) {
        return parser.getAttributeValue("http://schemas.android.com/apk/res/android", attr) != null;
    }

    public static String prependString(Object obj, String prefix) {
        return prefix + obj;
    }

    /* restored when JsonTokenReader lands:
    public static final void throwTrailingComma(JsonTokenReader lexer, String entity) {
        String message = "Trailing comma before the end of JSON ".concat(entity);
        // The position given is one before the lexer's current position.
        lexer.fail(lexer.position - 1, message,
                "Trailing commas are non-complaint JSON and not allowed by default. Use 'allowTrailingComma = true' in 'Json {}' builder to support them.");
        throw null;
    }
    */

    public static boolean nullSafeEquals(Object o1, Object o2) {
        return (o1 == null) ? (o2 == null) : o1.equals(o2);
    }

    public static int compareLongs(long v1, long v2) {
        return (v1 < v2) ? -1 : (v1 == v2 ? 0 : 1);
    }

    public static int compareInts(int v1, int v2) {
        return (v1 < v2) ? -1 : (v1 == v2 ? 0 : 1);
    }

    /* restored when EnumEntryList lands:
    public static final EnumEntryList enumEntries(Enum[] enumarray) {
        enumarray.getClass();
        return new EnumEntryList(enumarray);
    }
    */

    /* restored when JsonFormatException lands:
    public static final JsonFormatException unexpectedTokenError(final int pos, final String message, final CharSequence input) {
        String str = message;
        input.getClass();
        str += "\nJSON input: " + abbreviateAround(input, pos);
        // A negative pos leaves out the offset prefix; a pos of -1 also makes the excerpt show the
        // tail of the input.
        if (pos >= 0) str = "Unexpected JSON token at offset " + pos + ": " + str;
        return new JsonFormatException(str);
    }
    */

    /* restored when JsonFormatException lands:
    public static final JsonFormatException numberFormatError(final Number number, final String output) {
        // Passing -1 shows the last 60 characters of long output.
        return new JsonFormatException("Unexpected special floating-point value " + number + ". By default, non-finite floating point values are prohibited because they do not conform JSON specification. It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'\nCurrent output: " + abbreviateAround(output, -1));
    }
    */

    public static String lenientFormat(String template, Object... args) {
        for (int i = 0; i < args.length; i++) {
            // Replaces the elements of args in place, so an array passed by the caller is changed.
            args[i] = lenientToString(args[i]);
        }
        // The buffer is sized for about 16 characters per argument.
        StringBuilder builder = new StringBuilder(template.length() + (args.length << 4));
        int templateStart = 0;
        int i;
        for (i = 0; i < args.length; i++) {
            int placeholderStart = template.indexOf("%s", templateStart);
            // With more placeholders than arguments, the remaining "%s" stay literal.
            if (placeholderStart == -1) {
                break;
            }
            builder.append(template, templateStart, placeholderStart);
            builder.append(args[i]);
            templateStart = placeholderStart + 2;
        }
        builder.append(template, templateStart, template.length());
        // Arguments left over are appended in brackets: lenientFormat("a=%s", 1, 2) gives "a=1
        // [2]".
        if (i < args.length) {
            builder.append(" [");
            builder.append(args[i++]);
            while (i < args.length) {
                builder.append(", ");
                builder.append(args[i++]);
            }
            builder.append(']');
        }
        return builder.toString();
    }

    private static String lenientToString(Object o) {
        if (o == null) {
            return "null";
        }
        try {
            return o.toString();
        } catch (Exception e) {
            String objectToString = o.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(o));
            Logger.getLogger("com.google.common.base.Strings").log(Level.WARNING, "Exception during lenientFormat for " + objectToString, e);
            String exceptionTypeName = e.getClass().getName();
            // 9 is the length of "<", " threw " and ">" together.
            int totalLength = objectToString.length() + 9 + exceptionTypeName.length();
            return new StringBuilder(totalLength)
                    .append("<")
                    .append(objectToString)
                    .append(" threw ")
                    .append(exceptionTypeName)
                    .append(">")
                    .toString();
        }
    }

    public abstract long getStableId();

    public static TypedArray obtainStyledAttributes(Resources resources, Resources.Theme theme, AttributeSet attrs, int[] attrs2) {
        // Without a theme, theme attribute references are not resolved.
        return (theme == null)
                ? resources.obtainAttributes(attrs, attrs2)
                : theme.obtainStyledAttributes(attrs, attrs2, 0, 0);
    }

    /* restored when EntryContainer, ListEntry lands:
    public void addEntry(EntryContainer pd, Object o) {
        ListEntry entryObj = (ListEntry) o;
        // A null entry is ignored. pd.holder.entries must be an ArrayList.
        if (entryObj != null) {
            ArrayList list = (ArrayList) pd.holder.entries;
            list.add(entryObj);
        }
    }
    */

    public abstract int measureChildMargin(View view, ViewGroup.MarginLayoutParams margins);

    public static final CharSequence abbreviateAround(CharSequence charSequence, int position) {
        final CharSequence text = charSequence;
        final int n = position;
        text.getClass();
        // Text shorter than 200 characters is returned unchanged.
        if (text.length() >= 200) {
            // -1 means the tail: "....." followed by the last 60 characters.
            if (n == -1) {
                final int startIdx = text.length() - 60;
                if (startIdx > 0) {
                    return ".....".concat(text.subSequence(startIdx, text.length()).toString());
                }
            } else {
                // Shows a window of 30 characters on each side of position. For length 300 and
                // position 100, it gives "....." + characters 70 to 130 + ".....". The dots are
                // dropped on a side where the window reaches the edge.
                int low = n - 30;
                int high = n + 30;
                final String s = (low <= 0) ? "" : ".....";
                final String s2 = (high >= text.length()) ? "" : ".....";
                final StringBuilder sb = new StringBuilder(s);
                if (low < 0) {
                    low = 0;
                }
                if (high > text.length()) {
                    high = text.length();
                }
                return sb.append(text.subSequence(low, high).toString()).append(s2).toString();
            }
        }
        return text;
    }

    /* restored when ApiLevelHelper lands:
    public static Parcelable[] getParcelableArrayCompat(final Bundle bundle, final String key) {
        if (Build.VERSION.SDK_INT >= 34) {
            return (Parcelable[]) ApiLevelHelper.getParcelableArray(bundle, key);
        }
        return bundle.getParcelableArray(key);
    }
    */

    /* restored when gc (appcompat ComplexColorCompat) lands:
    public static gc readComplexColor(final TypedArray typedArray, final XmlPullParser xmlPullParser, final Resources.Theme theme, final String attrName, final int index) {
        if (hasAndroidAttribute(xmlPullParser, attrName)) {
            final TypedValue typedValue = new TypedValue();
            typedArray.getValue(index, typedValue);
            // Types 28 to 31 are the TypedValue color-int types, so data holds the color itself
            // and no resource is loaded.
            if (typedValue.type >= 28 && typedValue.type <= 31) {
                return new gc(null, null, typedValue.data);
            }
            final Resources resources = typedArray.getResources();
            final int resourceId = typedArray.getResourceId(index, 0);
            try {
                final gc color = gc.c(resourceId, theme, resources);
                if (color != null) {
                    return color;
                }
            } catch (Exception ex) {
                // A load failure is logged, not thrown, and falls through to the zero result.
                Log.e("ComplexColorCompat", "Failed to inflate ComplexColor.", ex);
            }
        }
        // Reached when the attribute is missing, or the resource yields null or fails to load.
        return new gc(null, null, 0);
    }
    */

    /* restored when ApiLevelHelper, LayoutResolver.throwMissingKey lands:
    public static final ArrayList getParcelableArrayListCompat(final Bundle bundle, final String key) {
        final Class kotlinClass = ReflectionSupport.kotlinClass(Bundle.class).factory;
        kotlinClass.getClass();
        final ArrayList list = (Build.VERSION.SDK_INT >= 34) ? ApiLevelHelper.getParcelableArrayList(bundle, key, kotlinClass) : bundle.getParcelableArrayList(key);
        // A missing or null list is treated as a missing key and throws.
        if (list == null) {
            LayoutResolver.throwMissingKey(key);
            throw null;
        }
        return list;
    }
    */

    public static final boolean hasNullValue(Bundle bundle, String key) {
        key.getClass();
        // True only for a key that exists with a null value; an absent key gives false.
        return bundle.containsKey(key) && bundle.get(key) == null;
    }

}
