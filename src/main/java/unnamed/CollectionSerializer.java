/*
 * Serializer whose kind byte chooses between its own overrides and MapSerializer's behaviour. Kind
 * 0 flattens an iterable into one visited value, kind 1 expands a ValueWrapper's range set into
 * one visit per item under each entry's key, and for every other combination of kind and method
 * the superclass method runs.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class CollectionSerializer extends MapSerializer {
    public final byte kind;

    public CollectionSerializer(String name, Class type, boolean required, boolean repeated, byte kind) {
        super(name, type, required, repeated);
        this.kind = kind;
    }

    @Override
    public final void encodeIterable(Iterator it, VisitContext visitContext) {
        switch (this.kind) {
            case 0:
                // An empty iterator visits nothing.
                if (it.hasNext()) {
                    Object next = it.next();
                    // A single element is visited as itself, without brackets.
                    if (!it.hasNext()) {
                        visitContext.visit(next, this.name);
                        return;
                    }
                    // Two or more elements are joined by their toString with commas inside
                    // brackets and visited once under this.name, e.g. 1, 2, 3 gives "[1,2,3]".
                    StringBuilder sb = new StringBuilder("[");
                    sb.append(next);
                    do {
                        sb.append(',');
                        sb.append(it.next());
                    } while (it.hasNext());
                    sb.append(']');
                    visitContext.visit(sb.toString(), this.name);
                    return;
                }
                return;
            default:
                super.encodeIterable(it, visitContext);
                return;
        }
    }

    @Override
    public final void encodeMap(Object value, VisitContext visitContext) {
        switch (this.kind) {
            case 1:
                ValueWrapper valueWrapper = (ValueWrapper) value;
                // A null wrapper visits nothing.
                if (valueWrapper != null) {
                    SortedRangeSet sortedRangeSet = valueWrapper.value.rangeSet;

                    // getClass() makes a null range set fail here with a NullPointerException
                    // before the loop starts.
                    sortedRangeSet.getClass();
                    for (int index = 0; index < sortedRangeSet.getEnd() - sortedRangeSet.getStart(); index++) {
                        if (index >= sortedRangeSet.getEnd() - sortedRangeSet.getStart()) {
                            BoundsChecks.unreachable();
                            return;
                        }
                        // Entries are read from table.entries offset by getStart(), so start 2 and
                        // end 5 visit entries 2, 3 and 4.
                        Map.Entry entry = (Map.Entry) sortedRangeSet.table.entries[sortedRangeSet.getStart() + index];
                        // Each set element is visited under the entry's key; an empty set still
                        // produces one visit, with a null value.
                        if (!((Set) entry.getValue()).isEmpty()) {
                            for (Object item : (Set) entry.getValue()) {
                                visitContext.visit(item, (String) entry.getKey());
                            }
                        } else {
                            visitContext.visit(null, (String) entry.getKey());
                        }
                    }
                }
                return;
            default:
                super.encodeMap(value, visitContext);
                return;
        }
    }
}
