/*
 * Collects small static helpers: integer-to-name lookups, string and StringBuilder concatenation,
 * a hash step and a map filler. Helpers that use StringBuilder.append or string + render a null as
 * the text "null". Helpers that start from new StringBuilder(String) throw NullPointerException
 * when the first string is null.
 */
package com.ua.selvirex.contacthdwidgets;

import androidx.recyclerview.widget.RecyclerView;

import com.vk.dto.common.id.UserId;
import com.vk.sdk.api.base.dto.BaseBoolInt;

import java.util.HashMap;
import java.util.List;

public abstract class StringUtils {
    public static final int[] SEQUENCE = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12};

    /**
     * Maps 1 to 9 to anchor names. Any other value, including 0, reaches throw null, which throws
     * NullPointerException.
     */
    public static String anchorTypeName(int i) {
        switch (i) {
            case 1:
                return "NONE";
            case 2:
                return "LEFT";
            case 3:
                return "TOP";
            case 4:
                return "RIGHT";
            case 5:
                return "BOTTOM";
            case 6:
                return "BASELINE";
            case 7:
                return "CENTER";
            case 8:
                return "CENTER_X";
            case 9:
                return "CENTER_Y";
            default:
                throw null;
        }
    }

    /**
     * Maps 1 to 5 to source names; for example, 3 gives DATA_DISK_CACHE. Any other value returns
     * the string "null", not a null reference.
     */
    public static String dataSourceName(int i) {
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        if (i != 5) {
                            return "null";
                        }
                        return "MEMORY_CACHE";
                    }
                    return "RESOURCE_DISK_CACHE";
                }
                return "DATA_DISK_CACHE";
            }
            return "REMOTE";
        }
        return "LOCAL";
    }

    public static String getMessage(String str, String str2) {
        return str + str2;
    }

    /**
     * Hands th to ErrorUtils.handle first. It then returns a new NullPointerException with message
     * str and the given cause, without throwing it.
     */
    public static NullPointerException getNullPointerException(Throwable th, String str, Throwable cause) {
        ErrorUtils.handle(th);
        NullPointerException nullPointerException = new NullPointerException(str);
        nullPointerException.initCause(cause);
        return nullPointerException;
    }

    public static ContextProvider getPresenter(tc1 provider, ProviderUtil extras) {
        return LazyProviderWrapper.wrap(new SwitchingProvider(provider, extras, 4));
    }

    public static String getStringWithViewInfo(RecyclerView recyclerView, StringBuilder sb) {
        sb.append(recyclerView.C());
        return sb.toString();
    }

    /**
     * The result puts str first and the builder's contents after it, and the builder itself is not
     * modified.
     */
    public static String prefixBuilder(StringBuilder sb, String str) {
        return new StringBuilder(str).append((Object) sb).toString();
    }

    /**
     * Returns the first i entries of SEQUENCE; for example, 3 gives {1, 2, 3}. An i above 12
     * throws ArrayIndexOutOfBoundsException, and a negative i throws NegativeArraySizeException.
     */
    public static int[] copySequence(int i) {
        int[] result = new int[i];
        System.arraycopy(SEQUENCE, 0, result, 0, i);
        return result;
    }

    public static String concat(String string, String string2) {
        StringBuilder sb = new StringBuilder(string);
        sb.append(string2);
        return sb.toString();
    }

    /**
     * Subtracts one; for example, 3 gives 2 and -1 gives -2. An input of 0 throws
     * NullPointerException.
     */
    public static int zeroBasedIndex(int i) {
        if (i != 0) {
            return i - 1;
        }
        throw null;
    }

    /**
     * A first argument of 0 throws NullPointerException, even when the second is also 0. Otherwise
     * the result is plain equality.
     */
    public static boolean matchesValue(int i, int i2) {
        if (i == 0) {
            throw null;
        }
        return i == i2;
    }

    /**
     * One step of a chained hash: hash 7, i 1 and i2 31 give (7 + 1) * 31 = 248. Overflow wraps as
     * int arithmetic.
     */
    public static int hashUserId(UserId userId, int i, int i2) {
        return (userId.hashCode() + i) * i2;
    }

    public static int hashBoolInt(BaseBoolInt baseBoolInt, int i, int i2) {
        return (baseBoolInt.hashCode() + i) * i2;
    }

    public static String wrapInt(int i, String prefix, String suffix) {
        return new StringBuilder(prefix).append(i).append(suffix).toString();
    }

    /**
     * Example: joinInts("size=", 3, 4, "x") returns "size=3x4".
     */
    public static String joinInts(String prefix, int first, int second, String separator) {
        return new StringBuilder(prefix).append(first).append(separator).append(second).toString();
    }

    /**
     * The list is appended through its toString, for example [a, b].
     */
    public static String joinIntAndList(String prefix, int i, String separator, List list, String suffix) {
        return new StringBuilder(prefix).append(i).append(separator).append(list).append(suffix).toString();
    }

    public static String joinIntegerAndList(String prefix, Integer integer, String separator, List list, String suffix) {
        return new StringBuilder(prefix).append(integer).append(separator).append(list).append(suffix).toString();
    }

    public static String appendObject(String prefix, Object o) {
        return new StringBuilder(prefix).append(o).toString();
    }

    public static String concatThree(String first, String second, String third) {
        return first + second + third;
    }

    /**
     * The finishWith helpers append to the caller's builder and return its contents, so the
     * builder keeps the added text afterwards.
     */
    public static String finishWithInt(StringBuilder sb, int i, String suffix) {
        sb.append(i);
        sb.append(suffix);
        return sb.toString();
    }

    public static String finishWithInteger(StringBuilder sb, Integer integer, String suffix) {
        sb.append(integer);
        sb.append(suffix);
        return sb.toString();
    }

    public static String finishWithStrings(StringBuilder sb, String first, String second) {
        sb.append(first);
        sb.append(second);
        return sb.toString();
    }

    public static StringBuilder builderOf(String str) {
        return new StringBuilder().append(str);
    }

    public static StringBuilder builderWithIntAndList(String prefix, int i, String separator, List list, String suffix) {
        return new StringBuilder(prefix).append(i).append(separator).append(list).append(suffix);
    }

    public static StringBuilder builderOfThree(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }

    /**
     * Both ints are boxed into the map, and if the two keys are equal, the second value replaces
     * the first.
     */
    public static void putTwo(int firstValue, HashMap map, String firstKey, int secondValue, String secondKey) {
        map.put(firstKey, firstValue);
        map.put(secondKey, secondValue);
    }

    /**
     * Appends first, second, the integer and suffix in that order; for example, "id", "=", 5 and
     * ";" give id=5;.
     */
    public static void appendLabeledInteger(Integer integer, String first, String second, String suffix, StringBuilder sb) {
        sb.append(first);
        sb.append(second);
        sb.append(integer);
        sb.append(suffix);
    }

    public static void appendBoolPair(StringBuilder sb, BaseBoolInt first, String separator, BaseBoolInt second, String suffix) {
        sb.append(first);
        sb.append(separator);
        sb.append(second);
        sb.append(suffix);
    }

    public static void appendListPair(StringBuilder sb, List first, String separator, List second, String suffix) {
        sb.append(first);
        sb.append(separator);
        sb.append(second);
        sb.append(suffix);
    }

    public static String buildThree(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third).toString();
    }
}
