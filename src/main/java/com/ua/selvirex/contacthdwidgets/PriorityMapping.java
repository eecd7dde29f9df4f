/*
 * Two-way mapping between Priority constants and the ints 0, 1 and 2. The static block fills
 * valueByPriority first and then derives priorityByValue from it, so the two tables start out
 * consistent. toValue and fromValue throw for anything outside these three pairs.
 */
package com.ua.selvirex.contacthdwidgets;

import unnamed.StringFormat;
import android.util.SparseArray;

import java.util.HashMap;
import java.util.Iterator;

public abstract class PriorityMapping {
    public static final SparseArray priorityByValue;
    public static final HashMap valueByPriority;

    static {
        HashMap hashMap = new HashMap();
        valueByPriority = hashMap;
        priorityByValue = new SparseArray();
        Integer num = 0;
        hashMap.put(Priority.DEFAULT, num);
        Integer num2 = 1;
        hashMap.put(Priority.VERY_LOW, num2);
        Integer num3 = 2;
        hashMap.put(Priority.HIGHEST, num3);
        Iterator it = valueByPriority.keySet().iterator();
        while (it.hasNext()) {
            Priority priority = (Priority) it.next();
            // HashMap iteration is not ordered by value, but SparseArray.append falls back to a
            // sorted insert when a key arrives out of order, so lookups still work.
            priorityByValue.append(((Integer) valueByPriority.get(priority)).intValue(), priority);
        }
    }

    public static int toValue(Priority priority) {
        HashMap hashMap = valueByPriority;
        Integer num = (Integer) hashMap.get(priority);
        if (num != null) {
            return num.intValue();
        }
        // Any Priority other than DEFAULT, VERY_LOW and HIGHEST ends up here.
        throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
    }

    public static Priority fromValue(int i) {
        Priority priority = (Priority) priorityByValue.get(i);
        if (priority != null) {
            return priority;
        }
        // For example, fromValue(3) or fromValue(-1) throws, because only 0, 1 and 2 are keys.
        throw new IllegalArgumentException(StringFormat.format(i, "Unknown Priority for value "));
    }
}
