package unnamed;

import java.util.HashMap;

/** The profile module's binding layouts by root tag: the module binds none of its own. */
public final class LayoutIdLookup {
    public static final HashMap keys = new HashMap(0);

    private LayoutIdLookup() {
    }
}
