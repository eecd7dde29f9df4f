/*
 * A message with an optional int count, whose presence is kept in bit 0 of bitField0, and a
 * repeated list of longs. One default instance is registered with DelegateHost at class load, and
 * newBuilder and dynamicMethod hand out that instance or new objects.
 */
package unnamed;

import java.util.List;

public final class SampleList extends DelegateHost {
    private static final SampleList DEFAULT_INSTANCE = new SampleList();
    private int bitField0;
    private int count;
    /**
     * Starts as the shared empty list; addAllValues replaces any list whose mutable flag is false
     * before adding to it.
     */
    private LongList values = LongArrayList.EMPTY_LIST;

    static {
        DelegateHost.register(SampleList.class, DEFAULT_INSTANCE);
    }

    public static SampleListBuilder newBuilder() {
        return (SampleListBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final void addAllValues(List values) {
        LongList values2 = this.values;
        if (!((MutableListBase) values2).mutable) {
            LongArrayList longArrayList = (LongArrayList) values2;
            // The new capacity is twice the current size: 3 values give room for 6, while an empty
            // list gives 0.
            this.values = longArrayList.mutableCopyWithCapacity(longArrayList.size << 1);
        }
        DelegatingBase.addAll(values, this.values);
    }

    @Override
    public final Object dynamicMethod(int method) {
        Object newMessageInfo;
        // Cases are offset by one, so method 4 gives a new SampleList and method 5 a builder; any
        // method outside 3 to 7 gives null.
        switch (method - 1) {
            case 2:
                Object[] objArr = new Object[]{"", "", ""};
                newMessageInfo = new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
                return newMessageInfo;
            case 3:
                return new SampleList();
            case 4:
                return new SampleListBuilder(DEFAULT_INSTANCE);
            case 5:
                newMessageInfo = DEFAULT_INSTANCE;
                return newMessageInfo;
            case 6:
                newMessageInfo = DelegateHost.getDefaultInstance(SampleList.class);
                return newMessageInfo;
            default:
                return null;
        }
    }

    public final boolean hasCount() {
        // Bit 0 tells a count set to 0 apart from one never set.
        return (this.bitField0 & 1) != 0;
    }

    public final int getCount() {
        return this.count;
    }

    public final List getValuesList() {
        return this.values;
    }

    public final int getValuesCount() {
        return ((LongArrayList) this.values).size();
    }

    public final long getValues(int index) {
        return ((LongArrayList) this.values).getLong(index);
    }

    public final void setCount(int value) {
        this.bitField0 |= 1;
        this.count = value;
    }
}
