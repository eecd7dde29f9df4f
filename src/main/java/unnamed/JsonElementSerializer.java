/*
 * Converts JSON element trees. Decoding hands the whole value to the JSON decoder's own element
 * reader. Encoding branches on the element's runtime class and delegates to the object, array or
 * primitive serializer. The static descriptor declares the type as sealed under the JSON element
 * name.
 */
package unnamed;

public final class JsonElementSerializer implements KSerializer {
    public static final JsonElementSerializer INSTANCE = new JsonElementSerializer();
    public static final BuiltTypeDescriptor descriptor = DescriptorBuilders.build("kotlinx.serialization.json.JsonElement",
            DescriptorKind.SEALED, new TypeDescriptor[0], new SwitchFunction((byte) 14));

    @Override
    public final Object deserialize(ValueDecoder decoder0) {
        // No structure is walked here; the JSON decoder reads and returns the complete element in
        // one call.
        return JsonHelpers.asJsonDecoder(decoder0).decodeJsonElement();
    }

    @Override
    public final void serialize(kotlinx.serialization.json.internal.StreamingJsonEncoder encoder0, Object object0) {
        JsonElement jsonElement0 = (JsonElement) object0;
        JsonHelpers.verifyEncoder(encoder0);
        // The checks run in order object, array, primitive, and each delegates the whole element
        // and returns at once.
        if (jsonElement0 instanceof JsonObject) {
            encoder0.encodeSerializableValue(JsonObjectSerializer.INSTANCE, jsonElement0);
            return;
        }
        if (jsonElement0 instanceof JsonArray) {
            encoder0.encodeSerializableValue(JsonArraySerializer.INSTANCE, jsonElement0);
            return;
        }
        if (jsonElement0 instanceof JsonPrimitive) {
            encoder0.encodeSerializableValue(JsonPrimitiveSerializer.INSTANCE, jsonElement0);
            return;
        }
        // Reached only by an element that is none of the three checked subclasses.
        Errors.noWhenBranchMatched();
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
