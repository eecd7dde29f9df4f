/*
 * Supplies protobuf message info for generated lite message classes, with behaviour chosen by the
 * variant passed at construction. Only variant 0, the one INSTANCE holds, does any work:
 * isSupported accepts GeneratedMessageLite subclasses, and messageInfoFor builds the info from
 * that class's default instance. Any other variant supports nothing and throws if asked for info.
 */
package com.ua.selvirex.contacthdwidgets;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite;

public final class ProtobufMessageInfoFactory implements MessageInfoLookup {
    public static final ProtobufMessageInfoFactory INSTANCE = new ProtobufMessageInfoFactory(0);

    public final int variant;

    public ProtobufMessageInfoFactory(int i) {
        this.variant = i;
    }

    @Override
    public final ProtoMessageInfo messageInfoFor(Class cls) {
        switch (this.variant) {
            case 0:
                // The subclass test is repeated here, so a class passed without first checking
                // isSupported fails with an IllegalArgumentException naming it, instead of a
                // ClassCastException from asSubclass.
                if (!GeneratedMessageLite.class.isAssignableFrom(cls)) {
                    throw new IllegalArgumentException("Unsupported message type: ".concat(cls.getName()));
                }
                try {
                    return (ProtoMessageInfo) GeneratedMessageLite.getDefaultInstance(cls.asSubclass(GeneratedMessageLite.class))
                            .c(3);
                } catch (Exception e) {
                    throw new RuntimeException("Unable to get message info for ".concat(cls.getName()), e);
                }
            default:
                throw new IllegalStateException("This should never be called.");
        }
    }

    @Override
    public final boolean isSupported(Class cls) {
        switch (this.variant) {
            case 0:
                return GeneratedMessageLite.class.isAssignableFrom(cls);
            default:
                return false;
        }
    }
}
