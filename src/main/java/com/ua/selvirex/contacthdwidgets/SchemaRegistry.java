/*
 * Builds and caches one protobuf schema per message class for the DataStore protobuf runtime.
 * getMessageInfo checks the cache first. On a miss it validates the class, asks the factory's
 * locator for raw message info, and picks lite or full component schemas from the class, the
 * info's flags and its syntax. It then stores the result with putIfAbsent. INSTANCE is shared and
 * the map is concurrent, so lookups from several threads need no extra locking.
 */
package com.ua.selvirex.contacthdwidgets;

import java.util.concurrent.ConcurrentHashMap;

public final class SchemaRegistry {
    public static final SchemaRegistry INSTANCE = new SchemaRegistry();
    /**
     * Keyed by message Class with ProtoSchema values; getMessageInfo only adds entries and never
     * removes them.
     */
    public final ConcurrentHashMap messageInfoCache = new ConcurrentHashMap<>();
    public final MessageSchemaFactory schemaFactory = new MessageSchemaFactory(1);

    /**
     * messageType must be non-null; the check before the cache lookup enforces this.
     */
    public final ProtoSchema getMessageInfo(Class messageType) {
        ProtoChecks.checkNotNull("messageType", messageType);
        ProtoSchema messageInfo = (ProtoSchema) this.messageInfoCache.get(messageType);
        if (messageInfo == null) {
            MessageSchemaFactory factory = this.schemaFactory;
            factory.getClass();
            Class generatedMessageClass = androidx.datastore.preferences.protobuf.i.a;
            // Throws only when the class is not a GeneratedMessageLite subclass, i.a is non-null
            // and i.a is not a supertype of the class. When i.a is null, any class passes this
            // check.
            if (!androidx.datastore.preferences.protobuf.GeneratedMessageLite.class.isAssignableFrom(messageType) && (generatedMessageClass = androidx.datastore.preferences.protobuf.i.a) != null && !generatedMessageClass.isAssignableFrom(messageType)) {
                throw new IllegalArgumentException("Message classes must extend GeneratedMessage or GeneratedMessageLite");
            }
            RawMessageInfo2 rawMessageInfo = ((SchemaLocator) factory.value).messageInfoFor(messageType);
            int flags = rawMessageInfo.flags;
            androidx.datastore.preferences.protobuf.a defaultInstance = rawMessageInfo.defaultInstance;
            // Flag bit 2 selects the h schema, built from the default instance with unknown-field
            // and extension schemas, instead of the field-by-field schema that g.w builds.
            if ((flags & 2) == 2) {
                // Lite or full parts are chosen by whether the class extends GeneratedMessageLite.
                if (androidx.datastore.preferences.protobuf.GeneratedMessageLite.class.isAssignableFrom(messageType)) {
                    androidx.datastore.preferences.protobuf.l unknownFieldSchema = androidx.datastore.preferences.protobuf.i.c;
                    FieldSchema extensionSchema = FieldSchemas.LITE;
                    messageInfo = new androidx.datastore.preferences.protobuf.h(unknownFieldSchema, extensionSchema, defaultInstance);
                } else {
                    androidx.datastore.preferences.protobuf.j unknownFieldSchema = androidx.datastore.preferences.protobuf.i.b;
                    FieldSchema extensionSchema = FieldSchemas.FULL;
                    // FieldSchemas.FULL can be null. Wherever the full side would use it, the
                    // build stops with IllegalStateException instead of going on without an
                    // extension schema.
                    if (extensionSchema == null) {
                        throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
                    }
                    messageInfo = new androidx.datastore.preferences.protobuf.h(unknownFieldSchema, extensionSchema, defaultInstance);
                }
            } else if (androidx.datastore.preferences.protobuf.GeneratedMessageLite.class.isAssignableFrom(messageType)) {
                LiteSchema instanceSchema = InstanceSchemas.LITE;
                ListSchema listSchema = ListSchemas.LITE;
                androidx.datastore.preferences.protobuf.l unknownFieldSchema = androidx.datastore.preferences.protobuf.i.c;
                // A syntax ordinal of 1 gets no extension schema (null); any other ordinal gets
                // FieldSchemas.LITE.
                FieldSchema extensionSchema = SyntaxKinds.ordinal(rawMessageInfo.getSyntax()) != 1 ? FieldSchemas.LITE : null;
                MapFieldSchema mapFieldSchema = MapSchemas.LITE;
                if (!(rawMessageInfo instanceof RawMessageInfo2)) {
                    int[] emptyInts = androidx.datastore.preferences.protobuf.g.n;
                    rawMessageInfo.getClass();
                    throw new ClassCastException();
                }
                messageInfo = androidx.datastore.preferences.protobuf.g.w(rawMessageInfo, instanceSchema, listSchema, unknownFieldSchema, extensionSchema, mapFieldSchema);
            } else {
                FieldSchema extensionSchema = null;
                LiteSchema instanceSchema = InstanceSchemas.FULL;
                ListSchema listSchema = ListSchemas.FULL;
                androidx.datastore.preferences.protobuf.j unknownFieldSchema = androidx.datastore.preferences.protobuf.i.b;
                // Same rule as the lite path: FieldSchemas.FULL is used, and checked for null,
                // only when the syntax ordinal is not 1.
                if (SyntaxKinds.ordinal(rawMessageInfo.getSyntax()) != 1) {
                    extensionSchema = FieldSchemas.FULL;
                    if (extensionSchema == null) {
                        throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
                    }
                }
                MapFieldSchema mapFieldSchema = MapSchemas.FULL;
                if (!(rawMessageInfo instanceof RawMessageInfo2)) {
                    int[] emptyInts = androidx.datastore.preferences.protobuf.g.n;
                    rawMessageInfo.getClass();
                    throw new ClassCastException();
                }
                messageInfo = androidx.datastore.preferences.protobuf.g.w(rawMessageInfo, instanceSchema, listSchema, unknownFieldSchema, extensionSchema, mapFieldSchema);
            }
            // Two threads can build a schema for the same class at once. putIfAbsent keeps
            // whichever was stored first and returns it, so every caller shares one instance and
            // the later build is discarded.
            ProtoSchema putIfAbsent = (ProtoSchema) this.messageInfoCache.putIfAbsent(messageType, messageInfo);
            return putIfAbsent != null ? putIfAbsent : messageInfo;
        }
        return messageInfo;
    }
}
