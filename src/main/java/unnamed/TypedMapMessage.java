/*
 * Message type with a number, a name, a label, a qo3 payload and a map whose metadata lists string
 * keys and message values. One default instance is made and registered with DelegateHost when the
 * class loads, and parseFrom uses it as its starting point.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class TypedMapMessage extends DelegateHost {
    private static final TypedMapMessage DEFAULT_INSTANCE;
    private ImmutableAwareMap entries;
    private int bitField;
    private long number;
    private String name;
    private qo3 payload;
    private String label;

    static {
        TypedMapMessage instance = new TypedMapMessage();
        DEFAULT_INSTANCE = instance;
        DelegateHost.o(TypedMapMessage.class, instance);
    }

    {
        // Defaults are an empty map and empty strings, so the string getters never return null on
        // a fresh instance.
        this.entries = ImmutableAwareMap.EMPTY;
        this.name = "";
        this.payload = qo3.v;
        this.label = "";
    }

    public static TypedMapMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static TypedMapMessage parseFrom(n1 input, bp3 registry) {
        DelegateHost parsed = DelegateHost.d(DEFAULT_INSTANCE, input, registry);
        DelegateHost.r(parsed);
        return (TypedMapMessage) parsed;
    }

    // Returns the message metadata, new instances, builders and the default instance on request.
    @Override
    public final Object s(int method) {
        // Requests are shifted by one: method 3 yields the kq3 metadata, 4 a new instance, 5 an
        // s24 over the default, 6 the default itself and 7 the result of DelegateHost.m; other
        // values give null.
        switch (method - 1) {
            case 2:
                return new kq3(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", new yp3(wq3.STRING, wq3.MESSAGE, wa4.A())});
            case 3:
                return new TypedMapMessage();
            case 4:
                return new s24(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return DelegateHost.m(TypedMapMessage.class);
            default:
                return null;
        }
    }

    public final String getName() {
        return this.name;
    }

    public final qo3 getPayload() {
        return this.payload;
    }

    public final String getLabel() {
        return this.label;
    }

    public final long getNumber() {
        return this.number;
    }

    public final int getEntryCount() {
        return this.entries.size();
    }

    public final Map getEntries() {
        // Read-only view over entries: callers cannot modify the map through it.
        return Collections.unmodifiableMap(this.entries);
    }
}
