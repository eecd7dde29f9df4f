package unnamed;

import java.util.HashMap;

/**
 * The fonts of widget texts, by asset path, loaded once.
 */
public final class TypefaceCache {
    public static final HashMap cache = new HashMap();
}
