/*
 * ROOT is a frozen RootSpan with no parent and an empty store. The static block runs after ROOT's
 * initializer, so the child it builds already has ROOT as its parent.
 */
package unnamed;

public final class RootSpan extends TraceExtras {
    public static final TraceExtras ROOT = new RootSpan(null, new ExtrasStore(0)).freeze();

    public RootSpan(TraceExtras parent, ExtrasStore spanImpl) {
        super(parent, spanImpl);
    }

    static {
        // Builds a child of ROOT carrying the root key and freezes it.
        TraceExtras extras = new RootSpan(ROOT, new ExtrasStore(0));
        boolean mutable = !extras.frozen;
        Boolean value = Boolean.TRUE;
        Preconditions.s("Can't mutate after handing to trace", mutable);
        Preconditions.s("Key already present", !extras.hasRootKey());
        extras.values.put(TraceExtras.ROOT_KEY, value);
        extras.freeze();
    }
}
