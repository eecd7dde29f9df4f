/*
 * Static helpers: a 1-to-4 code check, linear interpolation, hash combining steps, String and
 * StringBuilder chaining, Intent and URI setup, batched WidgetConfig setters, zero-as-null
 * argument checks, a debug log call and names for two numbered sequences. None keeps state, so
 * each call stands alone.
 */
package com.ua.selvirex.contacthdwidgets;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.ua.selvirex.contacthdwidgets.data.models.WidgetConfig;
import com.ua.selvirex.contacthdwidgets.enums.PhotoSizeType;

public abstract class WidgetUtils
{
    /**
     * Returns 1 to 4 unchanged; every other value reaches throw null, which raises a
     * NullPointerException.
     */
    public static int mapCode(int n)
    {
        int n2 = 1;
        if (n != 1)
        {
            n2 = 2;
            if (n != 2)
            {
                n2 = 3;
                if (n != 3)
                {
                    if (n != 4)
                    {
                        throw null;
                    }
                    return 4;
                }
            }
        }
        return n2;
    }
    /**
     * Computes (x - x1) * x2 + y1; for example x 5, x1 2, x2 3 and y1 1 give 3 * 3 + 1 = 10.
     */
    public static float interpolate(float x, float x1, float x2, float y1)
    {
        return (x - x1) * x2 + y1;
    }
    /**
     * Integer.hashCode of an int is the int itself, so this is multiplier * (h1 + h2); h1 3, h2 4
     * and multiplier 31 give 217, and overflow wraps silently.
     */
    public static int hashCombineInt(int h1, int h2, int multiplier)
    {
        return multiplier * (Integer.hashCode(h1) + h2);
    }
    public static int hashCombineString(int h1, int multiplier, String s)
    {
        return multiplier * (h1 + s.hashCode());
    }
    /**
     * Boolean.hashCode is 1231 for true and 1237 for false; with h1 0 and multiplier 31, true
     * gives 38161.
     */
    public static int hashCombineBoolean(int h1, int multiplier, boolean flag)
    {
        return multiplier * (h1 + Boolean.hashCode(flag));
    }

    /**
     * A null value fails the parameter check, reported under name; otherwise the result is an
     * explicit Intent for cls in context.
     */
    public static Intent createIntent(String name, String value, Context context, Class cls) {
        NullChecks.checkParameterNotNull(value, name);
        return new Intent(context, cls);
    }

    /**
     * p1 is appended through String.valueOf, so a null one adds the text null.
     */
    public static String concatWithFragment(String p0, androidx.fragment.app.o p1, String p2) {
        return new StringBuilder(p0).append(p1).append(p2).toString();
    }

    public static String concatFive(String p0, String p1, String p2, String p3, String p4) {
        return new StringBuilder(p0).append(p1).append(p2).append(p3).append(p4).toString();
    }

    /**
     * Returns the builder, not a String, so callers can keep appending.
     */
    public static StringBuilder buildMixedPair(String s, int n, String s2, int n1, String s3) {
        return new StringBuilder(s).append(n).append(s2).append(n1).append(s3);
    }

    public static StringBuilder buildMixedTriple(String s, int n, String s2, String s3, String s4) {
        return new StringBuilder(s).append(n).append(s2).append(s3).append(s4);
    }

    public static StringBuilder buildStringChain(String s, String s2, String s3, String s4, String s5) {
        return new StringBuilder(s).append(s2).append(s3).append(s4).append(s5);
    }

    /**
     * A zero n is treated like a null reference.
     */
    public static void requireNonZero(int n) {
        if (n == 0) {
            throw new NullPointerException("null reference");
        }
    }

    public static void applyBorderAndBackground(int n, WidgetConfig wc, Integer i) {
        wc.setBorderColor(n);
        wc.setBackgroundImageId(i);
    }

    /**
     * On zero, the message comes from NullChecks.buildNullMessage and the stack trace goes through
     * sanitizeStackTrace with the NullChecks class name.
     */
    public static void checkNotNullWithMessage(int n, String s) {
        if (n == 0) {
            NullPointerException ex = new NullPointerException(NullChecks.buildNullMessage(s));
            NullChecks.sanitizeStackTrace(ex, NullChecks.class.getName());
            throw ex;
        }
    }

    /**
     * Logs message followed by n at debug level under tag; message count= with n 3 logs count=3.
     */
    public static void logValue(int n, String message, String tag) {
        Log.d(tag, new StringBuilder(message).append(n).toString());
    }

    public static void applyPhotoSettings(WidgetConfig wc, PhotoSizeType pst, boolean b1, boolean b2, boolean b3) {
        wc.setPhotoSize(pst);
        wc.setCanEditUserIds(b1);
        wc.setCanEditMenuStyleId(b2);
        wc.setCanEditPhoto(b3);
    }

    public static void applyEditPermissions(WidgetConfig wc, boolean b1, boolean b2, boolean b3, boolean b4) {
        wc.setCanEditNoPhotoImageId(b1);
        wc.setCanEditMaskId(b2);
        wc.setCanEditBorderSize(b3);
        wc.setCanEditBorderColor(b4);
    }

    /**
     * Null passes; any other value throws ClassCastException.
     */
    public static void checkIsNull(Object attr) {
        if (attr != null) {
            throw new ClassCastException();
        }
    }

    /**
     * String.concat throws NullPointerException for a null path, unlike setUriFromStrings, whose
     * StringBuilder appends the text null.
     */
    public static void setUriFromParts(String scheme, String path, Intent intent) {
        intent.setData(Uri.parse(scheme.concat(path)));
    }

    public static void appendAll(StringBuilder sb, int n, String s2, String s3, String s4) {
        sb.append(n);
        sb.append(s2);
        sb.append(s3);
        sb.append(s4);
    }

    public static void requireNonZeroArg(int n, String message) {
        if (n == 0) {
            IllegalArgumentException ex = new IllegalArgumentException(NullChecks.buildNullMessage(message));
            NullChecks.sanitizeStackTrace(ex, NullChecks.class.getName());
            throw ex;
        }
    }

    public static void setUriFromStrings(String scheme, String path, Intent intent) {
        intent.setData(Uri.parse(new StringBuilder(scheme).append(path).toString()));
    }

    /**
     * Values outside 1 to 6 return the four-letter text null, not a null reference.
     */
    public static String stateName(int n) {
        switch (n) {
            default: {
                return "null";
            }
            case 1: {
                return "INITIALIZE";
            }
            case 2: {
                return "RESOURCE_CACHE";
            }
            case 3: {
                return "DATA_CACHE";
            }
            case 4: {
                return "SOURCE";
            }
            case 5: {
                return "ENCODE";
            }
            case 6: {
                return "FINISHED";
            }
        }
    }

    /**
     * Codes 1 to 10 map to token names; anything else, 0 included, gives the text null.
     */
    public static String jsonTokenName(int n) {
        switch (n) {
            default: {
                return "null";
            }
            case 1: {
                return "BEGIN_ARRAY";
            }
            case 2: {
                return "END_ARRAY";
            }
            case 3: {
                return "BEGIN_OBJECT";
            }
            case 4: {
                return "END_OBJECT";
            }
            case 5: {
                return "NAME";
            }
            case 6: {
                return "STRING";
            }
            case 7: {
                return "NUMBER";
            }
            case 8: {
                return "BOOLEAN";
            }
            case 9: {
                return "NULL";
            }
            case 10: {
                return "END_DOCUMENT";
            }
        }
    }
}
