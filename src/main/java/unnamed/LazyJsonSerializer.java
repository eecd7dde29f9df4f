package unnamed;

/**
 * Serializes a unit value as a structure with no fields. The descriptor is built on first use.
 */
public final class LazyJsonSerializer implements jd1 {
    public final fe1 descriptor$delegate;

    public LazyJsonSerializer() {
        fe1 lazyDescriptor;
        lazyDescriptor = PermissionRequestIntents.y(me1.PUBLICATION, new ValueProvider2(this, (byte) 13));
        this.descriptor$delegate = lazyDescriptor;
    }

    // Reads an empty structure and fails if it contains any element.
    @Override
    public final Object a(v60 decoder) {
        ml2 descriptor = d();
        sv compositeDecoder = decoder.A(descriptor);
        int h = compositeDecoder.h(d());
        // -1 means the structure ended with no fields. Any other index means the input held an
        // element, which is rejected.
        if (h == -1) {
            compositeDecoder.p(descriptor);
        } else {
            throw new rl2(StringConcat.appendInt(h, "Unexpected index "));
        }
        return x53.a;
    }

    // Writes an empty structure.
    @Override
    public final void c(kotlinx.serialization.json.internal.b encoder, Object value) {
        encoder.a(d()).s(d());
    }

    // Descriptor, created lazily on first access.
    @Override
    public final ml2 d() {
        return (ml2) this.descriptor$delegate.getValue();
    }
}
