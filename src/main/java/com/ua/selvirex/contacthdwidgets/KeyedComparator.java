/*
 * Puts many unrelated ordering rules into one Comparator, chosen by the integer kind fixed at
 * construction. compare casts both arguments to the type that the kind expects, so mixing types
 * raises ClassCastException. Most kinds sort ascending by a single key. Kinds 2, 3 and 12 sort
 * descending, and kind 6 chains several keys. Any kind not listed, including negatives and values
 * above 14, falls through to the Long comparison.
 */
package com.ua.selvirex.contacthdwidgets;

import android.os.Message;
import android.telephony.SubscriptionInfo;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.api.Scope;
import com.ua.selvirex.contacthdwidgets.data.db.table.Widget;

import java.util.Comparator;
import java.util.WeakHashMap;

public final class  KeyedComparator implements Comparator {
    // <editor-fold desc="Static fields">
    public static final KeyedComparator SCOPE_NAME_ORDER = new KeyedComparator(0);
    // </editor-fold>

    public final int kind;

    // <editor-fold desc="Constructor">
    public KeyedComparator(int kind) {
        this.kind = kind;
    }
    // </editor-fold>

    @Override
    public final int compare(Object first, Object second) {
        switch (this.kind) {
            case 0: {
                Scope a = (Scope) first;
                Scope b = (Scope) second;

                // Delegates to the natural order of field l; kind 14 below behaves identically.
                return a.l.compareTo(b.l);
            }
            case 1: {
                int[] a = (int[]) first;
                int[] b = (int[]) second;

                // Orders int arrays by their first element only; an empty array throws
                // ArrayIndexOutOfBoundsException.
                return a[0] - b[0];
            }
            case 2: {
                ColorBox a = (ColorBox) first;
                ColorBox b = (ColorBox) second;

                // Operands are reversed so the larger volume sorts first: volumes 10 and 4 give 4
                // - 10 = -6, putting the 10 box ahead.
                return b.volume() - a.volume();
            }
            case 3: {
                View a = (View) first;
                View b = (View) second;

                WeakHashMap hm = ViewTagStore.tags;
                float aZ = is2.m(a);
                float bZ = is2.m(b);

                // Puts the view with the larger is2.m value first. Equal values yield 0, and so
                // does a NaN on either side, because both comparisons are then false.
                return aZ > bZ ? -1 : (aZ < bZ ? 1 : 0);
            }
            case 4: {
                SubscriptionInfo a = (SubscriptionInfo) first;
                SubscriptionInfo b = (SubscriptionInfo) second;

                // Orders by boxed SIM slot index through compareNullable; kind 5 is identical to
                // kind 4.
                return CompareUtils.compareNullable(a.getSimSlotIndex(), b.getSimSlotIndex());
            }
            case 5: {
                SubscriptionInfo a = (SubscriptionInfo) first;
                SubscriptionInfo b = (SubscriptionInfo) second;

                return CompareUtils.compareNullable(a.getSimSlotIndex(), b.getSimSlotIndex());
            }
            case 6: {
                RecyclerScrollState a = (RecyclerScrollState) first;
                RecyclerScrollState b = (RecyclerScrollState) second;

                RecyclerView loss = a.recyclerView;
                RecyclerView tupe = b.recyclerView;

                // When exactly one side has a null recyclerView, the non-null side sorts first.
                if ((loss == null ? 1 : 0) != (tupe == null ? 1 : 0)) return loss == null ? 1 : -1;
                // Entries with pendingScroll set come first. Ties go to the larger scrollOffset
                // and then to the smaller scrollLimit. For example, offsets 40 and 10 give a
                // difference of 30, which is negated to -30, so the offset-40 entry leads.
                if (a.pendingScroll == b.pendingScroll) {
                    int scroll = a.scrollOffset - b.scrollOffset;
                    if (scroll != 0) return -scroll;

                    int limit = a.scrollLimit - b.scrollLimit;
                    if (limit != 0) return limit;

                    return 0;
                } else return a.pendingScroll ? -1 : 1;
            }
            case 7: {
                Comparable a = (Comparable) first;
                // Uses the first argument's natural ordering and passes the second argument
                // through uncast.
                return a.compareTo(second);
            }
            case 8: {
                MessageEntry a = (MessageEntry) first;
                MessageEntry b = (MessageEntry) second;

                // Lower priority value sorts first.
                return a.priority - b.priority;
            }
            case 9: {
                Message a = (Message) first;
                Message b = (Message) second;

                // Orders messages by their getWhen value, ascending.
                return CompareUtils.compareNullable(a.getWhen(), b.getWhen());
            }
            case 10: {
                View a = (View) first;
                View b = (View) second;

                // Orders views by top edge, so the view higher on screen comes first.
                return a.getTop() - b.getTop();
            }
            case 11: {
                OrderedItem a = (OrderedItem) first;
                OrderedItem b = (OrderedItem) second;

                // Orders items by ascending order field.
                return a.order - b.order;
            }
            case 12: {
                Widget a = (Widget) first;
                Widget b = (Widget) second;

                // Operands are swapped, so the widget with the larger insert timestamp comes
                // first.
                return CompareUtils.compareNullable(b.getInsertTimestamp(), a.getInsertTimestamp());
            }
            case 13: {
                TimestampedItem a = (TimestampedItem) first;
                TimestampedItem b = (TimestampedItem) second;

                // Orders items by ascending timestamp, through compareNullable.
                return CompareUtils.compareNullable(a.timestamp, b.timestamp);
            }
            case 14: {
                Scope a = (Scope) first;
                Scope b = (Scope) second;

                return a.l.compareTo(b.l);
            }
            default: {
                Long a = (Long) first;
                Long b = (Long) second;
                // Unboxes both values, so a null Long throws NullPointerException; Long.compare
                // itself cannot overflow.
                return Long.compare(a, b);
            }
        }
    }
}
