package com.ua.selvirex.contacthdwidgets;

/**
 * Returns the list field at the given offset of a message, replacing it with a mutable copy when
 * the stored list is not mutable.
 */
public final class UnsafeListUtils {

    public static ProtoList getMutableList(long offset, Object message) {
        ProtoList list = (ProtoList) PlatformInfo.accessor.getObject(offset, message);

        if (!((BaseProtoList) list).isMutable) {
            // Copy list and store the copy back into the message.
            ProtoArrayList arrayList = (ProtoArrayList) list;
            int count = arrayList.count;
            // Capacity doubles from the count, so 6 gives 12. An empty list gets 10.
            list = arrayList.copyWithCapacity(count == 0 ? 10 : count * 2);
            // Written back so later reads at this offset see the copy.
            PlatformInfo.putObject(message, offset, list);
        }
        return list;
    }
}
